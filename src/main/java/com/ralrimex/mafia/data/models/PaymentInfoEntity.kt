/*
 * Gson model of payment request parameters, all carried as strings or string arrays, including a
 * merchant signature. As a plain class rather than a data class, it uses identity equality, and
 * its arrays would compare by reference anyway.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class PaymentInfoEntity(
    @SerializedName("action") val action: String,
    @SerializedName("merchantTransactionSecureType") val merchantTransactionSecureType: String,
    @SerializedName("productName") val productNames: Array<String>,
    @SerializedName("productPrice") val productPrices: Array<String>,
    @SerializedName("productCount") val productCounts: Array<String>,
    @SerializedName("merchantDomainName") val merchantDomainName: String,
    @SerializedName("orderReference") val orderReference: String,
    @SerializedName("orderTimeout") val orderTimeout: String,
    @SerializedName("orderDate") val orderDate: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("serviceUrl") val serviceUrl: String,
    @SerializedName("returnUrl") val returnUrl: String,
    @SerializedName("transactionType") val transactionType: String,
    @SerializedName("merchantAccount") val merchantAccount: String,
    @SerializedName("merchantSignature") val merchantSignature: String
)
