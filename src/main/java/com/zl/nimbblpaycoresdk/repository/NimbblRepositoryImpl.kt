/*
 * Builds a JSON body for each call, puts "Bearer " before the token, and passes URL, headers and
 * body to CoreAppWebService as they are. The answers of the bank, wallet and payment-mode calls
 * are also merged into one shared JsonObject, and getMerchantPaymentModes hands out that same live
 * instance, not a copy. The sub-merchant id and package name are read from the given
 * SharedPreferences but written through the given editor, so both must belong to the same
 * preferences file for a write to be read back.
 */
package com.zl.nimbblpaycoresdk.repository

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zl.nimbblpaycoresdk.api.CoreAppWebService

import retrofit2.Response

/** Calls the gateway through the service; keeps the sub-merchant in the SDK's preferences. */
class NimbblRepositoryImpl(
    context: Context,
    private val service: CoreAppWebService,
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor,
) : NimbblRepository {
    /**
     * Lives as long as this repository; each kept answer adds its keys, and a key that is already
     * present is replaced by the newer answer's value.
     */
    private val merchantPaymentModes = JsonObject()

    override suspend fun verifyDomain(url: String, token: String, packageName: String) =
        service.verifyDomain(url, bearer(token), body("domain_name" to packageName))

    override suspend fun getCheckOutResource(url: String, token: String, nimbblKey: String) =
        service.get(url, bearer(token), nimbblKey)

    override suspend fun updateOrderDetails(url: String, token: String, packageName: String, callbackMode: String, referrerPlatform: String, sdkVersion: String) =
        service.updateOrder(url, bearer(token), body("domain_name" to packageName, "callback_mode" to callbackMode,
            "referrer_platform" to referrerPlatform, "sdk_version" to sdkVersion))

    /**
     * Sends null for the key header, unlike the other POST calls.
     */
    override suspend fun updateTransactionDetail(url: String, token: String?, transactionId: String?, statusCode: String, statusMessage: String, message: String) =
        service.post(url, bearer(token), null, body("transaction_id" to transactionId, "status_code" to statusCode,
            "status_message" to statusMessage, "message" to message))

    override suspend fun getTransactionEnquiry(url: String, token: String?, xNimbblKey: String?, orderId: String, paymentMode: String, transactionId: String) =
        service.transactionEnquiry(url, bearer(token), xNimbblKey, body("order_id" to orderId, "payment_mode" to paymentMode, "transaction_id" to transactionId))

    override suspend fun verifyUser(url: String, token: String, xNimbblKey: String, mobileNumber: String, otp: String, orderId: String) =
        service.resolveUser(url, bearer(token), xNimbblKey, body("mobile_number" to mobileNumber, "otp" to otp, "order_id" to orderId))

    override suspend fun getOrderDetails(url: String, token: String) = service.getOrder(url, bearer(token))

    /**
     * Same endpoint and body as verifyUser; here a null mobile number or OTP is sent as a JSON
     * null field.
     */
    override suspend fun resolveUser(url: String, token: String, xNimbblKey: String, mobileNumber: String?, otp: String?, orderId: String) =
        service.resolveUser(url, bearer(token), xNimbblKey, body("mobile_number" to mobileNumber, "otp" to otp, "order_id" to orderId))

    /**
     * Wrapped in keep, so the lists of a successful answer also go into the shared payment-mode
     * cache; the response itself is returned untouched.
     */
    override suspend fun getListOfBanks(url: String, token: String, xNimbblKey: String, orderId: String) =
        keep(service.post(url, bearer(token), xNimbblKey, body("order_id" to orderId)))

    override suspend fun getListOfWallets(url: String, token: String, xNimbblKey: String, orderId: String) =
        keep(service.post(url, bearer(token), xNimbblKey, body("order_id" to orderId)))

    override suspend fun getPaymentModes(url: String, token: String, xNimbblKey: String, orderId: String, userToken: String?) =
        keep(service.post(url, bearer(token), xNimbblKey, body("order_id" to orderId, "user_token" to userToken)))

    override suspend fun getBinData(url: String, token: String, xNimbblKey: String, orderId: String, cardNo: String) =
        service.binData(url, bearer(token), xNimbblKey, body("order_id" to orderId, "card_no" to cardNo))

    override suspend fun getPublicKey(url: String) = service.publicKey(url)

    override suspend fun initiatePayment(url: String, token: String, xNimbblKey: String, orderId: String, callbackUrl: String, paymentMode: String, subPaymentMode: String, encryptedData: String?, vpa: String) =
        service.payment(url, bearer(token), xNimbblKey, body("order_id" to orderId, "callback_url" to callbackUrl, "payment_mode" to paymentMode,
            "sub_payment_mode" to subPaymentMode, "encrypted_data" to encryptedData, "upi_id" to vpa))

    override suspend fun makePayment(url: String, token: String, xNimbblKey: String, orderId: String, paymentMode: String, paymentType: String, otp: String, vpa: String, flow: String, transactionId: String) =
        service.payment(url, bearer(token), xNimbblKey, body("order_id" to orderId, "payment_mode" to paymentMode, "payment_type" to paymentType,
            "otp" to otp, "upi_id" to vpa, "flow" to flow, "transaction_id" to transactionId))

    override suspend fun resendOtp(url: String, token: String, xNimbblKey: String, orderId: String, paymentMode: String, transactionId: String) =
        service.resendOtp(url, bearer(token), xNimbblKey, body("order_id" to orderId, "payment_mode" to paymentMode, "transaction_id" to transactionId))

    override fun getMerchantPaymentModes() = merchantPaymentModes

    override fun getSubMerchantId(): String? = sharedPreferences.getString("sub_merchant_id", null)

    override fun setSubMerchantId(subMerchantId: String?) {
        // apply writes in the background; storing null removes the key, so getSubMerchantId
        // returns null again.
        editor.putString("sub_merchant_id", subMerchantId).apply()
    }

    /**
     * An unset key yields null, which is mapped to an empty string so callers need no null check.
     */
    override fun getSubMerchantPackageName(): String = sharedPreferences.getString("sub_merchant_package_name", null) ?: ""

    override fun setSubMerchantPackageName(packageName: String) {
        editor.putString("sub_merchant_package_name", packageName).apply()
    }

    /** Adds the lists of a successful answer to the merchant's payment modes. */
    private fun keep(response: Response<JsonObject>): Response<JsonObject> {
        // An error answer or an empty body gives a null body, so nothing is merged; each top-level
        // member is copied by its key, not the whole object.
        response.body()?.entrySet()?.forEach { merchantPaymentModes.add(it.key, it.value) }
        return response
    }

    /**
     * For example, token abc gives Bearer abc.
     */
    private fun bearer(token: String?) = "Bearer $token"

    private fun body(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        // Each value goes through Gson, so strings, booleans and nulls keep their JSON types:
        // body("order_id" to "o1", "user_token" to null) gives
        // {"order_id":"o1","user_token":null}. Fields keep the order of the arguments.
        fields.forEach { add(it.first, Gson().toJsonTree(it.second)) }
    }
}
