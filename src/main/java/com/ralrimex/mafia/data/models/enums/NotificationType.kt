/*
 * Kinds of notification, each supplying the string resource for its action button label; GET_ORDER
 * and DEFAULT both use go_to.
 */
package com.ralrimex.mafia.data.models.enums

import com.ralrimex.mafia.R

enum class NotificationType {
    ORDER_REVIEW {
        override val textBntRes: Int
            get() = R.string.to_rate
    },
    BALANCE {
        override val textBntRes: Int
            get() = R.string.bonuses
    },
    GET_ORDER {
        override val textBntRes: Int
            get() = R.string.go_to
    },
    DEFAULT {
        override val textBntRes: Int
            get() = R.string.go_to
    };

    abstract val textBntRes: Int
}
