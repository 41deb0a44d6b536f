/*
 * First wizard step: shows the chosen city and opens a city picker that writes the selection into
 * the shared view model. Picking a city sets viewModel.city and the label text. The fragment also
 * watches the label's text, and any non-empty title counts as valid input. Continuing does no
 * further work, because the city is already stored.
 */
package com.ralrimex.mafia.ui.address.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.databinding.AddressCityFragmentBinding
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment
import com.ralrimex.mafia.ui.cities.CitySelectDialog

class AddressCityFragment : BaseAddressFragment(), View.OnClickListener, CitySelectDialog.CitySelectListener  {

    private lateinit var binding: AddressCityFragmentBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = AddressCityFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    /**
     * Valid once a title is shown, either after onCitySelected or after updateUI restores an
     * earlier pick.
     */
    override fun isInputValid(input: String) = input.isNotEmpty()

    override fun onButtonClick() {
        addressNavigation.navigateForward()
    }

    override fun updateUI() {
        viewModel.buttonTitle.value = getString(R.string.all_next)
        viewModel.isKeyboardVisible.value = false
        // Restores the label when returning to this step; a null city leaves the label empty.
        binding.addressCitySelectedTextView.text = viewModel.city?.title
    }

    private fun initListeners(){
        binding.addressCitySelectedTextView.addTextChangedListener(this)
        binding.addressCityContainer.setOnClickListener(this)
    }

    /**
     * Only clicks on the container are handled; other ids fall through.
     */
    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.addressCityContainer -> {
                // Passes the current city id, which is null before any pick, and this fragment as
                // the listener that receives onCitySelected.
                CitySelectDialog.newInstance(viewModel.city?.id, this).show(parentFragmentManager, null)
            }
        }
    }

    override fun onCitySelected(city: CityEntitySmall) {
        // Stores the city before updating the label, so the view model already holds it when the
        // text watcher reacts.
        viewModel.city = city
        binding.addressCitySelectedTextView.text = city.title
    }
}
