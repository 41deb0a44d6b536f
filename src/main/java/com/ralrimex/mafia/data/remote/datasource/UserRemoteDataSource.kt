/*
 * Wraps the server's user-facing endpoints for SMS login, profile, cards, addresses, orders,
 * notifications, promo codes and feedback, using one API interface built from the injected
 * IRestBuilder. Most public methods follow the same shape. Each makes one suspend call and turns a
 * successful response into Resource.success of some part of its body. An unsuccessful response
 * becomes Resource.error with the exception errorUtil derives from the status code, and any thrown
 * Exception becomes Resource.error. The session token and a JSON-encoded Esputnik token are kept
 * in the default shared preferences: checkSmsCode and loadUser write the session token and then
 * post the stored Esputnik token. The builder is cleared after a successful signOut and after
 * loadUser gets a NotAuthorizedException.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.ralrimex.mafia.MafiaApp
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CardEntity
import com.ralrimex.mafia.data.models.CardVerifyEntity
import com.ralrimex.mafia.data.models.ContactsSendEntity
import com.ralrimex.mafia.data.models.CreateOrderResult
import com.ralrimex.mafia.data.models.NotificationEntity
import com.ralrimex.mafia.data.models.OrderDetailsEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.PaymentMethodEntity
import com.ralrimex.mafia.data.models.PinCodeEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.PromoCodeResponse
import com.ralrimex.mafia.data.models.UserEntity
import com.ralrimex.mafia.data.models.enums.DeliveryStatus
import com.ralrimex.mafia.data.remote.IRestBuilder
import com.ralrimex.mafia.data.remote.request.CreateOrderRequest
import com.ralrimex.mafia.data.remote.request.EsputnikToken
import com.ralrimex.mafia.data.remote.response.NotificationReadResponse
import com.ralrimex.mafia.data.remote.response.OrderReview
import com.ralrimex.mafia.data.remote.response.QrCodeResponse
import com.ralrimex.mafia.data.remote.response.UpdateAddressRequest
import com.ralrimex.mafia.domain.exception.DataLoadingException
import com.ralrimex.mafia.domain.exception.NotAuthorizedException
import com.ralrimex.mafia.utils.PreferenceHelper
import com.ralrimex.mafia.utils.PreferenceHelper.set
import com.ralrimex.mafia.utils.error.ErrorUtil

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * apiBuilder is kept after construction because sendFeedback builds a second client from it, and
 * because signOut and loadUser clear it.
 */
