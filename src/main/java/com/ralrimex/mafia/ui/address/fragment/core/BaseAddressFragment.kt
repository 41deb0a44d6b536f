/*
 * Base for the address steps. It requires the host to be an AddressNavigationActivity and shares
 * one activity-scoped AddressViewModel across the steps. It also acts as the TextWatcher, whose
 * default onTextChanged drives the action button from the subclass's isInputValid.
 */
package com.ralrimex.mafia.ui.address.fragment.core

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.ralrimex.mafia.ui.address.AddressNavigationActivity
import com.ralrimex.mafia.ui.address.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseAddressFragment :
    Hilt_BaseAddressFragment(), TextWatcher {

    protected lateinit var addressNavigation: AddressNavigationActivity
    /**
     * Scoped to the activity, so every step reads and writes the same instance.
     */
    protected val viewModel: AddressViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here guarantees addressNavigation is set before any later use.
        if (activity !is AddressNavigationActivity) {
            throw IllegalArgumentException("Activity must implement AddressNavigationActivity")
        }
        addressNavigation = activity as AddressNavigationActivity
    }

    override fun subscribeObservables() {}

    protected abstract fun isInputValid(input: String): Boolean

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change re-evaluates validity. A null s becomes the string "null" through toString.
        viewModel.isActionButtonEnabled.value = isInputValid(s.toString())
    }

    protected fun EditText.setTextWithSelection(text: String?) {
        setText(text)
        // Moves the cursor to the end of the text just set.
        setSelection(this.text.length)
    }

    abstract fun updateUI()
    abstract fun onButtonClick()
}
