/*
 * Wraps a PayOrderResponse so that it is read from a "data" key.
 */
package com.ralrimex.mafia.data.remote.response

data class PayOrderResponseData(val data: PayOrderResponse)
