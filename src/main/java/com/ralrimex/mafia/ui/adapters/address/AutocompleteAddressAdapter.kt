/*
 * Lists street suggestions by name and reports the tapped Street to an AddressSelectListener. Each
 * holder keeps the listener and binds one Street per bind call. update and clear change which
 * streets are shown and then redraw all rows.
 */
package com.ralrimex.mafia.ui.adapters.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.databinding.MyAddressAddItemBinding

class AutocompleteAddressAdapter(
    private var addresses: MutableList<Street>,
    private val listener: AddressSelectListener
) : RecyclerView.Adapter<AutocompleteAddressAdapter.AutocompleteAddressViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutocompleteAddressViewHolder {
        return AutocompleteAddressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.my_address_add_item, parent, false),
            listener
        )
    }

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: AutocompleteAddressViewHolder, position: Int) {
        holder.bind(addresses[position])
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so the adapter and the caller
     * then share one list.
     */
    fun update(addresses: MutableList<Street>) {
        this.addresses = addresses
        notifyDataSetChanged()
    }

    fun clear() {
        // Empties the shared list object in place. This also empties the list the caller passed to
        // the constructor or to update.
        addresses.clear()
        notifyDataSetChanged()
    }

    interface AddressSelectListener {
        fun onAddressSelected(address: Street)
    }

    class AutocompleteAddressViewHolder(itemView: View, private val listener: AddressSelectListener) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = MyAddressAddItemBinding.bind(itemView)

        fun bind(address: Street) {
            binding.tv.text = address.name
            // Set on every bind because holders are recycled, so a tap reports the street shown
            // now.
            binding.root.setOnClickListener {
                listener.onAddressSelected(address)
            }
        }
    }
}
