/*
 * Runs one checkout step, chosen by the "action" field of a JSON payload, and reports the outcome
 * to the host through nimbblPayListener events. Each branch reads its inputs from the nested
 * nimbblPayload object, awaits one or more repository requests in a fixed order, and turns the
 * result into payloads built by ProcessOutputPayloads, usually a loading-hide event followed by a
 * result or exception event. Redirect-based payments instead start NimbblPaymentActivity with
 * order and transaction extras and register the shared receiver for PaymentResponse broadcasts.
 * The token, xNimbblKey and orderId arguments are reused on the requests, and anything thrown
 * along the way becomes one exception event in the outer catch.
 */
package com.zl.nimbblpaycoresdk

import android.content.Intent
import android.content.IntentFilter

import com.google.gson.Gson
import com.zl.nimbblpaycoresdk.api.ServiceConstants
import com.zl.nimbblpaycoresdk.ui.NimbblPaymentActivity
import com.zl.nimbblpaycoresdk.utils.ProcessOutputPayloads
import com.zl.nimbblpaycoresdk.utils.encryptMessage
import com.zl.nimbblpaycoresdk.utils.registerNotExportedReceiver
import com.zl.nimmblecoresdk.R

import java.util.Calendar

import org.json.JSONObject

/**
 * Declared as an extension on NimbblPayCheckoutBaseSDK so it can use that class's
 * nimbblRepository, nimbblPayListener, context, receiver and myActivityReference. It is a suspend
 * function because the repository calls are awaited, so callers must run it inside a coroutine. It
 * returns nothing: every result leaves through listener events. When nimbblPayListener is null the
 * requests are still sent, but nothing is reported.
 */
