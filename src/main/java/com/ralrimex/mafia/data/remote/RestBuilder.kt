/*
 * Builds Retrofit clients with a Gson converter over one of two OkHttp setups. build adds the
 * token interceptor, a cookie jar, the selected city as a query parameter and the API headers.
 * buildClean only forces the Content-Type. In both setups the application interceptors end with
 * toServer, which can redirect every request to a local server. A logging network interceptor
 * follows, whose level depends on the debuggable flag. clear wipes both the shared-prefs cookie
 * store and the cookie manager's store.
 */
package com.ralrimex.mafia.data.remote

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo

import com.google.gson.Gson
import com.ralrimex.mafia.MafiaApp
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.domain.TokenInterceptor
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.presistant.getCookieManager
import com.ralrimex.mafia.utils.presistant.persistentcookiejar.cache.SetCookieCache
import com.ralrimex.mafia.utils.presistant.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

import java.util.concurrent.TimeUnit

class RestBuilder @Inject constructor(
    @ApplicationContext private val context: Context
) : IRestBuilder {
    /**
     * Single persistor per RestBuilder, shared by clear and by the cookie jar in the token client.
     */
    private val persistor = SharedPrefsCookiePersistor(context)

    // Bodies and headers carry tokens and personal data, so only a debuggable build logs them.
    private val loggingLevel = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    /**
     * Each call builds a new OkHttpClient and TokenInterceptor with no caching, so callers should
     * keep the Retrofit they get.
     */
    override fun build(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(getOkHttpClient(TokenInterceptor(MafiaApp.appContext)))
            .build()
    }

    override fun buildClean(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .build()
    }

    /**
     * Removes persisted cookies and the cookie manager's in-memory cookies, so a later request
     * through either store starts with none.
     */
    override fun clear() {
        persistor.clear()
        getCookieManager().cookieStore.removeAll()
    }

    // Reads the selected city stored as JSON; falls back to city 1
    private fun getSelectedCityId(context: Context): Int {
        val preferences: SharedPreferences = PreferenceHelper.defaultPrefs(context)
        // A missing key gives a null JSON string, which Gson turns into null, and malformed JSON
        // throws. Both paths end at the fallback, and the preference is read afresh for every
        // request.
        val city: CityEntitySmall? = try {
            Gson().fromJson(
                preferences.getString("pref_key_selected_products_city", null),
                CityEntitySmall::class.java
            )
        } catch (e: Exception) {
            null
        }
        return city?.id ?: 1
    }

    private fun getOkHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = loggingLevel

        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val url: HttpUrl = request.url.newBuilder().build()
                    // Rebuilding with the same method and body keeps POST payloads intact; header
                    // replaces any Content-Type the call set.
                    val build = request.newBuilder()
                        .method(request.method, request.body)
                        .header("Content-Type", "application/json")
                        .url(url)
                        .build()
                    Timber.i("REQUEST Clean $build")
                    Timber.e("XXXXXXX Clean $url")
                    return chain.proceed(build)
                }
            })

        // Application interceptors run in the order added, so toServer rewrites the host after the
        // headers are set. The network logger then sees the final, possibly redirected, request.
        builder.addInterceptor(toServer).addNetworkInterceptor(interceptor)

        return builder.build()
    }

    private fun getOkHttpClient(tokenInterceptor: TokenInterceptor): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = loggingLevel

        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .cookieJar(
                CustomPersistentCookieJar(SetCookieCache(), persistor)
            )
            .cookieJar(JavaNetCookieJar(getCookieManager()))
            .addInterceptor(tokenInterceptor)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    // addQueryParameter appends rather than replaces, so a call that already has
                    // id_city=5 with city 3 selected becomes ?id_city=5&id_city=3.
                    val url: HttpUrl = request.url.newBuilder()
                        .addQueryParameter("id_city", getSelectedCityId(context).toString())
                        .build()
                    val build = request.newBuilder()
                        .method(request.method, request.body)
                        .header("Content-Type", "application/json")
                        .header(X_API, X_API_VALUE)
                        .header(X_API_ANDROID, "")
                        .url(url)
                        .build()
                    Timber.i("REQUEST $build")
                    Timber.e("XXXXXXX $url")

                    return chain.proceed(build)
                }
            })

        // Same order as the clean client: the city and headers are set first, then toServer
        // redirects, then the request is logged at network level.
        builder.addInterceptor(toServer).addNetworkInterceptor(interceptor)

        return builder.build()

    }

    companion object {
        /**
         * All three timeouts are 100 seconds, applied to both clients.
         */
        private const val CONNECTION_TIMEOUT: Long = 100
        private const val READ_TIMEOUT: Long = 100
        private const val WRITE_TIMEOUT: Long = 100
        private const val X_API = "X-API"
        private const val X_API_ANDROID = "X-API-ANDROID"
        private const val X_API_VALUE = "1"

        // -Dmafia.server=http://127.0.0.1:PORT sends every request, whatever its host, to that server
        // (stubs/: MafiaServer); pictures too, through ServerGlideModule and loadUrlSvg
        fun onServer(url: HttpUrl): HttpUrl {
            val server = System.getProperty("mafia.server")?.toHttpUrlOrNull() ?: return url
            return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        }

        /**
         * One shared instance serves both clients, and it reads the property on every request, so
         * setting it at runtime affects the next call.
         */
        val toServer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(onServer(chain.request().url)).build())
        }
    }
}
