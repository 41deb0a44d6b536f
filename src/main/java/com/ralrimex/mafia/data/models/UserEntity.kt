package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user, as the server sends it and as it is kept in prefs under pref_key_user.
 * birthday comes as "yyyy-MM-dd HH:mm:ss.SSS".
 */
data class UserEntity(
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("bonus_amount") val bonusAmount: Int,
    @SerializedName("card_track") val card_track: String?,
    @SerializedName("addresses") val addresses: List<AddressEntity>?
)
