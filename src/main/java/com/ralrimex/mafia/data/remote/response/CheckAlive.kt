/*
 * The status flag keeps its own field name, while both IDs are read from s_-prefixed keys and may
 * be null.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName

data class CheckAlive(
    val status: Boolean,
    @SerializedName("s_organization_id")
    val organizationId: String?,
    @SerializedName("s_terminal_id")
    val terminalId: String?
)
