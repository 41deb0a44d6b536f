/*
 * Contract for one pager page: its data, its layout resource and how to bind its inflated view.
 */
package com.ralrimex.mafia.ui.custom.pager

import android.view.View

interface PagerItem<T> {
    fun retrieveData(): T?

    fun getLayoutId(): Int

    fun instantiateItem(layout: View)
}
