/*
 * Subclasses return their root from getContentViewId, which onCreateView calls with the container.
 * errorUtil is injected by the Hilt base's onAttach before that.
 */
package com.ralrimex.mafia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.utils.error.IErrorUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A dialog builds its view in getContentViewId and wires it in initView once the view exists.
 */
@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment() {

    @Inject
    lateinit var errorUtil: IErrorUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getContentViewId(container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after the view is created, so bindings assigned in getContentViewId are
        // already set and usable.
        initView(view)
    }

    protected abstract fun getContentViewId(container: ViewGroup?): ViewGroup

    protected abstract fun initView(view: View)
}
