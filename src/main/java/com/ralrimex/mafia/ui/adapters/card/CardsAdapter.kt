/*
 * Feeds a RecyclerView with the user's CardEntity rows and takes part in swipe removal as a
 * SwipeToDeleteAdapter. The kind of each row comes from comparing its position with the list size.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only card rows.
 * deleteItem removes from the same list object the caller passed in, so the caller sees the
 * removal too, and then redraws every row.
 */
package com.ralrimex.mafia.ui.adapters.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CardType
import com.ralrimex.mafia.databinding.ProfileCardItemBinding
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteAdapter

/**
 * View type of the add-card row; card rows use type 0.
 */
private const val ITEM_VIEW_EMPTY_CARD = 1

class CardsAdapter(
    private var itemsList: MutableList<CardEntity>,
    private val listener: OnEmptyCardClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SwipeToDeleteAdapter<CardEntity> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM_VIEW_EMPTY_CARD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.empty_card_item,
                    parent, false
                )
            AddCardViewHolder(view, listener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.profile_card_item,
                    parent, false
                )
            CardViewHolder(view)
        }

    // A single add-card item is shown only while there are no cards
    override fun getItemCount(): Int = if (itemsList.isEmpty()) 1 else itemsList.size

    /**
     * With cards [A, B], positions 0 and 1 give 0, and position 2 is never asked for. With no
     * cards, position 0 equals size 0 and gives the add-card type.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == itemsList.size) ITEM_VIEW_EMPTY_CARD else 0

    override fun onBindViewHolder(itemView: RecyclerView.ViewHolder, position: Int) {
        // Add-card rows have nothing to bind; their click handler is set once when the holder is
        // created.
        if (itemView.itemViewType == 0) {
            (itemView as CardViewHolder).bind(itemsList[position])
        }
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileCardItemBinding.bind(itemView)
        private val cardNumberTextView = binding.personalOfficeCardNumber
        private val cardTypeImage = binding.personalOfficeCardTypeImage

        fun bind(item: CardEntity) {
            with(item) {
                cardNumberTextView.text = pan
                cardTypeImage.setImageDrawable(
                    getCardTypeImage(type, itemView.context)
                )
            }
        }

        /**
         * Any type other than VISA falls back to the Mastercard icon.
         */
        private fun getCardTypeImage(type: CardType, context: Context): Drawable? =
            if (type == CardType.VISA) {
                ContextCompat.getDrawable(context, R.drawable.ic_visa)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_mastercard)
            }
    }

    inner class AddCardViewHolder(itemView: View, listener: OnEmptyCardClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                listener?.onEmptyCardClick()
            }
        }
    }

    interface OnEmptyCardClickListener {
        fun onEmptyCardClick()
    }

    override fun getItem(position: Int) = itemsList[position]

    /**
     * Removes the first element equal to card. Deleting the last card drops the size to 0, so the
     * full redraw turns position 0 into the add-card row.
     */
    fun deleteItem(card: CardEntity) {
        itemsList.remove(card)
        notifyDataSetChanged()
    }
}
