/*
 * Swipe-to-delete for the address list that exempts the add-address row. Returning 0 swipe
 * directions for DeliveryAddressAdapter.AddAddressViewHolder makes ItemTouchHelper ignore swipes
 * on it. Every other holder keeps the base callback's left swipe.
 */
package com.ralrimex.mafia.ui.custom.swipecallback

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.data.models.AddressEntity
import com.ralrimex.mafia.ui.adapters.address.DeliveryAddressAdapter

class AddressesSwipeToDeleteCallback(context: Context?,
                                     adapter: SwipeToDeleteAdapter<AddressEntity>,
                                     listener: SwipeToDeleteCallback.OnItemRemovedListener<AddressEntity>)
    : SwipeToDeleteCallback<AddressEntity>(context, adapter, listener) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is DeliveryAddressAdapter.AddAddressViewHolder) {
            return 0
        }
        return super.getSwipeDirs(recyclerView, viewHolder)
    }
}
