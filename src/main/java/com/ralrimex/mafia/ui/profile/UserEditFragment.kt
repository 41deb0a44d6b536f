/*
 * Lets the signed-in user edit their name, email and birth date, or delete the account. On init it
 * reads the stored user JSON from the default preferences, fills the fields and wires the
 * listeners. Save validates the fields, then builds an update from the field text and the stored
 * city. The screen-scoped viewModel reports progress through userData; on success the result is
 * written back to preferences and the screen closes. Delete asks for confirmation, deletes by
 * phone through dataBaseVm and signs out through the activity-scoped vmProfile, whose success
 * clears the stored session and opens the main screen.
 */
package com.ralrimex.mafia.ui.profile

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.UserEditFragmentBinding
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.dialog.LogoutDialogFragment
import com.ralrimex.mafia.ui.main.DataBaseVm
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.PreferenceHelper.set
import com.ralrimex.mafia.utils.addTextWatcher
import com.ralrimex.mafia.utils.err
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import com.ralrimex.mafia.utils.validation.IUserValidationUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class UserEditFragment : Hilt_UserEditFragment() {

    private val viewModel: UserEditViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in it that uses activityViewModels gets this same
     * instance and its signOutData.
     */
    private val vmProfile: ProfileViewModel by activityViewModels()
    private lateinit var binding: UserEditFragmentBinding

    /**
     * Holds the user loaded from preferences, replaced after a successful update; its phone is the
     * key for account deletion. It stays null if nothing is stored or the JSON fails to parse.
     */
    private var user: UserEntity? = null
    @Inject
    lateinit var userValidationUtil: IUserValidationUtil

    private val dataBaseVm: DataBaseVm by viewModels()

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = UserEditFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {
        viewModel.userData.observe(viewLifecycleOwner, {
            // Hides the spinner on every emission, so only a LOADING state leaves it visible.
            gone(binding.progressBar)
            when (it?.status) {
                Resource.Status.LOADING -> {
                    visible(binding.progressBar)
                }
                Resource.Status.SUCCESS -> {
                    // Writes the user to preferences before popping back, so the next screen that
                    // reads "pref_key_user" sees the updated data.
                    saveUserInfo(it.data)
                    user = it.data
                    user?.let { it1 ->
                        fillUIWithUserData(it1)
                    }
                    showSnack(
                        requireContext(),
                        binding.root,
                        getString(R.string.user_updated_success)
                    )
                    parentFragmentManager.popBackStack()

                }
                Resource.Status.ERROR -> {
                    // Retry calls updateUser again, which rereads the current field text and the
                    // stored city instead of resending the failed request.
                    showAlertMessageDialog(
                        msg = errorUtil.getMessage(it.e),
                        onButtonClickAction = {
                            updateUser()
                        })
                }
                else -> {
                }
            }
        })
        vmProfile.signOutData.observe(viewLifecycleOwner, {
            gone(binding.progressBar)
            when (it?.status) {
                Resource.Status.LOADING -> {
                    visible(binding.progressBar)
                }
                Resource.Status.SUCCESS -> {
                    handleSingOut()

                }
                Resource.Status.ERROR -> {
                    showAlertMessageDialog(
                        msg = errorUtil.getMessage(it.e),
                        onButtonClickAction = {
                            vmProfile.signOut(selectedCityId)
                        })
                }
                else -> {
                }
            }
        })
    }

    private fun handleSingOut() {
        // Overwrites the track-button key, the stored user and the token with null before leaving,
        // so this session's data is not left for the main screen.
        PreferenceHelper.defaultPrefs(requireContext())
            .set("trackButtonKey", null)
        deleteUserInfo()
        drawerNavigation.navigateToMain()
    }

    private fun deleteUserInfo() {
        PreferenceHelper.defaultPrefs(requireContext()).set("pref_key_user", null)
        PreferenceHelper.defaultPrefs(requireContext()).set("pref_key_pref_token", null)
    }

    override fun initView(savedInstanceState: Bundle?) {


        // Gson returns null for a null string, and the catch turns malformed JSON into null, so a
        // missing or broken entry leaves the form empty.
        user = try {
            Gson().fromJson(
                PreferenceHelper.defaultPrefs(requireContext())
                    .getString("pref_key_user", null), UserEntity::class.java
            )
        } catch (e: Exception) {
            null
        }
        user?.let {

            fillUIWithUserData(it)
        }
        initClickListeners()
        initTextChangeListeners()
    }

    private fun fillUIWithUserData(user: UserEntity) {
        with(binding) {
            tilName.editText?.setText(user.name)
            // The stored phone has no plus sign, so one is added for display; for example, 123 is
            // shown as "+123".
            tilPhone.editText?.setText("+${user.phone}")
            tilEmail.editText?.setText(user.email)
            tilDOB.editText?.setText(parseDate(user.birthday))
        }
    }

    /**
     * Converts the stored birthday to display form, for example "1990-05-31" becomes "31051990".
     * It returns an empty string when the value is null or cannot be parsed, because parse then
     * throws and getDate returns null.
     */
    private fun parseDate(dataOfBirth: String?): String {
        val d = getDate("yyyy-MM-dd", dataOfBirth) ?: return ""
        return getFormattedDate("ddMMyyyy", d)

    }

    private fun getFormattedDate(dateFormat: String, date: Date): String {
        return try {
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            formatter.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    private fun getDate(dateFormat: String, dataOfBirth: String?): Date? {
        return try {
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            formatter.parse(dataOfBirth)
        } catch (e: Exception) {
            null
        }
    }

    private fun initClickListeners() {


        binding.btnSave.setOnClickListener {
            // The update request is sent only when validation succeeds.
            if (validateFileds())
                updateUser()
        }
        binding.userEditToolbar.userEditBackImageView.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.userEditToolbar.btnDelete.setOnClickListener {
            LogoutDialogFragment.newInstance(getString(R.string.delete_account),
                object : LogoutDialogFragment.LogoutDialogClickListener {
                    override fun onLogOut() {
                        // If user or its phone is null, the local delete is skipped but the
                        // sign-out still runs.
                        user?.phone?.let { it1 ->
                            dataBaseVm.deleteUser(it1)
                        }
                        vmProfile.signOut(selectedCityId)
                    }
                }).show(parentFragmentManager, "remove")
        }
    }

    /**
     * Both checks run before their results are combined, so one tap can flag both the name and the
     * email. Each failing field gets a single space as its error text, and its label is marked
     * too.
     */
    private fun validateFileds(): Boolean {

        val isNameValid = userValidationUtil.isNameValid(binding.tilName.editText?.text.toString())
        if (!isNameValid) {
            err(binding.tilName, " ")
            err(binding.tvNameLabel)
        }
        val isEmailValid =
            userValidationUtil.isEmailValid(binding.tilEmail.editText?.text.toString())
        if (!isEmailValid) {
            err(binding.tilEmail, " ")
            err(binding.tvEmailLabel)
        }
        return isNameValid && isEmailValid
    }

    private fun initTextChangeListeners() {
        // Each watcher is given its field's label, the same label that validateFileds marks.
        binding.tilName.addTextWatcher(binding.tvNameLabel)
        binding.tilEmail.addTextWatcher(binding.tvEmailLabel)
    }


    private fun updateUser() {
        val city: CityEntitySmall? = try {
            Gson().fromJson(
                PreferenceHelper.defaultPrefs(requireContext())
                    .getString("pref_key_selected_products_city", null),
                CityEntitySmall::class.java
            )
        } catch (e: Exception) {
            null
        }
        // Falls back to city id 1 when no city is stored or its JSON fails to parse.
        val cityId = city?.id ?: 1

        // Reads the birth date field as dd/MM/yyyy. If parsing fails, nothing is sent and no
        // message is shown.
        val d = getDate("dd/MM/yyyy", binding.tilDOB.editText?.text.toString())
        if (d != null) {
            val name = binding.tilName.editText?.text.toString()
            val email = binding.tilEmail.editText?.text.toString()
            // Each part is taken by formatting the date again, and toInt drops leading zeros:
            // "31/05/1990" gives year 1990, month 5 and day 31.
            val year = SimpleDateFormat("yyyy").format(d).toInt()
            val month = SimpleDateFormat("MM").format(d).toInt()
            val day = SimpleDateFormat("dd").format(d).toInt()

            viewModel.updateUser(
                name, email, cityId, "M", year, month, day
            )

        }
    }

    private fun openCitySelectDialog(
        selectedCityId: Int?,
        listener: CitySelectDialog.CitySelectListener,
    ) {
        CitySelectDialog.newInstance(selectedCityId, listener).show(parentFragmentManager, null)
    }

    private fun saveUserInfo(user: UserEntity?) {
        // A null result leaves the stored user unchanged.
        if (user == null) return
        PreferenceHelper.defaultPrefs(requireContext()).set("pref_key_user", user)
    }

}
