package com.ralrimex.mafia.ui.dialog

import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.databinding.ChangeCityDialogBinding

/**
 * Shows which city the user seems to be in; Change hands over to the listener, Continue keeps the
 * selected city.
 */
class ChangeCityDialogFragment(
    private val text: CharSequence,
    private val listener: ChangeCityDialogClickListener
) : BaseDialogFragment() {

    private lateinit var binding: ChangeCityDialogBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ChangeCityDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.tv.text = text
        binding.btnChange.setOnClickListener {
            listener.onChange()
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
        }
    }

    interface ChangeCityDialogClickListener {
        fun onChange()
    }
}
