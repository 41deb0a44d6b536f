/*
 * Provides a base for the app's Hilt-injected fragments. onViewCreated runs a fixed setup order
 * (analytics, LiveData hooks, view setup, subscriptions) that subclasses fill in through open and
 * abstract methods. Toast requests go through a main-looper Handler whose callback is this
 * fragment, so showToastMessage can be called from any thread. The user and selected city are read
 * back from default preferences as JSON with Gson, and a parse failure becomes null. Screens and
 * dialogs are shown through the parent fragment manager in the contentFrameLayout container.
 */
package com.ralrimex.mafia.ui.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.QrCodeEntity
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.ui.dialog.MessageDialogFragment
import com.ralrimex.mafia.ui.dialog.QrFragment
import com.ralrimex.mafia.ui.login.LoginActivity
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.error.IErrorUtil
import com.ralrimex.mafia.utils.permission.IPermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), Handler.Callback,IPermissionHandler {

    @Inject
    lateinit var errorUtil: IErrorUtil

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Bound to the main looper with this fragment as its Callback, so every message runs
     * handleMessage on the UI thread whatever thread sent it.
     */
    private val handler = Handler(Looper.getMainLooper(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The subclass builds and returns its own root; that group becomes the fragment's view.
        return getContentViewId(container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firebaseAnalytics is assigned before initView and subscribeObservables, so subclasses
        // may use it from there; observeLiveData runs before initView.
        initFirebaseInstance()
        initFacebookLoggerInstance()
        observeLiveData()
        initView(savedInstanceState)
        subscribeObservables()
    }

    override fun onPermissionGranted() {

    }

    override fun showRationale() {

    }

    companion object {
        /**
         * The Message.what code that handleMessage routes to handleShowMessage.
         */
        const val SHOW_TOAST = 4249
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            SHOW_TOAST -> {
                // The cast holds because showToastMessage only ever posts non-null Strings under
                // this code.
                handleShowMessage(msg.obj as String)
            }
        }
        // Returning true for every code, unknown ones included, marks the message as handled.
        return true
    }

    protected open fun subscribeObservables() {}

    protected abstract fun getContentViewId(container: ViewGroup?): ViewGroup

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected open fun observeLiveData() {}

    protected fun showToastMessage(message: String?) {
        // A null message is dropped without posting anything.
        message?.let {
            val msg = Message()
            msg.what = SHOW_TOAST
            msg.obj = it
            handler.sendMessage(msg)
        }
    }

    /**
     * The defaults call getString, so the fragment must be attached when the defaults are used; a
     * null action means that click runs nothing here.
     */
    fun showAlertMessageDialog(
        title: String = getString(R.string.all_error),
        msg: String = getString(R.string.all_server_error),
        bottomTitle: String = getString(R.string.all_reload),
        isCancelable: Boolean = true,
        onButtonClickAction: (()-> Unit)? = null,
        onCancelClickAction: (()-> Unit)? = null
    ) {
        MessageDialogFragment.newInstance(
            title,
            msg,
            bottomTitle,
            isCancelable,
            object : MessageDialogFragment.MessageDialogClickListener {
                override fun onPositiveClick() {
                    onButtonClickAction?.invoke()
                }
                override fun onCancelClick() {
                    onCancelClickAction?.invoke()
                }
            }).show(parentFragmentManager, null)
    }

    protected fun setFragment(fragment: Fragment, name: String? = null) {
        // Replace plus addToBackStack lets Back restore the previous fragment; name may be null.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.contentFrameLayout, fragment)
            .addToBackStack(name)
            .commit()
    }

    protected fun isUserLogged(): Boolean{
        val prefs = PreferenceHelper.defaultPrefs(requireContext())
        val userStr = prefs.getString("pref_key_user", null)
        // Gson returns null for a null string, which is the case when the key is absent; malformed
        // JSON throws and is caught, so both cases report not logged in.
        val user = try {
            Gson().fromJson(userStr, UserEntity::class.java)
        } catch (ex: Exception) {
            null
        }

        return user != null
    }

    private fun handleShowMessage(message: String) {
        activity?.applicationContext?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    private fun isActivityResumed(): Boolean {
        return activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
    }

    private fun initFirebaseInstance() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    private fun initFacebookLoggerInstance() {

    }

    /**
     * Bound to viewLifecycleOwner, so call it only while the view exists; the observer is removed
     * when the view is destroyed.
     */
    protected fun <T : Any> LiveData<T>.observe(consumer: (T) -> Unit) {
        this.observe(viewLifecycleOwner) {
            consumer(it)
        }
    }

    /**
     * The JVM name avoids a signature clash with the extension above, which also compiles to
     * observe(LiveData, Function1).
     */
    @JvmName("observeOf")
    protected fun <T : Any> observe(liveData: LiveData<T>, consumer: (T) -> Unit) = liveData.observe(consumer)

    protected fun <T : Any> LiveData<T>.safeObserve(consumer: (T) -> Unit) {
        this.observe(viewLifecycleOwner) {
            // Null values are skipped rather than passed to the consumer.
            it?.let { notNullValue ->
                consumer(notNullValue)
            }
        }
    }

    // Subclasses also read this as selectedCityId, a synthetic property of their Java Hilt_ bases;
    // a Kotlin member of that name would hide this function from them.
    fun getSelectedCityId(): Int {
        val prefs = PreferenceHelper.defaultPrefs(requireContext())
        val citySmallStr = prefs.getString("pref_key_selected_products_city", null)
        val citySmall = try {
            Gson().fromJson(citySmallStr, CityEntitySmall::class.java)
        } catch (ex: Exception) {
            null
        }

        // A missing preference, malformed JSON or a null id all yield 1.
        return citySmall?.id ?: 1
    }

    protected fun getSelectedCity(): CityEntitySmall?{
        val prefs = PreferenceHelper.defaultPrefs(requireContext())
        val citySmallStr = prefs.getString("pref_key_selected_products_city", null)
        return try {
            Gson().fromJson(citySmallStr, CityEntitySmall::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    protected fun getUser(): UserEntity?{
        val prefs = PreferenceHelper.defaultPrefs(requireContext())
        val userStr = prefs.getString("pref_key_user", null)
        return try {
            Gson().fromJson(userStr, UserEntity::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    protected fun showQrCodeFragment(){
        val user = getUser()
        // No user or no name opens login; a user without card_track gets a toast; otherwise the QR
        // screen is added over the current fragment, which stays underneath.
        if (user?.name != null) {
            if (user.card_track != null) {
                val fragment = QrFragment.newInstance(
                    QrCodeEntity(name = user.name,
                        bonusAmount = user.bonusAmount,
                        cardNo = user.card_track!!))
                parentFragmentManager
                    .beginTransaction()
                    .add(R.id.contentFrameLayout, fragment)
                    .addToBackStack("QrFragment")
                    .commit()
            } else {
                showToastMessage("not have card")
            }
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }
}
