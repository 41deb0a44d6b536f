/*
 * Maps each order status string from the server to the string and color resources used to show it.
 */
package com.ralrimex.mafia.data.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ralrimex.mafia.R

/**
 * Entries that omit a resource fall back to these defaults: the generic unknown label and the
 * default color.
 */
enum class OrderState(
    val status: String,
    @StringRes val stringResId: Int = R.string.all_unknown,
    @ColorRes val colorResId: Int = R.color.order_state_default,
) {
    NEW(
        status = "new",
        stringResId = R.string.order_status_new,
        colorResId = R.color.order_state_new,
    ),
    /**
     * Uses both defaults, so finished orders show the unknown label in the default color.
     */
    FINISHED(status = "finished"),
    CANCELED(
        status = "canceled",
        stringResId = R.string.order_status_canceled,
        colorResId = R.color.order_state_canceled,
    ),
    DRAFT(
        status = "draft",
        stringResId = R.string.order_status_draft,
        colorResId = R.color.order_state_archive,
    ),
    /**
     * Keeps the unknown label but borrows the canceled color, as ABANDONED_SEND does.
     */
    ABANDONED(
        status = "abandoned",
        colorResId = R.color.order_state_canceled,
    ),
    /**
     * Lookups by server value must compare status, because the constant name ends in SEND while
     * its value ends in sent.
     */
    ABANDONED_SEND(
        status = "abandoned_sent",
        colorResId = R.color.order_state_canceled,
    )
}
