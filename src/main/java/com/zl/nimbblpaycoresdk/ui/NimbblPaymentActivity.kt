package com.zl.nimbblpaycoresdk.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.zl.nimbblpaycoresdk.api.ServiceConstants

/**
 * Shows the gateway's payment page ("url") in a WebView, or hands a UPI link to the app named in
 * "packagename". When the payer is sent back to WEB_VIEW_RESP_CHECK_URL, the UPI app answers or the
 * payer leaves, it broadcasts "PaymentResponse" with the result and the payment's extras, and closes.
 */
class NimbblPaymentActivity : AppCompatActivity() {
    private var answered = false

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        val appPackage = intent.getStringExtra("packagename")
        if (url == null) {
            answer(RESULT_CANCELED, null)
        } else if (appPackage != null) {
            if (savedInstanceState == null) {
                startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(appPackage), UPI_APP)
            }
        } else {
            val webView = WebView(this)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                @Suppress("OVERRIDE_DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = returned(url)

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    returned(url)
                }
            }
            setContentView(webView)
            webView.loadUrl(url)
        }
    }

    /** Whether the page sent the payer back to the merchant; if so the payment has ended here. */
    private fun returned(url: String): Boolean {
        if (!url.startsWith(ServiceConstants.WEB_VIEW_RESP_CHECK_URL)) return false
        answer(RESULT_OK, url)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPI_APP) answer(resultCode, data?.getStringExtra("response"))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        answer(RESULT_CANCELED, null)
    }

    private fun answer(resultCode: Int, data: String?) {
        if (answered) return
        answered = true
        sendBroadcast(
            Intent("PaymentResponse").setPackage(packageName)
                .putExtra("data", data)
                .putExtra("resultCode", resultCode)
                .putExtra("transactionId", intent.getStringExtra("transactionId"))
                .putExtra("paymentMode", intent.getStringExtra("paymentMode"))
                .putExtra("token", intent.getStringExtra("token"))
                .putExtra("xNimbblKey", intent.getStringExtra("xNimbblKey"))
                .putExtra("orderId", intent.getStringExtra("orderId"))
        )
        finish()
    }

    private companion object {
        const val UPI_APP = 7001
    }
}
