/*
 * Collects the phone number at the first login step and asks the view model to send an SMS code to
 * it. initView wires the field to the fragment's own text watching, a label watcher, a focus
 * listener that inserts a prefix into an empty field, and a skip button that opens MainActivity.
 * onViewCreated adds the continue button, which checks the number, logs an analytics event and
 * sends the code with '+' and spaces stripped, or else marks the field and label as errors. The
 * back button is hidden while this step is shown.
 */
package com.ralrimex.mafia.ui.login.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.LoginPhoneFragmentBinding
import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.addTextWatcher
import com.ralrimex.mafia.utils.disableErr
import com.ralrimex.mafia.utils.err

class LoginPhoneFragment : BaseLoginFragment() {

    private lateinit var binding: LoginPhoneFragmentBinding

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = LoginPhoneFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.loginPhoneEditText.addTextChangedListener(this)
        addTextWatcher(binding.tilPhone, binding.tvPhoneLabel)
        binding.tilPhone.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.loginPhoneEditText.text.isNullOrEmpty()) {
                // A focus gain on an empty field fills in the "+380" prefix, keeping any digits
                // already typed; the cursor goes after its 4 characters.
                binding.loginPhoneEditText.setText("+380")
                binding.loginPhoneEditText.setSelection(4)
            }
        }
        viewModel.isBackButtonVisible.value = false
        binding.btnSkip.setOnClickListener {
            // No flags are set and nothing is finished, so the login activity stays below
            // MainActivity on the back stack.
            startActivity(Intent(requireContext(), MainActivity::class.java))
        }
    }

    override fun isInputValid(input: String): Boolean {
        return userValidationUtil.isPhoneValid(input)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            // The check runs on the raw field text, prefix and spaces included, while the stripped
            // form is what gets sent.
            if (userValidationUtil.isPhoneValid(binding.loginPhoneEditText.text.toString())) {
                disableErr(binding.tvPhoneLabel)
                firebaseAnalytics.logEvent("registration1_number", null)
                viewModel.sendSmsCode(removePhoneMask(binding.loginPhoneEditText.text.toString()))
            } else {
                err(binding.tilPhone, " ")
                err(binding.tvPhoneLabel)
            }
        }
    }

    override fun updateUIData() {
        // Shows the stored phone; if it is empty, a later focus gain inserts the prefix again.
        binding.loginPhoneEditText.setText(viewModel.getCleanPhone())
        viewModel.isBackButtonVisible.value = false
        viewModel.actionButtonTitle.value = getString(R.string.all_next)
    }

    override fun onButtonClick() {
        // Do nothing.
    }

    private fun removePhoneMask(phone: String): String {
        // For example "+12 345 67" becomes "1234567"; only '+' and spaces are removed, so dashes
        // or brackets would pass through.
        var r = phone.replace("+", "")
        r = r.replace(" ", "")
        return r
    }
}
