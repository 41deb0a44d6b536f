/*
 * Lists cities with a pluralised restaurant count and highlights the card whose id matches
 * selectedItemId. Tapping a card stores its id as the selection, informs the listener, then
 * rebinds every row so the old highlight clears and the new one appears. The context field is
 * captured in onCreateViewHolder and read for colours while binding.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.databinding.CitySelectDailogItemBinding

class CitySelectDialogAdapter(
    private val cities: List<CityEntitySmall>,
    private val listener: CitySelectDialogAdapter.CitySelectListener,
    private var selectedItemId: Int?
) : RecyclerView.Adapter<CitySelectDialogAdapter.CitiesSelectDialogViewHolder>() {

    interface CitySelectListener {
        fun onCitySelected(city: CityEntitySmall)
    }

    /**
     * Set from the parent in onCreateViewHolder, before any bind that reads colours from it.
     */
    private lateinit var context: Context

    inner class CitiesSelectDialogViewHolder(
        itemView: View,
        private val listener: CitySelectListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding: CitySelectDailogItemBinding = CitySelectDailogItemBinding.bind(itemView)

        fun bind(item: CityEntitySmall) {
            binding.itemCitySelectRestCountTextView.text = getQuantityTitle(itemView.context.resources, item.restaurantCount)
            binding.itemCitySelectCityTitleTextView.text = item.title
            // Only a matching id gets the highlight colour; a null selection or any other id gets
            // white.
            if (selectedItemId == null || selectedItemId != item.id.toInt()) {
                binding.root.setCardBackgroundColor(context.getColor(R.color.white))
            } else {
                binding.root.setCardBackgroundColor(context.getColor(R.color.bg_page2))
            }
            binding.root.setOnClickListener {
                selectedItemId = item.id
                listener.onCitySelected(item)
                // A full rebind is used because the previously highlighted position is not
                // tracked, so its card must be redrawn too.
                notifyDataSetChanged()
            }
        }

        private fun getQuantityTitle(res: Resources, qnt: Int): String {
            // The count is passed twice: once to pick the plural form and once as the value filled
            // into that form.
            return res.getQuantityString(R.plurals.city_restaurants_count_title, qnt, qnt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitiesSelectDialogViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.city_select_dailog_item, parent, false)
        return CitiesSelectDialogViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: CitiesSelectDialogViewHolder, position: Int) {
        holder.bind(cities[position])
    }

    override fun getItemCount(): Int {
        return cities.size
    }
}
