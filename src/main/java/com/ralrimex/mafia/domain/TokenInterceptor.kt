/*
 * Attaches a stored token to outgoing HTTP requests. intercept reads the token from default
 * preferences under "pref_key_pref_token" on every call. When the token is non-blank, it adds the
 * token unchanged as the "authorization" header and passes the rebuilt request down the chain;
 * otherwise the original request proceeds untouched.
 */
package com.ralrimex.mafia.domain

import android.content.Context
import android.util.Log
import com.ralrimex.mafia.utils.PreferenceHelper
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class TokenInterceptor @Inject constructor(val context: Context) : Interceptor {

    private fun saveToken(token: String) {
        with(PreferenceHelper) {
            defaultPrefs(context)["pref_key_pref_token"] = token
        }
    }

    private fun getToken(): String = with(PreferenceHelper) {
        // A missing value becomes an empty string, which intercept treats as having no token.
        defaultPrefs(context).get<String>("pref_key_pref_token") ?: ""
    }

    private fun isFirstSave(isFirst: Boolean?) {
        with(PreferenceHelper) {
            defaultPrefs(context)["isFirst"] = isFirst
        }
    }

    private fun getIsFirst(): Boolean = with(PreferenceHelper) {
        defaultPrefs(context).get<Boolean>("isFirst") ?: true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = getToken()
        Log.e("Token", "Token present: ${token.isNotBlank()}")
        val request = chain.request()
        Log.e("Token", "Original: " + request.url)
        return if (token.isNotBlank()) {
            val url = request.url
            // addHeader appends, so an authorization header already on the request stays alongside
            // this one.
            chain.proceed(
                    request
                            .newBuilder()
                            .addHeader("authorization", token)
                            .url(url)
                            .build()
            )
        } else
            chain.proceed(request)
    }
}
