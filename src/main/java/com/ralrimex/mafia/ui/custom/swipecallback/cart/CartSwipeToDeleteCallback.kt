/*
 * Cart-row variant of SwipeToDeleteCallback typed to CartProductEntity; the constructor forwards
 * the context, adapter and removal listener to the base class unchanged.
 */
package com.ralrimex.mafia.ui.custom.swipecallback.cart

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.ralrimex.mafia.data.models.CartProductEntity
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteAdapter
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteCallback

class CartSwipeToDeleteCallback(
    context: Context?,
    adapter: SwipeToDeleteAdapter<CartProductEntity>,
    listener: SwipeToDeleteCallback.OnItemRemovedListener<CartProductEntity>
) : SwipeToDeleteCallback<CartProductEntity>(context, adapter, listener) {

    /**
     * Only delegates to the base callback, so cart rows allow the same swipe directions as the
     * generic one.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return super.getSwipeDirs(recyclerView, viewHolder)
    }
}
