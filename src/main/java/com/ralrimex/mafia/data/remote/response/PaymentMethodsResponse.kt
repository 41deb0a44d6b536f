/*
 * Wraps the list of PaymentMethodEntity items found under a "data" key.
 */
package com.ralrimex.mafia.data.remote.response

import com.ralrimex.mafia.data.models.PaymentMethodEntity

data class PaymentMethodsResponse(val data: List<PaymentMethodEntity>)
