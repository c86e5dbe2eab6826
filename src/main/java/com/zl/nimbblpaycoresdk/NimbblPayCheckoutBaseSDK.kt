/*
 * Runs a payment checkout client as one shared object that keeps its listeners, the current
 * activity and a payment-result receiver. getInstance builds the object on first use, over a
 * repository, a web service and private shared preferences. initResource checks the merchant
 * domain, stores the sub-merchant id and loads checkout resources, reporting through
 * NimbblInItResourceListener. process needs that stored sub-merchant id. It also needs
 * registerCallback to have set the payment listener first, or its events are dropped. Payment
 * results arrive through PaymentEventBroadCastReceiver, which may mark the transaction cancelled,
 * then queries its status and unregisters the receiver.
 */
package com.zl.nimbblpaycoresdk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.segment.analytics.kotlin.android.Analytics
import com.zl.nimbblpaycoresdk.api.CoreAppWebService
import com.zl.nimbblpaycoresdk.api.ServiceConstants
import com.zl.nimbblpaycoresdk.interfaces.NimbblInItResourceListener
import com.zl.nimbblpaycoresdk.interfaces.NimbblPayNativeCheckoutPaymentListener
import com.zl.nimbblpaycoresdk.models.OrderResponse
import com.zl.nimbblpaycoresdk.models.VerifyAccessResponseVo
import com.zl.nimbblpaycoresdk.repository.NimbblRepository
import com.zl.nimbblpaycoresdk.repository.NimbblRepositoryImpl
import com.zl.nimbblpaycoresdk.utils.ProcessOutputPayloads
import com.zl.nimbblpaycoresdk.utils.getDeviceFingerPrint
import com.zl.nimbblpaycoresdk.utils.getDeviceID
import com.zl.nimbblpaycoresdk.utils.getIPAddress
import com.zl.nimbblpaycoresdk.utils.getXNimbblKey
import com.zl.nimbblpaycoresdk.utils.isNetConnected
import com.zl.nimbblpaycoresdk.utils.md5
import com.zl.nimmblecoresdk.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Carries the shared state that the top-level suspend extensions below read and write; every
 * request URL they build starts from the global ServiceConstants.BASE_URL.
 */
