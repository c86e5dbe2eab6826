package com.zl.nimbblpaycoresdk.interfaces

import org.json.JSONObject

/** Gets every event of process() and of a payment's end, each made by ProcessOutputPayloads. */
interface NimbblPayNativeCheckoutPaymentListener {
    fun onEventReceived(data: JSONObject)
}
