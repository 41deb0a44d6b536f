/*
 * Fetches city-scoped catalogue data (cities, products, sales, sliders, gifts, restaurants,
 * categories, payment config, street suggestions), availability checks and a package cost from a
 * REST backend through Retrofit, and wraps each outcome in a Resource. Two CitiesApi proxies are
 * created from the injected IRestBuilder, one through build and one through buildClean; the second
 * serves only the IP lookup. Each override follows one pattern: call a suspend endpoint, return
 * Resource.success with a field taken from the body on a successful status, turn any other status
 * code into an exception through errorUtil, and catch thrown exceptions, log them with Timber and
 * return them as Resource.error. The methods share no mutable state and need no particular call
 * order.
 */
package com.ralrimex.mafia.data.remote.datasource

import com.google.gson.Gson
import com.ralrimex.mafia.data.Resource
import com.ralrimex.mafia.data.models.CategoryEntity
import com.ralrimex.mafia.data.models.CheckActivePickupDiscount
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.data.models.PaymentConfigEntity
import com.ralrimex.mafia.data.models.PresentEntity
import com.ralrimex.mafia.data.models.ProductEntity
import com.ralrimex.mafia.data.models.RestaurantEntity
import com.ralrimex.mafia.data.models.SaleEntity
import com.ralrimex.mafia.data.models.SliderEntity
import com.ralrimex.mafia.data.remote.IRestBuilder
import com.ralrimex.mafia.data.remote.request.PackageRequest
import com.ralrimex.mafia.data.remote.response.AddressAutocompleteResponse
import com.ralrimex.mafia.data.remote.response.CategoriesDataResponse
import com.ralrimex.mafia.data.remote.response.CheckAlive
import com.ralrimex.mafia.data.remote.response.CitiesDataResponse
import com.ralrimex.mafia.data.remote.response.CurCity
import com.ralrimex.mafia.data.remote.response.PackageCostResponse
import com.ralrimex.mafia.data.remote.response.PaymentConfigRepose
import com.ralrimex.mafia.data.remote.response.PresentsDataResponse
import com.ralrimex.mafia.data.remote.response.ProductsDataResponse
import com.ralrimex.mafia.data.remote.response.RestaurantsDataResponse
import com.ralrimex.mafia.data.remote.response.SalesResponse
import com.ralrimex.mafia.data.remote.response.Street
import com.ralrimex.mafia.utils.error.IErrorUtil
import com.ralrimex.mafia.utils.locale.ILocaleUtil
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber

/**
 * Implements ICitiesRemoteDataSource by delegating every method to one CitiesApi endpoint. Callers
 * get failures as a Resource rather than as thrown exceptions, because every body is wrapped in
 * try/catch.
 */
