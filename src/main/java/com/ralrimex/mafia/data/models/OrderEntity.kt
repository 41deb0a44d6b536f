/*
 * Holds one order as read from the backend's JSON, with each field bound to its snake_case key
 * through Gson's SerializedName. The body adds read-only views computed on every access. Raw
 * status, payment method id and delivery string are turned into enum values, with a fixed fallback
 * when nothing matches. The created_at text is parsed into a Date.
 */
package com.ralrimex.mafia.data.models

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.enums.PayMethod
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class OrderEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_fastoperator")
    val idFastOperator: String?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("id_user")
    val userId: Int,
    @SerializedName("id_city")
    val cityId: Int,
    @SerializedName("card_no")
    val cardNo: String?,
    @SerializedName("session_key")
    val sessionKey: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("number_of_person")
    val personCount: Int,
    @SerializedName("id_restaurant")
    val restaurantId: Int,
    @SerializedName("delivery")
    val delivery: String?,
    @SerializedName("id_pay_method")
    val payMethodId: Int,
    @SerializedName("city")
    val city: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("house")
    val house: String?,
    @SerializedName("entrance")
    val entrance: String?,
    @SerializedName("flat")
    val flat: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("cost")
    val cost: Int,
    @SerializedName("debt")
    val debt: Int?,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("discount_percent")
    val discountPercent: Int,
    @SerializedName("package")
    val packagePrice: Int,
    @SerializedName("total_sum")
    val totalSum: Int,
    @SerializedName("cash")
    val cash: Int,
    @SerializedName("price_delivery")
    val priceDelivery: Int,
    @SerializedName("time_delivery")
    val timeDelivery: String?,
    @SerializedName("sms")
    val sms: Int,
    @SerializedName("payment_info")
    val paymentInfo: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("confirmed_at")
    val confirmedAt: String?,
    @SerializedName("sent_to_FO_at")
    val sentToFoAt: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("is_admitad")
    val isAdmitad: Long,
    @SerializedName("admitad_uid")
    val admitadUid: String,
    @SerializedName("made_status")
    val madeStatus: String,
    @SerializedName("delivery_status")
    val deliveryStatus: String,
    @SerializedName("delivery_time")
    val deliveryTime: String,
    @SerializedName("mono_tmstmp")
    val monoTmstmp: String? = null,
    @SerializedName("mono_invoice_id")
    val monoInvoiceID: String? = null,
    @SerializedName("syrve_id")
    val syrveID: String,
    @SerializedName("syrve_request")
    val syrveRequest: String,
    @SerializedName("syrve_response")
    val syrveResponse: String,
    @SerializedName("syrve_number")
    var syrveNumber: Long,
    val source: String,
    val review: Long,
    val products: List<ProductElement>,
    val restaurant: RestaurantEntity,
    val invoice: Invoice?,
    @SerializedName("related_review")
    val relatedReview: List<ReviewEntity>,
) {
    // Scans OrderState values in declaration order and takes the first whose status equals the raw
    // string, so an unknown or unmatched status reads as DRAFT.
    val state: OrderState get() = OrderState.values().firstOrNull { it.status == status } ?: OrderState.DRAFT

    // Parsing uses the device's default time zone and locale, so the same string can map to
    // different instants on different devices.
    val createAtDate: Date? get() {
        return try {
            // A null createdAt or text not matching the pattern throws here, for example a string
            // with only the date part.
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt)
            inputDateFormat
        } catch (e: Exception) {
            // Any parse failure is swallowed, so callers must handle a null Date instead of an
            // exception.
            null
        }
    }

    fun isTodayCreated(): Boolean {
        // A missing or unparseable date falls back to 0, the Unix epoch, which DateUtils.isToday
        // reports as not today on a device with a current clock.
        return DateUtils.isToday(createAtDate?.time ?: 0)
    }

    // Unmatched payMethodId values, for example an id no PayMethod entry carries, read as CASH.
    val payMethodType: PayMethod get() = PayMethod.values().firstOrNull { it.id == payMethodId } ?: PayMethod.CASH

    fun getDeliveryType(): DeliveryType {
        // Tries an exact match of delivery against each DeliveryType.type first. Only when none
        // matches does the address decide: a non-null address gives PICK_UP, and a null one gives
        // COURIER.
        return DeliveryType.values().firstOrNull { it.type == delivery }
            ?: if (address != null) DeliveryType.PICK_UP else DeliveryType.COURIER
    }
}
