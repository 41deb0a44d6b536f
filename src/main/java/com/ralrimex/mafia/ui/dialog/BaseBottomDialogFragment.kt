/*
 * Bottom sheets return their root from getContentViewId, which onCreateView calls with the
 * container. They set it up in initView, called from onViewCreated after the view exists.
 * errorUtil is injected by the Hilt base's onAttach, before either hook runs.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralrimex.mafia.utils.error.IErrorUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom-sheet counterpart of BaseDialogFragment, used by the city, date and time pickers.
 */
@AndroidEntryPoint
abstract class BaseBottomDialogFragment : Hilt_BaseBottomDialogFragment() {

    @Inject
    lateinit var errorUtil: IErrorUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getContentViewId(container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    protected abstract fun getContentViewId(container: ViewGroup?): ViewGroup

    protected abstract fun initView(view: View)

    protected fun showErrorMessage(message: String) {
        // Uses the fragment's context, which the Hilt base returns as its component wrapper.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
