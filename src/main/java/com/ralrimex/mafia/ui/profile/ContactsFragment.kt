/*
 * A feedback screen that sends a user's message together with the stored user's name and phone.
 * initView loads the user from preferences and sets up the listeners. Pressing continue with an
 * empty message outlines the field in red; otherwise sendFeedBack builds a ContactsSendEntity and
 * hands it to the view model. The view model's feedbackData then shows progress, a success snack
 * followed by going back, or an error dialog whose button sends again. The binding is set in
 * getContentViewId, and every listener depends on it.
 */
package com.ralrimex.mafia.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.ralrimex.mafia.MafiaApp
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.ContactsSendEntity
import com.ralrimex.mafia.data.models.TemplateParamsEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.databinding.ContactsFragmentBinding
import com.ralrimex.mafia.ui.custom.showSnack
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment() {

    private var user: UserEntity? = null
    private lateinit var binding: ContactsFragmentBinding
    private val vm: ProfileViewModel by viewModels()

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = ContactsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun subscribeObservables() = observe(vm.feedbackData) {
        // The progress bar is hidden first, so every status except LOADING leaves it hidden.
        gone(binding.progressBar)
        when (it.status) {
            Resource.Status.LOADING -> visible(binding.progressBar)
            Resource.Status.SUCCESS -> {
                showSnack(MafiaApp.appContext, binding.root, getString(R.string.successfully_sent))
                // After a successful send, the screen closes by popping the back stack.
                parentFragmentManager.popBackStack()
            }
            // The retry button calls sendFeedBack again, using the field's current text and the
            // same user.
            Resource.Status.ERROR -> showAlertMessageDialog(msg = errorUtil.getMessage(it.e), onButtonClickAction = {
                sendFeedBack()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The stored user is kept as JSON; a missing or malformed value leaves it null
        user =
            PreferenceHelper.defaultPrefs(requireContext()).getString("pref_key_user", null)
                .let {
                    try {
                        Gson().fromJson(it, UserEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.toolbar.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.toolbar.btnCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.phone_to_call))
            )
            startActivity(intent)
        }
        binding.editText2.addTextChangedListener(afterTextChanged = {
            if (!it.isNullOrEmpty()) {
                binding.editText2.setBackgroundResource(R.drawable.bg_page_4)
            }
        })
        binding.btnContinue.setOnClickListener {
            if (binding.editText2.text.isNullOrEmpty())
                binding.editText2.setBackgroundResource(R.drawable.bg_page_4_red_stroke)
            else sendFeedBack()
        }
    }

    fun sendFeedBack() {
        // When no user could be read from preferences, nothing is sent and the screen gives no
        // feedback.
        if (user != null) {
            val templateParams = TemplateParamsEntity(
                user!!.name!!,
                user!!.phone!!,
                binding.editText2.text.toString()
            )
            val dataToSend = ContactsSendEntity(templateParams)
            vm.sendFeedback(dataToSend)
        }
    }
}
