package com.ralrimex.mafia.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrimex.mafia.databinding.ChangeCityDialogBinding

/**
 * Shows which city the user seems to be in; Change hands over to the listener, Continue keeps the
 * selected city. The text is kept in the arguments and a dialog that the system rebuilds finds its
 * listener in the activity.
 */
class ChangeCityDialogFragment() : BaseDialogFragment() {

    constructor(text: CharSequence, listener: ChangeCityDialogClickListener) : this() {
        arguments = bundleOf(KEY_TEXT to text)
        this.listener = listener
    }

    private var listener: ChangeCityDialogClickListener? = null
    private lateinit var binding: ChangeCityDialogBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ChangeCityDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.tv.text = arguments?.getCharSequence(KEY_TEXT)
        binding.btnChange.setOnClickListener {
            (listener ?: activity as? ChangeCityDialogClickListener)?.onChange()
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
        }
    }

    interface ChangeCityDialogClickListener {
        fun onChange()
    }

    private companion object {
        const val KEY_TEXT = "text"
    }
}
