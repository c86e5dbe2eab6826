package com.zl.nimbblpaycoresdk.api

/** Addresses of the Nimbbl gateway. The two vars are settings: a run may point them at another server. */
object ServiceConstants {
    /** Prefix of every gateway call; ends with "/". setEnvironmentUrl changes it. */
    @JvmField
    var BASE_URL = "https://api.checkout.example/api/v3/"

    /** The user's OTP check, which lies outside BASE_URL. */
    @JvmField
    var VERIFY_OTP_URL = "https://api.checkout.example/api/user/verify-otp"

    /**
     * Where the gateway sends the payer back once a payment ends. NimbblPaymentActivity stops there
     * and loads nothing from it.
     */
    const val WEB_VIEW_RESP_CHECK_URL = "https://checkout.example/payment-response"
}
