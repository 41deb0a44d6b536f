/*
 * A static delivery and payment screen: it inflates its binding, sets the toolbar title and makes
 * the back button pop the back stack.
 */
package com.ralrimex.mafia.ui.profile

import android.os.Bundle
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.DeliveryInfoFragmentBinding

class DeliveryInfoFragment : BaseProfileFragment() {

    private lateinit var binding: DeliveryInfoFragmentBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = DeliveryInfoFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The screen loads no data, so there is nothing to observe.
     */
    override fun subscribeObservables() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The title is set in code because the toolbar layout is shared with other screens.
        binding.toolbar.tv.text = getString(R.string.delivery_and_payment)
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.toolbar.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
