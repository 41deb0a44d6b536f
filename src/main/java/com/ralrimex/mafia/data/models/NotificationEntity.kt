/*
 * Holds a notification record parsed by Gson, and maps its raw type string to a NotificationType
 * each time the type is read.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.enums.NotificationType

class NotificationEntity(
    val id: Int,
    @SerializedName("type") private val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("body") val message: String,
    @SerializedName("is_viewed") var isViewed: Boolean,
    val data: Data?,
    @SerializedName("created_at") val date: String
) {

    val notificationType: NotificationType
        get() {
            // Matching is exact and case-sensitive. For example, "bonus" gives BALANCE, while
            // "Bonus" or any unknown value gives DEFAULT.
            return when (type) {
                "delivery" -> NotificationType.GET_ORDER
                "bonus" -> NotificationType.BALANCE
                "review" -> NotificationType.ORDER_REVIEW
                else -> NotificationType.DEFAULT
            }
        }

    data class Data(
        @SerializedName("order_id") val orderId: Int?
    )

}
