/*
 * Lets the user pick a city at a login step: tapping the container opens the city dialog, and the
 * city chosen there is stored in the view model and shown in the text view. updateUIData shows the
 * stored city again and sets the shared back button, action title and keyboard state in the view
 * model.
 */
package com.ralrimex.mafia.ui.login.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.databinding.LoginCityFragmentBinding
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginCitySelectFragment : Hilt_LoginCitySelectFragment(), View.OnClickListener,
    CitySelectDialog.CitySelectListener {

    private lateinit var binding: LoginCityFragmentBinding

    /**
     * Stores the binding in the lateinit field, so this must run before initView, updateUIData or
     * onCitySelected touch binding, or the access throws.
     */
    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = LoginCityFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.loginCityContainer.setOnClickListener(this)
        // The fragment itself is passed as the watcher, a role it gets from its supertype, since
        // this class declares no TextWatcher.
        binding.loginCitySelectedTextView.addTextChangedListener(this)
    }

    override fun isInputValid(input: String): Boolean {
        return userValidationUtil.isCityValid(input)
    }

    override fun updateUIData() {
        // When no city is stored, the title is null and the text view shows empty text.
        binding.loginCitySelectedTextView.setText(viewModel.getCity()?.title)
        viewModel.isBackButtonVisible.value = true
        viewModel.actionButtonTitle.value = getString(R.string.all_next)
        viewModel.isKeyboardVisible.value = false
    }

    override fun onButtonClick() {
        // Do nothing.
    }

    override fun onClick(p0: View?) {
        if (p0?.id == R.id.loginCityContainer)
            // Passes the stored city id, null if none, and this fragment as listener, so the pick
            // comes back through onCitySelected.
            openCitySelectDialog(viewModel.getCity()?.id, this)
    }

    override fun onCitySelected(city: CityEntitySmall) {
        // Storing the city before showing it keeps a later updateUIData showing the same title.
        viewModel.setCity(city)
        binding.loginCitySelectedTextView.setText(city.title)
    }
}