class NimbblPayCheckoutBaseSDK(
    val context: Context,
    val nimbblRepository: NimbblRepository,
) {
    /**
     * Set by initResource before its coroutine starts; the suspend flow dereferences it with !!,
     * so it must not be null while that flow runs.
     */
    internal var inItResourceListener: NimbblInItResourceListener? = null
    internal var myActivityReference: AppCompatActivity? = null
    /**
     * Stays null until registerCallback runs; every emission first checks for null, so events sent
     * earlier are silently skipped.
     */
    internal var nimbblPayListener: NimbblPayNativeCheckoutPaymentListener? =
        null
    /**
     * Each registerCallback replaces this with a new receiver; this class never registers it, but
     * handlePaymentEvent unregisters whichever one is current.
     */
    internal var receiver: PaymentEventBroadCastReceiver? = null

    fun setEnvironmentUrl(url: String) {
        // Paths such as "verify-domain" are appended with no separator, so the value must end with
        // its own path separator. getInstance passes the value in effect on its first call to
        // CoreAppWebService.invoke.
        ServiceConstants.BASE_URL = url
    }
    fun initResource(
        activity: AppCompatActivity?,
        inputPayload: JSONObject,
        listener: NimbblInItResourceListener,
    ) {
        setMyActivityWeakReference(activity)
        inItResourceListener = listener
        // Offline, the listener is called at once with false and "action_initResource", and no
        // coroutine is launched.
        if(activity!!.isNetConnected())
            CoroutineScope(Dispatchers.Main).launch {
                runInitResource(inputPayload,this@NimbblPayCheckoutBaseSDK,activity)
            }
        else {
                inItResourceListener!!.onResourceLoaded(
                    false,
                    "action_initResource"
                )
            }
    }

    /**
     * HTTP failures come back as a response object rather than an exception. Offline gives code
     * 400 with the no_internet text. A non-2xx reply gives its status code and the error body, or
     * "action_verifyDomain" if there is none. A successful reply may still yield null, which
     * initResource treats as failure.
     */
    suspend fun verifyDomain(
        token: String,
        packageName: String): VerifyAccessResponseVo? {
        if (!context.isNetConnected()) {
            var responseVo = VerifyAccessResponseVo("", false)
            responseVo.code = 400
            responseVo.success = false
            responseVo.message = context.resources.getString(R.string.no_internet)
            return responseVo
        }

        val response = nimbblRepository.verifyDomain(
            ServiceConstants.BASE_URL + "verify-domain", token, packageName)
        if (response.isSuccessful) {
            return response.body()
        } else {
            var responseVo = VerifyAccessResponseVo("", false)
            responseVo.code = response.code()
            responseVo.success = false
            responseVo.message = response.errorBody()?.string()
                ?: "action_verifyDomain"
            return responseVo
        }
    }

    /**
     * Returns null both when offline and on any non-2xx reply, so callers cannot tell the two
     * apart. The request goes to "update-order/<orderID>" and carries the sdk_version string from
     * resources.
     */
    suspend fun updateOrder(token: String,
                                   orderID: String,
                                   packageName: String,
                                   callbackMode: String,
                                   referrerPlatform: String): OrderResponse?{
        val sdkVersion = context.resources.getString(R.string.sdk_version)
        if (!context.isNetConnected()) {
            return null
        }
        val response = nimbblRepository.updateOrderDetails(
            ServiceConstants.BASE_URL + String.format("update-order/%1\$s",orderID), token, packageName,callbackMode,referrerPlatform,sdkVersion)
        if (response.isSuccessful) {
            return response.body()
        } else {
            return null
        }
    }

    companion object {
        private var instance: NimbblPayCheckoutBaseSDK? = null

        /**
         * Only the first call builds anything; later calls return the same object and ignore their
         * context argument.
         */
        fun getInstance(context: Context): NimbblPayCheckoutBaseSDK? {
            if (instance == null) {
                val sharedPreferences =
                    context.getSharedPreferences(
                        "nimbbl_shared_prefs",
                        Context.MODE_PRIVATE
                    )
                // The key is the md5 of the device fingerprint joined with the device id. It goes
                // to the service builder with the fingerprint and an IP address.
                var post = getDeviceFingerPrint() + getDeviceID(context)
                val xNimbblKey: String? = md5(post)
                val service: CoreAppWebService = CoreAppWebService.invoke(
                    ServiceConstants.BASE_URL,
                    getDeviceFingerPrint(),
                    xNimbblKey,
                    getIPAddress(true)
                )!!
                val editor: SharedPreferences.Editor = sharedPreferences.edit()

                // The repository gets both the preferences and their editor; initResource later
                // stores the sub-merchant id and package name through it.
                val repository: NimbblRepository = NimbblRepositoryImpl(context, service, sharedPreferences, editor)

                val writeKey = "YOUR_SEGMENT_WRITE_KEY"
                instance = NimbblPayCheckoutBaseSDK(context, repository)
                // The analytics client is configured only once, alongside the instance, with
                // flushAt 3 and flushInterval 10.
                Analytics(writeKey, context) {
                    trackApplicationLifecycleEvents = true
                    flushAt = 3
                    flushInterval = 10
                }
            }
            return instance
        }
    }

    fun registerCallback(
        activity: AppCompatActivity?,
        nimbblCheckoutPaymentListener: NimbblPayNativeCheckoutPaymentListener
    ) {
        // A later call overwrites the activity stored by initResource, and the reverse also holds.
        setMyActivityWeakReference(activity)
        receiver = PaymentEventBroadCastReceiver()
        this@NimbblPayCheckoutBaseSDK.nimbblPayListener = nimbblCheckoutPaymentListener
    }

    private fun setMyActivityWeakReference(myViewActivity: AppCompatActivity?) {
        this.myActivityReference = myViewActivity
    }

    fun process(inputPayload: JSONObject) {
        // getString and getJSONObject throw JSONException for a missing "token", "nimbblPayload"
        // or "order_id". This happens before the network check, so the caller gets the exception
        // and not an event.
        val token = inputPayload.getString("token")
        // Reads the value initResource stored after domain verification.
        val subMerchantId = nimbblRepository.getSubMerchantId()
        val xNimbblKey = getXNimbblKey(subMerchantId,token)
        val orderId = inputPayload.getJSONObject("nimbblPayload").getString("order_id")
        if(context.isNetConnected())
        {
            if (nimbblPayListener != null) {
                    // The loading-show event goes out before the coroutine starts;
                    // getPaymentStatus later sends the matching hide event.
                    nimbblPayListener!!.onEventReceived(ProcessOutputPayloads.getLoadingShowPayload())
            }
            CoroutineScope(Dispatchers.Main).launch {
                    runProcess(inputPayload,this@NimbblPayCheckoutBaseSDK,orderId,token,xNimbblKey)
                }
        } else {
            if (nimbblPayListener != null) {
                    // The offline event reuses the payload's "action" value, which must also be
                    // present, with code "400" and the no_internet text.
                    nimbblPayListener!!.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            inputPayload.getString("action"),
                            "400",
                            context.resources.getString(R.string.no_internet)
                        )
                    )
                }
        }
    }
    /**
     * Posts to "update-transaction/<transactionId>" with the cancelled code and cancelled message
     * strings from resources; the reply is not examined.
     */
    internal suspend fun updatePaymentStatus(
        transactionId: String?,
        token: String?
    ) {
        val response = nimbblRepository.updateTransactionDetail(
            ServiceConstants.BASE_URL + String.format("update-transaction/%1\$s",transactionId),
            token,transactionId,
            context.resources.getString(R.string.payment_status_code_cancelled),
            context.resources.getString(R.string.payment_status_message_cancelled),
            context.resources.getString(R.string.payment_status_message_cancelled)
            )

    }
    /**
     * Both branches hide the loading indicator before reporting. On success, missing body fields
     * become "" and a missing transaction id falls back to the one passed in. On failure, the
     * event carries action "paymentEnquiry", the HTTP code as text, and the error body or
     * "transaction_inquiry".
     */
    internal suspend fun getPaymentStatus(
        token: String?,
        xNimbblKey: String?,
        orderId:String,
        paymentMode: String,
        transactionId: String

    ) {
        val response = nimbblRepository.getTransactionEnquiry(
            ServiceConstants.BASE_URL + "transaction-enquiry",
            token,xNimbblKey,orderId,paymentMode,transactionId)
        if(response.isSuccessful) {
            if (nimbblPayListener != null) {
                nimbblPayListener!!.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
            }
            if (nimbblPayListener != null) {
                nimbblPayListener!!.onEventReceived(
                    ProcessOutputPayloads.getPaymentEnquiryPayload(
                        paymentMode,
                        response.body()?.message ?: "",
                        response.body()?.status ?: "",
                        response.body()?.nimbbl_order_id ?: "",
                        response.body()?.nimbbl_transaction_id ?: transactionId,
                        response.body()?.nimbbl_signature ?: ""
                    )
                )
            }
        } else {
            if (nimbblPayListener != null) {
                nimbblPayListener!!.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
            }
            if (nimbblPayListener != null) {
                nimbblPayListener!!.onEventReceived(
                    ProcessOutputPayloads.getExceptionOccuredPayload(
                        "paymentEnquiry",
                        response.code().toString(),
                        response.errorBody()?.string() ?: "transaction_inquiry"
                    )
                )
            }
        }
    }

    fun terminate() {

    }

    inner class PaymentEventBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("SAN", "action-->" + intent.action)
            val data = intent.getStringExtra("data")
            // A missing extra defaults to -1, which equals Activity.RESULT_OK, so
            // handlePaymentEvent then skips the cancellation update.
            val resultCode = intent.getIntExtra("resultCode", -1)
            // toString() turns a missing "transactionId" extra into the text "null".
            val transactionId = intent.getStringExtra("transactionId").toString()
            val paymentMode = intent.getStringExtra("paymentMode").toString()
            val token = intent.getStringExtra("token").toString()
            val xNimbblKey = intent.getStringExtra("xNimbblKey").toString()
            val orderId = intent.getStringExtra("orderId").toString()
            // The receiver's own context goes along so handlePaymentEvent can unregister the
            // receiver with it.
            CoroutineScope(Dispatchers.Main).launch {
                    runPaymentEvent(resultCode,this@NimbblPayCheckoutBaseSDK,transactionId,token,xNimbblKey,orderId,paymentMode,context)
                }
        }
    }
}

