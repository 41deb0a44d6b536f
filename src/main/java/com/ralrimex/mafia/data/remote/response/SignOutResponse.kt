/*
 * Sign-out reply holding string arrays read from the "messages" and "errors" keys.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

class SignOutResponse(
    val messages: Array<String>,
    @SerializedName(
        value = "errors"
    ) val errors: Array<String>
)
