/*
 * Lists delivery addresses to choose from, plus a row for adding a new address, and reports taps
 * through SelectAddressClickListener. Row count and view type depend on isInProfile: outside the
 * profile the add row follows the addresses, while in the profile it appears only when the list is
 * empty. Address rows show a checkbox, ticked for the entry that matches selectedAddress.
 * Swipe-to-delete reads entries through getItem, and removal goes through deleteItem.
 */
package com.ralrimex.mafia.ui.adapters.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.databinding.AddressSelectItemBinding
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteAdapter

class DeliveryAddressAdapter(
    private var itemsList: MutableList<AddressEntity>,
    private val selectedAddress: AddressEntity?,
    private val listener: SelectAddressClickListener,
    private var isInProfile: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeToDeleteAdapter<AddressEntity> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the add-address row and any other type is an address row; getItemViewType
        // chooses which.
        return if (viewType == 1) {
            AddAddressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.address_select_add_item, parent, false), listener
            )
        } else {
            AddressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.address_select_item, parent, false),
                selectedAddress, listener
            )
        }
    }

    override fun getItemCount(): Int {
        // Example: with 3 addresses the count is 3 in profile mode and 4 otherwise. With no
        // addresses it is 1 either way, and that single row is the add row.
        return if (isInProfile) {
            if (itemsList.isEmpty()) {
                1
            } else {
                itemsList.size
            }
        } else {
            when {
                itemsList.isEmpty() -> 1
                else -> itemsList.size + 1
            }
        }
    }

    /**
     * Valid only for address rows. The add row's position is past the end of itemsList, so passing
     * that position throws.
     */
    override fun getItem(position: Int): AddressEntity {
        return itemsList[position]
    }

    override fun getItemViewType(position: Int): Int {
        return if (isInProfile) {
            if (itemsList.isEmpty()) {
                1
            } else {
                0
            }
        } else {
            // Outside the profile, the position equal to the list size is the trailing add row;
            // for example, position 3 of 4 rows when there are three addresses.
            if (position != itemsList.size) {
                0
            } else {
                1
            }
        }
    }

    override fun onBindViewHolder(itemView: RecyclerView.ViewHolder, position: Int) {
        // Only address rows need binding, because the add row sets its click listener in its
        // constructor.
        if (itemView.itemViewType == 0) {
            (itemView as AddressViewHolder).bind(item = itemsList[position], isInProfile = isInProfile)
        }
    }

    fun deleteItem(address: AddressEntity) {
        // Removes the first entry equal to address and redraws all rows, so the add row and row
        // count follow the new size.
        itemsList.remove(address)
        notifyDataSetChanged()
    }

    class AddressViewHolder(itemView: View, private val selectedAddress: AddressEntity?, private val listener: SelectAddressClickListener) : RecyclerView.ViewHolder(itemView) {
        private val binding = AddressSelectItemBinding.bind(itemView)

        fun bind(item: AddressEntity, isInProfile: Boolean) {
            binding.addressSelectTextView.text =
                "${item.cityName}, ${item.streetName}, ${item.house}, ${item.flat}"
            binding.addressCheckBox.isChecked = isAddressSelected(item, selectedAddress)
            // In profile mode the checkbox is hidden, leaving the row as a plain list entry.
            if (isInProfile) binding.addressCheckBox.visibility = View.GONE
            itemView.setOnClickListener { listener.onAddressSelect(item) }
        }

        /**
         * An entry counts as selected when city, street, house and flat all match selectedAddress.
         * With no selection, a row matches only if all four of its fields are null.
         */
        private fun isAddressSelected(item: AddressEntity, selectedAddress: AddressEntity?) =
            (item.cityName == selectedAddress?.cityName && item.streetName == selectedAddress?.streetName)
                    && (item.house == selectedAddress?.house && item.flat == selectedAddress?.flat)
    }

    inner class AddAddressViewHolder(itemView: View, listener: SelectAddressClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        init {
            // listener is nullable here, so with no listener a tap does nothing.
            itemView.setOnClickListener { listener?.onAddNewAddressClick() }
        }
    }

    interface SelectAddressClickListener {
        fun onAddressSelect(address: AddressEntity)
        fun onAddNewAddressClick()
    }
}
