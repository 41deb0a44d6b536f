/*
 * Shows a dialog listing delivery times for an order and hands the confirmed one to a listener.
 * newInstance puts the working-hours string, delivery step and two timestamps into the arguments
 * and sets the listener field; onAttach fills that field from an OrderCreateFragment parent when
 * it is still empty. initView reads the arguments, builds the time list in a coroutine through
 * TimeHelper and passes it to setList, which preselects the first time. Row taps update
 * selectedDate through onTimeSelected, and the choose button sends selectedDate to the listener
 * and closes the dialog.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.TimeSelectDialogLayoutBinding
import com.ralrimex.mafia.ui.adapters.TimeSelectDialogAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeSelectDialog : Hilt_TimeSelectDialog(), TimeSelectDialogAdapter.TimeSelectListener {

    companion object {
        private const val KEY_BUNDLE_CS_SELECTED_TIME = "KEY_BUNDLE_CS_SELECTED_TIME"
        private const val KEY_BUNDLE_CS_TIME_DELIVERY = "KEY_BUNDLE_CS_TIME_DELIVERY"
        private const val KEY_BUNDLE_CS_TIME_TODAY = "KEY_BUNDLE_CS_TIME_TODAY"
        private const val KEY_BUNDLE_CS_TIME_SELECTED = "KEY_BUNDLE_CS_TIME_SELECTED"

        /**
         * The list only appears when working is non-empty, because initView skips building it
         * otherwise.
         */
        fun newInstance(
            working: String,
            timeDelivery: Int,
            today: Long,
            timeSelected: Long,
            listener: TimeSelectListener
        ): TimeSelectDialog {
            val dialog = TimeSelectDialog()
            val argsBundle = Bundle().apply {
                putString(KEY_BUNDLE_CS_SELECTED_TIME, working)
                putInt(KEY_BUNDLE_CS_TIME_DELIVERY, timeDelivery)
                putLong(KEY_BUNDLE_CS_TIME_TODAY, today)
                putLong(KEY_BUNDLE_CS_TIME_SELECTED, timeSelected)
            }
            dialog.arguments = argsBundle
            // The listener is kept only in this field, not in the arguments; a dialog that the
            // system rebuilds takes the order screen that shows it instead.
            dialog.listener = listener
            return dialog
        }
    }

    private lateinit var binding: TimeSelectDialogLayoutBinding
    /**
     * Stays null if neither newInstance nor onAttach supplies one; the choose button then only
     * closes the dialog.
     */
    private var listener: TimeSelectListener? = null
    val sdfTime = SimpleDateFormat("HH:mm")
    val sdfDay = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given to newInstance takes priority, since this runs only when the field is
        // still null.
        if (listener == null) listener = (parentFragment as? OrderCreateFragment)?.let { TimeChooseListener(it) }
    }

    override fun getContentViewId(container: ViewGroup?) : ViewGroup {
        binding = TimeSelectDialogLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.btnBack.setOnClickListener {
            dismiss()
        }

        val selectedTime = arguments?.getString(KEY_BUNDLE_CS_SELECTED_TIME)
        val timeDelivery = arguments?.getInt(KEY_BUNDLE_CS_TIME_DELIVERY)
        val timeToday = arguments?.getLong(KEY_BUNDLE_CS_TIME_TODAY)
        val timeSelected = arguments?.getLong(KEY_BUNDLE_CS_TIME_SELECTED)
        // Build the selectable times only when working hours and a delivery step are given
        if (!selectedTime.isNullOrEmpty() && timeDelivery != null) {
            // Runs in lifecycleScope, so the work is cancelled if the dialog's lifecycle ends
            // first, and setList runs on the main thread.
            lifecycleScope.launch {
                // getLong gives 0 for a missing key, so the fallback to the current time applies
                // only when there are no arguments.
                val now = timeToday?.let { Date(it) } ?: Date()
                setList(TimeHelper().getListDateFromAll(selectedTime, timeDelivery, now))
            }
        }

        binding.btnChoose.setOnClickListener {
            // If no time was tapped, this is the first offered time once the list is shown.
            listener?.onTimeChoose(selectedDate)
            dismiss()
        }
    }

    private fun convertListToDate(listString: List<String>): List<Date> {
        val listDate = mutableListOf<Date>()
        listString.forEach { date ->
            listDate.add(sdfTime.parse(date))
        }
        return listDate
    }

    /**
     * Starts as the moment the dialog object was created, so that time is reported if the list is
     * never filled.
     */
    private var selectedDate: Date = Date()
    fun setList(times: List<Date>) {
        // Skipped when the fragment has no context, which leaves the list empty and selectedDate
        // unchanged.
        context?.let {
            val decoration = DefaultItemDecoration(
                leftOffset = 0,
                topOffset = resources.getDimensionPixelSize(R.dimen.general_4dp),
                rightOffset = resources.getDimensionPixelSize(R.dimen.general_16dp),
                bottomOffset = resources.getDimensionPixelSize(R.dimen.general_16dp)
            )
            binding.rv.addItemDecoration(decoration)
            // This dialog is passed as the adapter's listener, so row taps come back through
            // onTimeSelected.
            val tItem = TimeSelectDialogAdapter(times, this, 0, false)
            // An empty list leaves selectedDate as it was.
            times.firstOrNull()?.let { first -> selectedDate = first }
            binding.rv.adapter = tItem
        }
    }

    /**
     * Only records the tapped time; nothing reaches the listener until the choose button is
     * pressed.
     */
    override fun onTimeSelected(date: Date) {
        selectedDate = date
    }

    /**
     * Called once for each press of the choose button, just before the dialog is dismissed.
     */
    interface TimeSelectListener {
        fun onTimeChoose(date: Date)
    }
}
