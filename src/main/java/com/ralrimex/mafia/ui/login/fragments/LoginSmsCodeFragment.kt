/*
 * Takes the SMS code from four fields, keeps each field's text in its own codeValue variable, and
 * submits the joined code to the view model for checking. Each field's watcher saves its text,
 * moves focus to the next field and clears the error styling, while emptying a field clears its
 * value and marks every field and the label as errors; the last field hides the keyboard once
 * filled. The confirm button requires exactly four digits before logging an analytics event and
 * calling checkIsCodeValid, and the resend link asks for a new code for the stored phone.
 */
package com.ralrimex.mafia.ui.login.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.LoginCodeFragmentBinding
import com.ralrimex.mafia.ui.login.fragments.core.BaseLoginFragment
import com.ralrimex.mafia.utils.disableErr
import com.ralrimex.mafia.utils.err

class LoginSmsCodeFragment : BaseLoginFragment() {
	private var codeValue1 = ""
	private var codeValue2 = ""
	private var codeValue3 = ""
	private var codeValue4 = ""
	private lateinit var binding: LoginCodeFragmentBinding
	/**
	 * Filled in initView in field order, so the error helpers act on no views until then, and
	 * would act on duplicates if initView ran twice.
	 */
	private val listCodeViews = mutableListOf<TextInputLayout>()

	companion object {
		private const val REQUIRED_SMS_CODE_LENGTH = 4
	}

	override fun getContentViewId(container: ViewGroup?): ViewGroup {
		binding = LoginCodeFragmentBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun initView(savedInstanceState: Bundle?) {
		setTextChanged()
		listCodeViews.add(binding.tilCode1)
		listCodeViews.add(binding.tilCode2)
		listCodeViews.add(binding.tilCode3)
		listCodeViews.add(binding.tilCode4)
		binding.loginCodeSendSmsAgain.setOnClickListener {
			viewModel.sendSmsCode(viewModel.getPhone())
		}
		viewModel.isBackButtonVisible.value = true

		// TextUtils.concat keeps the spans that Html.fromHtml builds from the "+38" prefix and the
		// clean phone, so only that part is styled.
		binding.textView4.text = TextUtils.concat(getString(R.string.enter_code_from_phone), " ", Html.fromHtml(
			getString(R.string.all_green_string, "+38" + viewModel.getCleanPhone()), Html.FROM_HTML_MODE_LEGACY
		))

		binding.btnConfirm.setOnClickListener {
			if (isCodeValid(getFullCode())) {
				firebaseAnalytics.logEvent("registration2_sms", null)
				viewModel.checkIsCodeValid(getFullCode())
			} else {
				setErrorViews()
			}
		}
	}

	private fun setErrorViews() {
		listCodeViews.forEach {
			err(it, " ")
		}
		err(binding.tvCodeLabel)
	}

	private fun disableErrorViews() {
		listCodeViews.forEach {
			disableErr(it)
		}
		disableErr(binding.tvCodeLabel)
	}

	override fun onButtonClick() {
		// Do nothing.
	}

	private fun setTextChanged() {
		addTextChange(binding.code1, binding.code2)
		addTextChange(binding.code2, binding.code3)
		addTextChange(binding.code3, binding.code4)
		// With no next field, code4 moves no focus; saveValueCode hides the keyboard instead.
		addTextChange(binding.code4, null)
	}

	private fun addTextChange(etThis: EditText, etNext: EditText?) {
		etThis.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				if (!s.isNullOrEmpty()) {
					saveValueCode(etThis, s.toString(), etNext)
					disableErrorViews()
				} else {
					// Passing null as next keeps focus on the field that was just emptied.
					saveValueCode(etThis, "", null)
					setErrorViews()
				}
			}
		})
	}

	private fun saveValueCode(etThis: EditText, text: String, etNext: EditText?) {
		// Matches the field against the binding's four views; a view that is none of them is
		// ignored.
		when (etThis) {
			binding.code1 -> {
				codeValue1 = text
				etNext?.requestFocus()
			}

			binding.code2 -> {
				codeValue2 = text
				etNext?.requestFocus()
			}

			binding.code3 -> {
				codeValue3 = text
				etNext?.requestFocus()
			}

			binding.code4 -> {
				codeValue4 = text
				if (text.isNotEmpty())
					keyboardUtil.hideKeyboard(binding.code4)
			}
		}
	}

	override fun isInputValid(input: String): Boolean {
		return isCodeValid(input)
	}

	private fun getFullCode(): String {
		// For example "1", "2", "" and "4" join to "124", whose length of 3 makes isCodeValid
		// reject it.
		return codeValue1 + codeValue2 + codeValue3 + codeValue4
	}

	override fun updateUIData() {
		viewModel.isBackButtonVisible.value = true
		viewModel.actionButtonTitle.value = getString(R.string.confirm)
		viewModel.isActionButtonEnabled.value = isInputValid(getFullCode())
	}

	private fun isCodeValid(code: String): Boolean {
		// isDigitsOnly returns true for an empty string, so only the length check rejects an empty
		// code.
		return TextUtils.isDigitsOnly(code) && code.length == REQUIRED_SMS_CODE_LENGTH
	}

	/**
	 * Public so that callers outside the class can mark all code fields and the label as wrong.
	 */
	fun setErrorCode() {
		setErrorViews()
	}
}
