/*
 * Shows an active order's products, total and address, and polls the order's delivery status every
 * 10 seconds to recolour a three-step progress strip. onCreate finds the order in
 * orderVm.orderList's cached data using the id from the arguments, then starts a main-thread
 * poller that calls orderVm.loadOrder. The results arrive through orderVm.orderDetails, which
 * observeStatusReview watches and passes to updateUI. When the status becomes canceled or
 * finished, the fragment navigates to the order details screen and stops the poller; onDestroy
 * also stops it.
 */
package com.ralrimex.mafia.ui.orders.orderdetails

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.data.models.OrderDetailsEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.ProductElement
import com.ralrimex.mafia.data.models.enums.DeliveryStatus
import com.ralrimex.mafia.databinding.OrderActiveFragmentBinding
import com.ralrimex.mafia.ui.orders.BaseOrderFragment
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

class OrderDetailsActiveFragment : BaseOrderFragment() {
    companion object {
        private const val KEY_BUNDLE_ORDER = "key_bundle_order"
        /**
         * Only the order id goes into the arguments, not the entity, so onCreate must look it up
         * again in orderVm.orderList.
         */
        fun newInstance(
            order: OrderEntity
        ): OrderDetailsActiveFragment {
            val fragment = OrderDetailsActiveFragment()
            val args = bundleOf(KEY_BUNDLE_ORDER to order.id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in getContentViewId; every method that touches a view relies on that having run
     * first.
     */
    private lateinit var binding: OrderActiveFragmentBinding
    /**
     * Built on the main looper, so the polling Runnable and each loadOrder call run on the UI
     * thread.
     */
    private lateinit var handler: Handler
    /**
     * Set once onCreate schedules the poller; callers check it before clearing the handler's queue
     * with removeCallbacksAndMessages(null).
     */
    private var runnable: Runnable? = null
    /**
     * Stays null when the cached list has no data or no matching id; initView then fills nothing,
     * and the terminal-status navigation is skipped.
     */
    private var order: OrderEntity? = null
    private lateinit var productListAdapter: ProductListAdapter
    /**
     * While true, a LOADING emission shows the progress bar; the first SUCCESS clears it.
     */
    private var firstStart = true

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = OrderActiveFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reset each time the fragment starts, so after coming back to the foreground the spinner
        // shows again until the next successful load.
        firstStart = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, and 0 is then matched against the list like
        // any other id.
        val orderId = requireArguments().getInt(KEY_BUNDLE_ORDER)
        if (orderVm.orderList.value?.data != null) {
            // Scans the whole list without stopping at the first match, so if ids repeat, the last
            // matching order wins.
            orderVm.orderList.value?.data!!.forEach {
                if (orderId == it.id)
                    order = it
            }
        }
        handler = Handler(Looper.getMainLooper())
        if (runnable != null) {
            handler.removeCallbacksAndMessages(null)
        }
        // Reload the order every 10 seconds to refresh its status
        runnable = object : Runnable {
            override fun run() {
                orderVm.loadOrder(orderId)
                // Re-posting this same Runnable keeps the loop running: loads happen at 0 s, 10 s,
                // 20 s and so on, until removeCallbacksAndMessages runs in updateUI or onDestroy.
                handler.postDelayed(this, 10000)
            }
        }
        // post rather than postDelayed, so the first status load happens at once instead of after
        // 10 seconds.
        handler.post(runnable!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        clicks()
        // All of this comes from the cached order, not from the polled details, so the products,
        // total and address are not refreshed by the poller.
        order?.let {
            setUpAdapter(it.products)
            binding.tvTotalSum.text = "${it.totalSum} ${getString(R.string.all_uah)}"

            // Only the exact string "pickup" selects the pick-up label; any other value gets the
            // delivery-address label.
            binding.tvAdddrLabel.text =
                when (it.delivery) {
                    "pickup" -> getString(R.string.address_of_pick_up)
                    else -> getString(R.string.address_delivery)
                }
            setAddress(it, binding.tvAddr)
        }
    }

    private fun clicks() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * A new adapter and layout manager are created on each call; the list is the product list of
     * the cached order.
     */
    private fun setUpAdapter(list: List<ProductElement>) {
        productListAdapter = ProductListAdapter(list)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = productListAdapter
    }

    override fun subscribeObservables() {
        observeStatusReview()
    }

    private fun observeStatusReview() {
        val resource: LiveData<Resource<OrderDetailsEntity>> = orderVm.orderDetails
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
        // while the poller started in onCreate keeps running until onDestroy.
        resource.observe(viewLifecycleOwner) {
            // Hidden on every emission first, so ERROR and any LOADING after the first success
            // leave the spinner hidden.
            binding.pb.gone()
            when (it.status) {
                Resource.Status.LOADING -> {
                    if (firstStart) {
                        binding.pb.visible()
                    }
                }
                Resource.Status.SUCCESS -> {
                    // Cleared even when data is null, so later reloads never show the spinner.
                    firstStart = false
                    it.data?.let { it1 ->
                        updateUI(it1)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Paints three steps (accept, cooking, onWay) and the arrows between them. Steps already
     * passed take the RECEIVED or COOKING_STARTED colours, the current step takes the status's own
     * colours, and later steps are greyed with bg_page and second_text.
     */
    private fun updateUI(entity: OrderDetailsEntity) {
        val status = DeliveryStatus.deliveryStatusByCode(entity.orderDelivery.deliveryStatus)
        // Only the third step's text depends on delivery type: pick-up orders read "completed",
        // all others read "on the way".
        if (entity.deliveryType == DeliveryType.PICK_UP.type) {
            binding.onWay.text = getString(R.string.completed)
        } else {
            binding.onWay.text = getString(R.string.on_the_way)
        }
        when (status) {
            DeliveryStatus.RECEIVED, DeliveryStatus.WAIT_COOKING -> {
                binding.accept.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                binding.accept.setTextColor(requireContext().getColor(status.colorText))
                binding.arrow1.imageTintList = ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                binding.ivStatus.setImageResource(R.drawable.img_order_accept)
                binding.cooking.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.bg_page))
                binding.cooking.setTextColor(requireContext().getColor(R.color.second_text))
                binding.arrow2.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.second_text))
                binding.onWay.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.bg_page))
                binding.onWay.setTextColor(requireContext().getColor(R.color.second_text))
            }
            // Accept is shown as passed in RECEIVED colours, cooking is current, and onWay stays
            // grey.
            DeliveryStatus.COOKING_STARTED-> {
                binding.accept.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.RECEIVED.colorBg))
                binding.accept.setTextColor(requireContext().getColor(DeliveryStatus.RECEIVED.colorText))
                binding.cooking.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                binding.cooking.setTextColor(requireContext().getColor(status.colorText))
                binding.arrow2.imageTintList = ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                binding.ivStatus.setImageResource(R.drawable.img_order_cooking)
                binding.onWay.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.bg_page))
                binding.onWay.setTextColor(requireContext().getColor(R.color.second_text))
            }
            DeliveryStatus.COOKING_COMPLETED -> {
                // Courier orders are drawn like the cooking stage, but in COOKING_COMPLETED's
                // colours. Every other delivery type gets all three steps filled, with the third
                // in accent and the restaurant image.
                if (entity.deliveryType == DeliveryType.COURIER.type) {
                    binding.accept.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.RECEIVED.colorBg))
                    binding.accept.setTextColor(requireContext().getColor(DeliveryStatus.RECEIVED.colorText))
                    binding.cooking.backgroundTintList =
                        ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                    binding.cooking.setTextColor(requireContext().getColor(status.colorText))
                    binding.arrow2.imageTintList = ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                    binding.ivStatus.setImageResource(R.drawable.img_order_cooking)
                    binding.onWay.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.bg_page))
                    binding.onWay.setTextColor(requireContext().getColor(R.color.second_text))
                } else {
                    binding.accept.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.RECEIVED.colorBg))
                    binding.accept.setTextColor(requireContext().getColor(DeliveryStatus.RECEIVED.colorText))
                    binding.arrow1.imageTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.RECEIVED.colorBg))
                    binding.cooking.backgroundTintList =
                        ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.COOKING_STARTED.colorBg))
                    binding.cooking.setTextColor(requireContext().getColor(DeliveryStatus.COOKING_STARTED.colorText))
                    binding.arrow2.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.accent))
                    binding.onWay.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.accent))
                    binding.onWay.setTextColor(requireContext().getColor(R.color.order_completed_text))
                    binding.ivStatus.setImageResource(R.drawable.img_build_restaurant)
                }
            }
            // The one case where the third step carries the status's own colours; both earlier
            // steps use their passed-stage colours.
            DeliveryStatus.ON_WAY -> {
                binding.accept.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.RECEIVED.colorBg))
                binding.accept.setTextColor(requireContext().getColor(DeliveryStatus.RECEIVED.colorText))
                binding.arrow1.imageTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.RECEIVED.colorBg))
                binding.cooking.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.COOKING_STARTED.colorBg))
                binding.cooking.setTextColor(requireContext().getColor(DeliveryStatus.COOKING_STARTED.colorText))
                binding.arrow2.imageTintList = ColorStateList.valueOf(requireContext().getColor(DeliveryStatus.COOKING_STARTED.colorBg))
                binding.onWay.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(status.colorBg))
                binding.onWay.setTextColor(requireContext().getColor(status.colorText))
                binding.ivStatus.setImageResource(R.drawable.img_order_delivery)
            }
            // Terminal states: the screen switches to the details of the cached order, and polling
            // stops either way, even when order is null.
            DeliveryStatus.CANCELED,DeliveryStatus.FINISHED -> {
                order?.let { ordersNavigation.navigateToOrderDetails(it) }
                if (runnable != null) handler.removeCallbacksAndMessages(null)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here ends the self-rescheduling poller, which would otherwise keep calling
        // loadOrder after the fragment is gone.
        if (runnable != null) handler.removeCallbacksAndMessages(null)
        order = null
    }
}
