package com.zl.nimbblpaycoresdk.models

/** Answer of verify-domain; code, success and message are set when the check itself failed. */
data class VerifyAccessResponseVo(
    val sub_merchant_id: String?,
    val domain_name_allowed: Boolean?,
) {
    var code: Int? = null
    var success: Boolean? = null
    var message: String? = null
}
