/*
 * Shows the result of placing an order. newInstance packs a success flag, an optional text and a
 * click listener into a new dialog. initView wires the single button and then restyles the content
 * from the arguments. On success the inflated layout stays as it is and the dialog cannot be
 * cancelled, so the button is the only way to close it. On failure it shows an error image and
 * text and can be dismissed.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.OrderCreateDialogBinding

class OrderCreateDialogFragment : BaseDialogFragment() {

    private lateinit var binding: OrderCreateDialogBinding
    /**
     * Set only by newInstance; each call goes through ?., so a missing listener just skips the
     * callback.
     */
    private var listener: OrderCreateDialogClickListener? = null

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = OrderCreateDialogBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun initView(view: View) {
        initClickListeners(view)
        initComment(view)
    }

    private fun initClickListeners(view: View) {
        // The button notifies the listener and then closes the dialog, for both outcomes.
        binding.btnGotoMain.setOnClickListener {
            listener?.onClick()
            dismiss()
        }
    }

    private fun initComment(view: View) {
        var result = arguments?.getBoolean(KEY_BUNDLE_ORDER_CREATE_DIALOG)
        var orderId = arguments?.getString(KEY_BUNDLE_ORDER_CREATE_DIALOG_TEXT)
        // A missing bundle gives null, which takes the failure branch just as false does.
        if (result == true) {
            this.isCancelable = false
        } else {
            this.isCancelable = true
            binding.tv.text = getString(R.string.order_created_error)
            binding.btnGotoMain.text = getString(R.string.repeat)
            binding.imageView14.setImageResource(R.drawable.ic_pizza_error)
            // A supplied text replaces the generic error message, so newInstance(false, "Closed")
            // shows "Closed" with the understand label instead of the repeat label.
            if (orderId != null) {
                binding.tv.text = orderId
                binding.btnGotoMain.text = getString(R.string.understand)
            }
        }
    }

    companion object {
        private const val KEY_BUNDLE_ORDER_CREATE_DIALOG = "KEY_BUNDLE_ORDER_CREATE_DIALOG"
        private const val KEY_BUNDLE_ORDER_CREATE_DIALOG_TEXT =
            "KEY_BUNDLE_ORDER_CREATE_DIALOG_TEXT"

        fun newInstance(
            success: Boolean,
            text: String? = null,
            listener: OrderCreateDialogClickListener
        ): OrderCreateDialogFragment {
            return OrderCreateDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_BUNDLE_ORDER_CREATE_DIALOG, success)
                    putString(KEY_BUNDLE_ORDER_CREATE_DIALOG_TEXT, text)
                }
                this.listener = listener
            }
        }
    }

    interface OrderCreateDialogClickListener {
        fun onClick()
    }
}
