/*
 * Shows a confirmation dialog whose message text comes from the arguments bundle and whose confirm
 * button label is chosen from that text. newInstance has to be used so that both the message and
 * the listener are set. Confirming calls onLogOut and then dismisses; cancelling only dismisses.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.LogoutDialogBinding

class LogoutDialogFragment : BaseDialogFragment() {

    private lateinit var binding: LogoutDialogBinding

    private var listener: LogoutDialogClickListener? = null


    companion object{
        private const val KEY_BUNDLE_LOGOUT = "key_bundle_LOGOUT"

        /**
         * The listener is kept only in a field, not in the bundle, so a fragment the system
         * recreates has none, and confirming then just dismisses.
         */
        fun newInstance(comment: String?, listener: LogoutDialogClickListener) : LogoutDialogFragment{
            val fragment = LogoutDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_BUNDLE_LOGOUT, comment)
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = LogoutDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        initClickListeners(view)
        initComment(view)
    }

    private fun initClickListeners(view: View){

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnLogOut.setOnClickListener {
            listener?.onLogOut()
            dismiss()
        }
    }

    private fun initComment(view: View){
        val comment = arguments?.getString(KEY_BUNDLE_LOGOUT)
        binding.tv.text = comment
        // Compares the message with string resources. The logout-account text gives the logout
        // label and the clear-cart text gives the clear label; any other value, null included,
        // gives the delete label.
        val name = when(comment){
            getString(R.string.logout_account) -> getString(R.string.logout)
            getString(R.string.clear_cart) -> getString(R.string.clear)
            else -> getString(R.string.delete)
        }

        binding.btnLogOut.text = name
    }

    interface LogoutDialogClickListener{
        fun onLogOut()
    }
}
