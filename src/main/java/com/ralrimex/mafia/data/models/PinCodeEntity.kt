/*
 * Wraps a PIN code response, exposing the code trimmed of surrounding whitespace and the expiry
 * converted from seconds to milliseconds.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class PinCodeEntity(@SerializedName("message") val msg: String?,
                    @SerializedName("code") private val _code: String,
                    @SerializedName("expr") private val _exprSeconds: Long) {

    val code: String
        get() = _code.trim()

    /**
     * Computed on every read; for example, an expr of 90 gives 90000.
     */
    val exprMillis: Long
        get() = _exprSeconds * 1000L
}
