package com.ralrimex.mafia

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.ui.main.MainActivity
import com.ralrimex.mafia.ui.main.fragment.order.OrderCreateFragment
import com.ralrimex.mafia.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class LayoutsTest : AppTest() {
    /** Every binding in databinding/ inflates its layout and finds each view it binds, of the class it binds. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        // LoginActivity's context, since login_activity's fragment container adds its fragment to the activity
        val inflater = LayoutInflater.from(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        val failed = File("../src/main/java/com/ralrimex/mafia/databinding").list()!!.sorted().mapNotNull { file ->
            val binding = Class.forName("com.ralrimex.mafia.databinding." + file.removeSuffix(".java"))
            runCatching {
                binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, FrameLayout(inflater.context), false)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context))
            }.exceptionOrNull()?.let { "$file: ${it.cause ?: it}" }
        }
        assertEquals("", failed.joinToString("\n"))
    }

    /** On a phone's drawn screen the main screen shows its first products, and the checkout hides what it is added over
     *  and has a word on each option box. */
    @Test
    fun aPhoneShowsTheFirstProductsAndAnOpaqueCheckoutWithWordedOptions() {
        val a = startApp { (it.findViewById<RecyclerView>(R.id.mainFragmentProductsRecyclerView)!!.adapter?.itemCount ?: 0) > 1 } as MainActivity
        idleUntil { !a.window.decorView.isLayoutRequested }
        val products = a.findViewById<RecyclerView>(R.id.mainFragmentProductsRecyclerView)!!
        fun View?.whole() = this != null && Rect().let { getGlobalVisibleRect(it) && it.width() == width && it.height() == height }
        assertTrue(products.getChildAt(0).whole() && products.getChildAt(1).whole())
        a.navigateToCreateOrder()
        idleUntil { a.supportFragmentManager.fragments.any { it is OrderCreateFragment && it.view != null } }
        val checkout = a.supportFragmentManager.fragments.first { it is OrderCreateFragment }.requireView()
        assertEquals(PixelFormat.OPAQUE, checkout.background?.opacity)
        val options = listOf(R.id.btnDelivery, R.id.btnPickUp, R.id.btnCallback, R.id.btnNotUse, R.id.btnUse, R.id.btnPickupDiscount, R.id.btnPromocode)
        assertEquals(emptyList<Int>(), options.filter { checkout.findViewById<TextView>(it)!!.text.isBlank() })
    }
}
