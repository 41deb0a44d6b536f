/*
 * Models a contact record for Gson serialization. It holds names, a list of NotificationChannel
 * entries (each able to carry a Device), address, order info, language, time zone and several
 * identifiers. Every property is nullable and defaults to null, so a partial record can be built
 * with named arguments.
 */
package com.ralrimex.mafia.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings null properties are omitted, so any field left unset is not sent at
 * all.
 */
data class NotificationUser(@SerializedName("firstName")
                            val firstName: String? = null,

                            @SerializedName("lastName")
                            val lastName: String? = null,

                            @SerializedName("channels")
                            val channels: List<NotificationChannel>? = null,

                            @SerializedName("address")
                            val address: Address? = null,

                            @SerializedName("addressBookId")
                            val addressBookId: String? = null,

                            @SerializedName("id")
                            val id: String? = null,

                            @SerializedName("contactKey")
                            val contactKey: String? = null,

                            @SerializedName("ordersInfo")
                            val ordersInfo: OrdersInfo? = null,

                            @SerializedName("languageCode")
                            val languageCode: String? = null,

                            @SerializedName("timeZone")
                            val timeZone: String? = null
)
