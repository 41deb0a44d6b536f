/*
 * Handles left swipes on RecyclerView rows and disables drag-to-move, since onMove always returns
 * false. A completed swipe looks up the item at the holder's adapter position and passes it to
 * OnItemRemovedListener. While the row slides, onChildDraw paints a colored background and a
 * delete icon in the gap opened on the right. Both fade as the row moves further left.
 */
package com.ralrimex.mafia.ui.custom.swipecallback

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R

@Suppress("unused")
open class SwipeToDeleteCallback<T>(private val context: Context?,
                                    private val adapter: SwipeToDeleteAdapter<T>,
                                    private val listener: OnItemRemovedListener<T>)
    : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * Null when context is null; the background then keeps ColorDrawable's default color.
     */
    private val deleteBackgroundColor: Int? by lazy {
        context?.let {
            ContextCompat.getColor(context, R.color.red)
        }
    }

    private val deleteIcon: Drawable? by lazy {
        context?.let {
            ContextCompat.getDrawable(context, R.drawable.ic_delete_black_24dp)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val item = adapter.getItem(viewHolder.adapterPosition)
        listener.onItemRemoved(item)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        val padding = itemView.resources.getDimensionPixelSize(R.dimen.general_16dp)
        val height = itemView.bottom - itemView.top
        // Example with right 1000 and dX -250: (1000 - 250) / 1000 = 0.75, times 255 gives 191. A
        // swipe past -right clamps to 0.
        val alpha = getAlpha(itemView, dX).toInt()
        val background = ColorDrawable()

        deleteBackgroundColor?.let {
            background.color = it
        }

        // Spans from the row's shifted right edge to padding beyond its right edge. With padding
        // 48 and dX -300, that is right - 252 to right + 48.
        background.setBounds(itemView.right + padding + dX.toInt(),
                itemView.top,
                itemView.right + padding,
                itemView.bottom)
        background.alpha = alpha
        background.draw(c)

        deleteIcon?.let {
            // The icon follows the swipe until there is room for it, then stays at the right edge
            val rightIconEdge = if (itemView.right - (itemView.right + dX) >= it.intrinsicWidth + 2 * padding)
                itemView.right - it.intrinsicWidth
            else
                padding * 2 + itemView.right + dX.toInt()
            val topIcon = itemView.top + (height - it.intrinsicHeight) / 2
            val bottomIcon = topIcon + it.intrinsicHeight
            it.setBounds(rightIconEdge,
                    topIcon,
                    rightIconEdge + it.intrinsicWidth,
                    bottomIcon)
            it.alpha = alpha
            it.draw(c)
        }

        // Called after the background and icon are painted, so the base callback moves the row
        // itself by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun getAlpha(itemView: View, dX: Float): Float {
        val alpha = (itemView.right.toFloat() + dX) / itemView.right
        if (alpha < 0) return 0f
        return alpha * ALPHA_FULL_OPAQUE
    }

    interface OnItemRemovedListener<T> {
        fun onItemRemoved(item: T)
    }

    companion object {
        const val ALPHA_FULL_OPAQUE = 255
    }
}
