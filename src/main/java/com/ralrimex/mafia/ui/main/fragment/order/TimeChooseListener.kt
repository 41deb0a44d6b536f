/*
 * Time dialog callback that logs the chosen date and passes it to the view model's setDate.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import java.util.Date
import timber.log.Timber

class TimeChooseListener(private val fragment: OrderCreateFragment) :  TimeSelectDialog.TimeSelectListener {

    override fun onTimeChoose(date: Date) {
        Timber.d("date comeback =${fragment.sdfDayTime.format(date)} ")
        fragment.vm.setDate(date)
    }
}
