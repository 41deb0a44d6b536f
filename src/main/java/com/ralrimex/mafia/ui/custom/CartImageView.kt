/*
 * Compound view that inflates the cart layout into itself, binds it, and shows or hides a numeric
 * badge through setBadgeCount.
 */
package com.ralrimex.mafia.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralrimex.mafia.R
import com.ralrimex.mafia.databinding.CartImageViewBinding

class CartImageView(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {

    private val view: View
    private val bindig: CartImageViewBinding

    init {
        LayoutInflater.from(context).also {
            // Before this view is attached, rootView is the view itself, so the layout is added to
            // this FrameLayout and inflate returns it for binding.
            view = it.inflate(R.layout.cart_image_view, this.rootView as ViewGroup)
        }
        bindig = CartImageViewBinding.bind(view)
    }

    fun setBadgeCount(count: Int?){
        // Null, zero and negative counts hide the badge with GONE; a count of 3 shows "3".
        if(count != null && count > 0){
            bindig.cartButtonWithBadgeText.visibility = View.VISIBLE
            bindig.cartButtonWithBadgeText.text = count.toString()
        }else{
            bindig.cartButtonWithBadgeText.visibility = View.GONE
        }
    }
}
