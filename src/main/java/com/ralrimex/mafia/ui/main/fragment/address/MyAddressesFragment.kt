/*
 * Lists the signed-in user's saved addresses and lets the user delete them. When opened for an
 * order, it returns the tapped address to the caller. initView builds the adapter, sets up the
 * click handlers, asks ProfileViewModel to load the user and subscribes. Each successful user load
 * stores the user in preferences and refills the list, filtered to the selected city when
 * fromOrder is set. A confirmed delete goes through AddressViewModel, and a successful delete
 * reloads the user so the list refreshes. The picked address goes back as a JSON string in a
 * fragment result under the two keys declared here.
 */
package com.ralrimex.mafia.ui.main.fragment.address

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.MyAdressesFragmentBinding
import com.ralrimex.mafia.ui.adapters.address.AddressAdapter
import com.ralrimex.mafia.ui.address.AddressViewModel
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.ui.dialog.LogoutDialogFragment
import com.ralrimex.mafia.ui.profile.ProfileViewModel
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key inside the result bundle that holds the chosen address as Gson JSON; onAddrClick writes the
 * same literal text.
 */
const val MY_ADDRESS_CHOOSE = "MY_ADDRESS_CHOOSE"
/**
 * Request key of the fragment result sent by onAddrClick; a listener must register under this key
 * to receive the chosen address.
 */
const val MY_ADDRESS_CALLBACK = "MY_ADDRESS_CALLBACK"

@AndroidEntryPoint
class MyAddressesFragment(fromOrder: Boolean = false) : Hilt_MyAddressesFragment(), AddressAdapter.AddrCallback {

    init { arguments = bundleOf("fromOrder" to fromOrder) }

    /** Read from the arguments, so a fragment that the system rebuilds still picks for the order. */
    private val fromOrder get() = requireArguments().getBoolean("fromOrder")

    private lateinit var binding: MyAdressesFragmentBinding
    private val vmAddr: AddressViewModel by viewModels()
    private val vmProfile: ProfileViewModel by viewModels()
    private var user: UserEntity? = null
    private lateinit var adapter: AddressAdapter

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = MyAdressesFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * setupAdapter must run before the observers deliver data, since they call setList on the
     * lateinit adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
        clicks()
        vmProfile.loadUser()
        observe()
    }

    private fun clicks() {
        binding.toolbar.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.btnAdd.setOnClickListener {
            // The add flow later pops back to this fragment by its class name.
            setFragment(MyAddressAddFragment())
        }
    }

    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    private fun observe() {
        // ERROR is ignored for the user load, so the previous list stays on screen with the
        // progress bar hidden.
        observe(vmProfile.userData) {
            binding.apply {
                progressBar.gone()
                when (it.status) {
                    Resource.Status.LOADING -> progressBar.visible()
                    Resource.Status.SUCCESS -> {
                        it.data?.let { user ->
                            saveUserInfo(user)
                            this@MyAddressesFragment.user = user
                            // Null and empty address lists both show the empty-state view.
                            if (user.addresses.isNullOrEmpty()) {
                                noAddressC.visible()
                                rv.gone()
                            } else {
                                noAddressC.gone()
                                rv.visible()
                                // When picking an address for an order, only show those in the selected city
                                if (fromOrder) {
                                    // Filtering can leave nothing even when the user has
                                    // addresses. For example, addresses in cities 1 and 2 with
                                    // selected city 3 give an empty but visible list, and the
                                    // empty-state view stays hidden.
                                    val addresses = user.addresses!!.filter { addr -> addr.cityId == selectedCityId }
                                    adapter.setList(addresses)
                                } else adapter.setList(user.addresses!!)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // Only data exactly true counts as a successful delete; false or null shows the same error
        // text as ERROR.
        observe(vmAddr.addressDataDelete) {
            binding.apply {
                progressBar.gone()
                when (it.status) {
                    Resource.Status.LOADING -> progressBar.visible()
                    Resource.Status.SUCCESS -> {
                        if (it.data == true) {
                            showSnack(requireContext(), root, getString(R.string.arress_remove_successfully))
                            // Reloading the user is what refreshes the list after a delete,
                            // through the userData observer above.
                            vmProfile.loadUser()
                        } else showSnack(requireContext(), root, getString(R.string.error_delete_Addr), false)
                    }
                    Resource.Status.ERROR -> showSnack(requireContext(), root, getString(R.string.error_delete_Addr), false)
                    else -> {}
                }
            }
        }
    }

    private fun setupAdapter() {
        adapter = AddressAdapter(this)
        binding.rv.adapter = adapter
        // The same 16dp dimension is passed for all four spacing arguments.
        binding.rv.addItemDecoration(
            DefaultItemDecoration(
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
                resources.getDimensionPixelSize(R.dimen.general_16dp),
            )
        )
    }

    /**
     * Taps do nothing outside order mode. The address is sent back as Gson JSON, so the receiver
     * must decode it as AddressEntity.
     */
    override fun onAddrClick(addr: AddressEntity) {
        if (fromOrder) {
            setFragmentResult("MY_ADDRESS_CALLBACK", bundleOf("MY_ADDRESS_CHOOSE" to Gson().toJson(addr)))
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Deletion is only requested from the dialog's onLogOut callback, using the address id
     * captured here.
     */
    override fun onAddrRemove(addr: AddressEntity) {
        LogoutDialogFragment.newInstance(getString(R.string.delete_address), object : LogoutDialogFragment.LogoutDialogClickListener {
            override fun onLogOut() {
                vmAddr.deleteAddr(addr.id)
            }
        }).show(parentFragmentManager, null)
    }

    private fun saveUserInfo(user: UserEntity) {
        PreferenceHelper.set(PreferenceHelper.defaultPrefs(requireContext()), "pref_key_user", user)
    }
}
