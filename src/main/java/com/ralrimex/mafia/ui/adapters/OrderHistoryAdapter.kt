/*
 * Feeds a list of OrderEntity into RecyclerView rows inflated from profile_order_history_item, one
 * row per entry, and lets callers replace the whole list through updateData.
 */
package com.ralrimex.mafia.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.OrderEntity

class OrderHistoryAdapter(
    private var itemList: List<OrderEntity>
) : RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder>() {


    inner class OrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: OrderEntity) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): OrderHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.profile_order_history_item,
            parent,
            false
        )

        return OrderHistoryViewHolder(view)
    }

    /**
     * The row count follows whichever list updateData last set, or the constructor's list before
     * any update.
     */
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * Swaps in the new list and redraws every row with notifyDataSetChanged, because no per-item
     * diff is computed here.
     */
    fun updateData(itemList: List<OrderEntity>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
