/*
 * Contract for producing Retrofit instances for a base URL, in two variants, plus a clear step.
 */
package com.ralrimex.mafia.data.remote

import retrofit2.Retrofit

interface IRestBuilder {
    fun build(baseUrl: String): Retrofit
    fun buildClean(baseUrl: String): Retrofit
    fun clear()
}
