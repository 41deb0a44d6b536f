/*
 * Shows the loading layout with the loading string as its title, with no buttons or listener.
 * BaseDialogFragment calls getContentViewId before initView, so binding is already set when the
 * title is filled.
 */
package com.ralrimex.mafia.ui.dialog

import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.LoadingDialogLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingDialogFragment : Hilt_LoadingDialogFragment() {

    private lateinit var binding: LoadingDialogLayoutBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = LoadingDialogLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.messageDialogTitleTextView.text = getString(R.string.all_loading)
    }
}
