/*
 * Builds each event the SDK passes to its listener as an org.json object that holds an event name
 * and a data object. Callers choose the builder that matches the event. Values that arrive as Gson
 * models or as JSON text are parsed into nested JSON, so the listener sees objects and not quoted
 * strings.
 */
package com.zl.nimbblpaycoresdk.utils

import com.google.gson.Gson

import org.json.JSONObject
import org.json.JSONTokener

/** The events the SDK hands its listener: {"event": name, "data": {...}}. */
object ProcessOutputPayloads {
    fun getLoadingShowPayload() = event("show_loader")

    fun getLoadingHidePayload() = event("hide_loader")

    fun getExceptionOccuredPayload(action: String, code: String, message: String) =
        event("exception_occured", "action" to action, "code" to code, "message" to message)

    fun getPaymentEnquiryPayload(paymentMode: String, message: String, status: String, orderId: String, transactionId: String, signature: String) =
        event("payment_enquiry", "payment_mode" to paymentMode, "message" to message, "status" to status,
            "nimbbl_order_id" to orderId, "nimbbl_transaction_id" to transactionId, "nimbbl_signature" to signature)

    /**
     * The user is serialized by Gson and parsed again, so it nests as an object; a null user
     * becomes the text null and then JSON null.
     */
    fun getResolveUserOutputPayload(user: Any?) = event("resolve_user", "user" to json(Gson().toJson(user)))

    fun getInitiateOrderOutputPayload() = event("initiate_order", "status" to "success")

    fun getBinDataResponsePayload(binData: Any) = event("bin_data", "bin_data" to json(Gson().toJson(binData)))

    fun getInitiatePaymentResponsePayload(paymentMode: String, status: String, transactionId: String) =
        event("initiate_payment", "payment_mode" to paymentMode, "status" to status, "transaction_id" to transactionId)

    fun getUpiIdResponsePayload(paymentMode: String, isVPAValid: Boolean?, vpa: String?, status: String?, payerAccountName: String?) =
        event("upi_id", "payment_mode" to paymentMode, "is_vpa_valid" to isVPAValid, "vpa" to vpa, "status" to status,
            "payer_account_name" to payerAccountName)

    fun getCompletePaymentResponsePayload(paymentMode: String, status: String, transactionId: String) =
        event("complete_payment", "payment_mode" to paymentMode, "status" to status, "transaction_id" to transactionId)

    /**
     * The text is parsed, so a JSON object or array arrives nested, not as one string.
     */
    fun getPaymentModePayload(paymentModes: String) = event("payment_modes", "payment_modes" to json(paymentModes))

    fun getResendOtpPayload(otpSent: Boolean) = event("resend_otp", "otp_sent" to otpSent)

    fun getCardValidateDataResponsePayload() = event("validate_card", "is_valid" to true)

    private fun json(text: String): Any = JSONTokener(text).nextValue()

    private fun event(name: String, vararg data: Pair<String, Any?>): JSONObject {
        val body = JSONObject()
        // Nulls are stored as JSONObject.NULL because putting a plain null would drop the key; for
        // example, a null vpa still gives "vpa": null.
        data.forEach { body.put(it.first, it.second ?: JSONObject.NULL) }
        return JSONObject().put("event", name).put("data", body)
    }
}
