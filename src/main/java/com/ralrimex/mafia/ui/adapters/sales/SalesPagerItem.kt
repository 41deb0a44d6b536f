/*
 * Binds one sale to one pager page. getLayoutId names the layout, and instantiateItem expects a
 * view inflated from it, because MainSaleItemBinding.bind looks up that layout's views. A tap on
 * the container reports the sale to the listener. The picture loads with Glide, and the
 * placeholder shows while it loads or if it fails.
 */
package com.ralrimex.mafia.ui.adapters.sales

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralrimex.mafia.R
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.databinding.MainSaleItemBinding
import com.ralrimex.mafia.ui.custom.pager.PagerItem

class SalesPagerItem(
    private val data: SaleEntity,
    private val listener: SalePageClickListener
) : PagerItem<SaleEntity> {

    override fun getLayoutId(): Int {
        return R.layout.main_sale_item
    }

    override fun instantiateItem(layout: View) {
        val binding = MainSaleItemBinding.bind(layout)

        binding.saleItemContainer.setOnClickListener {
            listener.onSalePageClick(data)
        }

        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so showing the page again can reuse cached data.
        Glide.with(binding.root.context)
            .load(data.pictureUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.mafia_placeholder)
                    .error(R.drawable.mafia_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(binding.mainSaleImageView)
    }

    /**
     * Returns the same sale instance given to the constructor.
     */
    override fun retrieveData(): SaleEntity {
        return data
    }

}
