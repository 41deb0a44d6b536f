/*
 * Holds one delivery option's subtotal, delivery fee, total and discount, which Gson maps from the
 * same-named JSON keys.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class SummaryOption(
    @SerializedName("subtotal") val subtotal: Double,
    @SerializedName("delivery") val delivery: Double,
    @SerializedName("total") val total: Double,
    @SerializedName("discount") val discount: Double
)
