package com.ralrimex.mafia.ui.main.fragment.order

import java.util.Date
import timber.log.Timber

class DateChooseListener(private val fragment: OrderCreateFragment):DateSelectDialog.DateSelectListener {
    override fun onDateChoose(date: Date) {
        Timber.d("date comeback =${fragment.sdfDayTime.format(date)} ")
        fragment.vm.dateNew = date
        // Runs after dateNew is set and passes vm.dateNew as it stands then.
        fragment.vm.updateMinTime(fragment.vm.dateNew)
    }
}
