/*
 * Holds the body of a payment request that Gson turns into JSON, writing each property under the
 * key named in its SerializedName annotation. Callers pass the order, product and merchant values
 * through the constructor. The private properties have no accessors outside the class, so only
 * Gson reads them, by reflection, when it serializes the object.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Private properties that callers leave out keep their defaults, such as apiVersion 1,
 * gpApiVersion 2 and merchantTransactionType SALE. Null ones are dropped from the JSON under
 * Gson's default settings. Nothing here checks the three product lists and amount against each
 * other.
 */
data class PaymentRequestData(
    @SerializedName("merchantTransactionSecureType")
    val merchantTransactionSecureType: String,

    @SerializedName("productName")
    val productNames: ArrayList<String>,

    @SerializedName("productPrice")
    val productPrices: ArrayList<Int>,

    @SerializedName("productCount")
    val productCounts: ArrayList<Int>,

    @SerializedName("merchantDomainName")
    val merchantDomainName: String,

    @SerializedName("orderReference")
    val orderReference: String,

    @SerializedName("orderTimeout")
    val orderTimeout: Int,

    @SerializedName("orderDate")
    val orderDate: Long,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("serviceUrl")
    val serviceUrl: String,

    @SerializedName("returnUrl")
    val returnUrl: String,

    @SerializedName("transactionType")
    val transactionType: String,

    @SerializedName("merchantAccount")
    val merchantAccount: String,

    @SerializedName("merchantSignature")
    val merchantSignature: String,

    @SerializedName("recToken")
    private val recToken: String?,

    @SerializedName("locale")
    private val locale: String,
    
    @SerializedName("gpToken")
    private var gpToken: String? = null,

    @SerializedName("apiVersion")
    private var apiVersion: Int = 1,

    @SerializedName("gpApiVersionMinor")
    private var gpApiVersionMinor: Int = 0,

    @SerializedName("gpApiVersion")
    private var gpApiVersion: Int = 2,

    @SerializedName("gpPMDescription")
    private var gpPMDescription: String? = null,

    @SerializedName("gpPMType")
    private var gpPMType: String? = null,

    @SerializedName("gpPMTCardNetwork")
    private var gpPMTCardNetwork: String? = null,

    @SerializedName("gpPMTCardDetails")
    private var gpPMTCardDetails: String? = null,

    @SerializedName("gpTokenizationType")
    private var gpTokenizationType: String? = null,

    @SerializedName("merchantTransactionType")
    private var merchantTransactionType: String? = "SALE"
)
