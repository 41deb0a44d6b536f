/*
 * Lists the pickup and courier delivery types, each tying its server key to a display string
 * resource.
 */
package com.ralrimex.mafia.data.models

import androidx.annotation.StringRes
import com.ralrimex.mafia.R

enum class DeliveryType(val type: String, @StringRes val stringResId: Int) {
    PICK_UP("pickup", R.string.order_details_delivery_type_pick_up),
    COURIER("courier", R.string.order_details_delivery_type_courier);

    companion object {
        /**
         * Compares the key exactly with each type's key, so a null or unknown key returns null.
         */
        fun getTypeByKey(key: String?): DeliveryType? {
            return values().firstOrNull { it.type == key }
        }
    }
}
