/*
 * Shows the sales list for the selected city and opens a sale's details fragment when an item is
 * tapped or when the activity intent carries a matching sale id. Sale data drives a progress bar,
 * an error dialog and the RecyclerView. The order and notification view models are reloaded on
 * every resume, and their results light the header's dot and are forwarded to the host activity.
 * The host must be a SalesNavigationActivity, since the menu and the dots go through it.
 */
package com.ralrimex.mafia.ui.sales

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.databinding.SaleListFragmentBinding
import com.ralrimex.mafia.ui.adapters.SaleListAdapter
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.notification.NotificationsViewModel
import com.ralrimex.mafia.ui.orders.OrdersViewModel
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SaleListFragment : Hilt_SaleListFragment(), View.OnClickListener, SaleListAdapter.OnSaleItemClickListener {


  private  lateinit var  binding: SaleListFragmentBinding
  lateinit var salesNavigation: SalesNavigationActivity

  private val orderVm: OrdersViewModel by viewModels()
  private val notifVm: NotificationsViewModel by viewModels()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fails at attach time, so the later salesNavigation calls never reach an uninitialized
    // lateinit.
    if (activity !is SalesNavigationActivity) {
      throw IllegalArgumentException("Activity must implement OrdersNavigationActivity")
    } else {
      salesNavigation = activity as SalesNavigationActivity
    }
  }

  override fun getContentViewId(container: ViewGroup?): ViewGroup {
    binding = SaleListFragmentBinding.inflate(layoutInflater, container, false)
    return binding.root
  }


  @SuppressLint("FragmentLiveDataObserve")
  override fun subscribeObservables() {
    viewModel.saleData.observe(viewLifecycleOwner) {
      when (it.status) {
        Resource.Status.LOADING -> {
          binding.progressBar.visible()
        }
        Resource.Status.SUCCESS -> {
          binding.progressBar.gone()
          it.data?.let { sales ->
            val saleId = requireActivity().intent.getIntExtra("ID_SALES", 0)
            if (saleId > 0) {
              sales.firstOrNull { it.id == saleId }?.let {
                // The extra is removed before opening the details, so a later SUCCESS emission for
                // the same activity does not open that sale again.
                requireActivity().intent.removeExtra("ID_SALES")
                onSaleDetailsClicked(it)
              }
            }

            // Each SUCCESS builds a new adapter 100 ms later, on the fragment's lifecycleScope.
            lifecycleScope.launch {
              delay(100)
              initSaleRecyclerView(sales)
            }
          }
        }
        Resource.Status.ERROR -> {
          binding.progressBar.gone()
          showAlertMessageDialog(
            msg = errorUtil.getMessage(it.e),
            bottomTitle = getString(R.string.all_ok),
          )
        }
      }
    }

    // The dot is only ever made visible here; a later result with no active orders leaves it as it
    // was.
    orderVm.orderList.observe(this) { res ->
      when (res.status) {
        Resource.Status.SUCCESS -> {


          val list = res.data ?: listOf()
          if (orderVm.getActiveOrders(list)) {
            binding.include4.ivDotNew.visible()
            salesNavigation.showDotActiveOrders(true)
          }
        }
        else -> {}

      }
    }

    notifVm.notificationsData.observe(viewLifecycleOwner) { res ->
      when (res.status) {
        Resource.Status.SUCCESS -> {


          val list = res.data ?: listOf()
          val inActiveNotification = notifVm.getNotReadMessages(list)
          // For example, 3 unread messages show the dot and pass 3 to the activity, while 0
          // changes nothing.
          if (inActiveNotification > 0) {
            binding.include4.ivDotNew.visible()
            salesNavigation.showDotActiveNotifications(inActiveNotification)
          }
        }
        else -> {}

      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the dots are refreshed after returning from another screen.
    orderVm.loadOrders()
    notifVm.getNotifications()


  }

  override fun initView(bundle: Bundle?) {


    viewModel.loadData(selectedCityId, false)

    // The progress bar is shown at once, before the first LOADING status arrives.
    binding.progressBar.visible()
    initListeners()
  }

  override fun onClick(view: View?) {

    when (view?.id) {
      R.id.btnMenu -> salesNavigation.openMenu()
    }
  }

  private fun openCart() {
  }

  override fun onSaleDetailsClicked(item: SaleEntity) {
    val bundle = Bundle()
    bundle.putString("stock_name", item.title)
    firebaseAnalytics.logEvent("stock", bundle)
    // add rather than replace keeps the list underneath, and the back stack entry lets Back pop
    // the details and reveal it.
    parentFragmentManager.beginTransaction().add(
      R.id.contentFrameLayout,
      SaleDetailsFragment.newInstance(item, null)
    ).addToBackStack(null).commit()
  }

  private fun initListeners() {
    binding.include4.btnMenu.setOnClickListener(this)
  }

  fun initSaleRecyclerView(saleList: List<SaleEntity>?) {
    // This runs on every SUCCESS, so the count check stops decorations from stacking on each
    // refresh.
    if (binding.saleListRecyclerView.itemDecorationCount == 0) {
      binding.saleListRecyclerView.addItemDecoration(
        DefaultItemDecoration(
          0,
          resources.getDimensionPixelSize(R.dimen.general_16dp),
          resources.getDimensionPixelSize(R.dimen.general_16dp),
          resources.getDimensionPixelSize(R.dimen.general_16dp)
        )
      )
    }
    // A null list is bound as an empty adapter.
    binding.saleListRecyclerView.adapter =
      SaleListAdapter(saleList ?: listOf(), this)


  }

}
