/*
 * Unwraps the user entity from the JSON key data into user.
 */
package com.ralrimex.mafia.data.remote.response

import com.google.gson.annotations.SerializedName
import com.ralrimex.mafia.data.models.UserEntity

class UserResponse(
    @SerializedName("data")
    val user: UserEntity
)
