/*
 * Wraps the list of SaleEntity items found under the "data" key.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.SaleEntity

class SalesResponse(
    @SerializedName("data") val data: List<SaleEntity>
)
