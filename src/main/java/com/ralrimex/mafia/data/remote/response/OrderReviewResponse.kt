/*
 * Wraps one OrderReview in a data property that has no SerializedName annotation.
 */
package com.ralrimex.mafia.data.remote.response

data class OrderReviewResponse(
    val data: OrderReview
)
