/*
 * Payment method from JSON where allow_alcohol arrives as an Int flag; name and isActive are
 * mutable, with isActive defaulting to false.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodEntity (
    val id: Int,
    var name: String,
    @SerializedName("allow_alcohol") val allowAlcohol: Int,
    var isActive: Boolean = false,
){
}
