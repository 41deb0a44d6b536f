/*
 * Handles a tap on a sale by the type from getAppLinkType(). It opens a category, a subcategory
 * tab, a product's details or the sales list. Items are looked up only in data already loaded, so
 * a missing item does nothing.
 */
package com.ralrimex.mafia.ui.main.fragment

import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.enums.AppLinkType
import com.ralrimex.mafia.utils.gone

/**
 * Обработка нажатия на акцию: переход выбирается по appLinkType.
 */
internal fun MainFragment.runSalePageClick(sale: SaleEntity) {
    when (sale.getAppLinkType()) {
        AppLinkType.CATEGORY -> sale.getAppLinkType()?.id?.let { id ->
            categoriesAdapter.getCategoryDetailsAdapter(id)?.let { item ->
                onCategoryChoose(item.first, item.second)
            }
            // Hidden only when the id is present, even if no adapter item was found.
            binding.progressBar.gone()
        }

        AppLinkType.SUB_CATEGORY -> {
            val subCategoryId = sale.getAppLinkType()?.id ?: return
            val products = viewModel.productData.value?.data?.keys ?: return
            for (category in products) {
                val subcategory = category.subCategories?.firstOrNull { it.id == subCategoryId } ?: continue
                // Tabs are offset by one from the list index: a subcategory at index 2 selects tab
                // 3.
                val tabPosition = category.subCategories?.indexOf(subcategory)?.plus(1) ?: 0

                categoriesAdapter.getCategoryDetailsAdapter(category.id)?.let { item ->
                    onCategoryChoose(item.first, item.second)
                    binding.mainFiltersTabLayout.getTabAt(tabPosition)?.select()
                }
                // Stops at the first category holding the subcategory, even when its adapter item
                // is missing.
                break
            }
        }

        AppLinkType.PRODUCT -> {
            sale.getAppLinkType()?.id?.let { productId ->
                viewModel.productData.value?.data?.values?.forEach { pagedData ->
                    val product = pagedData.first.firstOrNull { it.id == productId }
                    if (product != null) {
                        mainNavigation.navigateToProductDetails(product)
                        // Returns on the first match, so later pages are not scanned.
                        return
                    }
                }
            }
        }

        AppLinkType.SALES -> handleShowAllSalesClicked(sale.getAppLinkType()?.id)

        else -> Unit
    }
}
