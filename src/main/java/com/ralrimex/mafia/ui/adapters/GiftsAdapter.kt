/*
 * Shows gift products as a single-choice list. Tapping an unselected gift zeroes every gift's
 * quantity, sets the tapped one to 1 and reports it. Tapping an already selected gift keeps it
 * selected and still reports it. The checkbox is read from quantity on each bind, so the shared
 * product objects hold the choice.
 */
package com.ralrimex.mafia.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.PresentSelectItemBinding
import com.ralrimex.mafia.utils.getResString
import timber.log.Timber

class GiftsAdapter(
    private val listGifts: List<ProductEntity>,
    private val callback: GiftCallback
) :
    RecyclerView.Adapter<GiftsAdapter.GiftsHolder>() {

    inner class GiftsHolder(val biniding: PresentSelectItemBinding) :
        RecyclerView.ViewHolder(biniding.root)

    interface GiftCallback {
        fun onGiftClick(gift: ProductEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): GiftsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return GiftsHolder(PresentSelectItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return listGifts.size
    }

    override fun onBindViewHolder(holder: GiftsHolder, i: Int) {
        val gift = listGifts[i]
        Timber.d("gift $i = ${gift.price}")
        holder.biniding.apply {

            // Only one gift can be selected: clear all others before selecting this one
            root.setOnClickListener {
                if (gift.quantity == 0)
                    listGifts.forEachIndexed { index, obj ->
                        obj.quantity = 0
                        notifyItemChanged(index)
                    }
                // After clearing, quantity is 0 and becomes 1; when the gift was already selected
                // both checks fail, so tapping never deselects it.
                if (gift.quantity == 0)
                    gift.quantity = 1
                notifyItemChanged(i)
                callback.onGiftClick(gift)
            }

            tvTitle.text = gift.title
            // The first gift shows no price and every later one shows "+1" with the currency,
            // matching the 1 that CartAdapter.getTotalPrice adds per selected gift.
            if (i == 0){
                tvPrice.text = ""
            }else{
                tvPrice.text = "+1 ${getResString(R.string.all_uah)}"
            }
            presentCheckBox.isChecked = gift.quantity > 0
        }
    }
}
