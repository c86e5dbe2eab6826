package com.zl.nimbblpaycoresdk.models

/** Answer of resolve-user and verify-otp: the payer, with the user token the payment modes need. */
data class ResolveUserResponse(val item: Item) {
    data class Item(val token: String?, val mobile_number: String?, val name: String?)
}

/** Answer of get-bin-data: the card's data, or an error. */
data class BinDataResponse(val data: Map<String, Any?>?, val error: Error?) {
    data class Error(val code: String?, val c_message: String?)
}

/** Answer of get-nimbbl-public-key (PEM). */
data class PublicKeyResponse(val public_key: String?)

/** Answer of initiate-payment and payment. */
data class InitiatePaymentResponse(
    val transaction_id: String?,
    val status_code: Int?,
    val status: String?,
    val isVPAValid: Boolean?,
    val vpa: String?,
    val payerAccountName: String?,
    val extra_info: ExtraInfo?,
) {
    data class ExtraInfo(val data: Data?)
    data class Data(val redirectUrl: String?)
}

/** Answer of resend-otp. */
data class ResendOtpResponse(val otp_sent: Boolean?)
