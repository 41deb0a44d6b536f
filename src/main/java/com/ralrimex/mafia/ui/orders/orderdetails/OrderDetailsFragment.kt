/*
 * Shows the details of one order. The order id passed in the arguments is matched in onCreate
 * against the orders that orderVm already holds, and initView fills the header, product list,
 * delivery, bonus, payment, receipt and total views from that order. The review block is driven by
 * rate and comment, which come from the order's first related review or from the review dialog,
 * and setReviewToView draws them as five stars and optional text. Sending a review calls
 * observeStatusReview before orderVm.sendReview, so the result observer is attached before the
 * request starts. If no loaded order matches the id, order stays null and initView only wires the
 * click listeners.
 */
package com.ralrimex.mafia.ui.orders.orderdetails

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.ProductElement
import com.ralrimex.mafia.data.models.enums.DeliveryStatus
import com.ralrimex.mafia.databinding.OrderDetailsFragmentBinding
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.dialog.OrderReviewDialogFragment
import com.ralrimex.mafia.ui.orders.BaseOrderFragment
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.openLink
import com.ralrimex.mafia.utils.visible
import java.text.SimpleDateFormat

class OrderDetailsFragment : BaseOrderFragment() {

    /**
     * Read from the hosting activity's intent in onCreate; when true, initView scrolls the page to
     * the review block.
     */
    var openReview = false
    /**
     * Stays null when orderVm's list is empty or holds no order with the passed id, and every
     * click handler checks it before acting.
     */
    private var order: OrderEntity? = null

    private lateinit var binding: OrderDetailsFragmentBinding
    private lateinit var productListAdapter: ProductListAdapter
    /**
     * Number of stars to fill: values of 5 or more fill all five, and 0 or below fills none.
     */
    private var rate = 0
    private var comment: String? = ""

    companion object {
        private const val KEY_BUNDLE_ORDER = "key_bundle_order"
        /**
         * Only the order id goes into the bundle, so the fragment has to find the order again in
         * orderVm when it is created.
         */
        fun newInstance(order: OrderEntity) = OrderDetailsFragment().apply {
            arguments = bundleOf(KEY_BUNDLE_ORDER to order.id)
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = OrderDetailsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 when the key is absent, which then matches only an order whose id is 0.
        val idOrder = requireArguments().getInt(KEY_BUNDLE_ORDER)
        // The loop does not stop at a match, so if several entries share the id the last one wins.
        orderVm.orderList.value?.data?.forEach {
            if (idOrder == it.id) {
                order = it
            }
        }
        openReview = requireActivity().intent.getBooleanExtra("INTENT_ORDER_REVIEW",false)
    }

    override fun subscribeObservables() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        clicks()
        order?.let {
            binding.orderDetailsToolbar.toolbarTitle.text = getString(R.string.orders_list_toolbar_title)
            binding.tvOrderTitle.text = getString(R.string.order) + " №${it.syrveNumber}"
            binding.tvDate.text = getDate(it)
            setUpAdapter(it.products)
            // Only the exact string "pickup" counts as pickup; any other value, null included,
            // gets the delivery address label and a visible delivery cost.
            binding.tvAdddrLabel.text =
                if (it.delivery == "pickup") getString(R.string.address_of_pick_up)
                else getString(R.string.address_delivery)
            if (it.delivery == "pickup") {
                binding.tvDeliveryCostLabel.gone()
                binding.tvDeliveryCost.gone()
            } else {
                binding.tvDeliveryCostLabel.visible()
                binding.tvDeliveryCost.visible()
                binding.tvDeliveryCost.text = "${it.priceDelivery} ${getString(R.string.all_uah)}"
            }
            // The bonus row is only made visible here and never hidden, so for zero or missing
            // debt it keeps the visibility the layout gives it.
            if (it.debt != null && it.debt!!.toInt() > 0) {
                binding.tvBonusesLabel.visible()
                binding.tvBonuses.visible()
                binding.tvBonuses.text = "-${it.debt}"
            }
            binding.tvAddr.text = it.address
            binding.tvPaymentType.text = getString(it.payMethodType.resId)
            binding.tvPackageCost.text = "${it.packagePrice} ${getString(R.string.all_uah)}"
            binding.tvTotalSum.text = "${it.totalSum} ${getString(R.string.all_uah)}"

            setReview(it)

            setAddress(it,  binding.tvAddr)
            setReceipt(it)
            // post waits until layout has run, so reviewC.top holds its real position instead of
            // 0.
            if (openReview) binding.root.post { binding.root.scrollTo(0, binding.reviewC.top) }
        }
    }