internal suspend fun NimbblPayCheckoutBaseSDK.processNimbblAction(
    inputPayload: JSONObject,
    orderId: String,
    token: String,
    xNimbblKey: String,
) {
    // One try covers every branch. A missing JSON key (JSONObject.getString and getJSONObject
    // throw JSONException), an exception thrown by a suspend request, or a null forced with !! all
    // end in the catch at the bottom and never reach the caller.
    try {
        // Dispatch is an exact, case-sensitive string match. An unknown action reaches the empty
        // else branch and emits no event at all. A payload with no action key throws here and is
        // reported by the catch with an empty action name.
        when (inputPayload.getString("action")) {
            "verify_user" -> {
                // Both fields are required. If nimbblPayload or either key is absent, getString
                // throws before any request is sent.
                val mobileNumber =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("mobile_number")
                val otp =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("otp")

                // This is the only request in this function whose URL is a full constant rather
                // than BASE_URL plus a path. orderId is passed last, after the mobile number and
                // OTP.
                val response = nimbblRepository.verifyUser(
                    ServiceConstants.VERIFY_OTP_URL,
                    token, xNimbblKey, mobileNumber, otp, orderId
                )
                // Both outcomes send the loading-hide event first, so the host can dismiss its
                // progress state before it handles the result or error that follows.
                if (response.isSuccessful) {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getResolveUserOutputPayload(
                            response.body()
                        )
                    )
                } else {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    // The server's error body text is preferred; the fixed tag is used only when
                    // errorBody() is null. The event is labelled resolve_user, the same label the
                    // resolve_user action uses, not verify_user.
                    val errorMsg =
                        response.errorBody()?.string() ?: "action_resolveUser"
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "resolve_user", response.code().toString(), errorMsg
                        )
                    )
                }
            }
            "initiate_order" -> {
                // initiate_order is a strict chain: verify domain, update order, fetch order,
                // resolve user, list banks, list wallets, then payment modes. Each step runs only
                // if the one before it succeeded. The first failure emits one exception event
                // tagged initiate_order and stops the chain. A null from verifyDomain is reported
                // by the outermost else with code 1000.
                val verifyDomainResponse =
                    verifyDomain(token, nimbblRepository.getSubMerchantPackageName())
                if (verifyDomainResponse != null) {
                    // domain_name_allowed is compared with true, so both false and null count as
                    // not allowed. Either one leads to the domain_not_allowed string resource with
                    // code 1001.
                    if (verifyDomainResponse.domain_name_allowed == true) {
                        // The sub-merchant id from the domain check is stored on the repository
                        // right after the check passes and before the order update is sent.
                        nimbblRepository.setSubMerchantId(verifyDomainResponse.sub_merchant_id)

                        // updateOrder receives the sub-merchant package name, an empty string and
                        // the fixed label "Android Native". A null result is treated as a failed
                        // update and reported at the matching else.
                        val updateOrderDetails = updateOrder(
                            token,
                            orderId,
                            nimbblRepository.getSubMerchantPackageName(),
                            "",
                            "Android Native",
                        )

                        if (updateOrderDetails != null) {
                            // The path is built with String.format, where %1$s is the first
                            // argument and the dollar sign is escaped so Kotlin does not read it
                            // as a template. For orderId "o_42" the URL becomes BASE_URL +
                            // "get-order/o_42".
                            val response = nimbblRepository.getOrderDetails(
                                ServiceConstants.BASE_URL + String.format(
                                    "get-order/%1\$s",
                                    orderId
                                ), token
                            )
                            if (response.isSuccessful) {
                                // Only an order that carries a user goes on. A successful fetch
                                // with a null body or a null user drops to the run block below.
                                // Inside this block the name response is shadowed by the
                                // resolve-user reply, so every later use of response in the block
                                // means that reply, not the order fetch.
                                response.body()?.user?.let { user ->
                                    val response = nimbblRepository.resolveUser(
                                        ServiceConstants.BASE_URL + "resolve-user",
                                        token,
                                        xNimbblKey, user.mobile_number, null, orderId
                                    )
                                    if (response.isSuccessful) {
                                        // Banks and wallets are requested with the order_id read
                                        // from nimbblPayload, not with the orderId parameter. If
                                        // the payload lacks that key, getString throws and the
                                        // catch reports it. Only isSuccessful is checked on these
                                        // two replies; their bodies are not read here.
                                        val listOfBanksResponse = nimbblRepository.getListOfBanks(
                                            ServiceConstants.BASE_URL + "list-of-banks",
                                            token,
                                            xNimbblKey,
                                            inputPayload.getJSONObject("nimbblPayload")
                                                .getString("order_id")
                                        )
                                        if (listOfBanksResponse.isSuccessful) {
                                            val listOfWalletsResponse =
                                                nimbblRepository.getListOfWallets(
                                                    ServiceConstants.BASE_URL + "list-of-wallets",
                                                    token,
                                                    xNimbblKey,
                                                    inputPayload.getJSONObject("nimbblPayload")
                                                        .getString("order_id")
                                                )
                                            // This step is reached only after banks and wallets
                                            // have both succeeded.
                                            if (listOfWalletsResponse.isSuccessful) {
                                                // Payment modes need the user token taken from the
                                                // resolve-user reply (item.token). If that reply has
                                                // no body, let is skipped and responsePaymentMode
                                                // stays null, which the else below reports with the
                                                // code text "null".
                                                val responsePaymentMode = response.body()
                                                    ?.let { resolveUser ->
                                                        nimbblRepository.getPaymentModes(
                                                            ServiceConstants.BASE_URL + "payment-modes",
                                                            token,
                                                            xNimbblKey,
                                                            inputPayload.getJSONObject(
                                                                "nimbblPayload"
                                                            ).getString("order_id"),
                                                            resolveUser.item.token
                                                        )
                                                    }
                                                // The loading-hide event is sent once, before either
                                                // outcome of the payment-modes step, so neither
                                                // inner branch repeats it.
                                                nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                                if (responsePaymentMode != null) {
                                                    if (responsePaymentMode.isSuccessful) {
                                                        // getInitiateOrderOutputPayload takes no arguments,
                                                        // so none of the data fetched in the chain is passed
                                                        // on in this event.
                                                        nimbblPayListener?.onEventReceived(
                                                            (ProcessOutputPayloads.getInitiateOrderOutputPayload())
                                                        )
                                                    } else {
                                                        val errorMsg =
                                                            responsePaymentMode.errorBody()?.string()
                                                                ?: "action_initiateOrder_payment_mode"
                                                        nimbblPayListener?.onEventReceived(
                                                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                                                "initiate_order",
                                                                responsePaymentMode.code()
                                                                    .toString(),
                                                                errorMsg
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    nimbblPayListener?.onEventReceived(
                                                        ProcessOutputPayloads.getExceptionOccuredPayload(
                                                            "initiate_order",
                                                            "null",
                                                            "action_initiateOrder_payment_mode"
                                                        )
                                                    )
                                                }
                                            } else {
                                                // Wallet-list failure: the error body is used when
                                                // present, otherwise the fixed tag.
                                                nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                                val errorMsg =
                                                    listOfWalletsResponse.errorBody()?.string()
                                                        ?: "action_initiateOrder_listOfBank"
                                                nimbblPayListener?.onEventReceived(
                                                    ProcessOutputPayloads.getExceptionOccuredPayload(
                                                        "initiate_order",
                                                        listOfWalletsResponse.code().toString(),
                                                        errorMsg
                                                    )
                                                )
                                            }
                                        } else {
                                            // Bank-list failure, reported with that response's
                                            // HTTP code and error text.
                                            nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                            val errorMsg =
                                                listOfBanksResponse.errorBody()?.string()
                                                    ?: "action_initiateOrder_listOfBank"
                                            nimbblPayListener?.onEventReceived(
                                                ProcessOutputPayloads.getExceptionOccuredPayload(
                                                    "initiate_order",
                                                    listOfBanksResponse.code().toString(),
                                                    errorMsg
                                                )

                                            )
                                        }

                                    } else {
                                        // Resolve-user failure. Here response is the shadowing
                                        // resolve-user reply, so its code and error body are
                                        // reported.
                                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                        val errorMsg =
                                            response.errorBody()?.string() ?: "action_initiateOrder_resolveUser"
                                        nimbblPayListener?.onEventReceived(
                                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                                "initiate_order", response.code().toString(), errorMsg
                                            )
                                        )
                                    }
                                } ?: run {
                                    // Reached when the order fetch succeeded but gave no user, so
                                    // response here is the order fetch again. For a 200 reply
                                    // without a user, the event carries code "200". Retrofit's
                                    // errorBody() is null on a successful response, so the message
                                    // falls back to the fixed tag.
                                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                    val errorMsg =
                                        response.errorBody()?.string()
                                            ?: "action_initiateOrder_detail"
                                    nimbblPayListener?.onEventReceived(
                                        ProcessOutputPayloads.getExceptionOccuredPayload(
                                            "initiate_order", response.code().toString(), errorMsg
                                        )
                                    )

                                }
                            } else {
                                // Order-fetch failure, reported with its own HTTP code and error
                                // body.
                                nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                val errorMsg =
                                    response.errorBody()?.string()
                                        ?: "action_initiateOrder_detail"
                                nimbblPayListener?.onEventReceived(
                                    ProcessOutputPayloads.getExceptionOccuredPayload(
                                        "initiate_order", response.code().toString(), errorMsg
                                    )

                                )
                            }
                        }else{
                            // updateOrder returned null. The message comes from string resources
                            // and the code is the fixed 1001, which is also the code used for a
                            // disallowed domain.
                            val errorMsg =
                                context.resources.getString(R.string.error_in_update_order)
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getExceptionOccuredPayload(
                                    "initiate_order", "1001", errorMsg
                                )
                            )
                        }
                    } else {
                        val errorMsg = context.resources.getString(R.string.domain_not_allowed)
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                "initiate_order", "1001", errorMsg
                            )

                        )
                    }
                } else {
                    // verifyDomain returned null. This is reported with code 1000 and a fixed tag.
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "initiate_order", "1000", "action_initiateOrder_verifyDomain"
                        )

                    )

                }
            }

            "resolve_user" -> {
                // resolve_user repeats the first half of initiate_order: fetch the order, resolve
                // its user by mobile number with a null second field, then emit the resolve-user
                // payload built from the reply body.
                val response = nimbblRepository.getOrderDetails(
                    ServiceConstants.BASE_URL + String.format(
                        "get-order/%1\$s",
                        orderId
                    ), token
                )
                if (response.isSuccessful) {
                    // As in initiate_order, the inner response shadows the order fetch. A
                    // successful fetch without a user is reported with the fixed code 1002.
                    response.body()?.user?.let { user ->
                        val response = nimbblRepository.resolveUser(
                            ServiceConstants.BASE_URL + "resolve-user", token,
                            xNimbblKey, user.mobile_number, null, orderId
                        )
                        if (response.isSuccessful) {
                            nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getResolveUserOutputPayload(
                                    response.body()
                                )
                            )
                        } else {
                            nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                            val errorMsg =
                                response.errorBody()?.string() ?: "action_resolveUser"
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getExceptionOccuredPayload(
                                    "resolve_user", response.code().toString(), errorMsg
                                )

                            )
                        }
                    } ?: kotlin.run {
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                "resolve_user", "1002", "action_resolveUser"
                            )

                        )
                    }
                } else {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    val errorMsg =
                        response.errorBody()?.string() ?: "action_resolveUser"
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "resolve_user", response.code().toString(), errorMsg
                        )

                    )
                }
            }

            "getbinData" -> {
                // The card number is sent as given. Unlike the card payment and validateCard
                // paths, spaces are not removed here.
                val cardNo =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("card_no")
                val response = nimbblRepository.getBinData(
                    ServiceConstants.BASE_URL + "get-bin-data", token,
                    xNimbblKey, orderId, cardNo
                )
                if (response.isSuccessful) {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    // body() is used with a plain let, so a null body still enters the block. In
                    // that case data is null, the run branch fires, and the code and message
                    // become the text "null", because toString() on a null value returns that
                    // string.
                    response.body().let { binDataResponse ->
                        binDataResponse?.data?.let {
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getBinDataResponsePayload(
                                    it
                                )
                            )
                        } ?: run {
                            // A reply with a success HTTP status can still carry an error object
                            // instead of data. Its code and c_message are then forwarded as an
                            // exception event.
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getExceptionOccuredPayload(
                                    "getbinData",
                                    binDataResponse?.error?.code.toString(),
                                    binDataResponse?.error?.c_message.toString()
                                )
                            )
                        }

                    }
                } else {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    val errorMsg =
                        response.errorBody()?.string() ?: "action_getbinData"
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "getbinData", response.code().toString(), errorMsg
                        )
                    )
                }
            }

            "initiatePayment" -> {
                // payment_mode is required. sub_payment_mode and upi_id default to empty strings
                // when absent. These values choose among three paths below: card, fast, or any
                // other mode.
                val paymentMode =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("payment_mode")
                val subPaymentMode =
                    if (inputPayload.getJSONObject("nimbblPayload")
                            .has("sub_payment_mode")
                    ) inputPayload.getJSONObject("nimbblPayload")
                        .getString("sub_payment_mode") else ""
                var vpa = ""
                if (inputPayload.getJSONObject("nimbblPayload")
                        .has("upi_id")
                ) {
                    vpa =
                        inputPayload.getJSONObject("nimbblPayload")
                            .getString("upi_id")
                }

                // The card path fetches a public key first. The card details never go to
                // initiate-payment in plain form, only as the output of encryptMessage.
                if (paymentMode == "card") {
                    val getPublicKeyResponse = nimbblRepository.getPublicKey(
                        ServiceConstants.BASE_URL + "get-nimbbl-public-key"
                    )
                    if (getPublicKeyResponse.isSuccessful) {
                        // The PEM header, footer and line breaks are stripped so only the key body
                        // reaches encryptMessage. If the body or public_key is null, toString()
                        // produces the text "null" in its place.
                        val publicKey =
                            getPublicKeyResponse.body()
                                ?.public_key
                                .toString()
                                .replace("\n", "")
                                .replace("-----BEGIN PUBLIC KEY-----", "")
                                .replace("-----END PUBLIC KEY-----", "")
                        // All four card fields are required; a missing one throws before the
                        // payment request. Spaces are removed from the card number, so "4111 1111
                        // 1111 1111" is placed in the JSON as "4111111111111111".
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            "card_holder_name",
                            inputPayload.getJSONObject("nimbblPayload")
                                .getString("card_holder_name")
                        )
                        jsonObject.put(
                            "card_no",
                            inputPayload.getJSONObject("nimbblPayload")
                                .getString("card_no").replace(" ", "")
                        )
                        jsonObject.put(
                            "cvv",
                            inputPayload.getJSONObject("nimbblPayload")
                                .getString("cvv")
                        )
                        jsonObject.put(
                            "expiry",
                            inputPayload.getJSONObject("nimbblPayload")
                                .getString("expiry")
                        )
                        val encryptedData =
                            encryptMessage(
                                jsonObject.toString(),
                                publicKey
                            )

                        // For cards, subPaymentMode goes in the slot where the default branch
                        // passes paymentMode, and an empty string fills the next slot. The
                        // encrypted card JSON is included. WEB_VIEW_RESP_CHECK_URL is passed on
                        // every initiate-payment call in this function.
                        val respInitiatePayment = nimbblRepository.initiatePayment(
                            ServiceConstants.BASE_URL + "initiate-payment", token,
                            xNimbblKey, orderId, ServiceConstants.WEB_VIEW_RESP_CHECK_URL,
                            subPaymentMode, "", encryptedData, vpa
                        )
                        if (respInitiatePayment.isSuccessful) {
                            // A successful initiation hands off to NimbblPaymentActivity with the
                            // redirect URL from extra_info.data, which may be null.
                            // myActivityReference!! throws if the reference is null, and that ends
                            // in the catch's exception event. The intent is built with the
                            // activity reference but started through context.
                            val intent =
                                Intent(myActivityReference!!, NimbblPaymentActivity::class.java)
                            intent.putExtra("token", token)
                            intent.putExtra("xNimbblKey", xNimbblKey)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra(
                                "url",
                                respInitiatePayment.body()?.extra_info?.data?.redirectUrl
                            )
                            intent.putExtra("paymentMode", subPaymentMode)
                            intent.putExtra(
                                "transactionId",
                                respInitiatePayment.body()?.transaction_id ?: ""
                            )
                            // FLAG_ACTIVITY_NEW_TASK lets context start the activity even when
                            // context is not an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            // The receiver is registered through the registerNotExportedReceiver
                            // helper, only after the activity has started, and listens for the
                            // PaymentResponse action. No listener event is sent on this path, so
                            // the loading state is not hidden here.
                            context.registerNotExportedReceiver(
                                receiver,
                                IntentFilter("PaymentResponse")
                            )
                        } else {
                            // Initiation failure. The loading state is hidden and the HTTP code
                            // and error text are forwarded under initiatePayment.
                            nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getExceptionOccuredPayload(
                                    "initiatePayment", respInitiatePayment.code().toString(),
                                    respInitiatePayment.errorBody()?.string() ?: "action_initiatePayment"
                                )
                            )
                        }
                    } else {
                        // Public-key failure. The card data is never encrypted or sent.
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        val errorMsg =
                            getPublicKeyResponse.errorBody()?.string() ?: "action_initiatePayment"
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                "initiatePayment", getPublicKeyResponse.code().toString(), errorMsg
                            )
                        )
                    }
                } else if (paymentMode == "fast") {
                    // Only these four sub-modes are handled under fast, compared exactly and
                    // case-sensitively. Any other fast sub-mode sends no request and emits no
                    // event.
                    if (subPaymentMode == "Lazypay" ||
                        subPaymentMode == "ICICI PayLater" ||
                        subPaymentMode == "Olamoney" ||
                        subPaymentMode == "Simpl"
                    ) {
                        // Fast payments pass the sub-mode in the mode slot, an empty sub-mode, no
                        // encrypted data, and vpa, which is empty unless upi_id was given.
                        val respInitiatePayment = nimbblRepository.initiatePayment(
                            ServiceConstants.BASE_URL + "initiate-payment",
                            token,
                            xNimbblKey,
                            orderId,
                            ServiceConstants.WEB_VIEW_RESP_CHECK_URL, subPaymentMode, "", null, vpa
                        )
                        if (respInitiatePayment.isSuccessful) {
                            // Simpl can finish without a redirect. A status_code of 200 with no
                            // redirect URL goes straight to getPaymentStatus with the returned
                            // transaction id. Anything else, including a 200 with a URL, opens the
                            // payment activity the same way as the card path.
                            if (subPaymentMode == "Simpl") {
                                if (respInitiatePayment.body()?.status_code == 200
                                    && respInitiatePayment.body()?.extra_info?.data?.redirectUrl == null
                                ) {
                                    getPaymentStatus(
                                        token,
                                        xNimbblKey,
                                        orderId,
                                        subPaymentMode,
                                        respInitiatePayment.body()?.transaction_id ?: ""
                                    )
                                } else {
                                    val intent =
                                        Intent(
                                            myActivityReference!!,
                                            NimbblPaymentActivity::class.java
                                        )
                                    intent.putExtra("token", token)
                                    intent.putExtra("xNimbblKey", xNimbblKey)
                                    intent.putExtra("orderId", orderId)
                                    intent.putExtra(
                                        "url",
                                        respInitiatePayment.body()?.extra_info?.data?.redirectUrl
                                    )
                                    intent.putExtra("paymentMode", subPaymentMode)
                                    intent.putExtra(
                                        "transactionId",
                                        respInitiatePayment.body()?.transaction_id ?: ""
                                    )
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                    context.registerNotExportedReceiver(
                                        receiver,
                                        IntentFilter("PaymentResponse")
                                    )
                                }
                            } else {
                                // The other three sub-modes report status "pending" with the
                                // returned transaction id, or an empty one when the body lacks it.
                                // No screen is opened.
                                nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                                nimbblPayListener?.onEventReceived(
                                    ProcessOutputPayloads.getInitiatePaymentResponsePayload(
                                        subPaymentMode, "pending", respInitiatePayment.body()
                                            ?.transaction_id ?: ""
                                    )
                                )
                            }
                        } else {
                            nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                            val errorMsg =
                                respInitiatePayment.errorBody()?.string() ?: "action_initiatePayment"
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getExceptionOccuredPayload(
                                    "initiatePayment", respInitiatePayment.code().toString(),
                                    errorMsg
                                )
                            )
                        }
                    }
                } else {
                    // Every mode other than card and fast passes both paymentMode and
                    // subPaymentMode, with no encrypted data.
                    val respInitiatePayment = nimbblRepository.initiatePayment(
                        ServiceConstants.BASE_URL + "initiate-payment",
                        token,
                        xNimbblKey,
                        orderId,
                        ServiceConstants.WEB_VIEW_RESP_CHECK_URL,
                        paymentMode,
                        subPaymentMode,
                        null,
                        vpa
                    )
                    if (respInitiatePayment.isSuccessful) {
                        // UPI does not redirect at this step. The reply's isVPAValid, vpa, status
                        // and payerAccountName are forwarded, and each is null when the body is
                        // null.
                        if (paymentMode == "UPI") {
                            nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                            val isVPAValid = respInitiatePayment.body()?.isVPAValid
                            val second_vpa = respInitiatePayment.body()?.vpa
                            val status = respInitiatePayment.body()?.status
                            val payerAccountName = respInitiatePayment.body()?.payerAccountName
                            nimbblPayListener?.onEventReceived(
                                ProcessOutputPayloads.getUpiIdResponsePayload(
                                    paymentMode,
                                    isVPAValid,
                                    second_vpa,
                                    status,
                                    payerAccountName
                                )
                            )
                        } else {
                            // Modes other than UPI redirect to the payment activity as in the card
                            // path, except that the paymentMode extra carries paymentMode itself
                            // rather than the sub-mode.
                            val intent =
                                Intent(myActivityReference!!, NimbblPaymentActivity::class.java)
                            intent.putExtra("token", token)
                            intent.putExtra("xNimbblKey", xNimbblKey)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("paymentMode", paymentMode)
                            intent.putExtra(
                                "url",
                                respInitiatePayment.body()?.extra_info?.data?.redirectUrl
                            )
                            intent.putExtra(
                                "transactionId",
                                respInitiatePayment.body()?.transaction_id ?: ""
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            context.registerNotExportedReceiver(
                                receiver,
                                IntentFilter("PaymentResponse")
                            )
                        }
                    } else {
                        // Initiation failure for these modes is reported the same way as for
                        // cards.
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                "initiatePayment", respInitiatePayment.code().toString(),
                                respInitiatePayment.errorBody()?.string() ?: "action_initiatePayment"
                            )
                        )
                    }
                }
            }
            "completePayment" -> {
                // Only payment_mode is required. payment_type, otp, upi_id, flow and
                // transaction_id default to empty strings, and all of them are sent to the payment
                // endpoint after the UPI adjustments below.
                val paymentMode =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("payment_mode")

                val paymentType =
                    if (inputPayload.getJSONObject("nimbblPayload")
                            .has("payment_type")
                    ) inputPayload.getJSONObject("nimbblPayload")
                        .getString("payment_type") else ""

                val otp =
                    if (inputPayload.getJSONObject("nimbblPayload")
                            .has("otp")
                    ) inputPayload.getJSONObject("nimbblPayload")
                        .getString("otp") else ""

                val vpa =
                    if (inputPayload.getJSONObject("nimbblPayload")
                            .has("upi_id")
                    ) inputPayload.getJSONObject("nimbblPayload")
                        .getString(
                            "upi_id"
                        ) else ""

                val flow =
                    if (inputPayload.getJSONObject("nimbblPayload")
                            .has("flow")
                    ) inputPayload.getJSONObject("nimbblPayload")
                        .getString(
                            "flow"
                        ) else ""

                var transactionId =
                    if (inputPayload.getJSONObject("nimbblPayload")
                            .has("transaction_id")
                    ) inputPayload.getJSONObject("nimbblPayload")
                        .getString(
                            "transaction_id"
                        ) else ""

                // For UPI, "server_intent" is mapped to "intent" and any other flow is kept. With
                // payment_mode "UPI" and flow "server_intent", finalFlow is "intent". With
                // payment_mode "card" and flow "", it stays "".
                val finalFlow = if (paymentMode == "UPI") {
                    if (flow == "server_intent") "intent" else flow
                } else flow

                // Both branches yield the same text as paymentMode, so newPaymentMode always
                // equals it. The UPI rule with an effect is on newPaymentType, which becomes
                // "app-redirect" for UPI whatever payment_type was sent.
                val newPaymentMode = if (paymentMode == "UPI") {
                    "UPI"
                } else paymentMode
                val newPaymentType = if (paymentMode == "UPI") {
                    "app-redirect"
                } else paymentType

                // Arguments go in this order: mode, type, otp, vpa, flow, transaction id. The
                // empty-string defaults are sent as they are.
                val paymentResponse = nimbblRepository.makePayment(
                    ServiceConstants.BASE_URL +"payment",
                    token,
                    xNimbblKey,
                    orderId,
                    newPaymentMode,
                    newPaymentType,
                    otp,
                    vpa,
                    finalFlow,
                    transactionId
                )
                if (paymentResponse.isSuccessful) {
                    // Only UPI with the intent flow, including server_intent mapped above, opens
                    // the payment activity. It also needs app_package_name in nimbblPayload,
                    // passed as the packagename extra. If that key is missing, getString throws
                    // after the payment request has already succeeded.
                    if (paymentMode == "UPI" && finalFlow == "intent") {
                        val intent =
                            Intent(myActivityReference!!, NimbblPaymentActivity::class.java)
                        intent.putExtra("token", token)
                        intent.putExtra("xNimbblKey", xNimbblKey)
                        intent.putExtra("orderId", orderId)
                        intent.putExtra("url", paymentResponse.body()?.extra_info?.data?.redirectUrl)
                        intent.putExtra("paymentMode", paymentMode)
                        intent.putExtra(
                            "packagename",
                            inputPayload.getJSONObject("nimbblPayload")
                                .getString("app_package_name")
                        )
                        intent.putExtra(
                            "transactionId",
                            paymentResponse.body()?.transaction_id ?: ""
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        context.registerNotExportedReceiver(receiver, IntentFilter("PaymentResponse"))

                    } else {
                        // Every other successful payment reports status "pending" with the
                        // returned transaction id.
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getCompletePaymentResponsePayload(
                                paymentMode, "pending",
                                paymentResponse.body()?.transaction_id ?: ""
                            )
                        )
                    }
                } else {
                    // Payment-request failure, reported under completePayment with the HTTP code
                    // and error text.
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    val errorMsg =
                        paymentResponse.errorBody()?.string() ?: "action_completePayment"
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "completePayment", paymentResponse.code().toString(), errorMsg
                        )
                    )
                }
            }
            "paymentEnquiry" -> {
                // Both payment_mode and transaction_id are required here, unlike completePayment
                // where transaction_id is optional.
                val paymentMode =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("payment_mode")
                var transactionId =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("transaction_id")

                val response = nimbblRepository.getTransactionEnquiry(
                    ServiceConstants.BASE_URL + "transaction-enquiry",
                    token,
                    xNimbblKey,
                    orderId,
                    paymentMode,
                    transactionId
                )
                if (response.isSuccessful) {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    // Missing reply fields become empty strings, so the enquiry payload always
                    // receives text.
                    val message = response.body()?.message ?: ""
                    val status = response.body()?.status ?: ""

                    val nimbblOrderId = response.body()?.nimbbl_order_id ?: ""

                    // The server's transaction id replaces the one sent when it is present;
                    // otherwise the id from the request is echoed back.
                    if (response.body()?.nimbbl_transaction_id != null) {
                        transactionId = response.body()?.nimbbl_transaction_id!!
                    }
                    val signature = response.body()?.nimbbl_signature ?: ""


                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getPaymentEnquiryPayload(
                            paymentMode, message, status,
                            nimbblOrderId, transactionId, signature
                        )
                    )


                } else {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    val errorMsg =
                        response.errorBody()?.string() ?: "action_paymentEnquiry"
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "paymentEnquiry", response.code().toString(), errorMsg
                        )
                    )
                }
            }
            "paymentModes" -> {
                // No payload fields are read. Whatever the repository returns is serialized with
                // Gson into a single JSON string and forwarded without a success check.
                val response = nimbblRepository.getMerchantPaymentModes()
                val json = Gson().toJson(response)
                nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                nimbblPayListener?.onEventReceived(
                    ProcessOutputPayloads.getPaymentModePayload(
                        json
                    )
                )

            }
            "resendOtp" -> {
                val paymentMode =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("payment_mode")
                val transactionId =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("transaction_id")
                val response = nimbblRepository.resendOtp(
                    ServiceConstants.BASE_URL + "resend-otp", token,
                    xNimbblKey, orderId, paymentMode, transactionId
                )
                // otp_sent is reported as false when the body or the field is null.
                if (response.isSuccessful) {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getResendOtpPayload(response.body()?.otp_sent ?: false)
                    )
                } else {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    val errorMsg =
                        response.errorBody()?.string() ?: "action_resendOtp"
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "resendOtp", response.code().toString(), errorMsg
                        )
                    )
                }
            }

            "validateCard" -> {
                // This action checks the card fields on the device and sends no request. Problems
                // are reported under the initiatePayment label with code 1003.
                val currentTime = Calendar.getInstance()
                val currentYear = currentTime.get(Calendar.YEAR)
                val currentMonth = currentTime.get(Calendar.MONTH)

                val cardHolderName =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("card_holder_name")
                val cardNo = inputPayload.getJSONObject("nimbblPayload")
                    .getString("card_no")
                // Spaces are removed before the empty check, so a card number of "   " becomes ""
                // and triggers the prompt.
                val card_no = cardNo.replace(" ", "")
                val cvv = inputPayload.getJSONObject("nimbblPayload")
                    .getString("cvv")
                val expiry =
                    inputPayload.getJSONObject("nimbblPayload")
                        .getString("expiry")

                // Any single empty field produces the same prompt message. A missing key throws
                // instead and is handled by the catch.
                if (cardHolderName.isEmpty() || card_no.isEmpty() ||
                    cvv.isEmpty() || expiry.isEmpty()
                ) {
                    nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                    nimbblPayListener?.onEventReceived(
                        ProcessOutputPayloads.getExceptionOccuredPayload(
                            "initiatePayment", "1003", "Please Enter card details to proceed."
                        )
                    )
                } else {
                    if (currentMonth > 12) {
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                "initiatePayment", "1003", "Month can be greater then 12."
                            )
                        )
                    } else if (currentMonth < 0) {
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getExceptionOccuredPayload(
                                "initiatePayment", "1003", "Month can be less then 1."
                            )
                        )
                    } else {
                        // Otherwise the card-validated payload is emitted. It takes no arguments,
                        // so the card values themselves are not passed on.
                        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
                        nimbblPayListener?.onEventReceived(
                            ProcessOutputPayloads.getCardValidateDataResponsePayload()
                        )
                    }
                }
            }
            else -> {

            }
        }
    } catch (e: Exception) {
        // The stack trace is printed, then the loading state is hidden. The action name from
        // optString, empty when absent, is reported with code "null", along with e.message when
        // present or a fixed tag otherwise.
        e.printStackTrace()
        nimbblPayListener?.onEventReceived(ProcessOutputPayloads.getLoadingHidePayload())
        nimbblPayListener?.onEventReceived(
            ProcessOutputPayloads.getExceptionOccuredPayload(
                inputPayload.optString("action"), "null", e.message ?: "action_exception"
            )
        )
    }

}
