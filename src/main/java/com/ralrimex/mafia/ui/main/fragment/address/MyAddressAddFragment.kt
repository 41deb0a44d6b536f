/*
 * Lets the user type a street name into the toolbar field and pick one of the suggested streets.
 * Each text change of 1 to 30 characters posts a delayed search message to the fragment's own
 * Handler and drops any pending one, so only input that stays unchanged for 500 ms reaches the
 * view model. The view model's addressData then fills the RecyclerView adapter and shows or hides
 * the progress bar. Tapping a suggestion opens MyAddressAddInfoFragment with that street. The
 * binding is assigned in getContentViewId, so no view may be touched before that runs.
 */
package com.ralrimex.mafia.ui.main.fragment.address

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.databinding.MyAddressAddFragmentBinding
import com.ralrimex.mafia.ui.adapters.address.AutocompleteAddressAdapter
import com.ralrimex.mafia.ui.address.AddressViewModel
import com.ralrimex.mafia.ui.core.BaseFragment
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint
class MyAddressAddFragment : Hilt_MyAddressAddFragment(), AutocompleteAddressAdapter.AddressSelectListener, TextWatcher,
    Handler.Callback {
    private lateinit var binding: MyAddressAddFragmentBinding
    private val viewModel by viewModels<AddressViewModel>()
    /**
     * The Handler is built with this fragment as its callback, so the debounced search messages
     * come back to handleMessage on the looper of the thread that creates the fragment.
     */
    private val handler = Handler(this)

    companion object {
        // Message id used to find and replace the pending search; MSG_DELAY is the debounce window
        // in milliseconds.
        private const val MSG_SEARCH_VALUE = 5734
        private const val MSG_DELAY: Long = 500

        private const val MAX_STREET_NAME_LENGTH = 30
        private const val MIN_STREET_NAME_LENGTH = 1
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = MyAddressAddFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() {
        // Every emission hides the progress bar first, and only LOADING shows it again. An error,
        // or a success with null data, leaves the current list as it is.
        observe(viewModel.addressData) {
            binding.progressBar.gone()

            when (it.status) {
                // update recyclerView with new data
                Resource.Status.SUCCESS -> it.data?.let { data -> updateAutocompleteRecyclerView(data) }

                // show progress based on status loading
                Resource.Status.LOADING -> binding.progressBar.visible()

                else -> {}
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
        initAutocompleteRecyclerView()
        (binding.rv.adapter as AutocompleteAddressAdapter).clear()
    }

    override fun onAddressSelected(address: Street) {

        setFragment(MyAddressAddInfoFragment.newInstance(address))
    }

    private var isNeedLoad = true


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, "a" (length 1) schedules a search. A 31-character input neither searches
        // nor clears, so the last suggestions stay on screen. An empty field clears the list.
        if (s.toString().length in MIN_STREET_NAME_LENGTH..MAX_STREET_NAME_LENGTH && isNeedLoad)
            loadAddresses(s.toString())
        else if (s.toString().length < MIN_STREET_NAME_LENGTH)
            (binding.rv.adapter as AutocompleteAddressAdapter).clear()
        isNeedLoad = true
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Handles the event of message
     *
     * @param msg of msg
     *
     * @return is the event has been handled
     */
    override fun handleMessage(msg: Message): Boolean {
        return when (msg.what) {
            MSG_SEARCH_VALUE -> {
                // msg.obj is the input string given to Message.obtain in loadAddresses. The
                // results arrive later through addressData, which subscribeObservables observes.
                viewModel.loadAddressAutocomplete(msg.obj as String, getSelectedCityId())
                true
            }
            else -> super.handleMessage(msg)
        }
    }

    /**
     * Initiates listeners
     */
    private fun initListeners() {
        binding.apply {
            toolbar.btnBack.setOnClickListener {
                parentFragmentManager.popBackStack()
                (rv.adapter as AutocompleteAddressAdapter).update(mutableListOf())
            }

            toolbar.et.addTextChangedListener(this@MyAddressAddFragment)
        }
    }

    /**
     * Initiates autocomplete recyclerView
     */
    private fun initAutocompleteRecyclerView() {
        binding.rv.apply {
            val itemDecoration = DefaultItemDecoration(
                leftOffset = resources.getDimensionPixelSize(R.dimen.general_16dp),
                topOffset = resources.getDimensionPixelSize(R.dimen.md_half_dimen),
                rightOffset = resources.getDimensionPixelSize(R.dimen.general_16dp),
                bottomOffset = resources.getDimensionPixelSize(R.dimen.general_16dp)
            )
            addItemDecoration(itemDecoration)

            // The fragment is passed as the select listener, so a tap on an item calls
            // onAddressSelected.
            adapter = AutocompleteAddressAdapter(Collections.emptyList(), this@MyAddressAddFragment)
        }
    }

    /**
     * Updates content of autocomplete recyclerView
     *
     * @param addresses - list for update autocomplete recycler view
     */
    private fun updateAutocompleteRecyclerView(addresses: List<Street>) {
        (binding.rv.adapter as AutocompleteAddressAdapter).update(addresses.toMutableList())
    }

    /**
     * Check if input from search field valid for any of found address
     * @return true if address was found and valid otherwise return false
     */
    private fun isAddressValid(input: String): Boolean {
        viewModel.addressData.value?.data?.let { locations ->
            locations.forEach {
                if (it.equals(input)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Try to find addresses this input
     * @param input is which user typed
     */
    private fun loadAddresses(input: String) {
        try {
            // The pending search is removed before the new one is posted. If "a", "ab" and "abc"
            // are typed within 500 ms of each other, only "abc" is searched.
            handler.removeMessages(MSG_SEARCH_VALUE)
            handler.sendMessageDelayed(Message.obtain(handler, MSG_SEARCH_VALUE, input), MSG_DELAY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
