/*
 * Tells the user how much more is needed for free delivery and offers two ways to go on.
 * newInstance stores the amount in the arguments and keeps the listener. initView wires the
 * continue and go-to-main buttons and then fills the message from the stored amount. Each button
 * calls its own listener method and then dismisses the dialog.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.ShowFreeDeliveryDialogBinding

class ShowFreeDeliveryDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ShowFreeDeliveryDialogBinding
    private var listener: ShowFreDeliveryDialogClickListener? = null

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ShowFreeDeliveryDialogBinding.inflate(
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
        binding.btnContinue.setOnClickListener {
            listener?.onContinue()
            dismiss()
        }
        binding.btnGoToMain.setOnClickListener {
            listener?.goToMain()
            dismiss()
        }
    }

    private fun initComment(view: View) {
        // getInt returns 0 when the key is absent from the bundle.
        var notHaveToFreeDelivery = arguments?.getInt(KEY_BUNDLE_SHOW_TITLE)
        // The amount is passed to the string resource as text, so newInstance(150, l) fills its
        // placeholder with "150".
        binding.tv.text =
            getString(R.string.free_delivery_price_to_be, notHaveToFreeDelivery.toString())
    }

    companion object {
        private const val KEY_BUNDLE_SHOW_TITLE = "KEY_BUNDLE_SHOW_TITLE"

        fun newInstance(
            notHaveToFreeDelivery: Int,
            listener: ShowFreDeliveryDialogClickListener
        ): ShowFreeDeliveryDialogFragment {
            return ShowFreeDeliveryDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_BUNDLE_SHOW_TITLE, notHaveToFreeDelivery)
                }
                this.listener = listener
            }
        }
    }

    interface ShowFreDeliveryDialogClickListener {
        fun onContinue()
        fun goToMain()
    }
}
