package com.ralrimex.mafia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The user has the 100 welcome bonuses; Київ takes bonuses, but not for the package or delivery. */
class BonusesTest : CheckoutJobTest() {
    @Test
    fun bonusesChosenInTheDialogAreTakenOffTheOrder() {
        courierCheckout("380671200301", 9301, "Маргарита", "Пепероні")
        tap(R.id.btnUse)
        assertTrue(seen().contains("100 bonuses"))
        type(R.id.bonusesEditText, "50")
        tap(R.id.bonusesAddButton)
        assertEquals(listOf("-50 UAH", "448 UAH"), listOf(text(R.id.tvBonusesValue), text(R.id.tvTotalPrice)))
        place()
        assertEquals(listOf("50", "448"), listOf("bonuses", "total_sum").map { orders()[0][it].asString })
        assertEquals(50, server.users["380671200301"]!!.json["bonus_amount"].asInt)
    }

    @Test
    fun bonusesAreCappedByTheBalanceAndByWhatTheyMayPayFor() {
        // Сет Мафія (899) may not be paid with bonuses: of 964 UAH (20 package, free delivery) they may pay 45.
        courierCheckout("380671200302", 9302, "Кола", "Сет Мафія")
        assertEquals("You can use up to 45 bonuses", text(R.id.tvMaxBonuses))
        tap(R.id.btnUse)
        type(R.id.bonusesEditText, "150")
        assertFalse(view(R.id.bonusesAddButton).isEnabled) // more than the balance
        type(R.id.bonusesEditText, "60")
        tap(R.id.bonusesAddButton)
        assertTrue(seen().contains("Not enough bonuses"))
        tap("OK")
        assertEquals("964 UAH", text(R.id.tvTotalPrice))
        type(R.id.etBonuses, "45")
        place()
        assertEquals(listOf("45", "919"), listOf("bonuses", "total_sum").map { orders()[0][it].asString })
    }
}
