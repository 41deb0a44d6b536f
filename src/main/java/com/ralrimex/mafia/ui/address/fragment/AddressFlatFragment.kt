/*
 * Collects the flat number, then either shows an error toast or asks the view model to save the
 * whole address. Saving reads the city, street and house that earlier steps stored in the view
 * model.
 */
package com.ralrimex.mafia.ui.address.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.AddressFlatFragmentBinding
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment

/**
 * Last step. It stores the flat and saves the address, or shows an error toast when earlier data is
 * missing. It never navigates forward.
 */
class AddressFlatFragment: BaseAddressFragment() {

    private lateinit var binding: AddressFlatFragmentBinding

    companion object {
        /**
         * Flat input must be 1 to 5 characters long, e.g. "12" passes while "" or "123456" do not.
         */
        private const val MIN_FLAT_NAME_LENGTH = 1
        private const val MAX_FLAT_NAME_LENGTH = 5
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = AddressFlatFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    override fun isInputValid(input: String) = input.length in MIN_FLAT_NAME_LENGTH..MAX_FLAT_NAME_LENGTH

    override fun onButtonClick() {
        // The text is parsed as Int before validation, so "07" is stored as 7.
        viewModel.flat = binding.addressFlatEditText.text.toString().toInt()
        if (!isDataValid()) {
            showToastMessage(getString(R.string.all_error))
        } else viewModel.saveAddress()
    }

    /**
     * Requires a chosen city and a non-empty street name.
     */
    private fun isDataValid()  =
        viewModel.city != null && !viewModel.street.isNullOrEmpty() && !viewModel.house.toString().isNullOrEmpty() && !viewModel.flat.toString().isNullOrEmpty()

    override fun updateUI() {
        // The button reads "save" on this step, unlike the "next" of the earlier steps.
        viewModel.buttonTitle.value = getString(R.string.all_save)
        viewModel.isKeyboardVisible.value = true
        // Restores a previously entered flat; a null flat gives an empty field.
        binding.addressFlatEditText.setTextWithSelection(viewModel.flat?.toString().orEmpty())
    }

    private fun initListeners() {
        binding.addressFlatEditText.addTextChangedListener(this)
    }
}
