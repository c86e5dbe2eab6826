/*
 * Declares the gateway calls as Retrofit suspend functions, and builds the client for them in the
 * companion's invoke. Each method takes its whole address through @Url, which replaces the base
 * URL for that call, so baseUrl matters only to the builder, which Retrofit requires to end in
 * "/". An OkHttp interceptor adds three device headers to every request. Gson turns the JsonObject
 * bodies into JSON and the answers into the model classes by field name. Each call returns a
 * Response, so an HTTP error status comes back as a value the caller must check rather than as an
 * exception.
 */
package com.zl.nimbblpaycoresdk.api

import com.google.gson.JsonObject
import com.zl.nimbblpaycoresdk.models.BinDataResponse
import com.zl.nimbblpaycoresdk.models.InitiatePaymentResponse
import com.zl.nimbblpaycoresdk.models.OrderResponse
import com.zl.nimbblpaycoresdk.models.PublicKeyResponse
import com.zl.nimbblpaycoresdk.models.ResendOtpResponse
import com.zl.nimbblpaycoresdk.models.ResolveUserResponse
import com.zl.nimbblpaycoresdk.models.TransactionEnquiryResponse
import com.zl.nimbblpaycoresdk.models.VerifyAccessResponseVo

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The gateway's HTTP calls. Every call gets its full URL (built from ServiceConstants.BASE_URL), the
 * merchant's token as a bearer and, where the caller has one, the order's x-nimbbl-key.
 */
interface CoreAppWebService {
    @POST
    suspend fun verifyDomain(@Url url: String, @Header("Authorization") auth: String, @Body body: JsonObject): Response<VerifyAccessResponseVo>

    /**
     * get, post and transactionEnquiry take nullable headers. Retrofit leaves out a header whose
     * value is null, so these calls can go without a token or key.
     */
    @GET
    suspend fun get(@Url url: String, @Header("Authorization") auth: String?, @Header("x-nimbbl-key") xNimbblKey: String?): Response<JsonObject>

    @POST
    suspend fun post(@Url url: String, @Header("Authorization") auth: String?, @Header("x-nimbbl-key") xNimbblKey: String?, @Body body: JsonObject): Response<JsonObject>

    @GET
    suspend fun getOrder(@Url url: String, @Header("Authorization") auth: String): Response<OrderResponse>

    @POST
    suspend fun updateOrder(@Url url: String, @Header("Authorization") auth: String, @Body body: JsonObject): Response<OrderResponse>

    @POST
    suspend fun resolveUser(@Url url: String, @Header("Authorization") auth: String, @Header("x-nimbbl-key") xNimbblKey: String, @Body body: JsonObject): Response<ResolveUserResponse>

    @POST
    suspend fun binData(@Url url: String, @Header("Authorization") auth: String, @Header("x-nimbbl-key") xNimbblKey: String, @Body body: JsonObject): Response<BinDataResponse>

    /**
     * This call is sent with no Authorization or x-nimbbl-key header; only the interceptor's
     * device headers go with it.
     */
    @GET
    suspend fun publicKey(@Url url: String): Response<PublicKeyResponse>

    @POST
    suspend fun payment(@Url url: String, @Header("Authorization") auth: String, @Header("x-nimbbl-key") xNimbblKey: String, @Body body: JsonObject): Response<InitiatePaymentResponse>

    @POST
    suspend fun transactionEnquiry(@Url url: String, @Header("Authorization") auth: String?, @Header("x-nimbbl-key") xNimbblKey: String?, @Body body: JsonObject): Response<TransactionEnquiryResponse>

    @POST
    suspend fun resendOtp(@Url url: String, @Header("Authorization") auth: String, @Header("x-nimbbl-key") xNimbblKey: String, @Body body: JsonObject): Response<ResendOtpResponse>

    companion object {
        /** A service whose every request also names the device: its fingerprint, its key and its IP address. */
        operator fun invoke(
            baseUrl: String,
            deviceFingerPrint: String,
            xNimbblKey: String?,
            ipAddress: String
        ): CoreAppWebService {
            // header() replaces any header of the same name. A null key is sent as an empty
            // x-nimbbl-device-key rather than left out.
            val client = OkHttpClient.Builder()
                .addInterceptor(Interceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("x-nimbbl-device-fingerprint", deviceFingerPrint)
                            .header("x-nimbbl-device-key", xNimbblKey ?: "")
                            .header("x-nimbbl-device-ip", ipAddress)
                            .build()
                    )
                })
                .build()
            // The client built above carries the interceptor, so every method of the returned
            // proxy gets the device headers.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CoreAppWebService::class.java)
        }
    }
}
