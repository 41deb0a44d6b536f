/*
 * Lists restaurants with their title, working hours and phone numbers. Tapping the phone numbers
 * calls onCall, and the choose button calls onRestaurantsClick. The button is hidden when
 * fromActivity is true.
 */
package com.ralrimex.mafia.ui.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.databinding.RestaurantItemBinding
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

class RestaurantsAdapter(
    private val fromActivity: Boolean,
    private val callback: RestaurantsCallback
) :
    RecyclerView.Adapter<RestaurantsAdapter.RestaurantsHolder>() {

    inner class RestaurantsHolder(val binding: RestaurantItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val listR = mutableListOf<RestaurantEntity>()

    interface RestaurantsCallback {
        fun onRestaurantsClick(r: RestaurantEntity)
        fun onCall(r: RestaurantEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantsAdapter.RestaurantsHolder {
        return RestaurantsHolder(
            RestaurantItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return listR.size
    }

    override fun onBindViewHolder(holder: RestaurantsAdapter.RestaurantsHolder, position: Int) {
        val r = listR[position]
        val binding = holder.binding

        binding.tvRestAddress.text = r.title
        // Working hours come as HTML: null becomes empty text, and trim strips the whitespace left
        // around the converted markup.
        binding.tvWorkTime.text = Html.fromHtml(r.workingHours.orEmpty(), 0).trim()
        binding.tvPhone.text = r.phones

        binding.tvPhone.setOnClickListener {
            callback.onCall(r)
        }

        // The click listener is still set when the button is hidden, but a gone view cannot be
        // tapped.
        if (fromActivity) {
            binding.btnChoose.gone()
        } else {
            binding.btnChoose.visible()
        }

        binding.btnChoose.setOnClickListener {
            callback.onRestaurantsClick(r)
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown.
     */
    fun setList(list: List<RestaurantEntity>) {
        listR.clear()
        listR.addAll(list)
        notifyDataSetChanged()
    }
}
