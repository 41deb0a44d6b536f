/*
 * Reports a completed purchase to Facebook App Events in Ukrainian hryvnia, attaching the order id
 * as fb_order_id.
 */
package com.ralrimex.mafia.utils

import android.content.Context
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalytics {

    fun purchase(
        context: Context,
        purchaseAmount: Int,
        idOrder: String
    ) {
        // A new logger is created from the given context on each call.
        val logger = AppEventsLogger.newLogger(context)

        // The amount is in whole units, so 250 is logged as 250.
        val bigDecimal = BigDecimal.valueOf(purchaseAmount.toLong())

        val params = bundleOf("fb_order_id" to idOrder)

        logger.logPurchase(bigDecimal, Currency.getInstance("UAH"), params)
    }
}
