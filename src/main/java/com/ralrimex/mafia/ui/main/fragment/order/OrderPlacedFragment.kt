/*
 * Shows the confirmation screen after an order is placed. newInstance stores the delivery type's
 * name in the arguments, and onViewCreated reads it back to show a thank-you message for courier
 * orders or an estimated-time text otherwise. Both buttons hand navigation over to the host
 * activity.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.databinding.FragmentOrderPlacedBinding
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity

class OrderPlacedFragment : Fragment(R.layout.fragment_order_placed) {

    /**
     * Set in onCreateView and valid only while the view exists.
     */
    private lateinit var binding: FragmentOrderPlacedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderPlacedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // A missing name gives null and is handled like any non-courier type; a name that is not a
        // DeliveryType makes valueOf throw.
        val deliveryType = requireArguments().getString(DELIVERY_TYPE_KEY)?.let { DeliveryType.valueOf(it) }
        if (deliveryType == DeliveryType.COURIER) {
            binding.thankYou.apply {
                visibility = View.VISIBLE
            }
        } else {
            binding.estimatedDeliveryTime.apply {
                visibility = View.VISIBLE
                // Fills the string resource with the 20 and 30 minute placeholders and renders the
                // result as HTML.
                val htmlSpanned = Html.fromHtml(
                    getString(
                        R.string.order_placed_delivery_time,
                        ESTIMATED_TIME_MINUTES_START_PLACEHOLDER,
                        ESTIMATED_TIME_MINUTES_END_PLACEHOLDER
                    )
                )
                text = htmlSpanned
            }
        }
        binding.trackOrder.setOnClickListener { navigateToOrderList() }
        binding.backToMain.setOnClickListener { navigateToMainPage() }

    }

    /**
     * Requires the host to be a BaseNavigationDrawerActivity; any other host makes the cast throw.
     */
    private fun navigateToMainPage() {
        (requireActivity() as BaseNavigationDrawerActivity).navigateToMain()
    }

    private fun navigateToOrderList() {
        (requireActivity() as BaseNavigationDrawerActivity).navigateToMyOrders()
    }

    companion object {
        /**
         * A null delivery type stores a null name, which the screen treats as non-courier.
         */
        fun newInstance(deliveryType: DeliveryType?) = OrderPlacedFragment()
            .apply {
                arguments = bundleOf(DELIVERY_TYPE_KEY to deliveryType?.name)
            }

        private const val DELIVERY_TYPE_KEY = "deliveryType"
        private const val ESTIMATED_TIME_MINUTES_START_PLACEHOLDER = 20
        private const val ESTIMATED_TIME_MINUTES_END_PLACEHOLDER = 30
    }
}
