/*
 * Street-entry step of the address flow. Typed text is debounced through a Handler into
 * autocomplete requests on the shared view model. Returned streets fill the suggestion list and
 * decide whether the action button is on: it is enabled only when the field text exactly equals
 * one of the loaded street names. Picking a suggestion fills the field without starting a new
 * search, and the button click saves the street to the view model before navigating forward.
 */
package com.ralrimex.mafia.ui.address.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.databinding.AddressStreetFragmentBinding
import com.ralrimex.mafia.ui.adapters.address.AutocompleteAddressAdapter
import com.ralrimex.mafia.ui.address.fragment.core.BaseAddressFragment
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration

class AddressStreetFragment :
    BaseAddressFragment(),
    AutocompleteAddressAdapter.AddressSelectListener {

    companion object {
        /**
         * Text lengths 1..30 inclusive start a search. Longer text neither searches nor clears, so
         * the previous suggestions stay on screen.
         */
        private const val MIN_STREET_NAME_LENGTH = 1
        private const val MAX_STREET_NAME_LENGTH = 30
        /**
         * The code that links loadAddresses to handleMessage. removeMessages uses it to cancel a
         * pending search.
         */
        private const val MSG_SEARCH_VALUE = 5734
        /**
         * The debounce window in milliseconds. A search runs only after 500 ms with no further
         * typing.
         */
        private const val MSG_DELAY = 500L
    }

    private lateinit var binding: AddressStreetFragmentBinding
    /**
     * Messages sent through this handler are dispatched to handleMessage below.
     */
    private val handler = Handler(this)

    /**
     * A one-shot flag. onAddressSelected sets it to false to skip exactly one search, and every
     * onTextChanged sets it back to true.
     */
    private var isNeedLoad = true

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = AddressStreetFragmentBinding.inflate(
            layoutInflater,
            container,
            false,
        )
        return binding.root
    }

    override fun subscribeObservables() {
        with(viewModel) {
            addressData.observe(this@AddressStreetFragment) { resource ->
                if (resource?.status == Resource.Status.SUCCESS) {
                    resource.data?.let { addresses ->
                        updateAutocompleteRecyclerView(addresses)
                        // Validity is rechecked against the fresh results, because the current
                        // text may only now match a returned name.
                        isActionButtonEnabled.value =
                            isAddressValid(binding.addressStreetEditText.text.toString())
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
        initAutocompleteRecyclerView()
    }

    override fun isInputValid(input: String): Boolean {
        return isAddressValid(input)
    }

    override fun onButtonClick() {
        with(binding.addressStreetEditText) {
            // The street is stored before navigating, so it is already in the activity-shared view
            // model when the next step shows.
            viewModel.street = text.toString()
        }
        addressNavigation.navigateForward()
    }

    override fun updateUI() {
        with(viewModel) {
            buttonTitle.value = getString(R.string.all_next)
            isKeyboardVisible.value = true
        }
        with(binding) {
            with(addressStreetEditText) {
                with(viewModel) {
                    // Restoring a saved street fires onTextChanged. With isNeedLoad true, a name
                    // such as "Main" (length 4) schedules a search 500 ms later.
                    setTextWithSelection(street)
                }
            }
        }
    }

    override fun onAddressSelected(address: Street) {
        with(binding) {
            with(addressStreetEditText) {
                // Cleared before setText, whose onTextChanged then skips the search and resets it.
                this@AddressStreetFragment.isNeedLoad = false
                setTextWithSelection(address.name)
                // No results come for the picked name, so the button is checked here.
                viewModel.isActionButtonEnabled.value = isAddressValid(address.name)
            }
        }
    }

    /**
     * Does not call super, so typing never enables the button directly. The button is updated when
     * results arrive or a suggestion is picked.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, empty text (length 0) clears the list, while 31 characters do neither.
        if (s.toString().length in MIN_STREET_NAME_LENGTH..MAX_STREET_NAME_LENGTH && isNeedLoad) {
            loadAddresses(s.toString())
        } else {
            if (s.toString().length < MIN_STREET_NAME_LENGTH) {
                (binding.addressStreetAutoCompleteRecyclerView.adapter as AutocompleteAddressAdapter).clear()
            }
        }
        // The flag is reset on every change, so only the change made by onAddressSelected is
        // skipped.
        isNeedLoad = true
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_SEARCH_VALUE) {
            // msg.obj holds the input string placed there by loadAddresses.
            viewModel.loadAddressAutocomplete(msg.obj as String)
            return true
        }
        // Other message codes go to the inherited handling.
        return super.handleMessage(msg)
    }

    private fun initListeners() {
        binding.addressStreetEditText.addTextChangedListener(this)
    }

    private fun initAutocompleteRecyclerView() {
        val divider = with(requireContext().resources) {
            DefaultItemDecoration(
                getDimensionPixelSize(R.dimen.general_16dp),
                getDimensionPixelSize(R.dimen.md_half_dimen),
                getDimensionPixelSize(R.dimen.general_16dp),
                getDimensionPixelSize(R.dimen.general_16dp),
            )
        }
        binding.addressStreetAutoCompleteRecyclerView.addItemDecoration(divider)
        // The adapter starts empty and reports picks to this fragment through onAddressSelected.
        binding.addressStreetAutoCompleteRecyclerView.adapter = AutocompleteAddressAdapter(
            mutableListOf(),
            this,
        )
    }

    private fun updateAutocompleteRecyclerView(addresses: List<Street>) {
        ((binding.addressStreetAutoCompleteRecyclerView.adapter) as AutocompleteAddressAdapter)
            .update(addresses.toMutableList())
    }

    /**
     * The match is exact and case-sensitive against the latest loaded data. "main st" does not
     * match "Main St", and a null value or data gives false.
     */
    private fun isAddressValid(input: String): Boolean {
        var isValid = false
        viewModel.addressData.value?.data?.forEach {
            if (it.name == input) {
                isValid = true
            }
        }
        return isValid
    }

    // Debounces autocomplete requests: only the last input within the delay is searched.
    private fun loadAddresses(input: String) {
        try {
            // Dropping the pending message before posting means only the last input inside the
            // window is searched.
            handler.removeMessages(MSG_SEARCH_VALUE)
            handler.sendMessageDelayed(
                Message.obtain(
                    handler,
                    MSG_SEARCH_VALUE,
                    input,
                ),
                MSG_DELAY,
            )
        } catch (e: Exception) {
            // Failures are only printed, so that search is silently skipped.
            e.printStackTrace()
        }
    }
}
