/*
 * Shows saved addresses as text rows with a delete button, and sends row taps and delete taps to
 * the AddrCallback given at construction. setList fills the adapter's own list, which both the row
 * count and binding read.
 */
package com.ralrimex.mafia.ui.adapters.address

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.databinding.MyAddressItemBinding

class AddressAdapter(
    private val callback: AddrCallback
) : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {
    /**
     * This is the adapter's own copy of the rows. Later changes to the caller's list don't show
     * until setList is called again.
     */
    private val listA = mutableListOf<AddressEntity>()
    interface AddrCallback {
        fun onAddrClick(addr: AddressEntity)
        fun onAddrRemove(addr: AddressEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        val binding = MyAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressHolder(binding)
    }

    override fun getItemCount(): Int {
        return listA.size
    }

    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        val addr = listA[position]

        holder.binding.apply {
            tvAddress.text = addr.address
            // Listeners are set again on every bind because holders are reused, so each tap
            // reports the address bound now, not an earlier one.
            root.setOnClickListener {
                callback.onAddrClick(addr)
            }
            btnDelete.setOnClickListener {
                callback.onAddrRemove(addr)
            }
        }
    }

    fun setList(addresses: List<AddressEntity>) {
        listA.clear()
        listA.addAll(addresses)
        notifyDataSetChanged()
    }

    inner class AddressHolder(val binding: MyAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
