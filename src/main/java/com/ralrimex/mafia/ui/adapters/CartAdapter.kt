/*
 * Displays cart products with image, title, combined price, count, chosen extras and an optional
 * label, and lets the user increment, decrement or remove each one. The buttons change quantity
 * directly on the shared ProductEntity, then notify CartItemClickListener so the owner can apply
 * the change. updateData swaps in a new list. getTotalPrice gives the per-unit price used for each
 * row's total. getItem serves the SwipeToDeleteAdapter interface. The context field is only
 * assigned in onCreateViewHolder, so binding relies on a holder having been created first.
 */
package com.ralrimex.mafia.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.CartProductEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.CartItemBinding
import com.ralrimex.mafia.ui.custom.swipecallback.SwipeToDeleteAdapter
import com.ralrimex.mafia.ui.dialog.LogoutDialogFragment
import com.ralrimex.mafia.utils.getResString
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible
import java.text.DecimalFormat

class CartAdapter(
    private val activity: FragmentActivity,
    private var cartList: List<ProductEntity>,
    private val listener: CartItemClickListener
) :
    RecyclerView.Adapter<CartAdapter.CartItemViewHolder>(), SwipeToDeleteAdapter<ProductEntity> {

    /**
     * Assigned from the parent in onCreateViewHolder and used for the delete-confirmation text, so
     * it is only ready once a holder exists.
     */
    private lateinit var context: Context

    private var recentlyDeletedItem: CartProductEntity? = null
    private var recentlyDeletedItemPosition: Int? = null

    inner class CartItemViewHolder(val binding: CartItemBinding, val listener: CartItemClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductEntity) {
            with(binding) {
                setProductImage(orderDetailsItemImageView, item.pictureUrl)

                // Drops trailing zeros and keeps at most two decimals, so 120.0 prints as "120"
                // and 99.5 as "99.5".
                val df = DecimalFormat("###.##")

                cartItemProductTitle.text = item.title

                updatePrice(this, df, item)

                // For take-away items the shown count is doubled, e.g. quantity 3 shows "6", while
                // the price still uses the stored quantity.
                tvCount.text = (if (item.isTakeMyself) item.quantity*2 else  item.quantity).toString()

                val add = getAdds(item)

                if (add.isNotEmpty()) {
                    addsC.visible()
                    tvAdds.text = add
                } else {
                    addsC.gone()
                }

                deleteItem.setOnClickListener {
                    // Quantity is zeroed before the product reaches onRemoveClick.
                    item.quantity = 0
                    listener.onRemoveClick(item)
                }

                btnPlus.setOnClickListener {
                    item.quantity++
                    listener.onAddClick(item)
                    // Rebinding refreshes both the count and the price for the new quantity.
                    notifyItemChanged(adapterPosition)
                }

                // Dropping to zero asks for confirmation and keeps one item until confirmed
                btnMinus.setOnClickListener {
                    item.quantity--
                    if (item.quantity == 0){

                        try {
                            // On confirm the zeroed product is reported through onAddClick, not
                            // onRemoveClick.
                            LogoutDialogFragment.newInstance(context.getString(R.string.do_you_want_delet_product) +" "+ item.title + "?", object : LogoutDialogFragment.LogoutDialogClickListener {
                                override fun onLogOut() {
                                    item.quantity = 0
                                    listener.onAddClick(item)
                                    notifyItemChanged(adapterPosition)
                                }
                            }).show(activity.supportFragmentManager, null)
                        } catch (e: ClassCastException) {

                        }

                        // Runs right after the dialog is shown, not when it is answered, so the
                        // row keeps quantity 1 unless the confirm callback later sets it to 0.
                        item.quantity = 1
                    }else
                    {
                        // Quantity is still positive, so the change is reported and the row
                        // rebound at once.
                        listener.onAddClick(item)
                        notifyItemChanged(adapterPosition)
                    }
                }

                // Only the first label is shown; a colour string that Color.parseColor rejects
                // leaves the default background because the exception is swallowed.
                if (item.labels.isNullOrEmpty()) {
                    labelC.gone()
                } else {
                    labelC.visible()
                    labelNew.text = item.labels!![0].titleUa
                    try {
                        labelNew.setBackgroundColor(Color.parseColor(item.labels!![0].color))
                    } catch (ex: Exception) {
                    }

                }
            }
        }

        private fun updatePrice(binding: CartItemBinding, df: DecimalFormat, item: ProductEntity) {
            // Row total is per-unit price times quantity, e.g. getTotalPrice 150 and quantity 2
            // shows "300" plus the currency.
            binding.tvPrice.text = "${df.format(getTotalPrice(item) * item.quantity)} ${getResString(R.string.all_uah)}"
        }

        // First selected gift followed by selected additions, comma separated
        private fun getAdds(item: ProductEntity): String {

            var add = ""
            item.gifts?.let {
                for (i in it.indices) {
                    // Selection here means quantity exactly 1, whereas getTotalPrice counts any
                    // quantity above zero.
                    if (it[i].quantity == 1) {
                        add += it[i].title
                        break
                    }
                }

            }
            item.additions?.let {
                for (i in it) {
                    if (i.quantity == 1) {
                        if (add.isNotEmpty()) add += ", "
                        add += i.title
                    }
                }
            }

            return add
        }

        private fun setProductImage(imageView: ImageView, imageUrl: String?) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }

    }

    interface CartItemClickListener {
        fun onRemoveClick(product: ProductEntity)
        fun onAddClick(product: ProductEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        context = parent.context
        val binding = CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(cartList[position])
    }

    override fun getItemCount(): Int = cartList.size

    /**
     * Lets the swipe-to-delete handling fetch the product at a swiped position.
     */
    override fun getItem(position: Int): ProductEntity = cartList[position]

    fun updateData(cartList: List<ProductEntity>) {
        // Keeps a new list built from the argument, so later structural changes to the caller's
        // list do not affect the adapter; all rows are then rebound.
        this.cartList = cartList.toMutableList()
        notifyDataSetChanged()
    }

    // Base price plus selected additions; each selected gift adds 1
    fun getTotalPrice(product: ProductEntity): Int {
        // Example: price 100 with selected additions at 20 and 15 and one selected gift gives 100
        // + 20 + 15 + 1 = 136.
        var price = product.price
        product.additions?.forEach { if (it.quantity > 0) price += it.price }
        product.gifts?.forEach { if (it.quantity > 0) price += 1 }
        return price
    }

    /**
     * Returns the current list, holding the same objects the row buttons mutate.
     */
    fun getItems(): List<ProductEntity> {
        return cartList
    }

    private fun getPrice(): Double {
        var totalPrice = 0.0
        // Sums per-unit totals times quantity, e.g. 136 × 1 and 50 × 3 give 286.0.
        cartList.forEach { totalPrice += getTotalPrice(it) * it.quantity }
        return totalPrice
    }
}
