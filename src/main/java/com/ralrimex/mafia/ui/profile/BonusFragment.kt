/*
 * Shows the bonus programs screen: a toolbar with a title and a back button that pops this
 * fragment off the parent fragment manager. onCreateView first asks the host for a light status
 * bar, then defers to the base class. getContentViewId inflates and stores the binding, and
 * initView then fills in the toolbar title.
 */
package com.ralrimex.mafia.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.BonusFragmentBinding
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.main.MainActivity

class BonusFragment : BaseFragment() {
    private lateinit var binding: BonusFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the host is not a MainActivity, the cast throws and is caught, so the status bar step
        // is skipped and the view is still created.
        try {
            (activity as MainActivity).setLightStatusBar(true)
        } catch (e: Exception) {
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        // The binding is stored here, and initView and initClickListeners read this lateinit
        // field, so they need this to have run first.
        binding =
            BonusFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tv.text = getString(R.string.bonuses_programs)
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.apply {
            // Back returns to whatever screen sits below this one on the parent back stack.
            toolbar.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }

    /**
     * Nothing is observed, since this screen has no data source.
     */
    override fun subscribeObservables() {}
}
