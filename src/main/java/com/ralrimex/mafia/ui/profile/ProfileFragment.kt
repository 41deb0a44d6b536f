/*
 * Shows the signed-in user's profile (name, phone, birthday, bonus balance, city and order count)
 * and sends its buttons to navigation callbacks, dialogs and preference writes. getContentViewId
 * creates the binding. initView then wires the listeners and fills the views from the inherited
 * user. subscribeObservables watches the activity-scoped view model. A successful order list
 * updates the count. A successful sign-out, or a NotAuthorizedException, clears the stored user,
 * token and track entries and returns to main. Any other sign-out error shows an alert whose
 * button retries sign-out with the selected city id.
 */
package com.ralrimex.mafia.ui.profile

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.ProfileFragmentBinding
import com.ralrimex.mafia.domain.exception.NotAuthorizedException
import com.ralrimex.mafia.ui.cities.CitySelectDialog
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.dialog.LogoutDialogFragment
import com.ralrimex.mafia.ui.main.fragment.address.MyAddressesFragment
import com.ralrimex.mafia.utils.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Assigned only in getContentViewId; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileFragmentBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ProfileFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The phone gets a "+" prefix, and the city falls back to the kyiv string when selectedCity is
     * null.
     */
    private fun satUserUI(user: UserEntity) {
        binding.tvCountOfOrders.text = qOrders.toString()
        binding.tvName.text = user.name
        binding.tvPhone.setText("+" + user.phone)
        // Reads the birthday in the server pattern and shows it as day/month/year, so "1990-05-17
        // 00:00:00.000" becomes "17/05/1990". A birthday that doesn't match the pattern makes
        // parse throw ParseException.
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(
                user.birthday
            )
        val format = SimpleDateFormat("dd/MM/yyyy")
        binding.tvBirthday.setText(format.format(date))
        // The amount is followed by a space and the currency string, so 150 shows as 150 plus a
        // space and the all_uah text.
        binding.tvAccumulatedValue.text = user.bonusAmount.toString() + " " + getString(
            R.string.all_uah
        )
        binding.tvCity.text = (selectedCity?.title ?: getString(R.string.kyiv))
    }

    /**
     * activityViewModels shares one instance with the host activity, so its LiveData can already
     * hold results from before this view existed.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    /**
     * Holds the last order count received and stays 0 until ordersData delivers a successful list.
     */
    private var qOrders: Int = 0

    override fun subscribeObservables() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding isn't touched after that.
        viewModel.signOutData.observe(viewLifecycleOwner) {
            // Null values and statuses other than SUCCESS or ERROR are ignored.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    handleSingOut()
                }
                Resource.Status.ERROR -> {
                    handleError(it.e) { viewModel.signOut(selectedCityId) }
                }
                else -> {}
            }
        }
        viewModel.ordersData.observe(viewLifecycleOwner) {
            when (it?.status) {
                // A successful result with a null list leaves both the text and qOrders unchanged.
                Resource.Status.SUCCESS -> it.data?.let {
                    binding.tvCountOfOrders.text = it.size.toString()
                    qOrders = it.size
                }
                else -> {}
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
        // When the inherited user is null, the profile views keep their layout defaults.
        user?.let { satUserUI(it) }
        binding.versionName.text = "2.3.2"

    }

    private fun initListeners() {
        binding.personalOfficeToolbar.personalOfficeMenuImageView.setOnClickListener {
            drawerNavigation.onMenuClick()
        }
        binding.personalOfficeToolbar.btnEdit.setOnClickListener {
            personalOfficeNavigation.navigateToEditProfile()
        }
        binding.btnInfo.setOnClickListener {
            personalOfficeNavigation.navigateToBonusesInfo()
        }
        binding.btnChooseCity.setOnClickListener {
            // Picking a city updates the label at once. It switches off the take-it-myself
            // preference and stores the whole CityEntitySmall under
            // pref_key_selected_products_city.
            CitySelectDialog.newInstance(selectedCityId, object : CitySelectDialog.CitySelectListener {
                override fun onCitySelected(city: CityEntitySmall) {
                    binding.tvCity.text = city.title
                    PreferenceHelper.set(PreferenceHelper.defaultPrefs(requireContext()), "KEY_PREF_USE_TAKE_IT_MYSELF", false)
                    PreferenceHelper.set(PreferenceHelper.defaultPrefs(requireContext()), "pref_key_selected_products_city", city)
                }
            })
                    .show(parentFragmentManager, "javaClass")
        }
        binding.btnMyAdresses.setOnClickListener {
            setFragment(MyAddressesFragment(), MyAddressesFragment::class.java.name)

        }
        binding.btnDelivery.setOnClickListener {
            personalOfficeNavigation.navigateToDeliveryInfo()
        }
        binding.btnContacts.setOnClickListener {
            personalOfficeNavigation.navigateToContacts()
        }
        binding.btnLogOut.setOnClickListener {
            // Sign-out starts only from the dialog's onLogOut, and its result arrives through
            // signOutData.
            LogoutDialogFragment.newInstance(
                getString(R.string.logout_account),
                object : LogoutDialogFragment.LogoutDialogClickListener {
                    override fun onLogOut() {
                        viewModel.signOut(selectedCityId)
                    }
                }
            ).show(parentFragmentManager, "logOut")
        }
    }

    /**
     * Writes under pref_key_user, the same key deleteUserInfo clears.
     */
    private fun saveUser(user: UserEntity?) {
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(requireContext()), "pref_key_user", user)
    }

    private fun deleteUserInfo() {
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(requireContext()), "pref_key_user", null)
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(requireContext()), "pref_key_pref_token", null)
    }

    private fun handleShowUserInfoClicked() {
        changeBottomBarItemChecked(true)
    }

    private fun handleShowCardClicked() {
        changeBottomBarItemChecked(false)
    }

    /**
     * A NotAuthorizedException counts as a completed sign-out. Other errors show errorUtil's
     * message, and the alert's button runs onReloadClick when one is given.
     */
    private fun handleError(e: Exception?, onReloadClick: (() -> Unit)?) {
        if (e is NotAuthorizedException) {
            handleSingOut()
        } else {
            showAlertMessageDialog(
                msg = errorUtil.getMessage(e),
                onButtonClickAction = { onReloadClick?.invoke() }
            )
        }
    }

    /**
     * Clears trackButtonKey first, then the user and token, and only then navigates to main.
     */
    private fun handleSingOut() {
        PreferenceHelper.set(
            PreferenceHelper.defaultPrefs(requireContext()),
            "trackButtonKey",
            null
        )
        deleteUserInfo()
        drawerNavigation.navigateToMain()
    }

    private fun changeBottomBarItemChecked(isShowUserInfoChecked: Boolean) {
        val context = this.context ?: return
        val accentColor = ContextCompat.getColor(context, android.R.color.black)
        val hintTextColor = ContextCompat.getColor(context, R.color.hintTextColor)
    }

    /**
     * Unlike satUserUI, this has no kyiv fallback, so a null selectedCity sets null text.
     */
    fun updateCity() {
        binding.tvCity.text = selectedCity?.title
    }
}
