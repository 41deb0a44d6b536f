/*
 * Runs the phone login flow as three fragment steps (phone entry, SMS code, profile edit) inside
 * one container, and drives them from LiveData exposed by LoginViewModel. Each observer turns a
 * Resource status into a loading call, a toast or a step change. idPages is the shared cursor into
 * LOGIN_FRAGMENTS and moves together with the fragment back stack. When the user returned by the
 * server has phone, email, birthday and name all set, it is saved to preferences and MainActivity
 * replaces this task. Otherwise the flow moves forward to the profile step.
 */
package com.ralrimex.mafia.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.LoginActivityBinding
import com.ralrimex.mafia.ui.login.fragments.LoginPhoneFragment
import com.ralrimex.mafia.ui.login.fragments.LoginSmsCodeFragment
import com.ralrimex.mafia.ui.login.fragments.LoginUserInfoEditFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.PreferenceHelper.set
import com.ralrimex.mafia.utils.error.ErrorUtil
import com.ralrimex.mafia.utils.keyboard.KeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), UserInfoEditNavigationActivity, View.OnClickListener {

    /**
     * lateinit, so getContentViewId throws if it is called before initView has inflated the
     * binding.
     */
    private lateinit var binding: LoginActivityBinding
    /**
     * Index of the step on screen in LOGIN_FRAGMENTS: 0 is phone, 1 is SMS code and 2 is profile
     * edit.
     */
    private var idPages: Int = 0
    /**
     * Activity-scoped, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<LoginViewModel>()
    @Inject
    lateinit var errorUtil: ErrorUtil
    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    override fun getContentViewId(): ViewGroup = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding = LoginActivityBinding.inflate(layoutInflater)

        // Registering the view model as an observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        initListeners()

        initViewPager()

        registerViewObservers()

        registerDataObservers()


        Timber.d(keyboardUtil.toString());
        Timber.d(errorUtil.toString());

    }

    override fun navigateToRecovery() {
        Toast.makeText(this, "Start recovery clicked!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Lets fragments that hold this activity through UserInfoEditNavigationActivity advance the
     * flow by one step.
     */
    override fun navigateForward() {
        navigateTo(View.FOCUS_RIGHT)
    }

    override fun onClick(unusedV: View?) {

    }


    private fun registerViewObservers() {

        viewModel.actionButtonTitle.observe(this) {
        }

        viewModel.isBackButtonVisible.observe(this) {
            // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not
            // shift.
            binding.loginToolbar.backButton.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.isActionButtonEnabled.observe(this) {
        }


        // With no focused view there is nothing to hide from, so the keyboard is left alone.
        viewModel.isKeyboardVisible.observe(this) { visibility ->
            if (!visibility) currentFocus?.let { keyboardUtil.hideKeyboard(it) }
        }
    }

    private fun registerDataObservers() {
        viewModel.getSendSmsData().observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {
                    showLoading()
                }
                Resource.Status.SUCCESS -> {
                    hideLoading()

                    // A false result means the request completed but no SMS went out, so the user
                    // gets an error toast.
                    if (it.data == true) {
                        // A code sent again from the code page stays there.
                        if (idPages == 0) navigateTo(View.FOCUS_RIGHT)
                    } else {
                        showToastMessage(getString(R.string.login_send_sms_error))
                    }
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    showToastMessage(errorUtil.getMessage(it.e))
                }
                else -> { }
            }
        }

        viewModel.showTrackButton.observe(this) {
            // The flag is stored before finishing, so whoever reads it later sees the new value.
            PreferenceHelper.defaultPrefs(this)["trackButtonKey"] = it

            finish()
        }

        viewModel.getCheckSmsCode().observe(this) {
            hideLoading()
            when (it?.status) {
                Resource.Status.LOADING -> {
                    showLoading()
                }
                Resource.Status.SUCCESS -> {
                    handleSmsCodeSuccess(it.data)
                }
                Resource.Status.ERROR -> {
                    (LOGIN_FRAGMENTS[1] as LoginSmsCodeFragment).setErrorCode()
                    showToastMessage(errorUtil.getMessage(it.e))
                }
                else -> { }
            }
        }

        viewModel.getUserData().observe(this) {
            hideLoading()

            when (it?.status) {
                Resource.Status.LOADING -> {
                    showLoading()
                }
                Resource.Status.SUCCESS -> {
                    it.data?.let { user ->
                        if (user.phone != null && user.email != null && user.birthday != null && user.name != null) {
                            handleUserRegistered(user)
                        } else {
                            navigateTo(View.FOCUS_RIGHT)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // A failed load still moves forward, so the user can enter the profile details
                    // by hand.
                    navigateTo(View.FOCUS_RIGHT)
                    showToastMessage(errorUtil.getMessage(it.e))
                }
                else -> { }
            }
        }
    }



    private fun handleSmsCodeSuccess(userResponse: UserEntity?) {
        if (userResponse != null) {
            // Same four-field rule as the user-data observer. For example, a response with a null
            // email moves from index 1 to the profile fragment at index 2.
            if (userResponse.phone != null && userResponse.email != null && userResponse.birthday != null && userResponse.name != null) {
                userResponse.let { user ->
                    handleUserRegistered(user)
                }
            } else {
                navigateTo(View.FOCUS_RIGHT)
            }
        } else  {
            navigateTo(View.FOCUS_RIGHT)
        }
    }


    private fun initListeners() {
        binding.loginToolbar.backButton.setOnClickListener {
            navigateTo(View.FOCUS_LEFT)
        }
    }

    private fun initViewPager() {

    }



    // View.FOCUS_RIGHT moves to the next login step, View.FOCUS_LEFT goes back one step
    private fun navigateTo(direction: Int) {
        with(supportFragmentManager) {
            when (direction) {
                View.FOCUS_RIGHT -> {
                    // The index moves before the replace, so from 0 it becomes 1 and shows the SMS
                    // code fragment. addToBackStack lets FOCUS_LEFT undo this with popBackStack.
                    idPages++

                    beginTransaction().replace(
                        R.id.loginFragment,
                        LOGIN_FRAGMENTS[idPages]
                    ).addToBackStack(null).commit()
                }
                View.FOCUS_LEFT -> {
                    idPages--

                    if (backStackEntryCount > 0) {
                        // Popping restores the previous step's fragment so that it matches the
                        // lowered idPages.
                        popBackStack()
                    }
                }
            }
        }
    }
    /**
     * True only when name, email and birthday are non-null and non-empty. Phone is not checked.
     */
    private fun isUserInfoFilled(user: UserEntity) = !user.name.isNullOrEmpty()
            && !user.email.isNullOrEmpty()
            && !user.birthday.isNullOrEmpty()


    private fun handleUserRegistered(user: UserEntity) {
        saveUserInfo(user)
        // Runs after the user has been saved, so the view model acts on auth success with the
        // preferences already written.
        viewModel.onAuthSuccess()

        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes this activity and the rest of the task, so Back
            // cannot return to login.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
    }

    private fun saveUserInfo(user: UserEntity) {
        // Stored under "pref_key_user" through PreferenceHelper's set operator.
        PreferenceHelper.defaultPrefs(this)["pref_key_user"] = user
    }

    private fun showLoading() {
    }

    private fun hideLoading() {
    }
    /**
     * Built once per activity: a fragment keeps the LoginViewModel of the first activity it joined.
     */
    private val LOGIN_FRAGMENTS = arrayOf<Fragment>(
        LoginPhoneFragment(),
        LoginSmsCodeFragment(),
        LoginUserInfoEditFragment()
    )
}
