/*
 * Payment methods, each pairing a numeric id with a label resource; the ids are 1, 27, 29 and 30,
 * so they cannot be derived from ordinal.
 */
package com.ralrimex.mafia.data.models.enums

import com.ralrimex.mafia.R

enum class PayMethod(val id: Int) {
    CASH(1) {
        override val resId: Int
            get() = R.string.all_cash
    },
    CARD(27) {
        override val resId: Int get() = R.string.all_card
    },
    QR(29) {
        override val resId: Int get() = R.string.by_qr
    },
    DIVIDE(30) {
        override val resId: Int get() = R.string.divide_pay_method
    };

    abstract val resId: Int
}
