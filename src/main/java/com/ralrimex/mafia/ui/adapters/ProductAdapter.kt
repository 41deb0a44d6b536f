/*
 * Shows product cards with a title, price, image, first label and cart quantity controls, and can
 * narrow the shown items to one category. Binding reads filteredList, while productsList stays the
 * full source that every filter starts from. The add, plus and minus buttons change the item's
 * quantity in place, pass the item to addToCart and redraw only that row, which switches between
 * the add button and the counter.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.MainProductItemBinding
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

class ProductAdapter(
    private var productsList: List<ProductEntity>,
    private val listener: ProductClickListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    interface ProductClickListener {
        fun addToCart(product: ProductEntity)
        fun onProductClick(product: ProductEntity)
    }

    private lateinit var context: Context
    /**
     * The list the rows are bound from; positions index into it, and it starts as the full list.
     */
    private var filteredList: List<ProductEntity> = productsList

    inner class ProductViewHolder(
        val binding: MainProductItemBinding,
        private val listener: ProductClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductEntity) = with(binding) {
            mainProductItemTitle.text = item.title
            tvPrice.text = item.getPriceFormattedText()

            val pictureUrl = item.pictureUrl
            val mainProductItemImage = binding.mainProductItemImage
            setProductImage(pictureUrl, mainProductItemImage)

            root.setOnClickListener {
                listener.onProductClick(item)
            }

            // Takes-myself items display twice the stored quantity, so a quantity of 3 shows "6".
            if (item.isTakeMyself) {
                tvCount.text = (item.quantity * 2).toString()
            } else {
                tvCount.text = item.quantity.toString()
            }

            // A quantity of zero shows only the add button; any other value shows the plus and
            // minus counter.
            if (item.quantity == 0) {
                btnAddToCart.visible()
                cartBtnsC.gone()
            } else {
                btnAddToCart.gone()
                cartBtnsC.visible()
            }

            btnAddToCart.setOnClickListener {
                // The first add always sets the quantity to 1, whatever it was before, and the row
                // redraw swaps in the counter.
                item.quantity = 1
                listener.addToCart(item)
                notifyItemChanged(adapterPosition)
            }

            btnPlus.setOnClickListener {
                item.quantity++
                listener.addToCart(item)
                notifyItemChanged(adapterPosition)
            }

            btnMinus.setOnClickListener {
                // Going down to 0 makes the next redraw show the add button again.
                item.quantity--
                listener.addToCart(item)
                notifyItemChanged(adapterPosition)
            }

            val labels = item.labels
            if (labels.isNullOrEmpty()) {
                labelC.gone()
            } else {
                labelC.visible()
                // Only the first label is shown.
                labelNew.text = labels[0].titleUa
                try {
                    // parseColor throws on a colour string it cannot read; the catch leaves the
                    // background as it was.
                    labelNew.setBackgroundColor(Color.parseColor(labels[0].color))
                } catch (_: Exception) {
                }
            }

            val crossedPrice = item.crossedPrice
            // A positive crossed price marks the current price in red, and null or 0 resets it to
            // black.
            if (crossedPrice != null && crossedPrice > 0) {
                tvPrice.setTextColor(context.getColor(R.color.red))
            } else {
                tvPrice.setTextColor(context.getColor(R.color.black))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Assigned here before any bind, because bind and its helpers read it.
        this.context = parent.context
        val binding = MainProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding, listener)
    }

    override fun getItemCount() = filteredList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    fun filterItemsBySubCategory(id: Int) {
        // Always filters the full productsList, so calling it again replaces the earlier filter
        // instead of narrowing it further.
        addFilteredData(productsList.filter { it.idCategory == id })
    }

    fun resetFilter() {
        addFilteredData(productsList)
    }

    private fun addFilteredData(list: List<ProductEntity>) {
        filteredList = list
        notifyDataSetChanged()
    }

    /**
     * Replacing the source also drops any active category filter.
     */
    fun setItemsList(productsList: List<ProductEntity>) {
        this.productsList = productsList
        resetFilter()
        notifyDataSetChanged()
    }

    private fun ProductEntity.getPriceFormattedText(): String {
        return context.resources.getString(R.string.all_product_price, price.toString())
    }

    private fun getWeightFormattedText(weight: String, measure: String): String {
        return "$weight $measure"
    }

    /**
     * Loads the URL into the view with a crossfade, using the adapter's context.
     */
    private fun setProductImage(imageUrl: String?, mainProductItemImage: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions().crossFade())
            .into(mainProductItemImage)
    }

    /**
     * Returns the full source list, not the filtered rows.
     */
    fun getList() = productsList
}
