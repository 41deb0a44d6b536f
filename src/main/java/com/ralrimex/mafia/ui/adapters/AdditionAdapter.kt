/*
 * Shows addition products as checkable rows, and tapping a row flips that product's quantity
 * between 0 and 1 in place, rebinds the row and passes the changed product to the callback. The
 * checkbox is recomputed from quantity on every bind, so the product objects in the supplied list
 * hold the selection and are shared with the caller.
 */
package com.ralrimex.mafia.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.databinding.AddtitionSelectItemBinding
import com.ralrimex.mafia.utils.getResString
import timber.log.Timber

class AdditionAdapter(
    private val listAdd: List<ProductEntity>,
    private val callback: AdditionCallback,
    private var isAddedToCartProduct: Boolean
) : RecyclerView.Adapter<AdditionAdapter.AdditionHolder>() {

    inner class AdditionHolder(val biniding: AddtitionSelectItemBinding) :
        RecyclerView.ViewHolder(biniding.root)

    interface AdditionCallback {
        fun onAddsClick(addition: ProductEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AdditionHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AdditionHolder(AddtitionSelectItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return listAdd.size
    }

    override fun onBindViewHolder(holder: AdditionHolder, i: Int) {
        val itemAdd = listAdd[i]
        Timber.d("adds $i = $itemAdd")
        holder.biniding.apply {

            // Checked for any positive quantity, so a count of 2 or more also shows as selected.
            presentCheckBox.isChecked = itemAdd.quantity > 0

            // Toggles the addition between selected (1) and not selected (0)
            root.setOnClickListener {
                if (itemAdd.quantity > 0){
                    itemAdd.quantity = 0
                }else {
                    itemAdd.quantity = 1
                }
                // Rebinding the row recomputes the checkbox from the quantity just changed.
                notifyItemChanged(i)
                callback.onAddsClick(itemAdd)
            }

            tvTitle.text = itemAdd.title

            // The price is shown with a leading plus, e.g. a price of 15 renders as "+15" followed
            // by the currency string.
            tvPrice.text = "+${itemAdd.price} ${getResString(R.string.all_uah)}"
        }
    }

    /**
     * Stores the flag and rebinds every row.
     */
    fun addedToCart(b: Boolean) {
        isAddedToCartProduct = b
        notifyDataSetChanged()
    }
}