class CitiesRemoteDataSource @Inject constructor(
    apiBuilder: IRestBuilder,
    private val localeUtil: ILocaleUtil,
    private val errorUtil: IErrorUtil
) : ICitiesRemoteDataSource {

    /**
     * Proxy produced by apiBuilder.build with the given base URL; every method except
     * getDataIPInfo goes through it, so relative endpoint paths resolve against that base.
     */
    private var api: CitiesApi = apiBuilder
        .build("https://shop.example/ua/").create(CitiesApi::class.java)

    /**
     * Second proxy, produced by apiBuilder.buildClean with the same base URL; only getDataIPInfo
     * calls through it.
     */
    private val cleanApi: CitiesApi = apiBuilder
        .buildClean("https://shop.example/ua/").create(CitiesApi::class.java)

    /**
     * Retrofit endpoint declarations. Every function returns Response, so a non-2xx status arrives
     * as a value to inspect, and only transport or conversion failures throw.
     */
    interface CitiesApi {
        @GET("api/v2/cities")
        suspend fun loadCitiesAsync(): Response<CitiesDataResponse>

        // An absolute URL in the annotation overrides the proxy's base URL, so this request goes
        // to the IP lookup host whichever proxy calls it.
        @GET("https://ipinfo.io/json")
        suspend fun getDataIp(): Response<CurCity>

        @GET("api/v2/cities/{id_city}/products")
        suspend fun loadProductsAsync(
            @Path("id_city") cityId: Int
        ): Response<ProductsDataResponse>

        @GET("api/v2/cities/{id_city}/sales")
        suspend fun loadSalesAsync(
            @Path("id_city") cityId: Int
        ): Response<SalesResponse>

        @GET("api/v2/cities/{id_city}/sliders")
        suspend fun loadSliders(
            @Path("id_city") cityId: Int
        ): Response<SliderEntity.SliderResponse>

        @GET("api/v2/product/{product_id}/gifts")
        suspend fun loadPresentsAsync(
            @Path("product_id") productId: Int
        ): Response<PresentsDataResponse>

        @GET("api/v2/cities/{id_city}/restaurants")
        suspend fun loadRestaurantsAsync(
            @Path("id_city") cityId: Int
        ): Response<RestaurantsDataResponse>

        @GET("api/v2/cities/{id_city}/categories")
        suspend fun loadCategoriesAsync(
            @Path("id_city") cityId: Int
        ): Response<CategoriesDataResponse>

        @GET("api/v2/cities/{id_city}/payment/config")
        suspend fun loadPaymentConfigAsync(
            @Path("id_city") cityId: Int
        ): Response<PaymentConfigRepose>

        // The q query parameter carries the user's partial input; Retrofit URL-encodes it and
        // appends it as ?q=... to the city-scoped streets path.
        @GET("api/v2/cities/{id_city}/streets")
        suspend fun loadAddressAutocompleteAsync(
            @Path("id_city") cityId: Int,
            @Query("q") input: String
        ): Response<AddressAutocompleteResponse>

        @GET("api/v2/restaurants/{id}/check-alive")
        suspend fun checkAlive(
            @Path("id") idRest: Int
        ): Response<CheckAlive>

        // Declared with the same CheckAlive response type as the restaurant check, so both are
        // parsed into one model.
        @GET("api/v2/users/current/addresses/{id}/check-allowed-delivery")
        suspend fun checkDelivery(
            @Path("id") idAddr: Int
        ):Response<CheckAlive>

        @GET("api/v2/take-it-myself/check")
        suspend fun getActiveBtnPickupDiscount():Response<CheckActivePickupDiscount>

        // Takes a prebuilt RequestBody, so the JSON is produced by the caller (getPackageCost)
        // with Gson rather than by the proxy's converter.
        @POST("api/v2/cities/{id_city}/products/calculate-package")
        suspend fun getPackageCost(
            @Path("id_city") cityId: Int,
            @Body productMap: RequestBody,
        ): Response<PackageCostResponse>
    }

    /**
     * Safe calls mean a successful response with no body or no data block yields
     * Resource.success(null), not an error.
     */
    override suspend fun loadCities(): Resource<List<CityEntitySmall>> {
        try {
            val response = api.loadCitiesAsync()
            if (response.isSuccessful) {
                val apiResponse = response.body()
                val cities = apiResponse?.data?.cities
                return Resource.success(cities)
            }
            // Reached for any status outside 200..299; the numeric code alone decides which
            // exception errorUtil supplies.
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            // The catch covers network failures and body-parsing failures; the exception itself is
            // passed on in the Resource so callers can inspect it.
            Timber.e(e.message ?: "loadCities error")
            return Resource.error(e)
        }
    }

    override suspend fun getDataIPInfo(): Resource<CurCity> {
        try {
            val response = cleanApi.getDataIp()
            // Compares with exactly 200 instead of isSuccessful, so another 2xx such as 204 takes
            // the error branch here, whereas the other methods would treat it as success.
            return if (response.code() == 200) {
                val apiResponse = response.body()
                // This inner return exits the function directly; the outer return if expression
                // only supplies the value for the else branch.
                return Resource.success(apiResponse)
            } else
                Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("error $Unit")
            return Resource.error(e)
        }
    }

    override suspend fun loadProducts(cityId: Int): Resource<List<ProductEntity>> {
        try {
            val response = api.loadProductsAsync(cityId = cityId)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                return Resource.success(apiResponse?.products)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e("loadProducts error ${e.message}")
            return Resource.error(e)
        }
    }

    // On the main screen the sales are taken from the sliders endpoint
    override suspend fun loadSales(
        cityId: Int,
        isFromMain: Boolean
    ): Resource<List<SaleEntity>> {
        // The isFromMain flag chooses between two endpoints that feed the same List<SaleEntity>
        // result.
        try {
            if (isFromMain) {
                val response = api.loadSliders(cityId)
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // The slider payload is converted with toSalesResponse before its data is
                    // read. The !! means an empty body throws a NullPointerException, which the
                    // catch below turns into Resource.error, unlike the safe-call methods that
                    // return success(null).
                    return Resource.success(apiResponse!!.toSalesResponse().data)
                }
                return Resource.error(errorUtil.getExceptionByCode(response.code()))
            } else {
                val response = api.loadSalesAsync(cityId = cityId)
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // Same !! handling as the sliders branch: a missing body becomes an error
                    // Resource, not a null success.
                    return Resource.success(apiResponse!!.data)
                }
                return Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadSales error")
            return Resource.error(e)
        }
    }

    /**
     * Returns the slider entities themselves, while loadSales(isFromMain = true) hits the same
     * endpoint and returns them converted to sales.
     */
    override suspend fun loadSliders(cityId: Int): Resource<List<SliderEntity>> {
        try {
            val response = api.loadSliders(cityId)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                return Resource.success(apiResponse?.data)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadSales error")
            return Resource.error(e)
        }
    }

    /**
     * Keyed by product id rather than city id; a null body or data field gives
     * Resource.success(null).
     */
    override suspend fun loadPresents(productId: Int): Resource<List<PresentEntity>> {
        try {
            val response = api.loadPresentsAsync(productId = productId)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                return Resource.success(apiResponse?.data)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadPresents error")
            return Resource.error(e)
        }
    }

    override suspend fun loadRestaurants(cityId: Int): Resource<List<RestaurantEntity>> {
        try {
            val response = api.loadRestaurantsAsync(cityId = cityId)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                // Unwraps two levels, data then restaurants; a null at either level gives a
                // success holding null.
                return Resource.success(apiResponse?.data?.restaurants)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadRestaurants error")
            return Resource.error(e)
        }
    }

    override suspend fun loadCategories(cityId: Int): Resource<List<CategoryEntity>> {
        try {
            val response = api.loadCategoriesAsync(cityId = cityId)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                return Resource.success(apiResponse?.categories)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadCategories error")
            return Resource.error(e)
        }
    }

    override suspend fun loadPaymentConfig(cityId: Int): Resource<PaymentConfigEntity> {
        try {
            val response = api.loadPaymentConfigAsync(cityId = cityId)
            if (response.isSuccessful) {
                val apiResponse = response.body()
                // Returns only the paymentConfig field of the response model; null if the body or
                // that field is absent.
                return Resource.success(apiResponse?.paymentConfig)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadCategories error")
            return Resource.error(e)
        }
    }

    /**
     * The input string goes through unchanged, so an empty string still sends a request with an
     * empty q parameter.
     */
    override suspend fun loadAddressAutocomplete(
        cityId: Int,
        input: String
    ): Resource<List<Street>> {
        try {
            val response = api.loadAddressAutocompleteAsync(
                cityId = cityId,
                input = input
            )
            if (response.isSuccessful) {
                val apiResponse = response.body()
                return Resource.success(apiResponse?.data?.streets)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "loadAddressAutocomplete error")
            return Resource.error(e)
        }
    }

    /**
     * Reduces the CheckAlive body to its status field, so callers get only the Boolean, or null
     * when the body is missing.
     */
    override suspend fun checkAlive(idRest: Int): Resource<Boolean> {
        try {
            val response = api.checkAlive(
                idRest = idRest
            )
            if (response.isSuccessful) {
                val apiResponse = response.body()
                return Resource.success(apiResponse?.status)
            }
            return Resource.error(errorUtil.getExceptionByCode(response.code()))
        } catch (e: Exception) {
            Timber.e(e.message ?: "check-alive Restaurants error")
            return Resource.error(e)
        }
    }

    /**
     * Unlike checkAlive, returns the whole CheckAlive object, so callers read status and any other
     * fields themselves.
     */
    override suspend fun checkDelivery(idAddr: Int): Resource<CheckAlive> {
        try {
            val response = api.checkDelivery(
                idAddr = idAddr
            )
            return if (response.isSuccessful) {
                val apiResponse = response.body()
                Resource.success(apiResponse)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "check-alive Delivery error")
            return Resource.error(e)
        }
    }

    /**
     * Builds the JSON body by hand from productMap and pickUp, posts it for the given city, and
     * returns the parsed cost response.
     */
    override suspend fun getPackageCost(
        cityId: Int,
        productMap: Map<String, Int>,
        pickUp: Boolean
    ): Resource<PackageCostResponse> {
        try {
            // Each map entry becomes its own single-entry map; for example {"12"=2, "15"=1}
            // becomes the list [{"12"=2}, {"15"=1}], in the map's iteration order. An empty
            // productMap gives an empty list and the request is still sent.
            val productRequests = productMap.map { mapOf(it.key to it.value) }
            val packageRequest = PackageRequest(productRequests, pickUp)
            // A new Gson instance serializes PackageRequest on every call; its JSON field names
            // come from that class.
            val json = Gson().toJson(packageRequest)
            val requestBody = json
                .toRequestBody("application/json".toMediaTypeOrNull())
            Timber.d("requestBody $json")
            // Logs the RequestBody object's string form, not its content; the line above logs the
            // JSON text.
            Timber.d("requestBody $requestBody")
            val response = api.getPackageCost(cityId, requestBody)
            return if (response.isSuccessful) {
                // The !! makes an empty successful body throw, and the catch turns that into
                // Resource.error.
                Resource.success(response.body()!!)
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "getPackageCost error")
            return Resource.error(e)
        }
    }

    override suspend fun getActiveBtnPickupDiscount(): Resource<CheckActivePickupDiscount> {
        // The try is an expression, yet each branch also uses return, so the function exits from
        // inside it either way; a null body on success gives Resource.success(null).
        return try {
            val response = api.getActiveBtnPickupDiscount()
            return if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(errorUtil.getExceptionByCode(response.code()))
            }
        } catch (e: Exception) {
            Timber.e(e.message ?: "getActiveBtnPickupDiscount error")
            return Resource.error(e)
        }
    }

}
