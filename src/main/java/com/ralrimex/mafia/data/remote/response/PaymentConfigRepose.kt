/*
 * Unwraps the "data" object of a reply into a PaymentConfigEntity, exposed as paymentConfig.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.PaymentConfigEntity

class PaymentConfigRepose(
    @SerializedName("data") val paymentConfig: PaymentConfigEntity
)
