package com.zl.nimbblpaycoresdk.models

/** Answer of transaction-enquiry: where a payment stands. */
data class TransactionEnquiryResponse(
    val message: String?,
    val status: String?,
    val nimbbl_order_id: String?,
    val nimbbl_transaction_id: String?,
    val nimbbl_signature: String?,
)
