/*
 * Swipe-to-delete for the card list that leaves the add-card row fixed.
 * CardsAdapter.AddCardViewHolder gets 0 swipe directions, so ItemTouchHelper never swipes it.
 * Every other holder uses the base left-swipe behaviour.
 */
package com.ralrimex.mafia.ui.custom.swipecallback

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.ui.adapters.card.CardsAdapter

class CardsSwipeToDeleteCallback(context: Context?,
                                 adapter: SwipeToDeleteAdapter<CardEntity>,
                                 listener: SwipeToDeleteCallback.OnItemRemovedListener<CardEntity>)
    : SwipeToDeleteCallback<CardEntity>(context, adapter, listener) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is CardsAdapter.AddCardViewHolder) {
            return 0
        }
        return super.getSwipeDirs(recyclerView, viewHolder)
    }
}
