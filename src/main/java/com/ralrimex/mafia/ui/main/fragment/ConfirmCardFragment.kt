/*
 * Screen that asks for a card's four-digit PIN before payment. newInstance packs the card, order
 * id, total and delivery type into arguments. initView reads them back to fill in the card number,
 * toolbar title and total, and it fails if the card is missing. A text watcher re-colours the PIN
 * hint and compares a complete entry with the card's pin, enabling the pay button only on a match.
 * The pay button then passes the card token and delivery type to the main navigation.
 */
package com.ralrimex.mafia.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.DeliveryType
import com.ralrimex.mafia.databinding.ConfirmCardFragmentBinding

class ConfirmCardFragment : BaseMainFragment(), View.OnClickListener {

    private lateinit var binding: ConfirmCardFragmentBinding

    private lateinit var card: CardEntity

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ConfirmCardFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClickListener()
        initPinCodeTextListener()
        // The card is required: without it the fragment throws during view setup, and every later
        // read of card relies on this assignment.
        card = arguments?.getParcelable<CardEntity>(KEY_BUNDLE_CARD) ?: throw IllegalArgumentException("Card can't be null")
        initCardView(card)
        arguments?.let { bundle ->
            initToolbarTitle(bundle.getInt(KEY_BUNDLE_ORDER_ID))
        }
        arguments?.let { bundle ->
            initTotalSum(bundle.getDouble(KEY_BUNDLE_TOTAL_SUM))
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.btnBack -> {
                getFragmentManager()?.popBackStack()
            }
            R.id.cardConfirmFragmentPayButton -> {
                // With no token the click does nothing, and a missing delivery type is passed on
                // as null.
                this.card.cardToken?.let { cardToken ->
                    mainNavigation.navigateToPay(cardToken, arguments?.getSerializable(KEY_BUNDLE_DELIVERY_TYPE) as DeliveryType?)
                }
            }
            else -> {}
        }
    }

    private fun initClickListener() {
        binding.include7.btnBack.setOnClickListener(this)
        binding.cardConfirmFragmentPayButton.setOnClickListener(this)
    }

    private fun initPinCodeTextListener() {
        binding.pinCodeEditText.pinCodeEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Returns early when the fragment is detached, since the colour lookups below need
                // a Context.
                val context = context ?: return

                // The hint text is re-spanned on every change. The first n characters, where n is
                // the entry length, become transparent and the rest take the hint colour, so only
                // the not-yet-typed part of the hint remains visible. For example, with 2 digits
                // typed over a 4-character hint, indices 0 to 2 are hidden and 2 to 4 stay
                // visible.
                binding.pinCodeEditText.pinCodeHintTextView.text =
                    SpannableString(binding.pinCodeEditText.pinCodeHintTextView.text).apply {
                        setSpan(
                            ForegroundColorSpan(Color.TRANSPARENT),
                            0,
                            s.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        getContext()?.let {
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.hintTextColor)),
                                s.toString().length,
                                binding.pinCodeEditText.pinCodeHintTextView.text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                // Only a full four-character entry is checked. An exact match with card.pin
                // enables the pay button, while a mismatch shows the error title and turns both
                // the title and the digits red.
                if (s.toString().length == 4) {
                    if (s.toString() == card.pin) {
                        binding.cardConfirmFragmentPayButton.isEnabled = true
                    } else {
                        val color = ContextCompat.getColor(context, R.color.red)
                        binding.payFragmentPinCodeTitleTextView.text = getString(R.string.pay_pin_code_error_title)
                        binding.payFragmentPinCodeTitleTextView.setTextColor(color)
                        binding.pinCodeEditText.pinCodeEditText.setTextColor(color)
                        binding.cardConfirmFragmentPayButton.isEnabled = false
                    }
                } else {
                    // Any entry of another length restores the normal title and colours and keeps
                    // payment disabled, so deleting a digit after an error clears the red state.
                    binding.payFragmentPinCodeTitleTextView.text = getString(R.string.pay_pin_code_title)
                    binding.payFragmentPinCodeTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.hintTextColor))
                    binding.pinCodeEditText.pinCodeEditText.setTextColor(ContextCompat.getColor(context, android.R.color.black))
                    binding.cardConfirmFragmentPayButton.isEnabled = false
                }
            }
        })
    }

    private fun initCardView(card: CardEntity) {
        binding.cardConfirmFragmentPanTextView.text = card.pan
    }

    private fun initToolbarTitle(orderId: Int) {
        binding.include7.toolbarTitle.text = getString(R.string.order_details_toolbar_title, orderId.toString())
    }

    private fun initTotalSum(totalSum: Double) {
        // The total is shown with Double.toString, so 150.0 appears as "150.0" inside the
        // formatted string.
        binding.cardConfirmFragmentTotalPayTextView.text = getString(R.string.all_product_price, totalSum.toString())
    }

    companion object {

        private const val KEY_BUNDLE_ORDER_ID = "key_bundle_order_id"

        private const val KEY_BUNDLE_CARD = "key_bundle_card"

        private const val KEY_BUNDLE_DELIVERY_TYPE = "key_bundle_delivery_type"

        private const val KEY_BUNDLE_TOTAL_SUM = "key_bundle_total_sum"

        /**
         * The delivery type is stored as Serializable and cast back to DeliveryType? when pay is
         * pressed.
         */
        fun newInstance(card: CardEntity, orderId: Int, totalSum: Double, deliveryType: DeliveryType?): ConfirmCardFragment =
            ConfirmCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_CARD, card)
                    putInt(KEY_BUNDLE_ORDER_ID, orderId)
                    putDouble(KEY_BUNDLE_TOTAL_SUM, totalSum)
                    putSerializable(KEY_BUNDLE_DELIVERY_TYPE, deliveryType)
                }
            }
    }
}
