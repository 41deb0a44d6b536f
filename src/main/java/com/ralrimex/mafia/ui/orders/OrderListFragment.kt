/*
 * Shows the user's orders in a RecyclerView and reacts to each state of the view model's order
 * list. Loading shows a spinner, success updates the list in place and the active-orders dot, and
 * an error leads to login or a retry dialog. initView reads an order id from the activity intent,
 * builds the adapter and starts the first load. Each successful load refills listOrders, which the
 * adapter shares, and may open the order whose id came from the notification through
 * ordersNavigation.
 */
package com.ralrimex.mafia.ui.orders

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.enums.DeliveryStatus
import com.ralrimex.mafia.databinding.OrderListFragmentBinding
import com.ralrimex.mafia.domain.exception.NotAuthorizedException
import com.ralrimex.mafia.ui.adapters.OrdersListAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

class OrderListFragment : BaseOrderFragment() {

    private lateinit var binding: OrderListFragmentBinding
    private var hasActiveOrders = false
    /**
     * -1 means there is no pending order to open; any other value is kept until a loaded list
     * contains that id.
     */
    private var orderIdFromNotification = -1
    /**
     * The adapter is given this same list instance, so the list is changed in place rather than
     * replaced, and the adapter must be told after each change.
     */
    private val listOrders = mutableListOf<OrderEntity>()
    private lateinit var adapter: OrdersListAdapter

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        // binding is lateinit, so every member that reads it depends on this having run first.
        binding = OrderListFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun observeLiveData() {
        with(orderVm) {
            orderList.observe { resources ->
                binding.refreshLayout.isRefreshing = false
                when (resources.status) {
                    Resource.Status.LOADING -> binding.refreshLayout.isRefreshing = true
                    Resource.Status.SUCCESS -> resources.data.let {
                        // A success with null data is handled as an empty list, which shows the
                        // empty view.
                        val data = it ?: emptyList()
                        //show active orders indicator
                        hasActiveOrders = orderVm.getActiveOrders(data)
                        if (hasActiveOrders) {
                            binding.ivDotNew.visible()
                            ordersNavigation.showDotActiveOrders(true)
                        } else {
                            binding.ivDotNew.gone()
                            ordersNavigation.showDotActiveOrders(false)
                        }

                        // The id is matched against each successful load until its order opens. If
                        // no order in the list has this id, nothing opens.
                        if (orderIdFromNotification != -1) {
                            //if user opened order from push - this opens order details screen
                            data.firstOrNull { it.id == orderIdFromNotification }
                                ?.also { order ->
                                    orderIdFromNotification = -1
                                    openOrderDetails(order)
                                }
                        }
                        // Clearing and refilling keeps the adapter's list reference valid, and
                        // notifyDataSetChanged below then redraws all rows.
                        with(listOrders) {
                            clear()
                            addAll(data)
                        }
                        binding.ordersRv.scrollToPosition(0)
                        binding.emptyList.isVisible = data.isEmpty()
                        adapter.notifyDataSetChanged()
                    }
                    Resource.Status.ERROR -> resources.e.let {
                        // An authorization failure sends the user to the login screen instead of
                        // showing the error.
                        if (it is NotAuthorizedException) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else showOrdersLoadingError(errorUtil.getMessage(it))
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderIdFromNotification = requireActivity().intent.getIntExtra(
            "INTENT_ORDER_ID",
            -1
        )

        // Must run before the adapter property is read below, since it is lateinit and assigned
        // there.
        setUpAdapter()

        with(binding) {
            ordersMenuImageView.setOnClickListener { ordersNavigation.openMenu() }
            with(orderVm) {
                refreshLayout.setOnRefreshListener { loadOrders() }
                ordersRv.adapter = adapter
                btnGoToMain.setOnClickListener {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                }
                // Starts the first load, whose result arrives through the orderList observer.
                loadOrders()
            }
        }
    }

    private fun setUpAdapter() {
        // The first callback opens a tapped order, and the second passes the order to
        // showDialogRepeat.
        adapter = OrdersListAdapter(
            listOrders,
            { order ->
                openOrderDetails(order)
            },
            {
                //method of the BaseOrderFragment to open dialogFragment
                showDialogRepeat(it)
            }
        )
        with(binding.ordersRv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OrderListFragment.adapter
            addItemDecoration(
                DefaultItemDecoration(
                    0,
                    this@OrderListFragment.resources.getDimensionPixelSize(R.dimen.general_4dp),
                    this@OrderListFragment.resources.getDimensionPixelSize(R.dimen.general_8dp),
                    this@OrderListFragment.resources.getDimensionPixelSize(R.dimen.general_8dp)
                )
            )
        }
    }

    /**
     * If order is canceled, finished or has unknown delivery status - go to details
     * Otherwise - go to ACTIVE ORDER
     */
    private fun openOrderDetails(order: OrderEntity) {
        // The raw deliveryStatus code is first mapped to a DeliveryStatus, and only the mapped
        // value picks the screen, so a code that maps to UNKNOWN still opens details.
        when (DeliveryStatus.deliveryStatusByCode(order.deliveryStatus)) {
            DeliveryStatus.CANCELED,
            DeliveryStatus.FINISHED,
            DeliveryStatus.UNKNOWN
            -> ordersNavigation.navigateToOrderDetails(order)
            else -> ordersNavigation.navigateToActiveOrder(order)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here so that
        // it no longer refers back to the destroyed RecyclerView.
        binding.ordersRv.adapter = null
        super.onDestroyView()
    }

    private fun showOrdersLoadingError(msg: String) {
        // Not cancelable, so the dialog stays open until its button is pressed, which reloads the
        // orders.
        showAlertMessageDialog(
            msg = msg,
            isCancelable = false,
            onButtonClickAction = orderVm::loadOrders
        )
    }

    companion object {

        /**
         * Stores trackedOrderIndex in the fragment arguments under the activity's
         * TRACKED_ORDER_INDEX_KEY.
         */
        fun init(trackedOrderIndex: Int): Fragment {
            val args = Bundle()
            args.putInt(OrdersActivity.TRACKED_ORDER_INDEX_KEY, trackedOrderIndex)
            val fragment: Fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
