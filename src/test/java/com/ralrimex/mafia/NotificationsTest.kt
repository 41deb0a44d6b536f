/*
 * Checks the notification inbox opened from the drawer. Placing orders, and moving them at the
 * server, produces order and review notifications next to the welcome-bonus one. Tapping a
 * notification opens what it names. viewed reads back, through the API, whether each notification
 * is marked read.
 */
package com.ralrimex.mafia

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.ui.dialog.QrFragment
import com.ralrimex.mafia.ui.notification.NotificationActivity
import com.ralrimex.mafia.ui.orders.OrdersActivity
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsActiveFragment
import com.ralrimex.mafia.ui.orders.orderdetails.OrderDetailsFragment
import org.junit.Test

class NotificationsTest : OrdersAppTest() {
    /** Whether each of the user's notifications, newest first, is read at the server. */
    private fun viewed() = api("GET", "users/current/notifications").asJsonArray.map { it.asJsonObject["is_viewed"].asBoolean }

    /** Taps the notification titled [title]. */
    private fun tap(a: Activity, title: String) {
        // Taps only rows that are attached, and first() fails when none holds the title.
        val rv = a.findViewById<RecyclerView>(R.id.rv)!!
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(title) }.performClick()
        idleUntil { true }
    }

    @Test
    fun anOrderNotificationIsReadAndOpensTheOrder() {
        signIn("380501650001")
        val id = placeOrder(101 to 1)
        val inbox = fromDrawer(R.id.btnNotification) { shows(it, "Замовлення №$id прийнято", "Вітальні бонуси") }
        tap(inbox, "Замовлення №$id прийнято")
        follow { (it as OrdersActivity).top<OrderDetailsActiveFragment>() != null }
        // The order notification, newest first, is read, while the welcome bonus is still unread.
        idleUntil { viewed() == listOf(true, false) }
    }

    @Test
    fun reviewAndBonusNotificationsOpenWhatTheyNameAndAllAreMarkedRead() {
        signIn("380501650002")
        val id = placeOrder(101 to 1)
        // Finishing the order adds the review notification.
        server.moveOrder(id, "finished")
        val inbox = fromDrawer(R.id.btnNotification) { shows(it, "Оцініть замовлення №$id") } as NotificationActivity
        tap(inbox, "Оцініть замовлення №$id")
        // The details fragment must have its review open and its review button shown.
        follow { a -> (a as OrdersActivity).top<OrderDetailsFragment>()?.let { it.openReview && it.requireView().findViewById<View>(R.id.btnReview)!!.isShown } == true }
        tap(inbox, "Вітальні бонуси")
        idleUntil { inbox.supportFragmentManager.fragments.any { it is QrFragment } }
        // Back closes the QR view before Read All is tapped.
        inbox.onBackPressed()
        inbox.findViewById<View>(R.id.bntReadAll)!!.performClick()
        // Read All asks for confirmation in a child dialog, which must survive recreation and
        // still be confirmed.
        val turned = recreate(inbox) as NotificationActivity // the phone turns while the question shows
        confirmChild(turned)
        val dot = turned.findViewById<View>(R.id.notificationToolbar)!!.findViewById<View>(R.id.ivDotNew)!!
        // All three notifications are read, and both the Read All button and the toolbar dot hide.
        idleUntil { viewed() == listOf(true, true, true) && !turned.findViewById<View>(R.id.bntReadAll)!!.isShown && !dot.isShown }
    }
}