class UserRemoteDataSource @Inject constructor(private val apiBuilder: IRestBuilder,
                                               private val errorUtil: ErrorUtil) : IUserRemoteDataSource {

    /**
     * Built once when the data source is constructed, so every call except sendFeedback goes
     * through this instance and its base URL.
     */
    private var api: UserApi = apiBuilder.build("https://shop.example/ua/").create(UserApi::class.java)

    /**
     * Success carries true only when the response has a body. A 2xx with no body gives
     * success(false), not an error.
     */
    override suspend fun sendSmsCode(phone: String): Resource<Boolean> {
        return try {
            val result = api.sendSmsCodeAsync(phone)
            if (result.isSuccessful)
                Resource.success(result.body() != null)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * On success, the token from body.data is stored even when it is null. Then the saved Esputnik
     * token, if one parses, is posted, and the user is taken from the same body.data. The Esputnik
     * Resource is discarded and that helper catches its own exceptions, so it cannot turn a good
     * login into an error.
     */
    override suspend fun checkSmsCode(phone: String, code: String?): Resource<UserEntity> {
        getToken()
        return try {
            val result = api.checkSmsCodeAsync(phone, code)
            if (result.isSuccessful) {
                val token = result.body()?.data?.token
                saveToken(token)
                getEsputnikToken()?.let { sendDataToEsputnik(it) }

                Resource.success(result.body()?.data?.user)
            } else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    override suspend fun loadUser(): Resource<UserEntity> {
        return try {
            val userResponse = api.loadUserAsync()
            // An unauthorized status also clears the builder before the error is returned. Other
            // failing statuses only return the mapped error.
            if (!userResponse.isSuccessful) return Resource.error(errorUtil.getExceptionByCode(userResponse.code()).also {
                if (it is NotAuthorizedException)
                    apiBuilder.clear()
            })
            // Despite its name, phone holds the whole user object from the response, not just the
            // number.
            val phone = userResponse.body()?.user
            val token = getToken()
            // With no user or no phone number there is nothing to re-check, so the loaded user is
            // returned as is, possibly null.
            if (phone?.phone == null)
                Resource.success(userResponse.body()?.user)
            else if (token.isNullOrEmpty()) {
                return Resource.success(userResponse.body()?.user)
            } else if (phone.name.isNullOrEmpty()) {
                // A user without a name re-runs the SMS check to refresh the session token
                val result = api.checkSmsCodeAsync(phone.phone, null)
                // Example: a user with phone set, an empty name and a stored token "abc" reaches
                // this call. The user returned is the one from this response, not from
                // loadUserAsync.
                if (result.isSuccessful) {
                    // Unlike checkSmsCode, the token is written only when the response carries
                    // one, so a response without a token keeps the stored one.
                    result.body()?.data?.token?.also {
                        saveToken(it)
                    }
                    getEsputnikToken()?.let { sendDataToEsputnik(it) }
                    Resource.success(result.body()?.data?.user)
                } else
                    Resource.error(errorUtil.getExceptionByCode(result.code()))
            } else {
                Resource.success(userResponse.body()?.user)
            }
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * The builder is cleared only after the server accepts the sign-out. On a failing status or an
     * exception it is left as it was. The success value is the server's data.msg.
     */
    override suspend fun signOut(): Resource<String> {
        return try {
            val result = api.signOutAsync()
            if (result.isSuccessful) {
                apiBuilder.clear()
                Resource.success(result.body()?.data?.msg)
            } else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * Birth date parts are nullable and passed through unchanged. The result is the user object
     * from the response body.
     */
    override suspend fun updateUser(
            name: String,
            email: String,
            cityId: Int,
            sex: String,
            bYear: Int?,
            bMonth: Int?,
            bDay: Int?
    ): Resource<UserEntity> {
        return try {
            val result = api.updateUserAsync(name, email, cityId, sex, bYear, bMonth, bDay)
            if (result.isSuccessful)
                Resource.success(result.body()?.user)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * Returns the card from body.data. A successful response without data yields success with
     * null.
     */
    override suspend fun addCreditCard(pan: String, pin: String, type: String, recToken: String): Resource<CardEntity> {
        return try {
            val result = api.addCreditCardAsync(pan, pin, type, recToken)
            if (result.isSuccessful)
                Resource.success(result.body()?.data)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * Any 2xx counts as deleted regardless of body, so success always carries true and failures
     * arrive only as errors.
     */
    override suspend fun deleteCard(id: Int): Resource<Boolean> {
        return try {
            val result = api.deleteCardAsync(id)
            if (result.isSuccessful)
                Resource.success(true)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * Returns the whole response body, typed UpdateAddressRequest, rather than a field unwrapped
     * from it.
     */
    override suspend fun addAddress(
            cityId: Int, streetID: Int, house: String, entrance: String, floor: String, flat: String): Resource<UpdateAddressRequest> {
        return try {
            val result = api.addAddressAsync(cityId, streetID, house, entrance, floor, flat)
            if (result.isSuccessful)
                Resource.success(result.body())
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))

        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    override suspend fun deleteAddress(id: Int): Resource<Boolean> {
        return try {
            val result = api.deleteAddressAsync(id)
            if (result.isSuccessful) Resource.success(true)
            else Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(e.message.toString())
            Resource.error(e)
        }
    }

    /**
     * Unwraps body.data.pinCode. If any level is missing, the result is success with null.
     */
    override suspend fun loadPinCode(): Resource<PinCodeEntity> {
        return try {
            val result = api.loadPinCodeAsync()
            if (result.isSuccessful)
                Resource.success(result.body()?.data?.pinCode)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(e.stackTrace.toString())
            Resource.error(e)
        }
    }

    /**
     * Orders come back newest first by sorting on id descending; for example, ids 3, 7, 5 become
     * 7, 5, 3. A null data list stays null inside the success.
     */
    override suspend fun loadOrders(): Resource<List<OrderEntity>> {
        return try {
            val result = api.loadOrdersAsync()
            if (result.isSuccessful)
                Resource.success(result.body()?.data?.sortedByDescending { it.id })
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * Makes two calls and needs both to succeed. A failing status on either becomes
     * DataLoadingException instead of being mapped through errorUtil, so here the status code does
     * not pick the exception.
     */
    override suspend fun loadActiveOrders(): Resource<List<OrderEntity>> {
        return try {
            val result = api.loadUserAsync()
            val orders = api.loadOrdersAsync()
            if (result.isSuccessful && orders.isSuccessful) {
                // Keeps the ids of orders whose deliveryStatus matches neither FINISHED.code nor
                // CANCELED.code. A missing data list is treated as empty, giving success with an
                // empty list.
                val ids: List<Int> = orders.body()?.data.orEmpty()
                    .filter { it.deliveryStatus != DeliveryStatus.FINISHED.code && it.deliveryStatus != DeliveryStatus.CANCELED.code }.map { it.id }
                val listOf: List<OrderEntity> = orders.body()?.data.orEmpty().filter { it.id in ids }
                // For example, orders 4 (finished), 9 (in progress) and 6 (new) give the list 9,
                // 6.
                Resource.success(listOf.sortedByDescending { it.id })
            } else
                Resource.error(DataLoadingException())
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    override suspend fun loadOrder(orderId: Int): Resource<OrderDetailsEntity> {
        return try {
            val result = api.loadOrderAsync(orderId)
            if (result.isSuccessful)
                Resource.success(result.body()?.data)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    override suspend fun getCourierLocation(orderId: Int): Resource<LatLng> =
            Resource.error(DataLoadingException())

    /**
     * Card verification data is requested per city and read from body.cardVerifyData.
     */
    override suspend fun loadCardVerifyData(cityId: Int): Resource<CardVerifyEntity> {
        return try {
            val result = api.loadCardVerifyDataAsync(cityId)
            if (result.isSuccessful)
                Resource.success(result.body()?.cardVerifyData)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * The request is serialized with Gson and sent as an application/json body, so the server
     * receives Gson's field names for CreateOrderRequest. Only the new order id is kept, and it is
     * null if the body lacks it.
     */
    override suspend fun createOrder(request: CreateOrderRequest): Resource<CreateOrderResult> {
        return try {

            val prettyJson = Gson().toJson(request)
            val body = prettyJson.toRequestBody("application/json".toMediaTypeOrNull())
            val result = api.createOrderAsync(body)
            Timber.e("TAG", result.body()?.data.toString())
            if (result.isSuccessful)
                Resource.success(CreateOrderResult(result.body()?.data?.id))
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(CitiesRemoteDataSource::class.java.name, e.message
                    ?: "createOrder error")
            Resource.error(e)
        }
    }


    /**
     * Returns the url from body.data. A successful response without it yields success with null.
     */
    override suspend fun finishOrder(): Resource<String> {
        return try {

            val result = api.finishOrderAsync()
            if (result.isSuccessful)
                Resource.success(result.body()?.data?.url)
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(CitiesRemoteDataSource::class.java.name, e.message
                    ?: "createOrder error")
            Resource.error(e)
        }
    }

    override suspend fun loadQrAsync(refresh: Int?): Resource<QrCodeResponse> {
        return try {
            val result = api.loadQrAsync()
            if (result.isSuccessful)
                Resource.success(result.body())
            else
                Resource.error(errorUtil.getExceptionByCode(result.code()))
        } catch (e: Exception) {
            Timber.e(UserRemoteDataSource::class.java.name, e.toString())
            Resource.error(e)
        }
    }

    /**
     * Unlike the methods above, exceptions here are returned without being logged.
     */
    override suspend fun getProduct(id: Int): Resource<ProductEntity> =
            try {
                val result = api.getProduct(id)
                if (result.isSuccessful) Resource.success(result.body()?.product)
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                Resource.error(e)
            }


    /**
     * Returns Resource<Any> because the success value is only a marker.
     */
    override suspend fun sendFeedback(s: ContactsSendEntity): Resource<Any> =
            try {
                // A separate client from buildClean is created on every call instead of reusing
                // api, pointed at the same base URL.
                val apiClean = apiBuilder.buildClean("https://shop.example/ua/").create(UserApi::class.java)
                val prettyJson = Gson().toJson(s)
                // No media type is passed, so the body goes out without a Content-Type, unlike
                // createOrder's application/json body.
                val body = prettyJson.toRequestBody()
                val result = apiClean.sendFeedback(body)
                if (result.isSuccessful) Resource.success("") else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                Resource.error(e)
            }

    /**
     * A successful response without data becomes an empty list, so success always carries a
     * non-null list.
     */
    override suspend fun getPaymentMethods(): Resource<List<PaymentMethodEntity>> =
            try {
                val result = api.getPaymentMethods()
                if (result.isSuccessful) Resource.success(result.body()?.data
                        ?: arrayListOf()) else Resource.error(
                        errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                Resource.error(e)
            }


    /**
     * The token is sent as given, and the raw body is returned as the success value.
     */
    override suspend fun setFCMToServer(token: String): Resource<Any> =
            try {
                val result = api.setFCMToServer(token)
                if (result.isSuccessful) Resource.success(result.body())
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                Resource.error(e)
            }


    /**
     * rate and comment are forwarded unchanged, and the stored review is read from body.data.
     */
    override suspend fun sendReview(idOrder: Int, rate: Int, comment: String): Resource<OrderReview> =
            try {
                val result = api.sendReview(idOrder, rate, comment)
                if (result.isSuccessful) Resource.success(result.body()?.data)
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(Unit.toString())
                Resource.error(e)
            }

    override suspend fun getNotificationList(): Resource<List<NotificationEntity>> =
            try {
                val result = api.getNotificationList()
                if (result.isSuccessful) Resource.success(result.body())
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(Unit.toString())
                Resource.error(e)
            }

    override suspend fun readNotification(id: Int): Resource<NotificationReadResponse> =
            try {
                // The single id is wrapped in a one-element array because the API call takes an
                // array of ids.
                val result = api.readNotification(arrayOf(id))
                if (result.isSuccessful) Resource.success(result.body())
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(Unit.toString())
                Resource.error(e)
            }

    override suspend fun readAllNotification(): Resource<NotificationReadResponse> =
            try {
                // The response body is ignored. Success always carries a fixed
                // NotificationReadResponse built from listOf(0).
                val result = api.readAllNotification()
                if (result.isSuccessful) Resource.success(NotificationReadResponse(listOf(0)))
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(Unit.toString())
                Resource.error(e)
            }

    /**
     * The code is checked against the given city id, and the result comes from body.data.
     */
    override suspend fun checkPromoCode(selectedCityId: Int, code: String): Resource<PromoCodeResponse> =
            try {
                val result = api.checkPromoCode(selectedCityId, code)
                if (result.isSuccessful) Resource.success(result.body()?.data)
                else Resource.error(errorUtil.getExceptionByCode(result.code()))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(Unit.toString())
                Resource.error(e)
            }


    // MARK - ESPUTNIK

    private suspend fun sendDataToEsputnik(esputnikToken: EsputnikToken): Resource<Any> =
            try {
                // Called only after a login step in checkSmsCode and loadUser, and both discard
                // this Resource. Every exception is caught here, so a failed post never escapes
                // into the login flow.
                val resultGoogleAuth = api.sendDataToEsputnik(esputnikToken)
                if (resultGoogleAuth.isSuccessful) Resource.success(resultGoogleAuth.body())
                else Resource.error(errorUtil.getExceptionByCode(resultGoogleAuth.code()))
            } catch (e: Exception) {
                Timber.e(UserRemoteDataSource::class.java.name, e.toString())
                Resource.error(e)
            }


    /**
     * Writes the session token under pref_key_pref_token through PreferenceHelper's set operator.
     * getToken reads the same key, so the two must stay in sync.
     */
    private fun saveToken(token: String?) {
        val prefs = PreferenceHelper.defaultPrefs(MafiaApp.appContext)
        prefs["pref_key_pref_token"] = token
    }

    /**
     * Returns null when no token has been stored yet.
     */
    private fun getToken(): String? {
        val prefs = PreferenceHelper.defaultPrefs(MafiaApp.appContext)
        return prefs.getString("pref_key_pref_token", null)
    }

    /**
     * Reads the JSON stored under pref_key_notification_token and parses it with Gson. A missing
     * value yields null from fromJson. Malformed JSON throws inside fromJson and is turned into
     * null, so callers post to Esputnik only when a token parsed.
     */
    private fun getEsputnikToken(): EsputnikToken? {
        val prefs = PreferenceHelper.defaultPrefs(MafiaApp.appContext)
        return try {
            Gson().fromJson(prefs.getString("pref_key_notification_token", null),
                    EsputnikToken::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
