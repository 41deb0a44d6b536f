/*
 * Base class for login-flow fragments that share one activity-scoped LoginViewModel. Each text
 * change re-runs the subclass's isInputValid and stores the result in the view model's
 * isActionButtonEnabled flag. onAttach checks the host before any subclass code reaches
 * navigationActivity.
 */
package com.ralrimex.mafia.ui.login.fragments.core

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.login.LoginViewModel
import com.ralrimex.mafia.ui.login.UserInfoEditNavigationActivity
import com.ralrimex.mafia.utils.keyboard.IKeyboardUtil
import com.ralrimex.mafia.utils.validation.IUserValidationUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseLoginFragment : Hilt_BaseLoginFragment(), TextWatcher {

    /**
     * Scoped to the activity, so every fragment hosted there reads and writes the same button
     * state.
     */
    val viewModel: LoginViewModel by activityViewModels()

    @Inject
    lateinit var userValidationUtil: IUserValidationUtil

    @Inject
    lateinit var keyboardUtil: IKeyboardUtil

    lateinit var navigationActivity: UserInfoEditNavigationActivity

    protected abstract fun isInputValid(input: String): Boolean
    abstract fun updateUIData()
    abstract fun onButtonClick()

    override fun subscribeObservables() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other host throws, so navigationActivity is assigned only when the cast
        // below will succeed.
        if (activity !is UserInfoEditNavigationActivity) {
            throw IllegalArgumentException("Activity must implement LoginNavigationActivity")
        }
        navigationActivity = activity as UserInfoEditNavigationActivity
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The whole current text is validated on every keystroke.
        viewModel.isActionButtonEnabled.value = isInputValid(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    fun openCitySelectDialog(selectedCityId: Int?, listener: CitySelectDialog.CitySelectListener) {
        // A null tag is passed, so the dialog cannot be looked up by tag later.
        CitySelectDialog.newInstance(selectedCityId, listener).show(parentFragmentManager, null)
    }

    fun generateDate(birthDay: Date?): String {
        return birthDay?.let {
            // A birthday of 5 March 1990 formats as "05031990", and a null birthday gives an empty
            // string.
            SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(birthDay)
        } ?: ""
    }

    private companion object {
        const val DATE_FORMAT = "ddMMyyyy"
    }
}
