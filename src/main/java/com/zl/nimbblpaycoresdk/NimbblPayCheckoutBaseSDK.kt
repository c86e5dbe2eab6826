package com.zl.nimbblpaycoresdk

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zl.nimbblpaycoresdk.api.ServiceConstants
import com.zl.nimbblpaycoresdk.models.VerifyAccessResponseVo
import com.zl.nimbblpaycoresdk.utils.getXNimbblKey
import com.zl.nimmblecoresdk.R
import org.json.JSONObject

suspend fun NimbblPayCheckoutBaseSDK.handlePaymentEvent(
    resultCode: Int,
    transactionId: String,
    token: String,
    xNimbblKey: String,
    orderId: String,
    paymentMode: String,
    context: Context
) {
    // When the payment did not succeed, update its status before fetching it
    if (resultCode != Activity.RESULT_OK) {
        updatePaymentStatus(transactionId, token)
    }

    getPaymentStatus(
        token,
        xNimbblKey,
        orderId,
        paymentMode,
        transactionId
    )

    // Unregistered only after the status fetch returns. Android throws IllegalArgumentException if
    // this receiver is not registered at that point.
    context.unregisterReceiver(receiver)
}

//*********************************************************************************************************************//
//                                  Initialise Resources
//*********************************************************************************************************************//

suspend fun NimbblPayCheckoutBaseSDK.initResource(
    inputPayload: JSONObject,
    activity: AppCompatActivity?
) {
    try {
        // getString and getJSONObject throw JSONException for missing keys, and the catch below
        // reports that as a failure.
        val token = inputPayload.getString("token")
        val nimbblPayload = inputPayload.getJSONObject("nimbblPayload")
        val packageName = nimbblPayload.getString("packageName")

        val verifyDomain: VerifyAccessResponseVo? = verifyDomain(token, packageName)

        if (verifyDomain == null) {
            inItResourceListener!!.onResourceLoaded(
                false, "action_initResource"
            )
            return
        }

        val isDomainValid = verifyDomain.domain_name_allowed

        // domain_name_allowed is a nullable Boolean, and a missing value counts as a failed check.
        if (isDomainValid == null) {
            inItResourceListener!!.onResourceLoaded(
                false, "action_initResource"
            )
            return
        }

        // A disallowed domain reports the localized string, which needs an activity. With no
        // activity, the listener gets no callback here.
        if (isDomainValid == false){
            activity?.let {
                inItResourceListener!!.onResourceLoaded(
                    false, it.getString(R.string.domain_not_allowed)
                )
            }
            return
        }

        if (!isDomainValid) {
            inItResourceListener!!.onResourceLoaded(
                false, "action_initResource"
            )
            return
        }

        val subMerchantId = verifyDomain.sub_merchant_id

        nimbblRepository.apply {
            // These are stored before the resource request, so they stay set even if the request
            // fails.
            this.subMerchantId = subMerchantId
            this.merchantPackageName = packageName
        }

        val url = "${ServiceConstants.BASE_URL}checkout-resources"
        val nimbblKey = subMerchantId.getXNimbblKey(token)
        val response = nimbblRepository.getCheckOutResource(url, token, nimbblKey)
        val responseBody = response.body()

        // Success depends only on a non-null body. Its content is not inspected.
        if (responseBody == null) {
            inItResourceListener!!.onResourceLoaded(false, "")
            return
        }

        inItResourceListener!!.onResourceLoaded(true, "")

    } catch (e: Exception) {
        e.printStackTrace()
        inItResourceListener!!.onResourceLoaded(false, "action_initResource")
        return
    }
}
