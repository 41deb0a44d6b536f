/*
 * Works out order times from a restaurant's daily slot list, a comma-separated list of hour:minute
 * times, and picks that list per weekday. getListDateFromAll anchors every slot to the day of the
 * given date and returns the selectable times. Before the first slot, it returns the slots later
 * than the first slot plus prep time. When the date plus prep time reaches the last slot, it
 * returns the next day's slots on the same rule. Otherwise it returns the date plus prep time
 * followed by the later slots. The helpers read the shared date field, so getListDateFromAll must
 * set it first.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import com.ralrimex.mafia.data.models.RestaurantEntity
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class TimeHelper constructor() {

    /**
     * Day that getDateFromString anchors slots to; overwritten at the start of getListDateFromAll.
     */
    private var date = Date()

    suspend fun getListDateFromAll(
        listString: String,
        timeDelivery: Int,
        date: Date
    ): List<Date> {
        this.date = date
        // Entries must look like 9:00 or 18:30; a malformed entry throws on split or toInt.
        val listTimeString = listString.split(",")
        val time = date.time
        val inputMinTime = Calendar.getInstance()
        inputMinTime.time = date
        inputMinTime.add(Calendar.MINUTE, timeDelivery)
        Timber.d("time calPlus = ${inputMinTime.time}")
        val dateMinTime = getDateFromString(listTimeString[0], false)
        Timber.d("time 4 $time $dateMinTime ${dateMinTime.time}")
        // Example with slots 10:00,12:00,22:00 and prep 30: at 09:00 it returns 12:00 and 22:00
        // (only slots after 10:30); at 21:40 (22:10 ≥ 22:00) it returns tomorrow's 12:00 and
        // 22:00; at 11:00 it returns 11:30, 12:00 and 22:00.
        if (time < dateMinTime.time) {
            val list = getListDeliveryFull(listTimeString, timeDelivery, false)
            Timber.d("time 4 $list")
            return list
        } else {
            val minTimeLastToDay = getDateFromString(listTimeString[listTimeString.lastIndex], false)
            Timber.d("time 23:50 calPlus2 ${inputMinTime.time}  maxDate =$minTimeLastToDay")
            if (inputMinTime.time.time >= minTimeLastToDay.time) {
                val list = getListDeliveryFull(listTimeString, timeDelivery, true)
                Timber.d("time 23:50 $list")
                return list
            } else {
                val listLast = mutableListOf<Date>()
                Timber.d("time last calPlus2 ${inputMinTime.time} ")
                listTimeString.forEach {
                    val datePeriod = getDateFromString(it, false)
                    Timber.d("time last datePeriod $datePeriod ")
                    if (inputMinTime.time.time < datePeriod.time) {
                        listLast.add(datePeriod)
                    }
                }
                // The exact ready time goes first, so callers taking index 0 get it.
                listLast.add(0, inputMinTime.time)
                Timber.d("time 12:00 $listLast")
                return listLast
            }
        }
    }

    /**
     * Keeps the day, seconds and milliseconds of the shared date and replaces only hour and
     * minute; plusDate moves the result to the next day.
     */
    private fun getDateFromString(s: String, plusDate: Boolean): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val listD = s.split(":")
        calendar.set(Calendar.HOUR_OF_DAY, listD[0].toInt())
        calendar.set(Calendar.MINUTE, listD[1].toInt())
        if (plusDate) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return calendar.time
    }

    private fun getListDeliveryFull(
        listString: List<String>,
        timeDelivery: Int,
        plusDate: Boolean)
    : MutableList<Date> {
        val dateZero = getDateFromString(listString[0], plusDate)
        // Prep minutes converted to milliseconds and added to the first slot.
        val minDateTime = dateZero.time + timeDelivery * 60 * 1000
        val minDate = Date(minDateTime)
        Timber.d("time dateZero $dateZero minDate $minDate")
        return getListMinDate(listString, minDateTime, plusDate)
    }

    /**
     * Keeps the slots strictly later than minDate, in input order.
     */
    private fun getListMinDate(listString: List<String>, minDate: Long, plusDate: Boolean): MutableList<Date> {
        val list = mutableListOf<Date>()
        for (s in listString) {
            val dateString = getDateFromString(s, plusDate)
            if (minDate < dateString.time) list.add(dateString)
        }
        return list
    }

    /**
     * Returns the pick-up or delivery schedule string for the weekday of date; the schedule fields
     * themselves may be null.
     */
    fun getWorkRestaurant(rest: RestaurantEntity, date: Date, pickUp: Boolean): String? {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Sun")
                    rest.workSchedulePickupSun
                }
                else {
                    Timber.d("restWork deliv Sun")
                    rest.workScheduleDeliverySun
                }
            }
            Calendar.MONDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Mon")
                    rest.workSchedulePickupMon
                } else {
                    Timber.d("restWork deliv Mon")
                    rest.workScheduleDeliveryMon
                }
            }
            Calendar.TUESDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Tue")
                    rest.workSchedulePickupTue
                } else {
                    Timber.d("restWork deliv Tue")
                    rest.workScheduleDeliveryTue
                }
            }

            Calendar.WEDNESDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Wed")
                    rest.workSchedulePickupWed
                }
                else {
                    Timber.d("restWork deliv Wed")
                    rest.workScheduleDeliveryWed
                }
            }
            Calendar.THURSDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Thu")
                    rest.workSchedulePickupThu
                }
                else {
                    Timber.d("restWork deliv Thu")
                    rest.workScheduleDeliveryThu
                }
            }
            Calendar.FRIDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Fri")
                    rest.workSchedulePickupFri
                }
                else {
                    Timber.d("restWork deliv Fri")
                    rest.workScheduleDeliveryFri
                }
            }
            Calendar.SATURDAY -> {
                if (pickUp) {
                    Timber.d("restWork pickUp Sat")
                    rest.workSchedulePickupSat
                }
                else {
                    Timber.d("restWork deliv Sat")
                    rest.workScheduleDeliverySat
                }
            }
            else -> ""
        }
    }
}
