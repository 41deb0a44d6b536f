/*
 * Wizard step that collects a house number, stores it as an Int in the shared view model and
 * navigates forward. updateUI sets the button title, shows the keyboard and restores any earlier
 * value.
 */
package com.ralrimex.mafia.ui.address.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.AddressHouseFragmentBinding
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment

class AddressHouseFragment: BaseAddressFragment() {

    private lateinit var binding: AddressHouseFragmentBinding

    companion object {
        /**
         * House input must be 1 to 5 characters long, e.g. "15" passes while "" or "123456" do
         * not.
         */
        private const val MIN_HOUSE_NAME_LENGTH = 1
        private const val MAX_HOUSE_NAME_LENGTH = 5
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = AddressHouseFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    override fun onButtonClick() {
        // The house is parsed and stored before navigating, so the next step and saveAddress see
        // it; "015" becomes 15.
        viewModel.house = binding.addressHouseEditText.text.toString().toInt()
        addressNavigation.navigateForward()
    }

    override fun isInputValid(input: String) = input.length in MIN_HOUSE_NAME_LENGTH..MAX_HOUSE_NAME_LENGTH

    override fun updateUI() {
        viewModel.buttonTitle.value = getString(R.string.all_next)
        viewModel.isKeyboardVisible.value = true
        // Restores the stored house when returning to this step; null shows an empty field.
        binding.addressHouseEditText.setTextWithSelection(viewModel.house?.toString().orEmpty())
    }

    private fun initListeners() {
        binding.addressHouseEditText.addTextChangedListener(this)
    }

}