/**
 * With resultCode 0 (RESULT_CANCELED), the transaction is marked cancelled and then queried. With
 * -1 (RESULT_OK), it is only queried.
 */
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

    // The current receiver must already be registered with this context;
    // Context.unregisterReceiver throws IllegalArgumentException otherwise.
    context.unregisterReceiver(receiver)
}

//*********************************************************************************************************************//
//                                  Initialise Resources
//*********************************************************************************************************************//

suspend fun NimbblPayCheckoutBaseSDK.initResource(
    inputPayload: JSONObject,
    activity: AppCompatActivity?
) {
    // Any exception, such as a missing JSON key or a repository failure, lands in the catch and
    // reports false with "action_initResource".
    try {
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

        // This is a nullable flag. Null gives the generic failure. False gives the
        // domain_not_allowed text, but only when an activity exists; with no activity the method
        // returns without calling the listener.
        val isDomainValid = verifyDomain.domain_name_allowed

        if (isDomainValid == null) {
            inItResourceListener!!.onResourceLoaded(
                false, "action_initResource"
            )
            return
        }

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

        // process later reads the sub-merchant id back through getSubMerchantId, so initResource
        // must succeed this far before process can build its key.
        nimbblRepository.apply {
            setSubMerchantId(subMerchantId)
            setSubMerchantPackageName(packageName)
        }

        val url = "${ServiceConstants.BASE_URL}checkout-resources"
        // The key comes from the sub-merchant id and the token, the same inputs process uses for
        // its key.
        val nimbblKey = subMerchantId.getXNimbblKey(token)
        val response = nimbblRepository.getCheckOutResource(url, token, nimbblKey)
        val responseBody = response.body()

        // Only a null body counts as failure, reported with an empty message. A non-null body
        // reports true, and its contents are not read.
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

//*********************************************************************************************************************//
//                                  Work the class starts in its coroutines
//*********************************************************************************************************************//

internal suspend fun runInitResource(
    inputPayload: JSONObject,
    sdk: NimbblPayCheckoutBaseSDK,
    activity: AppCompatActivity?
) = sdk.initResource(inputPayload, activity)

/**
 * Forwards to processNimbblAction the order id, token and key that process already pulled from the
 * payload.
 */
internal suspend fun runProcess(
    inputPayload: JSONObject,
    sdk: NimbblPayCheckoutBaseSDK,
    orderId: String,
    token: String,
    xNimbblKey: String
) = sdk.processNimbblAction(inputPayload, orderId, token, xNimbblKey)

/**
 * Forwards the receiver's extracted extras and context unchanged to handlePaymentEvent.
 */
internal suspend fun runPaymentEvent(
    resultCode: Int,
    sdk: NimbblPayCheckoutBaseSDK,
    transactionId: String,
    token: String,
    xNimbblKey: String,
    orderId: String,
    paymentMode: String,
    context: Context
) = sdk.handlePaymentEvent(resultCode, transactionId, token, xNimbblKey, orderId, paymentMode, context)
