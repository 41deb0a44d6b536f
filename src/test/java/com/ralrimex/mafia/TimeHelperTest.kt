package com.ralrimex.mafia

import com.google.gson.Gson
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.ui.main.fragment.order.TimeHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat

/** The pick-up and delivery slots the checkout offers from a restaurant's hours (plain JVM, no app). */
class TimeHelperTest {
    private val format = SimpleDateFormat("EEE HH:mm")
    private fun at(time: String) = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-06-12 $time") // a Wednesday
    private fun slots(hours: String, minutes: Int, time: String) =
        runBlocking { TimeHelper().getListDateFromAll(hours, minutes, at(time)) }.map { format.format(it) }

    private val hours = "10:00,13:00,16:00,19:00,22:00"

    @Test
    fun slotsStartWhenTheKitchenCanBeReady() {
        // before opening: the slots after opening time plus the cooking time
        assertEquals(listOf("Wed 13:00", "Wed 16:00", "Wed 19:00", "Wed 22:00"), slots(hours, 25, "09:00"))
        // open: as soon as it is ready, then the later slots
        assertEquals(listOf("Wed 12:30", "Wed 13:00", "Wed 16:00", "Wed 19:00", "Wed 22:00"), slots(hours, 30, "12:00"))
        // too late for the last slot: the next day's
        assertEquals(listOf("Thu 13:00", "Thu 16:00", "Thu 19:00", "Thu 22:00"), slots(hours, 25, "21:50"))
    }

    @Test
    fun eachDayHasItsOwnPickUpAndDeliveryHours() {
        val days = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")
        val rest = Gson().fromJson(Gson().toJson(days.flatMap { d -> listOf("pickup", "delivery").map { "work_schedule_${it}_$d" to "$it $d" } }
            .toMap()), RestaurantEntity::class.java)
        days.forEachIndexed { i, d -> // 2024-06-10 is a Monday
            val date = SimpleDateFormat("yyyy-MM-dd").parse("2024-06-${10 + i}")
            assertEquals("pickup $d", TimeHelper().getWorkRestaurant(rest, date, true))
            assertEquals("delivery $d", TimeHelper().getWorkRestaurant(rest, date, false))
        }
    }
}
