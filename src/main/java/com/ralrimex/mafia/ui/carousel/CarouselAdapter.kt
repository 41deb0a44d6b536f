/*
 * Displays a list of ICarouselItem entries in a RecyclerView and keeps exactly one row
 * highlighted. The adapter stores the selected index, and onBindViewHolder gives that row accent
 * colours with the bg_btn_page_20 background, while every other row is black on white.
 * setItemChecked moves the highlight by rebinding the old row and the new row. Clicks go to the
 * listener with the row position and the item. Images load through a CategoryEntity cast, so items
 * must be categories.
 */
package com.ralrimex.mafia.ui.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CategoryEntity
import com.ralrimex.mafia.databinding.CarouselItemBinding
import com.ralrimex.mafia.utils.loadUrlSvg

class CarouselAdapter<T : ICarouselItem>(
    private var itemList: List<T>,
    private val listener: CarouselItemClickListener<T>
) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder<T>>() {

    /**
     * Index of the highlighted row. setItemsList resets it to 0 for a non-empty list, and
     * getSelectedItem resets it to 0 when the list is empty.
     */
    private var selectedItem = 0

    interface CarouselItemClickListener<T : ICarouselItem> {
        fun onCarouselItemClick(position: Int, item: T)
    }

    class CarouselViewHolder<T : ICarouselItem>(
        itemView: View,
        private val listener: CarouselItemClickListener<T>
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = CarouselItemBinding.bind(itemView)

        // Bind check item
        fun bindCheckedItem(item: T) = with(binding) {
            carouselItemTitleTextView.text = item.carouselTitle
            carouselItemTitleTextView.setTextColor(getColor(R.color.accent))
            root.setBackgroundResource(R.drawable.bg_btn_page_20)
            loadImage(item)
            ivImage.setColorFilter(getColor(R.color.accent))
            setClickListener(item)
        }

        private fun loadImage(item: T) {
            // Requires the item to be a CategoryEntity. Any other ICarouselItem, such as
            // DefaultCarouselItem, fails this cast with ClassCastException.
            binding.ivImage.loadUrlSvg((item as CategoryEntity).getImageUrl())
        }

        // Bind uncheck item
        fun bindUncheckedItem(item: T) = with(binding) {
            carouselItemTitleTextView.text = item.carouselTitle
            carouselItemTitleTextView.setTextColor(getColor(R.color.black))
            root.setBackgroundResource(R.color.white)
            loadImage(item)
            ivImage.setColorFilter(getColor(R.color.black))
            setClickListener(item)
        }

        // Set click listener
        private fun setClickListener(item: T) {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves. It can be RecyclerView.NO_POSITION while the holder is being removed.
            itemView.setOnClickListener {
                listener.onCarouselItemClick(adapterPosition, item)
            }
        }

        private fun getColor(colorId: Int): Int {
            return ContextCompat.getColor(itemView.context, colorId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carousel_item, parent, false)
        return CarouselViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(itemView: CarouselViewHolder<T>, position: Int) {
        // Chooses the style per position. With selectedItem = 2, row 2 gets bindCheckedItem and
        // every other row gets bindUncheckedItem.
        if (position == selectedItem) {
            itemView.bindCheckedItem(itemList[position])
        } else {
            itemView.bindUncheckedItem(itemList[position])
        }
    }

    fun setItemsList(itemList: List<T>) {
        this.itemList = itemList
        notifyDataSetChanged()
        // After the full refresh, setItemChecked(0) notifies the old selected index and row 0, so
        // the first item shows as selected.
        if (itemList.isNotEmpty()) {
            setItemChecked(0)
        }
    }

    fun setItemChecked(position: Int) {
        // Rebinds the old row and then the new one. Moving from 1 to 4 redraws row 1 unchecked and
        // row 4 checked. Passing the current position just redraws that one row.
        notifyItemChanged(selectedItem)
        selectedItem = position
        notifyItemChanged(selectedItem)
    }

    /**
     * Returns null for an empty list and resets the index to 0 as a side effect. Otherwise it
     * returns the item at the stored index.
     */
    fun getSelectedItem(): T? =
        if (itemList.isEmpty()) null.also { selectedItem = 0 }
        else itemList[selectedItem]

    /*
    Возвращает пару из позиции и категории
    */

    fun getCategoryDetailsAdapter(idCategory: Int): Pair<Int, CategoryEntity>? {
        // Element types are erased, so this cast itself never fails. Each element is cast when it
        // is read in the loop below.
        val categories = itemList as List<CategoryEntity>
        var position = 0
        var category: CategoryEntity? = null

        // Linear search that keeps the first match. For ids [5, 8, 8] and idCategory 8, the result
        // is (1, second element). No match gives null.
        for (index in categories.indices) {
            if (categories[index].id == idCategory) {
                category = categories[index]
                position = index
                break
            }
        }

        return if (category != null) Pair(position, category) else null
    }

}
