/*
 * Collects a name, email and date of birth on a registration form, checks them, and sends them to
 * the shared view model's updateUser along with a city id and the sex and birth fields that view
 * model holds. On start it requests IP-based location. When that succeeds it keeps the city and
 * loads the city list, whose observer picks the id of the matching city. The continue button runs
 * validation, and only if every check passes does onButtonClick store the name, email and parsed
 * birth date before calling updateUser.
 */
package com.ralrimex.mafia.ui.login.fragments

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.databinding.LoginRegistrationFragmentBinding
import com.ralrimex.mafia.ui.cities.CitySelectViewModel
import com.ralrimex.mafia.utils.addTextWatcher
import com.ralrimex.mafia.utils.err
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class LoginUserInfoEditFragment : Hilt_LoginUserInfoEditFragment() {



    /**
     * Assigned in getContentViewId; any access before that inflation throws because the property
     * is lateinit.
     */
    private lateinit var binding: LoginRegistrationFragmentBinding

    private val vmCity by viewModels<CitySelectViewModel>()
    /**
     * These three flags switch to true the first time their field gains focus and are never
     * cleared here.
     */
    var dobFocused = false
    var emaiFocuded = false
    var nameFocused = false
    /**
     * Sent when no city matches the IP city, or when the button is pressed before the city list
     * has arrived.
     */
    var cityId = 1
    /**
     * Stays null until ipInfoData reports success.
     */
    var city:CurCity?=null

    /**
     * Accepts any text; the real checks live in validation().
     */
    override fun isInputValid(input: String) = true
    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = LoginRegistrationFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Starts the chain: a successful IP lookup is what triggers loading the city list.
        vmCity.loadIpInfoData()

        initTextChangeListeners()
        changeFocusedText()
        viewModel.isBackButtonVisible.value = true

        binding.btnContinue.setOnClickListener {
            if (validation())
                onButtonClick()
        }
    }

    override fun updateUIData() {
        viewModel.isBackButtonVisible.value = true
        viewModel.actionButtonTitle.value = getString(R.string.register)
        viewModel.isKeyboardVisible.value = false
    }

    private fun initTextChangeListeners() {
        with(binding) {
            tilName.addTextWatcher(loginRegistrationNameTitleTextView)
            tilEmail.addTextWatcher(loginRegistrationEmailTitleTextView)
            tilDOB.addTextWatcher(loginRegistrationDateTitleTextView)
        }
    }

    override fun subscribeObservables() {
        super.subscribeObservables()

        observe(vmCity.ipInfoData) {
            // Non-success states are ignored, so the city list is never requested and cityId keeps
            // its default.
            if(it.status== Resource.Status.SUCCESS){
                city=it.data
                vmCity.loadCities()
            }
        }

        observe(vmCity.citiesData) { citiesData ->
            when (citiesData.status) {
                Resource.Status.SUCCESS -> {
                    citiesData.data?.forEach {
                        // Matches the IP city's name with the city's slug, as MainActivity does; if
                        // several cities share it, the last one wins. With no IP city, nothing
                        // matches and cityId stays at its default.
                        if(city?.city==it.getUkrainianSlug()){
                            cityId=it.id
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad field gets its error
     * mark in one press.
     */
    private fun validation(): Boolean {
        var validation = true
        if (binding.tilName.editText?.text.toString().isEmpty()) {
            binding.tilName.err(" ")
            binding.loginRegistrationNameTitleTextView.err()
            validation = false
        }
        if (binding.tilEmail.editText?.text.toString().isEmpty()) {
            binding.tilEmail.err(" ")
            binding.loginRegistrationEmailTitleTextView.err()
            validation = false
        }
        // Also runs on an empty email, so both email blocks may mark the same field.
        if (!userValidationUtil.isEmailValid(binding.tilEmail.editText?.text.toString())) {
            binding.tilEmail.err(" ")
            binding.loginRegistrationEmailTitleTextView.err()
            validation = false
        }
        if (binding.tilDOB.editText?.text.toString().isEmpty()) {
            binding.tilDOB.err(" ")
            binding.loginRegistrationDateTitleTextView.err()
            validation = false
        }
        // An empty date passes through both this check and the emptiness check above.
        if (!userValidationUtil.isDateValid(binding.tilDOB.editText?.text.toString())) {
            binding.loginRegistrationDateTitleTextView.err()
            binding.tilDOB.err(" ")
            validation = false
        }
        return validation
    }

    private fun changeFocusedText() {
        binding.loginRegistrationNameEditView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                nameFocused = true
            }
        }
        binding.loginRegistrationEmailEditView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                emaiFocuded = true
            }
        }
        binding.loginRegistrationDateEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dobFocused = true
            }
        }
    }

    override fun onButtonClick() {
        // The event is logged before any value is stored, so it fires even if saving fails later.
        firebaseAnalytics.logEvent("registration7_completed", null)
        viewModel.setName(binding.loginRegistrationNameEditView.text.toString())
        viewModel.setEmail(binding.loginRegistrationEmailEditView.text.toString())

        // Must run before updateUser, because the birth getters read the values this call sets.
        saveBirthDay()

        viewModel.updateUser(
            viewModel.getName(),
            viewModel.getEmail(),
            cityId,
            viewModel.getSex(),
            viewModel.getYearOfBirth(),
            viewModel.getMonthOfBirth(),
            viewModel.getDayOfBirth()
        )
    }

    private fun saveBirthDay() {
        // SimpleDateFormat is lenient by default and uses the default locale, so "31/02/1990"
        // rolls over to 3 March 1990. Text whose start does not match the pattern throws
        // ParseException.
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val date = formatter.parse(binding.loginRegistrationDateEditText.text.toString())
        if (date != null) {
            viewModel.setBirthDate(date)
            // Example: "05/03/1990" yields day "05" → 5, month "03" → 3 and year 1990.
            viewModel.setDayOfBirth(SimpleDateFormat("dd").format(date).toInt())
            viewModel.setMonthOfBirth(SimpleDateFormat("MM").format(date).toInt())
            viewModel.setYearOfBirth(SimpleDateFormat("yyyy").format(date).toInt())
        }
    }

}
