/*
 * Lists pre-order time slots and reports the tapped slot string to a PreOrderTimeClickListener.
 * Entries that contain the first entry are shown as they are. The other entries are read as HH:mm
 * start times, shown as a start–end range, and disabled once their start time has passed today.
 * Each holder compares against selectedTime to tick the checkbox. bind needs a non-empty list, and
 * slot entries must parse as HH:mm.
 */
package com.ralrimex.mafia.ui.adapters.address

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.AddressSelectItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PreOrderTimeAdapter(
    private val context: Context,
    private var itemsList: List<String>,
    private val selectedTime: String?,
    private val listener: PreOrderTimeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PreOrderTimeViewHolder).bind(context, itemsList, itemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PreOrderTimeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.address_select_item, parent, false),
            selectedAddress = selectedTime,
            listener = listener
        )

    class PreOrderTimeViewHolder(
        itemView: View,
        private val selectedAddress: String?,
        private val listener: PreOrderTimeClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = AddressSelectItemBinding.bind(itemView)

        fun bind(context: Context, itemsList: List<String>, item: String) {
            // The first entry always takes this branch, as does any entry that contains it; these
            // entries are never parsed or disabled. Their checkbox is also ticked when
            // selectedAddress holds the literal text "selectedAddress".
            if (item.contains(itemsList[0])) {
                binding.addressCheckBox.isChecked = item == selectedAddress || selectedAddress == "selectedAddress"
                binding.addressSelectTextView.text = item
                itemView.setOnClickListener { listener.onPreOrderTimeSelect(item) }
            } else {
                val dateStart = getTimeFromString(item,false)
                val dateEnd = getTimeFromString(item, true)

                // Example: entry "15:00" shows "15:00 - 16:30". Entry "23:00" shows "23:00 -
                // 00:30", since only hours and minutes are printed.
                val startPoint = getCurrentTimeString(dateStart)
                val endPoint = getCurrentTimeString(dateEnd)

                binding.addressSelectTextView.text = "$startPoint - $endPoint"

                // Both dates come from HH:mm text and fall on the same base day, so the comparison
                // is by time of day only.
                val currentTime = getCurrentDate()
                val timeActive = timeActive(currentTime, dateStart)

                // Example: at 14:30 a 14:00 slot has already started, so it is greyed, unticked
                // and made untappable, while a 15:00 slot stays selectable. The listener is set to
                // null because holders are reused and may still carry an earlier listener.
                if (timeActive) {
                    binding.addressLayout.setBackgroundResource(R.drawable.bg_rounded_fill_semi_white_8dp_radius)
                    binding.addressCheckBox.isChecked = false
                    itemView.setOnClickListener(null)
                } else {
                    binding.addressCheckBox.isChecked = isAddressSelected(item, selectedAddress)
                    itemView.setOnClickListener { listener.onPreOrderTimeSelect(item) }
                }
            }
        }

        // With addTime the parsed time is shifted forward by 90 minutes
        private fun getTimeFromString(time: String, addTime: Boolean): Date {
            val dateFormat = SimpleDateFormat("HH:mm")
            // Text that isn't HH:mm makes parse throw ParseException, and that exception
            // propagates out of bind.
            val date = dateFormat.parse(time)
            if (addTime && date != null) date.time = date.time + 5400000
            return date!!
        }

        @SuppressLint("SimpleDateFormat")
        private fun getCurrentDate(): Date {
            // Formatting the current time to HH:mm and parsing it back drops the date and seconds,
            // so the result falls on the same base day as getTimeFromString's result.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val currentTime = sdf.format(Date())
            return sdf.parse(currentTime)
        }

        @SuppressLint("SimpleDateFormat")
        private fun getCurrentTimeString(date: Date): String {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val currentTime = sdf.format(date)
            Log.e("TAG", sdf.format(date))
            return currentTime
        }

        // The check is strictly later, so a slot that starts in the current minute is still
        // selectable.
        private fun timeActive(currentDate: Date, dateFromList: Date) =
            currentDate > dateFromList


        // Selection needs an exact text match with the stored selection.
        private fun isAddressSelected(item: String, selectedAddress: String?) =
            item == selectedAddress
    }

    interface PreOrderTimeClickListener {
        fun onPreOrderTimeSelect(bonusesSelected: String)
    }
}