    /**
     * The button appears only for a non-empty receipt link, and its click handler opens that same
     * link.
     */
    private fun setReceipt(order: OrderEntity) {
        val link = order.invoice?.receipt

        if (!link.isNullOrEmpty()) {
            binding.btnReceipt.visible()
        } else {
            binding.btnReceipt.gone()
        }
    }
    private fun setReview(order: OrderEntity) {
        // A canceled or unknown status hides the whole review area. Any other status shows the
        // review button when no review exists yet, or otherwise the first review's vote and
        // message.
        when (DeliveryStatus.deliveryStatusByCode(order.deliveryStatus)) {
            DeliveryStatus.CANCELED, DeliveryStatus.UNKNOWN -> {
                binding.btnReview.gone()
                binding.reviewC.gone()
            }
            else -> {
                val review = order.relatedReview
                if (review.isNullOrEmpty()) {
                    binding.btnReview.visible()
                    binding.reviewC.gone()
                } else {
                    rate = review[0].vote
                    comment = review[0].message
                    setReviewToView()
                }
            }
        }
    }

    private fun setReviewToView(){
        binding.btnReview.gone()
        binding.reviewC.visible()

        val list = kotlin.collections.listOf(
            binding.s1, binding.s2, binding.s3, binding.s4, binding.s5
        )
        // Star n is filled when n <= rate; for example, rate 3 fills s1 to s3 and leaves s4 and s5
        // empty.
        list.forEachIndexed { index, it ->
            if (index + 1 <= rate) it.setImageResource(R.drawable.ic_rate_star_fill)
            else it.setImageResource(R.drawable.ic_rate_star_empty)
        }
        if (comment.isNullOrEmpty()) {
            binding.tvComment.gone()
        } else {
            binding.tvComment.visible()
            binding.tvComment.text = comment
        }
    }

    /**
     * Formats the creation time as a date plus a 24-hour time joined by a literal word; if
     * formatting throws, it falls back to the raw createdAt text or an empty string.
     */
    private fun getDate(order: OrderEntity): String {
        return try {
            SimpleDateFormat("dd.MM.yyyy").format(order.createAtDate) + " о " +
                    SimpleDateFormat("HH:mm").format(order.createAtDate)
        } catch (e: Exception) {
            "${order.createdAt ?: ""}"
        }
    }

    private fun clicks() {
        binding.orderDetailsToolbar.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnReview.setOnClickListener {
            OrderReviewDialogFragment.newInstance(object : OrderReviewDialogFragment.ReviewDialogClickListener {
                override fun onRate(rate: Int, comment: String) {
                    // The observer is attached before the request is sent so that the LOADING
                    // state is not missed.
                    observeStatusReview()
                    order?.let {
                        // rate and comment are stored before sending because the SUCCESS branch of
                        // observeStatusReview draws them with setReviewToView.
                        this@OrderDetailsFragment.rate = rate
                        this@OrderDetailsFragment.comment = comment
                        orderVm.sendReview(it.id, rate, comment)
                    }
                }
            }).show(parentFragmentManager, "OrderReviewDialogFragment")
        }
        binding.btnRepeat.setOnClickListener {
            order?.let {
                showDialogRepeat(it)
            }
        }

        binding.btnReceipt.setOnClickListener {
            order?.invoice?.receipt?.let {
                openLink(requireContext(),link = it)
            }
        }
    }

    private fun setUpAdapter(products: List<ProductElement>) {
        productListAdapter = ProductListAdapter(products)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = productListAdapter
    }

     fun observeStatusReview() {
        // Removing earlier observers stops repeated submits from stacking observers, each of which
        // would show its own snackbar and reload orders.
        orderVm.orderReview.removeObservers(viewLifecycleOwner)
        orderVm.orderReview.observe(viewLifecycleOwner) { it ->
            binding.pb.gone()
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.pb.visible()
                }
                Resource.Status.SUCCESS -> {
                    showSnack(requireContext(), binding.root, getString(R.string.review_order_successully))
                    setReviewToView()
                    // Reloads the orders in orderVm, the list that onCreate searches when the
                    // fragment is created again.
                    orderVm.loadOrders()
                    // A redirectLink in the response is opened after the success message, and a
                    // missing one is skipped.
                    it.data?.redirectLink?.let { openLink(requireContext(), link = it) }
                }
                Resource.Status.ERROR -> {
                    showSnack(requireContext(), binding.root, getString(R.string.error_send_review), false)
                }
                else -> {}
            }
        }
    }


}
