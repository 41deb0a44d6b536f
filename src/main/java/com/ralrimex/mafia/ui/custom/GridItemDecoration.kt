/*
 * Gives each item offsets based on its column so that all columns come out the same width.
 */
package com.ralrimex.mafia.ui.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a GridLayoutManager's items evenly: margin around the grid and between columns and rows.
 */
class GridItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val column = position % spanCount
        // A right offset and the next column's left offset add up to margin. With margin 30 and 3
        // spans, columns 0, 1 and 2 get left/right 30/10, 20/20 and 10/30.
        outRect.left = margin - column * margin / spanCount
        outRect.right = (column + 1) * margin / spanCount
        if (position < spanCount) outRect.top = margin
        outRect.bottom = margin
    }
}
