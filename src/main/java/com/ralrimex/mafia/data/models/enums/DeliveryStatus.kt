/*
 * Maps the server's delivery status code strings to a display title and background and text colour
 * resources. deliveryStatusByCode is the only lookup and returns UNKNOWN for anything it does not
 * know. RECEIVED and WAIT_COOKING share a title and colours, and so do COOKING_STARTED and
 * COOKING_COMPLETED, so each pair looks the same on screen.
 */
package com.ralrimex.mafia.data.models.enums

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ralrimex.mafia.R

enum class DeliveryStatus(
    val code: String,
    @StringRes val titleResId: Int,
    @ColorRes val colorBg: Int,
    @ColorRes val colorText: Int
) {
    /**
     * Every resource id here is 0, which Android never assigns to a resource, so callers must
     * check for UNKNOWN before resolving these ids.
     */
    UNKNOWN(
        code = "",
        titleResId = 0,
        colorBg = 0,
        colorText = 0

    ),
    RECEIVED(
        code = "received",
        titleResId = R.string.accepted,
        colorBg = R.color.order_accept_bg,
        colorText = R.color.order_accept_text
    ),
    WAIT_COOKING(
        code = "waitCooking",
        titleResId = R.string.accepted,
        colorBg = R.color.order_accept_bg,
        colorText = R.color.order_accept_text
    ),
    COOKING_STARTED(
        code = "cookingStarted",
        titleResId = R.string.cooking,
        colorBg = R.color.order_cooking_bg,
        colorText = R.color.order_cooking_text
    ),
    COOKING_COMPLETED(
        code = "cookingCompleted",
        titleResId = R.string.cooking,
        colorBg = R.color.order_cooking_bg,
        colorText = R.color.order_cooking_text
    ),
    ON_WAY(
        code = "onWay",
        titleResId = R.string.on_the_way,
        colorBg = R.color.order_on_way_bg,
        colorText = R.color.order_on_way_text
    ),
    FINISHED(
        code = "finished",
        titleResId = R.string.stepper_finished_title,
        colorBg = R.color.black,
        colorText = R.color.white
    ),
    /**
     * The code is spelled "cancelled" while the constant is CANCELED; matching is exact and
     * case-sensitive, so "Cancelled" or "canceled" resolve to UNKNOWN.
     */
    CANCELED(
        code = "cancelled",
        titleResId = R.string.order_status_canceled,
        colorBg = R.color.order_cancel_bg,
        colorText = R.color.order_cancel_text
    );

    companion object {
        /**
         * Scans the constants in declaration order, so a null code or an unmatched code such as
         * "delivered" falls through to UNKNOWN instead of throwing.
         */
        fun deliveryStatusByCode(code: String?): DeliveryStatus =
            values().find { it.code == code } ?: UNKNOWN
    }
}
