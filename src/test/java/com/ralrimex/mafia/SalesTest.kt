/*
 * Opens the sales list from the drawer and checks two sales with their dates. Tapping the second
 * row must open a details fragment showing that sale's title, date and old price.
 */
package com.ralrimex.mafia

import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.ui.sales.SaleDetailsFragment
import com.ralrimex.mafia.ui.sales.SalesActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class SalesTest : MenuJobTest() {
    @Test
    fun theDrawerOpensTheCitysSalesAndASaleOpensItsDetails() {
        val sales = drawerTo(startMenu(), R.id.btnSales) as SalesActivity
        waitFor(sales.window.decorView, "-10% на самовивіз", "1 May 2024", "Сет Мафія за 899 грн", "1 June 2024")
        // Position 1 is the second sale, the 899 set.
        sales.findViewById<RecyclerView>(R.id.saleListRecyclerView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { sales.supportFragmentManager.fragments.any { it is SaleDetailsFragment && it.view != null } }
        val details = sales.supportFragmentManager.fragments.filterIsInstance<SaleDetailsFragment>().single().requireView()
        assertTrue(texts(details).containsAll(listOf("Сет Мафія за 899 грн", "1 June 2024", "Замість 999 грн.")))
    }
}
