/*
 * Shows a list of dates as selectable cards, formatted as a time, or as a day/month/year date when
 * isDate is set. Tapping a card stores its position as the selection, passes the date to the
 * callback and redraws every card, so only the selected position gets the highlighted background.
 * The context used for strings and colours is captured in onCreateViewHolder, so binding relies on
 * a holder having been created first.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.TimeSelectDailogItemBinding
import java.util.Date

class TimeSelectDialogAdapter(
    private val times: List<Date>,
    private val callback: TimeSelectListener,
    private var selectedItemId: Int, private val isDate: Boolean,
) : RecyclerView.Adapter<TimeSelectDialogAdapter.CitiesSelectDialogViewHolder>() {

    /**
     * These formatters use the device's default locale and time zone, and both are public fields.
     */
    val sdfTime = SimpleDateFormat("HH:mm")
    val sdfDate = SimpleDateFormat("dd/MM/yyyy")
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitiesSelectDialogViewHolder {
        context = parent.context
        return CitiesSelectDialogViewHolder(TimeSelectDailogItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: CitiesSelectDialogViewHolder, position: Int) {
        val item = times[position]
        holder.binding.apply {
            tvTime.text = sdfTime.format(item)
            if (isDate) {
                // Compares calendar days by formatting both the current moment and the item as
                // dd/MM/yyyy; on a match, the text becomes a string resource instead of the date.
                if (sdfDate.format(Date()) == sdfDate.format(item)) {
                    tvTime.text = context.getString(R.string.yesterday)
                } else {
                    tvTime.text = sdfDate.format(item)
                }
            }

            // position is captured at bind time, and since times never changes here it stays valid
            // until the next rebind.
            root.setOnClickListener {
                selectedItemId = position
                callback.onTimeSelected(item)
                notifyDataSetChanged()
            }
            // selectedItemId holds a position, not an id, so a starting value outside 0 to
            // times.size minus one leaves no card highlighted.
            if (selectedItemId == position)
                root.setCardBackgroundColor(context.getColor(R.color.bg_page2))
            else
                root.setCardBackgroundColor(context.getColor(R.color.white))
        }
    }

    override fun getItemCount() = times.size

    inner class CitiesSelectDialogViewHolder(val binding: TimeSelectDailogItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface TimeSelectListener {
        fun onTimeSelected(date: Date)
    }
}
