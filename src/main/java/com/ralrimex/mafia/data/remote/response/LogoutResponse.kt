/*
 * Takes the LogoutResponseContent payload found under the "data" key and exposes it as data.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class LogoutResponse(
    @SerializedName("data")
    val data: LogoutResponseContent,
)
