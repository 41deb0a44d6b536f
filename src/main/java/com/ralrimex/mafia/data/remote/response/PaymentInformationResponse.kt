/*
 * Unwraps the "data" object of a reply into a PaymentInfoEntity, exposed as paymentInfo.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.PaymentInfoEntity

class PaymentInformationResponse(
    @SerializedName("data") val paymentInfo: PaymentInfoEntity
)
