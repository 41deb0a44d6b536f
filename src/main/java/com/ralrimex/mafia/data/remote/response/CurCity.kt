/*
 * Carries one location record as plain strings, while asn, company, privacy and abuse are typed
 * Any? so any value, including null, fits.
 */
package com.ralrimex.mafia.data.remote.response

data class CurCity(
    val ip: String,
    val city: String,
    val region: String,
    val country: String,
    val loc: String,
    val org: String,
    val postal: String,
    val timeZone: String,
    val asn: Any?,
    val company: Any?,
    val privacy: Any?,
    val abuse: Any?
)
