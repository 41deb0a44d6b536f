/*
 * Shows cards for picking one, checks the box of the card whose id equals selectedCardId, and
 * always ends the list with an add-card row. Both kinds of row report clicks to the single
 * SelectCardClickListener: a card row passes its bound CardEntity, and the add-card row only
 * signals the click. The selected id is fixed at construction, so a click does not move the check
 * mark here; reacting to the click is left to the listener.
 */
package com.ralrimex.mafia.ui.adapters.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CardType

private const val ITEM_VIEW_EMPTY_CARD = 1

class SelectableCardAdapter(
    private var itemsList: List<CardEntity>,
    private val selectedCardId: Int?,
    private val listener: SelectCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM_VIEW_EMPTY_CARD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.card_select_empty_item,
                    parent, false
                )
            AddCardViewHolder(view, listener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.card_select_item,
                    parent, false
                )
            CardViewHolder(view, selectedCardId, listener)
        }

    /**
     * One extra row holds the add-card item. Two cards give three rows: positions 0 and 1 for
     * cards, and position 2, equal to the list size, for the add-card row.
     */
    override fun getItemCount(): Int = itemsList.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == itemsList.size) ITEM_VIEW_EMPTY_CARD else 0

    override fun onBindViewHolder(itemView: RecyclerView.ViewHolder, position: Int) {
        if (itemView.itemViewType == 0) {
            (itemView as CardViewHolder).bind(itemsList[position])
        }
    }

    class CardViewHolder(
        itemView: View,
        private val selectedCardId: Int?,
        private val listener: SelectCardClickListener
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The non-null assertion throws when the holder is created if the layout lacks this view.
         */
        private val cardSelectPanTextView = itemView.findViewById<TextView>(R.id.cardSelectPanTextView)!!
        private val cardSelectImageView = itemView.findViewById<ImageView>(R.id.cardSelectImageView)!!
        private val cardCheckBox = itemView.findViewById<CheckBox>(R.id.cardCheckBox)!!

        fun bind(item: CardEntity) {
            with(item) {
                cardSelectPanTextView.text = pan
                cardSelectImageView.setImageDrawable(
                    getCardTypeImage(type, itemView.context)
                )
                // Cleared first because holders are reused; without this a recycled row could keep
                // an earlier check mark. A null selectedCardId leaves every box unchecked.
                cardCheckBox.isChecked = false
                selectedCardId?.let {
                    if (id == selectedCardId) {
                        cardCheckBox.isChecked = true
                    }
                }
            }
            // Set on every bind so that the click reports the card now shown in this reused
            // holder.
            itemView.setOnClickListener {
                listener.onCardSelect(item)
            }
        }

        private fun getCardTypeImage(type: CardType, context: Context): Drawable? =
            if (type == CardType.VISA) {
                ContextCompat.getDrawable(context, R.drawable.ic_visa)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_mastercard)
            }
    }

    class AddCardViewHolder(itemView: View, private val listener: SelectCardClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        private val emptyCardTitleTextView = itemView.findViewById<TextView>(R.id.emptyCardTitleTextView)!!

        /**
         * The click handler and title are set once here, since this row never gets data from
         * onBindViewHolder.
         */
        init {
            itemView.setOnClickListener {
                listener?.onEmptyCardClick()
            }
            emptyCardTitleTextView.text =
                itemView.context.resources.getString(
                    R.string.card_select_add_card_title
                )
        }
    }

    interface SelectCardClickListener {
        fun onCardSelect(card: CardEntity)
        fun onEmptyCardClick()
    }
}
