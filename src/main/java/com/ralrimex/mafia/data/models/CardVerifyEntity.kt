/*
 * Gson model carrying a card verification reference and its service URL.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class CardVerifyEntity (@SerializedName("verifyCardReference") val verifyCardReference: String,
                        @SerializedName("serviceUrl") val serviceUrl: String)
