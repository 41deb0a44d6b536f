/*
 * Shows a fixed list of ordered products, one row per element, with each row showing the title,
 * the count as "Nx" and the line total. onCreateViewHolder inflates a row and keeps the parent's
 * context, and onBindViewHolder hands the element at the position to the holder's bind. The holder
 * fills the row from that element and shows the divider on every row but the last.
 */
package com.ralrimex.mafia.ui.orders.orderdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.OrderProductsEntity
import com.ralrimex.mafia.data.models.ProductElement
import com.ralrimex.mafia.databinding.OrderDetailsItemProductBinding
import com.ralrimex.mafia.utils.gone
import com.ralrimex.mafia.utils.visible

class ProductListAdapter(
    private val listProduct: List<ProductElement>
) : RecyclerView.Adapter<ProductListAdapter.ViewHolderProduct>() {
    /**
     * Assigned in onCreateViewHolder and read in bind for string formatting, so a row can only
     * bind after a holder has been created.
     */
    private lateinit var context: Context

    private class ItemCallback : DiffUtil.ItemCallback<OrderProductsEntity>() {
        override fun areItemsTheSame(
            oldItem: OrderProductsEntity,
            newItem: OrderProductsEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OrderProductsEntity,
            newItem: OrderProductsEntity
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderProduct {
        context = parent.context
        val binding: OrderDetailsItemProductBinding =
            OrderDetailsItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolderProduct(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderProduct, position: Int) {
        holder.bind(listProduct[position])
    }

    override fun getItemCount(): Int {
        return listProduct.size
    }

    /**
     * Inner so that bind can read the adapter's context and listProduct to find the last index.
     */
    inner class ViewHolderProduct(val binding: OrderDetailsItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductElement) {
            binding.apply {
                tvName.text = product.product.title
                tvQuantity.text = "${product.count}x"
                // The line total is unit price times quantity; a price of 150 and a count of 2
                // give 300, which is passed as text into the all_product_price format string.
                val productAmount = product.price * product.count
                tvPrice.text =
                    context.getString(R.string.all_product_price, productAmount.toString())
                // The divider is hidden under the last item only
                if (adapterPosition == listProduct.lastIndex) {
                    v.gone()
                } else {
                    v.visible()
                }
            }
        }
    }
}
