/*
 * newInstance keeps the message resource in the arguments and the listener only in a field, and
 * initView sets the text and wires both buttons. Because the field is not restored, a recreated
 * dialog relies on the parent fragment. Cancel never notifies anyone.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.ralrimex.mafia.databinding.ActionDialogBinding

/**
 * Asks to confirm the action named by the string resource; only the confirm button notifies. A
 * dialog that the system rebuilds notifies the fragment that shows it.
 */
class ActionDialogFragment : BaseDialogFragment() {

    private lateinit var binding: ActionDialogBinding
    private var listener: ActionDialogClickListener? = null

    companion object {
        private const val KEY_BUNDLE_ACTION_TEXT = "key_bundle_action_text"

        fun newInstance(@StringRes text: Int, listener: ActionDialogClickListener): ActionDialogFragment {
            return ActionDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_BUNDLE_ACTION_TEXT, text)
                }
                this.listener = listener
            }
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ActionDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        // The text comes from the arguments, which survive recreation where the listener field
        // does not.
        arguments?.getInt(KEY_BUNDLE_ACTION_TEXT)?.let { binding.tv.setText(it) }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnLogOut.setOnClickListener {
            (listener ?: parentFragment as? ActionDialogClickListener)?.onYes()
            dismiss()
        }
    }

    interface ActionDialogClickListener {
        fun onYes()
    }
}
