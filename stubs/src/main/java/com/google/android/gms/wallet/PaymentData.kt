// Stand-in for play-services-wallet, which no registry here serves (billing: it answers unpaid): no payment is ever made, so no intent holds PaymentData.
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String?) {

    fun toJson(): String? = json

    companion object {
        @JvmStatic
        fun getFromIntent(data: Intent): PaymentData? = null
    }
}
