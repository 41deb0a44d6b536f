/*
 * Builds a one-button message dialog whose title, message and positive-button text travel in the
 * arguments bundle, while newInstance sets the click listener and the fragment's isCancelable
 * flag. When the view is built, initView hides the close button for non-cancelable dialogs, fills
 * in the texts and routes both buttons to onClick. onClick dismisses first and then reports the
 * choice to the listener.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.MessageDialogLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageDialogFragment : Hilt_MessageDialogFragment(), View.OnClickListener{

    private lateinit var bindidng: MessageDialogLayoutBinding
    private var clickListener: MessageDialogClickListener? = null

    companion object {
        private const val KEY_BUNDLE_MD_TITLE = "key_bundle_md_title"
        private const val KEY_BUNDLE_MD_MSG = "key_bundle_md_msg"
        private const val KEY_BUNDLE_MD_POSITIVE_BTN_TEXT = "key_bundle_md_positive_btn_text"


        fun newInstance(
            title: String,
            msg: String,
            positiveBtnText: String,
            isCancelable: Boolean,
            listener: MessageDialogClickListener) : MessageDialogFragment{
            val fragment = MessageDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_BUNDLE_MD_TITLE, title)
            bundle.putString(KEY_BUNDLE_MD_MSG, msg)
            bundle.putString(KEY_BUNDLE_MD_POSITIVE_BTN_TEXT, positiveBtnText)
            fragment.arguments = bundle
            fragment.clickListener = listener
            // Only the fragment flag is set here, since no dialog exists yet; setCancelVisibility
            // reads it later to decide whether the close button is shown.
            fragment.isCancelable = isCancelable
            return fragment
        }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        bindidng = MessageDialogLayoutBinding.inflate(layoutInflater, container, false)
        return bindidng.root
    }

    override fun initView(view: View) {
        // Whatever isCancelable holds, the dialog itself is made non-cancelable, so back presses
        // and outside taps do not close it and the listener hears only button clicks.
        dialog!!.setCancelable(false)
        setCancelVisibility(view)
        setDialogText(view)
        initListeners(view)
    }

    override fun onClick(p0: View?) {
        // Both branches dismiss before notifying. The safe-call does nothing when no listener was
        // set, for example on a recreated fragment.
        when(p0?.id) {
            R.id.messageDialogPositiveButton -> {
                dismiss()
                clickListener?.onPositiveClick()
            }
            R.id.messageDialogCloseButton -> {
                dismiss()
                clickListener?.onCancelClick()
            }
        }

    }

    private fun setCancelVisibility(view: View){
        if (!isCancelable)
            bindidng.messageDialogCloseButton.visibility = View.GONE
    }

    private fun setDialogText(view: View){
        bindidng.messageDialogTitleTextView.text = arguments?.getString(KEY_BUNDLE_MD_TITLE)
        bindidng.messageDialogMsgTextView.text = arguments?.getString(KEY_BUNDLE_MD_MSG)
        bindidng.messageDialogPositiveButton.text = arguments?.getString(KEY_BUNDLE_MD_POSITIVE_BTN_TEXT)
    }

    private fun initListeners(view: View){
        bindidng.messageDialogPositiveButton.setOnClickListener(this)
        bindidng.messageDialogCloseButton.setOnClickListener(this)
    }

    interface MessageDialogClickListener{
        fun onPositiveClick()
        fun onCancelClick()
    }
}
