/*
 * Turns the cart, order and city-checkout HTTP endpoints into Resource results for callers of
 * ICartRemoteDataSource. Each override calls one suspend endpoint of CartApi and handles the
 * outcome the same way. A 2xx response becomes success with part or all of the body. Any other
 * status becomes an error built by errorUtil from the status code. A thrown exception is logged
 * through Timber and returned as an error. The only state shared between calls is the api
 * instance, and the methods need no calling order.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.ActiveCart
import com.ralrimex.mafia.data.models.CartEntity
import com.ralrimex.mafia.data.models.OrderEntity
import com.ralrimex.mafia.data.models.UpdateOrderPaymentStatusModel
import com.ralrimex.mafia.data.models.refresh_order.RefreshOrderEntity
import com.ralrimex.mafia.data.remote.IRestBuilder
import com.ralrimex.mafia.data.remote.response.CartDataResponse
import com.ralrimex.mafia.data.remote.response.CurrentOrderResponse
import com.ralrimex.mafia.utils.error.IErrorUtil

import javax.inject.Inject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import timber.log.Timber

class CartRemoteDataSource @Inject constructor(
    private val errorUtil: IErrorUtil,
    apiBuilder: IRestBuilder
) : ICartRemoteDataSource {

    /**
     * The Retrofit service is created once per instance from the injected builder, and every
     * endpoint path in CartApi is resolved against the base address given here.
     */
    private var api: CartApi = apiBuilder
        .build("https://shop.example/ua/")
        .create(CartApi::class.java)

    override suspend fun loadCart(cityId: Int): Resource<CartEntity> {
        return try {
            val response = api.loadCartAsync(cityId)

            // isSuccessful covers status codes 200 to 299, so a successful response with an empty
            // body still yields success, carrying a null cart.
            if (response.isSuccessful) {
                Resource.success(response.body()?.cart)
            } else {
                // Any other status, such as 404 or 500, goes to errorUtil, whose returned
                // exception becomes the error value; the body is never read.
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            // Failures thrown by the call, such as network or parsing errors, land here. A fixed
            // text is logged when the exception has no message, and the exception itself is
            // returned.
            Timber.e(e.message ?: "loadCart error")
            Resource.error(e)
        }
    }

    override suspend fun updateCart(
        productId: Int, quantity: Int,
        action: String,
        presentId: Int?
    ): Resource<CartEntity> {
        return try {
            // When presentId is null, Retrofit leaves the contains query parameter out of the
            // request.
            val response = api.updateCartAsync(productId, quantity, action, presentId)

            if (response.isSuccessful) {
                Resource.success(response.body()?.cart)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "updateCart error")
            Resource.error(e)
        }
    }

    override suspend fun clearCart(cityId: Int): Resource<CartEntity> {
        return try {
            val response = api.clearCartAsync(cityId)

            if (response.isSuccessful) {
                Resource.success(response.body()?.cart)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "clearCart error")
            Resource.error(e)
        }
    }

    override suspend fun loadCurrentOrder(): Resource<OrderEntity> {
        return try {
            val response = api.loadOrderAsync()
            if (response.isSuccessful) {
                Resource.success(response.body()?.order)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadCurrentOrder error")
            Resource.error(e)
        }
    }

    override suspend fun updateOrderStatus(updateOrderPaymentStatusModel: UpdateOrderPaymentStatusModel): Resource<UpdateOrderPaymentStatusModel> {
        return try {
            // Only status and info are sent, as query parameters, and the server's parsed response
            // is returned rather than the argument.
            val response = api.updateOrderStatus(
                updateOrderPaymentStatusModel.status,
                updateOrderPaymentStatusModel.info
            )

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadCurrentOrder error")
            Resource.error(e)
        }
    }

    override suspend fun refreshOrder(): Resource<RefreshOrderEntity> {
        return try {
            val response = api.refreshOrder()

            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadCurrentOrder error")
            Resource.error(e)
        }
    }

    override suspend fun getActiveCart(cityId: Int): Resource<Boolean> {
        return try {
            val response = api.getActiveCart(cityId)

            if (response.isSuccessful) {
                // The comparison with true turns every missing piece into false: a null body, null
                // data or null checkoutIsActive all give success(false).
                val isActive = response.body()?.data?.checkoutIsActive == true
                Resource.success(isActive)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadCurrentOrder error")
            Resource.error(e)
        }
    }

    /**
     * Each method returns the raw Response, so the caller can check the status code before
     * touching the body.
     */
    interface CartApi {

        @GET("api/v2/basket")
        suspend fun loadCartAsync(
            @Query("productCityId") cityId: Int
        ): Response<CartDataResponse>

        @POST("api/v2/basket/products/{product_id}")
        suspend fun updateCartAsync(
            @Path("product_id") productId: Int,
            @Query("qty") quantity: Int,
            @Query("action") action: String,
            @Query("contains") presentId: Int?
        ): Response<CartDataResponse>

        @POST("api/v2/basket/clear/{city_id}")
        suspend fun clearCartAsync(
            @Path("city_id") cityId: Int
        ): Response<CartDataResponse>

        @GET("api/v2/basket/order")
        suspend fun loadOrderAsync(): Response<CurrentOrderResponse>

        @POST("api/v2/users/current/order/payment")
        suspend fun updateOrderStatus(
            @Query("status") status: String,
            @Query("info") info: String
        ): Response<UpdateOrderPaymentStatusModel>

        @POST("api/v2/users/current/order/refresh")
        suspend fun refreshOrder(): Response<RefreshOrderEntity>

        /**
         * Loads the city record for the given id, of which getActiveCart reads only
         * checkoutIsActive.
         */
        @GET("api/v2/cities/{cityId}")
        suspend fun getActiveCart(
            @Path("cityId") cityId: Int
        ): Response<ActiveCart.Data>
    }
}
