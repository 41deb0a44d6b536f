/*
 * Gson model holding a key pair read from the public_key and private_key JSON fields.
 */
package com.ralrimex.mafia.data.models

import com.google.gson.annotations.SerializedName

class PaymentConfigEntity(
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("private_key") val privateKey: String
)
