/*
 * Adapts a list of PagerItem objects to a ViewPager, using each page's inflated view as its own
 * key object. Each page is inflated from its item's layout, bound by that item and added to the
 * container. destroyItem removes that same view again.
 */
package com.ralrimex.mafia.ui.custom.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewsPagerAdapter<T>(
        private var itemList: List<PagerItem<T>>,
        private val layoutInflater: LayoutInflater
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(itemList[position].getLayoutId(), container, false)
        itemList[position].instantiateItem(view)
        container.removeView(view)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ViewGroup)
    }

    fun getItem(position: Int): PagerItem<T> {
        return itemList[position]
    }

    /**
     * Returns the index of the last card whose data equals item, or -1 when none matches;
     * comparison uses ==, so a null item matches cards with null data.
     */
    fun getPosition(item: T): Int {
        var position = -1
        for (card in itemList) {
            if (item == card.retrieveData()) {
                position = itemList.indexOf(card)
            }
        }
        return position
    }

    companion object {
        const val MAX_ITEMS_COUNT = 5
    }
}
