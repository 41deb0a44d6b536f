/*
 * Shows a list of sales as cards, each with a Glide-loaded picture, a title and a date formatted
 * as day, full month name and year. The adapter holds the current list and hands each entry to a
 * view holder. The holder fills the bound views and reports taps on the whole row to the listener
 * given at construction. Replacing the list through updateData redraws every row, because no
 * per-item change is computed.
 */
package com.ralrimex.mafia.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.databinding.SaleListItemBinding

/**
 * saleList is replaced wholesale by updateData, and the positions passed to onBindViewHolder index
 * straight into it.
 */
class SaleListAdapter(
    private var saleList: List<SaleEntity>,
    private val listener: OnSaleItemClickListener
) : RecyclerView.Adapter<SaleListAdapter.SaleViewHolder>() {

    interface OnSaleItemClickListener {

        fun onSaleDetailsClicked(item: SaleEntity)

    }

    inner class SaleViewHolder(itemView: View, private val listener: OnSaleItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per holder and reused on every rebind, so each bind must
         * overwrite every view it sets.
         */
        private val binding = SaleListItemBinding.bind(itemView)

        fun bind(item: SaleEntity) {

            loadImage(item)

            binding.saleItemTitleTextView.text = item.title
            binding.saleItemSubTitleTextView.text = item.getFormattedDate("d MMMM yyyy")

            // The click listener is reassigned on each bind so that a recycled row reports the
            // item it now shows, not an earlier one.
            itemView.setOnClickListener { listener.onSaleDetailsClicked(item) }
        }

        private fun loadImage(item: SaleEntity) {
            // The same placeholder drawable covers both loading and failure, and ALL caches both
            // the source and the transformed image on disk.
            Glide.with(itemView.context)
                .load(item.pictureUrl)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.mafia_placeholder)
                        .error(R.drawable.mafia_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(binding.saleItemImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sale_list_item, parent, false)
        return SaleViewHolder(view, listener)
    }

    override fun getItemCount(): Int = saleList.size

    override fun onBindViewHolder(holder: SaleViewHolder, position: Int) {
        holder.bind(saleList[position])
    }

    fun updateData(saleList: List<SaleEntity>) {
        this.saleList = saleList
        // A full data-set change makes every visible row rebind, with no item animations.
        notifyDataSetChanged()
    }

}
