/*
 * Declares what the rest of the SDK calls to reach the gateway and to keep some state between
 * calls. Every network call is a suspend function that returns the raw Retrofit Response, so the
 * caller checks the status code and a possibly null body itself; an HTTP error status does not
 * throw. Beside the calls sit the cached payment-mode lists and the stored sub-merchant id and
 * package name, which the implementation keeps in preferences so they last across calls.
 */
package com.zl.nimbblpaycoresdk.repository

import com.google.gson.JsonObject
import com.zl.nimbblpaycoresdk.models.BinDataResponse
import com.zl.nimbblpaycoresdk.models.InitiatePaymentResponse
import com.zl.nimbblpaycoresdk.models.OrderResponse
import com.zl.nimbblpaycoresdk.models.PublicKeyResponse
import com.zl.nimbblpaycoresdk.models.ResendOtpResponse
import com.zl.nimbblpaycoresdk.models.ResolveUserResponse
import com.zl.nimbblpaycoresdk.models.TransactionEnquiryResponse
import com.zl.nimbblpaycoresdk.models.VerifyAccessResponseVo

import retrofit2.Response

/** The gateway calls of the SDK (each at the full URL given), and the sub-merchant it was started for. */
interface NimbblRepository {
    /**
     * The package name is the value checked; NimbblRepositoryImpl sends it as the domain_name
     * field.
     */
    suspend fun verifyDomain(url: String, token: String, packageName: String): Response<VerifyAccessResponseVo>
    suspend fun getCheckOutResource(url: String, token: String, nimbblKey: String): Response<JsonObject>
    suspend fun updateOrderDetails(url: String, token: String, packageName: String, callbackMode: String, referrerPlatform: String, sdkVersion: String): Response<OrderResponse>
    suspend fun updateTransactionDetail(url: String, token: String?, transactionId: String?, statusCode: String, statusMessage: String, message: String): Response<JsonObject>
    suspend fun getTransactionEnquiry(url: String, token: String?, xNimbblKey: String?, orderId: String, paymentMode: String, transactionId: String): Response<TransactionEnquiryResponse>
    suspend fun verifyUser(url: String, token: String, xNimbblKey: String, mobileNumber: String, otp: String, orderId: String): Response<ResolveUserResponse>
    suspend fun getOrderDetails(url: String, token: String): Response<OrderResponse>
    suspend fun resolveUser(url: String, token: String, xNimbblKey: String, mobileNumber: String?, otp: String?, orderId: String): Response<ResolveUserResponse>
    suspend fun getListOfBanks(url: String, token: String, xNimbblKey: String, orderId: String): Response<JsonObject>
    suspend fun getListOfWallets(url: String, token: String, xNimbblKey: String, orderId: String): Response<JsonObject>
    /**
     * userToken may be null; it is then sent as a JSON null user_token, not left out.
     */
    suspend fun getPaymentModes(url: String, token: String, xNimbblKey: String, orderId: String, userToken: String?): Response<JsonObject>
    suspend fun getBinData(url: String, token: String, xNimbblKey: String, orderId: String, cardNo: String): Response<BinDataResponse>
    /**
     * The only call sent without a bearer token or a key header.
     */
    suspend fun getPublicKey(url: String): Response<PublicKeyResponse>
    /**
     * encryptedData may be null, and vpa is sent under the upi_id field.
     */
    suspend fun initiatePayment(url: String, token: String, xNimbblKey: String, orderId: String, callbackUrl: String, paymentMode: String, subPaymentMode: String, encryptedData: String?, vpa: String): Response<InitiatePaymentResponse>
    suspend fun makePayment(url: String, token: String, xNimbblKey: String, orderId: String, paymentMode: String, paymentType: String, otp: String, vpa: String, flow: String, transactionId: String): Response<InitiatePaymentResponse>
    suspend fun resendOtp(url: String, token: String, xNimbblKey: String, orderId: String, paymentMode: String, transactionId: String): Response<ResendOtpResponse>

    /** The payment modes, banks and wallets the last initiate_order fetched. */
    fun getMerchantPaymentModes(): JsonObject

    /**
     * Null until a sub-merchant id has been stored, and null again after null is stored.
     */
    fun getSubMerchantId(): String?
    fun setSubMerchantId(subMerchantId: String?)
    /**
     * Never null: an unset package name reads back as an empty string.
     */
    fun getSubMerchantPackageName(): String
    fun setSubMerchantPackageName(packageName: String)
}
