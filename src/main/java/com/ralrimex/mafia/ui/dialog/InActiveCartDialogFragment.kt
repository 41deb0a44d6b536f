/*
 * newInstance keeps the listener only in a field, so a recreated dialog looks for one in its
 * parent fragment and then in its activity. initView sets the message and button label from string
 * resources and wires the single button, which notifies the first listener found and always
 * dismisses.
 */
package com.ralrimex.mafia.ui.dialog

import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.OrderCreateDialogBinding

/**
 * Tells that the restaurants do not take orders now; the button leads back to the main screen.
 */
class InActiveCartDialogFragment : BaseDialogFragment() {

    private lateinit var binding: OrderCreateDialogBinding
    private var listener: InActiveCartDialogClickListener? = null

    companion object {
        fun newInstance(listener: InActiveCartDialogClickListener): InActiveCartDialogFragment {
            return InActiveCartDialogFragment().apply { this.listener = listener }
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = OrderCreateDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.tv.text = getString(R.string.restaurant_is_close_now_repeat_in_work_time)
        binding.btnGotoMain.text = getString(R.string.cart_to_main)
        binding.btnGotoMain.setOnClickListener {
            (listener ?: parentFragment as? InActiveCartDialogClickListener
                ?: activity as? InActiveCartDialogClickListener)?.goToMain()
            dismiss()
        }
    }

    interface InActiveCartDialogClickListener {
        fun goToMain()
    }
}
