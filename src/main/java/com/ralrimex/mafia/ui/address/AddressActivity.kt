/*
 * Collects an address over three view pager pages: street, house and flat. All three pages share
 * AddressViewModel. The bottom button passes its click to whichever page is visible. The view
 * model's LiveData sets the button's enabled state and text and shows or hides the keyboard. When
 * userData reports success, the user is saved to preferences and the view model's address is
 * returned to the caller with RESULT_OK. initView stores the saved city in the view model before
 * observers, pages and listeners are set up.
 */
package com.ralrimex.mafia.ui.address

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.AddressActivityBinding
import com.ralrimex.mafia.ui.address.fragment.AddressFlatFragment
import com.ralrimex.mafia.ui.address.fragment.AddressHouseFragment
import com.ralrimex.mafia.ui.address.fragment.AddressStreetFragment
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment
import com.ralrimex.mafia.ui.custom.viewpager.FixedViewPagerAdapter
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.PreferenceHelper.set
import com.ralrimex.mafia.utils.error.IErrorUtil
import com.ralrimex.mafia.utils.keyboard.IKeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity(), AddressNavigationActivity, View.OnClickListener {

    @Inject
    lateinit var keyboardUtil: IKeyboardUtil

    @Inject
    lateinit var errorUtil: IErrorUtil

    private val viewModel: AddressViewModel by viewModels()

    // The order sets the page index: index 0 is the street page, where back closes the
    // activity. Each activity has its own pages, whose view model is this activity's.
    private val ADDRESS_PAGES = arrayOf(
        AddressStreetFragment(),
        AddressHouseFragment(),
        AddressFlatFragment()
    )

    companion object {
        const val ADDRESS_ADD_REQUEST_CODE = 35225
        const val SELECT_PRE_ORDER_TIME_REQUEST_CODE = 39321

        // The result intent carries a Bundle under ADDRESS_INTENT_EXTRA_BUNDLE, and that Bundle
        // holds the Parcelable address under KEY_BUNDLE_ADDRESS. A caller must unwrap both levels.
        const val KEY_BUNDLE_ADDRESS = "key_bundle_address"
        const val ADDRESS_INTENT_EXTRA_BUNDLE = "com.ralrimex.mafia.ui.address.extra.address"

        fun startForResult(fm: Fragment, requestCode: Int) {
            // Both accepted codes start the same intent, and only the request code reported back
            // differs. Any other code matches no branch, so nothing is started.
            when (requestCode) {
                ADDRESS_ADD_REQUEST_CODE -> {
                    fm.startActivityForResult(Intent(fm.context, AddressActivity::class.java), ADDRESS_ADD_REQUEST_CODE)
                }
                SELECT_PRE_ORDER_TIME_REQUEST_CODE -> {
                    fm.startActivityForResult(Intent(fm.context, AddressActivity::class.java), SELECT_PRE_ORDER_TIME_REQUEST_CODE)
                }
            }
        }
    }

    // Lazy, since BaseActivity.onCreate runs initView before getContentViewId.
    private val binding by lazy { AddressActivityBinding.inflate(layoutInflater) }

    override fun getContentViewId(): ViewGroup {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers the view model as an observer of this activity's lifecycle, so it receives the
        // activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Set before the pager is built, so the city is already in the view model when the pages
        // are created.
        viewModel.city = getSelectedCity()
        subscribeObservables()
        initViewPager()
        initListeners()
    }

    private fun getSelectedCity(): CityEntitySmall? {
        val sharedPrefs = PreferenceHelper.defaultPrefs(this)
        // The city is stored as JSON; a missing value yields null
        val city: CityEntitySmall? = try {
            Gson().fromJson(
                sharedPrefs.getString("pref_key_selected_products_city", null),
                CityEntitySmall::class.java
            )
        } catch (e: Exception) {
            null
        }
        Log.e("TAG", "city.id ${city?.id}, city.title ${city?.title}")
        return city
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // A null view gives a null id, and that id, like any unlisted one, matches no branch, so
        // the click is ignored.
        when (viewId) {
            R.id.addressToolbarBackButton -> handleBackClicked()
            R.id.addressToolbarCancelButton -> finish()
            // The meaning of the add button depends on the page: the page currently shown decides
            // what it does.
            R.id.addressAddButton -> getCurrentFragment().onButtonClick()
        }
    }

    /**
     * Called through AddressNavigationActivity to move one page to the right and refresh the page
     * that becomes current.
     */
    override fun navigateForward() {
        navigateTo(View.FOCUS_RIGHT)
    }

    private fun initViewPager() {
        // The pager always holds the fixed three-page array, so page indexes match the order of
        // ADDRESS_PAGES.
        binding.addressViewPager.adapter = FixedViewPagerAdapter(
            ADDRESS_PAGES,
            supportFragmentManager
        )
    }

    private fun subscribeObservables() {
        // Null emissions are skipped in these observers, so the button keeps its previous state or
        // text.
        viewModel.isActionButtonEnabled.observe(this) { enabled ->
            enabled?.let {
                binding.addressAddButton.isEnabled = it
            }
        }
        viewModel.buttonTitle.observe(this) { title ->
            title?.let {
                binding.addressAddButton.text = it
            }
        }
        viewModel.isKeyboardVisible.observe(this) { visible ->
            visible?.let {
                // The keyboard is shown or hidden only when some view has focus; otherwise the
                // request is dropped.
                currentFocus?.let { focus ->
                    if (it) {
                        keyboardUtil.showKeyboard(focus)
                    } else {
                        keyboardUtil.hideKeyboard(focus)
                    }
                }
            }
        }
        viewModel.userData.observe(this) { result ->
            when (result?.status) {
                // While loading, the button is disabled so the user cannot submit the address
                // again.
                Resource.Status.LOADING -> showLoading()
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    // If a success arrives with no user, the button is re-enabled but the activity
                    // stays open and returns no result.
                    result.data?.let { user ->
                        saveUserInfo(user)

                        val i = Intent()
                        val bundle = Bundle()
                        bundle.putParcelable(KEY_BUNDLE_ADDRESS, viewModel.address)
                        i.putExtra(ADDRESS_INTENT_EXTRA_BUNDLE, bundle)
                        setResult(RESULT_OK, i)
                        finish()
                    }
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    // The error is turned into a message and shown, and the activity stays open so
                    // the user can retry.
                    showToastMessage(errorUtil.getMessage(result.e))
                }
                else -> {}
            }
        }
    }

    private fun saveUserInfo(user: UserEntity) {
        PreferenceHelper.defaultPrefs(this)["pref_key_user"] = user
    }

    private fun initListeners() {
        binding.addressToolbar.addressToolbarBackButton.setOnClickListener(this)
        binding.addressToolbar.addressToolbarCancelButton.setOnClickListener(this)
        binding.addressAddButton.setOnClickListener(this)
    }

    private fun getCurrentFragment(): BaseAddressFragment {
        // Asks the adapter for the item at the current index. The cast assumes every page is a
        // BaseAddressFragment, which holds for the three pages in ADDRESS_PAGES.
        val adapter = (binding.addressViewPager.adapter as FixedViewPagerAdapter)
        return adapter.instantiateItem(binding.addressViewPager, binding.addressViewPager.currentItem) as BaseAddressFragment
    }

    private fun handleBackClicked() {
        // On the street page, back closes the activity without setting a result. On later pages,
        // back steps one page left.
        if (binding.addressViewPager.currentItem == 0) {
            finish()
        } else {
            navigateTo(View.FOCUS_LEFT)
        }
    }

    private fun navigateTo(direction: Int) {
        binding.addressViewPager.arrowScroll(direction)
        // updateUI runs after the scroll, so it reaches the page that is current once the move is
        // done.
        getCurrentFragment().updateUI()
    }

    private fun showLoading() {
        binding.addressAddButton.isEnabled = false
    }

    private fun hideLoading() {
        // Re-enables the button whatever the view model's isActionButtonEnabled last reported.
        binding.addressAddButton.isEnabled = true
    }
}
