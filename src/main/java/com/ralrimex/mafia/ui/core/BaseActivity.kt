/*
 * Base for Hilt-injected activities: onCreate runs the subclass's initView, makes the status bar
 * transparent, then sets the view from getContentViewId as content. Toast requests pass through a
 * main-looper handler, and setFragment swaps fragments in the contentFrameLayout frame.
 */
package com.ralrimex.mafia.ui.core

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import androidx.core.view.WindowCompat
import com.ralrimex.mafia.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), Handler.Callback {
    companion object {
        /**
         * Message what code for a toast request; handleMessage acts only on this value.
         */
        const val SHOW_TOAST: Int = 0x1000
    }

    /**
     * Tied to the main looper, so messages sent from any thread are handled on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        setTransparentStatusBar()
        initFirebaseInstance()
        initFacebookLoggerInstance()
        setContentView(getContentViewId())
    }

    protected abstract fun getContentViewId(): ViewGroup

    protected abstract fun initView(savedInstanceState: Bundle?)

    private fun initFacebookLoggerInstance() {
    }

    private fun initFirebaseInstance() {
    }

    /**
     * Returns true for every message, so none fall through; obj must be a String when what is
     * SHOW_TOAST.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == SHOW_TOAST) {
            handleShowMessage(msg.obj as String)
        }
        return true
    }

    /**
     * Null messages are dropped; otherwise the toast appears once the main loop handles the
     * message.
     */
    protected fun showToastMessage(message: String?) {
        if (message == null) {
            return
        }
        val msg = Message()
        msg.what = SHOW_TOAST
        msg.obj = message
        handler.sendMessage(msg)
    }

    private fun handleShowMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    private fun setTransparentStatusBar() {
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Changes only the given bits, e.g. flags 0b0110 with bits 0b0010 and on false gives 0b0100;
     * writing attributes back applies them.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    fun setLightStatusBar(isLight: Boolean) {
        val window = window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // A light bar is white with dark icons via isAppearanceLightStatusBars; otherwise black.
        val color = if (isLight) R.color.white else R.color.black

        window?.statusBarColor = getColor(color)
        if (window != null) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
        }
    }

    protected fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        // The back stack entry is named by the fragment's class, so Back restores the replaced
        // fragment.
        if (addToBackStack) {
            supportFragmentManager.beginTransaction().replace(R.id.contentFrameLayout, fragment)
                .addToBackStack(fragment.javaClass.name).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.contentFrameLayout, fragment).commit()
        }
    }
}
