/*
 * Collects the building, entrance, floor and flat for a street chosen earlier and submits them as
 * a new address. newInstance puts the Street into the arguments as a JSON string, and initView
 * decodes it, shows its name, hides the toolbar's edit field, and sets up the field watchers and
 * click handlers. Pressing add runs checkFireld over all four fields. It then passes the selected
 * city id, the street id and the four texts to addAddress. The addressDataUpdate stream then
 * drives the progress bar, and on success it pops back to the address list and shows a
 * confirmation.
 */
package com.ralrimex.mafia.ui.main.fragment.address

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.databinding.MyAddressAddInfoFragmentBinding
import com.ralrimex.mafia.ui.address.AddressViewModel
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.utils.addTextWatcher
import com.ralrimex.mafia.utils.err
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.text
import com.ralrimex.mafia.utils.visible

class MyAddressAddInfoFragment : BaseFragment() {

    companion object {
        /**
         * The Street is stored as a Gson JSON string, so initView must decode it with the same
         * Street class under the same bundle key.
         */
        fun newInstance(street: Street): MyAddressAddInfoFragment {
            val fragment = MyAddressAddInfoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_BUNDLE_STREET, Gson().toJson(street))
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_BUNDLE_STREET = "KEY_BUNDLE_STREET"
    }

    private lateinit var binding: MyAddressAddInfoFragmentBinding

    private var street: Street? = null

    private val vmAddr: AddressViewModel by viewModels()

    /**
     * The binding is kept in a lateinit field, so this must run before initView or
     * subscribeObservables touch binding.
     */
    override fun getContentViewId(container: ViewGroup?): ViewGroup =
        MyAddressAddInfoFragmentBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root

    override fun initView(savedInstanceState: Bundle?) {
        // If the key is missing, getString gives null and Gson's fromJson returns null for null
        // input, leaving street null; the address label then stays unset and the add button sends
        // nothing.
        street =
            Gson().fromJson(
                requireArguments().getString(KEY_BUNDLE_STREET),
                Street::class.java
            )
        street?.let {
            binding.tvAddress.setText(it.name)
        }
        binding.toolbar.et.gone()

        setTextWatchers()
        clicks()
    }

    override fun subscribeObservables() {
        super.subscribeObservables()
        observe(vmAddr.addressDataUpdate) { response ->
            binding.progressBar.gone()
            when (response.status) {
                Resource.Status.LOADING -> {
                    binding.progressBar.visible()
                }

                Resource.Status.SUCCESS -> {
                    // With flag 0 this pops every entry above the one named after
                    // MyAddressesFragment and keeps that entry, so any screens stacked above the
                    // list leave in one step; if no entry has that name, nothing is popped.
                    parentFragmentManager.popBackStack(
                        MyAddressesFragment::class.java.name,
                        0
                    )
                    showSnack(
                        requireContext(),
                        binding.root,
                        getString(R.string.address_successfully_added)
                    )
                }

                // A null exception or null message falls back to a fixed text.
                Resource.Status.ERROR -> showSnack(
                    requireContext(),
                    binding.root, response.e?.message ?: "Error update"
                )
            }
        }
    }

    private fun clicks() {
        binding.toolbar.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.btnAdd.setOnClickListener {
            // All four fields are required; nothing is read or sent unless every one is filled.
            if (checkFireld()) {
                val build = binding.tilBuild.text
                val entrance = binding.tilEntrance.text
                val floor = binding.tilFloor.text
                val flat = binding.tilFlat.text

                street?.let {
                    vmAddr.addAddress(
                        getSelectedCityId(),
                        it.id,
                        build,
                        entrance,
                        floor,
                        flat
                    )
                }
            }
        }
    }

    private fun checkFireld(): Boolean {
        // Every field is checked rather than stopping at the first failure, so all empty fields
        // are flagged together; e.g. an empty floor and flat flags both and returns false.
        var res = true

        if (binding.tilBuild.text.isNullOrEmpty()) {
            binding.tilBuild.err(" ")
            res = false
        }
        if (binding.tilEntrance.text.isNullOrEmpty()) {
            binding.tilEntrance.err(" ")
            res = false
        }
        if (binding.tilFloor.text.isNullOrEmpty()) {
            binding.tilFloor.err(" ")
            res = false
        }
        if (binding.tilFlat.text.isNullOrEmpty()) {
            binding.tilFlat.err(" ")
            res = false
        }
        return res
    }

    private fun setTextWatchers() {
        binding.tilBuild.addTextWatcher()
        binding.tilEntrance.addTextWatcher()
        binding.tilFloor.addTextWatcher()
        binding.tilFlat.addTextWatcher()
    }
}
