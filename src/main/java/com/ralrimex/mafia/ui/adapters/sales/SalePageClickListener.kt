/*
 * Callback that receives the sale whose pager page was tapped.
 */
package com.ralrimex.mafia.ui.adapters.sales

import com.ralrimex.mafia.data.models.SaleEntity

interface SalePageClickListener {
    fun onSalePageClick(sale: SaleEntity)
}
