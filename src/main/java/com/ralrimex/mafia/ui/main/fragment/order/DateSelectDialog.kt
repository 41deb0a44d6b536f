/*
 * Shows a dialog listing today and the next five days, lets the user pick one and sends the chosen
 * date to a DateSelectListener. initView builds the six dates and gives them to
 * TimeSelectDialogAdapter, which reports taps through onTimeSelected into selectedDate. The choose
 * button then forwards selectedDate and closes the dialog. The listener comes from newInstance or,
 * if it is still unset on attach, from a parent OrderCreateFragment.
 */
package com.ralrimex.mafia.ui.main.fragment.order

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.view.View
import android.view.ViewGroup
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.TimeSelectDialogLayoutBinding
import com.ralrimex.mafia.ui.adapters.TimeSelectDialogAdapter
import com.ralrimex.mafia.ui.custom.DefaultItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import timber.log.Timber

@AndroidEntryPoint
class DateSelectDialog : Hilt_DateSelectDialog(), TimeSelectDialogAdapter.TimeSelectListener {

    interface DateSelectListener {
        fun onDateChoose(date: Date)
    }


    companion object {
        private const val KEY_BUNDLE_CS_TIME_DELIVERY = "KEY_BUNDLE_CS_TIME_DELIVERY"
        private const val KEY_BUNDLE_CS_SELECTED_TIME = "KEY_BUNDLE_CS_SELECTED_TIME"
        private const val KEY_BUNDLE_CS_TIME_TODAY = "KEY_BUNDLE_CS_TIME_TODAY"

        /**
         * The listener is set only here; a dialog that the system rebuilds takes the order screen
         * that shows it instead.
         */
        fun newInstance(
            listener : DateSelectListener
        ) = DateSelectDialog().apply {
            this.listener = listener
        }
    }

    private lateinit var binding: TimeSelectDialogLayoutBinding

    val sdfTime = SimpleDateFormat("HH:mm")
    val sdfDay = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val sdfDayTime = SimpleDateFormat("dd/MM/yyyy")

    private var listener: DateSelectListener? = null
    /**
     * Set to the moment the dialog object is created, so pressing choose without tapping a day
     * sends today with that time.
     */
    private var selectedDate : Date = Date()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent is not an OrderCreateFragment, the listener stays null and the choose
        // button only dismisses.
        if (listener == null) listener = (parentFragment as? OrderCreateFragment)?.let { DateChooseListener(it) }
    }

    override fun getContentViewId(container: ViewGroup?): ViewGroup {
        binding = TimeSelectDialogLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) = with(binding) {

        btnBack.setOnClickListener {
            this@DateSelectDialog.dismiss()
        }
        val listDate = arrayListOf<Date>()

        // The range is inclusive, giving six dates. Each comes from a fresh Calendar, so every
        // date keeps the current time of day.
        for (i in 0..5) {
            val today : Calendar = Calendar.getInstance()
            today.add(Calendar.DAY_OF_YEAR , i)
            val date = today.time
            listDate.add(date)
        }

        setList(listDate)

        binding.btnChoose.setOnClickListener {

            // Days are compared as dd/MM/yyyy strings, so the time of day is ignored. For example,
            // if the list is built Monday at 14:30, picking Monday sends Monday 14:30, while
            // picking Wednesday sends Wednesday 00:01.
            if (sdfDayTime.format(Date()) == sdfDayTime.format(selectedDate)){
                listener?.onDateChoose(selectedDate)
            }else{
                // Days other than today start at 00:01
                val calender = Calendar.getInstance()
                calender.setTime(selectedDate)
                // Only the hour and minute are reset; seconds and milliseconds keep the values
                // they had when the list was built.
                calender.set(Calendar.HOUR_OF_DAY, 0)
                calender.set(Calendar.MINUTE, 1)
                Timber.d("date comeback =" + sdfDay.format(calender.time) + " ")
                listener?.onDateChoose(calender.time)
            }
            this@DateSelectDialog.dismiss()
        }
    }

    private fun setList(listTime: List<Date>) {
        // The list is filled only while the dialog has a context, since the item spacing is read
        // from resources.
        if (context != null) {
            binding.rv.addItemDecoration(
                DefaultItemDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.general_4dp),
                    resources.getDimensionPixelSize(R.dimen.general_16dp),
                    resources.getDimensionPixelSize(R.dimen.general_16dp)
                )
            )
            binding.rv.adapter  = TimeSelectDialogAdapter(listTime,this, 0 , true )
            binding.rv.apply {
            }
        }
    }

    /**
     * Called by the adapter when a day is tapped; the value is used only when choose is pressed.
     */
    override fun onTimeSelected(date: Date) {
        this.selectedDate = date
    }


}
