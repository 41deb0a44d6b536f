/*
 * Handles the order-result dialog's button. On success it stores null under the cart key, empties
 * the back stack, adds the order placed screen, logs an analytics event and starts the main
 * activity. On failure it hands back to the fragment to retry payment.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import android.content.Intent
import com.ralrimex.mafia.R
import com.ralrimex.mafia.ui.dialog.OrderCreateDialogFragment
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.utils.PreferenceHelper

class FinishOrderClickListener(private val success: Boolean,private val fragment: OrderCreateFragment) : OrderCreateDialogFragment.OrderCreateDialogClickListener {
    override fun onClick() {
        if (success) {
            with(PreferenceHelper) {
                defaultPrefs(fragment.requireContext()).set("KEY_PREF_CART", null)
            }
            // activity!! throws if the fragment is no longer attached.
            val fm = fragment.activity!!.supportFragmentManager
            // The range is read once and popBackStack is asynchronous, so each pass queues one
            // pop: with 3 entries, 3 pops are queued.
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack()
            }
            // The order placed screen comes up over the main screen once the pops are done.
            fm.beginTransaction().add(R.id.contentFrameLayout, OrderPlacedFragment.newInstance(fragment.vm.deliverType.value))
                .addToBackStack(null).commit()
            fragment.firebaseAnalytics.logEvent("order_received", null)
            fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))

        } else {
            fragment.handlePayClicked()
        }
    }
}
