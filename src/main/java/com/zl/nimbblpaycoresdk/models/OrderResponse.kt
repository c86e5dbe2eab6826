package com.zl.nimbblpaycoresdk.models

/** An order as the gateway keeps it (update-order, get-order). */
data class OrderResponse(
    val order_id: String?,
    val status: String?,
    val amount: Double?,
    val currency: String?,
    val user: User?,
) {
    data class User(val mobile_number: String?, val name: String?, val email: String?)
}
