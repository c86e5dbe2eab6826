/*
 * Runs an online card payment inside a WebView. onCreate reads order and billing details from the
 * launching Intent and asks the app's server for an RSA key for the access code and order id. Once
 * the key arrives, RenderView encrypts the amount and currency with it and posts them, with the
 * billing fields, to the gateway. When the browser reaches the gateway's response-handler page,
 * that page's HTML comes back through a JavaScript bridge, is scanned for a status word, and a
 * thank-you fragment is shown carrying the order extras and a Y or N payment flag. The dialog in
 * pd, the key in vResponse and the cipher text in encVal are shared by the network callback, the
 * background task and the WebView callbacks. Every error alert closes the activity when OK is
 * tapped.
 */
package com.dorvaza.agribegri;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.ThankYou_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.thankyou.ThankyouResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.ccavenue.RSAUtility;
import com.dorvaza.agribegri.utils.ccavenue.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends AppCompatActivity implements ToolbarCallBack {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_toolbar)
    ImageView imgToolbar;
    /**
     * Progress dialog shared by every stage. onPreExecute and thankyouApi replace it rather than
     * reuse it, so a later dismiss acts on whichever instance was assigned last.
     */
    private KProgressHUD pd;

    WebView webView;
    /**
     * Raw body of the RSA key request. It serves as the encryption key, and also as the alert text
     * when the reply carries an error marker.
     */
    String vResponse;
    /**
     * Cipher text of amount and currency. It stays null unless doInBackground found a usable key,
     * and onPostExecute checks for that before loading anything.
     */
    String encVal;

    Intent mainIntent;
    private PrefManager prefManager;
    /**
     * Name last reported through tollbarOptionManuVisible; each change is followed by
     * invalidateOptionsMenu.
     */
    private String openFragentName = "CheckOut_Fragment";
    private String TAG = "WebViewActivity";
    /** CCAvenue's payment page; a setting, so that runs can point it at a stand-in. */
    public static String CCAVENUE_URL = "https://secure.ccavenue.com/transaction/initTrans";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        mainIntent = getIntent();
        prefManager = new PrefManager(this);
        initToolbar();
        pd = LogCustom.loderProgressDialog2(WebViewActivity.this);
        // The log line calls size() on the OrderNumber list, so the launching Intent must carry
        // that extra or onCreate throws a NullPointerException.
        Log.d("Create : ", " - - " + mainIntent.getStringExtra("Couponcode") + " - - " + mainIntent.getStringArrayListExtra("OrderNumber").size() + " - - " + mainIntent.getStringExtra("billing_country"));

        // Fetch the RSA key, then render the payment page
        get_RSA_key(mainIntent.getStringExtra("access_code"), mainIntent.getStringExtra("order_id"));
    }

    public void initToolbar() {

        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.agribegri_icon));
        // The toolbar starts hidden; onPageFinished shows it once the gateway's response page is
        // reached.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void toggleCallBack(boolean visibilityStatus) {

    }

    /**
     * Back presses do nothing because super is not called; the activity is left through the
     * alert's OK button, which calls finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void tollbarOptionManuVisible(String fragmentName) {

        // Only ThankYou_Fragment removes the up arrow, but every name is stored and the menu is
        // rebuilt.
        if (fragmentName.equals("ThankYou_Fragment")) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        openFragentName = fragmentName;
        invalidateOptionsMenu();
    }

    public void thankyouApi(String  orderId, String transaction_id, final Boolean status) {
        pd = LogCustom.loderProgressDialog2(WebViewActivity.this);
        pd.show();


        ApiCallInterface mApicallInterface = ApiClient.getClient(WebViewActivity.this).create(ApiCallInterface.class);
        // Sends the stored user id with the order and transaction ids to the thank-you endpoint.
        Call<ThankyouResponse> call = mApicallInterface.thankyouApi(prefManager.getUserId(), orderId, transaction_id, "paytm");
        call.enqueue(new Callback<ThankyouResponse>() {
            @Override
            public void onResponse(Call<ThankyouResponse> call, Response<ThankyouResponse> response) {
                try {
                    // Dismissing before reading the body means the dialog closes even when body()
                    // is null; the resulting exception lands in the catch below.
                    pd.dismiss();
                    if (response.body().getResponseCode() != null) {
                        if (response.body().getResponseCode().equals("1")) {
                            LogCustom.logd("thanks response", "thank you:" + response.body());
                            LogCustom.Toast(WebViewActivity.this, getResources().getString(R.string.orderplacesucess));
                            if (status) {


                            } else {

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ThankyouResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.loge("response", t.getMessage());
            }
        });
    }

    /**
     * Requests the RSA key for access code ac and order od. RenderView is started only from this
     * callback, so encryption never runs before vResponse is filled.
     */
    public void get_RSA_key(String ac, String od) {
        pd.show();
        ApiCallInterface mApicallInterface = ApiClient.getClient(WebViewActivity.this).create(ApiCallInterface.class);
        Call<ResponseBody> call = mApicallInterface.getRSA(ac, od);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    pd.dismiss();
                    if (response != null && response.body() != null && !response.equals("")) {
                        // string() consumes the OkHttp body, which can be read only once, so the
                        // text is kept in vResponse for RenderView.
                        vResponse = response.body().string();
                        Log.e(TAG, "onResponse: " + vResponse);
                        LogCustom.logd("Response : ", " - - " + vResponse);
                        // A reply carrying the !ERROR! marker goes straight to the alert, and its
                        // OK ends the activity.
                        if (vResponse.contains("!ERROR!")) {
                            show_alert(vResponse);
                        } else {
                            new RenderView().execute();
                        }
                    } else {
                        show_alert("No response");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pd.dismiss();
                // On a network failure only a toast appears; no page is loaded and the activity
                // stays open.
                Toast.makeText(WebViewActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Encrypts in the background, then on the UI thread configures the WebView and posts the form.
     * The two halves talk only through encVal.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A fresh dialog is created here but not shown; later dismiss calls act on this
            // instance.
            pd = LogCustom.loderProgressDialog2(WebViewActivity.this);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Log.d("Render : ", " - - " + vResponse);
            // Encryption runs only when chkNull(vResponse) is non-empty and holds no ERROR text.
            // This test is wider than the !ERROR! check in get_RSA_key; when it fails, encVal
            // stays null.
            if (!ServiceUtility.chkNull(vResponse).equals("")
                    && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
                StringBuffer vEncVal = new StringBuffer("");

                // Both values come from Intent extras; the joined buffer is trimmed below before
                // encryption.
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));


                Log.d("Render : ", " - - " + RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse));
                // substring(0, length - 1) drops the last character of the joined params; for
                // example, a 30-character buffer is encrypted as its first 29 characters.
                // vResponse itself is passed as the key.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);  //encrypt the params with the RSA key
                Log.e(TAG, "doInBackground:encVal-> "+encVal );

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            pd.dismiss();
            // A null encVal means there was no key or an error reply. The alert shows the reply
            // text, or "No response" when it is null or empty.
            if (encVal == null) {
                show_alert(vResponse == null || vResponse.equals("") ? "No response" : vResponse);
                return;
            }

            webView = findViewById(R.id.webview);

            webView.getSettings().setJavaScriptEnabled(true);
            // Exposes the bridge to page script under the name HTMLOUT, which the javascript: URL
            // in onPageFinished calls.
            webView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    LogCustom.logd("onReceived Error : ", " - - " + errorCode + " - - " + description + " - - " + failingUrl);
                    // A load error only closes the spinner; the WebView keeps whatever it
                    // rendered.
                    pd.dismiss();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webView, url);
                    pd.dismiss();
                    // Only the return page, recognised by ccavResponseHandler.php in its URL, is
                    // scraped. Earlier gateway pages just close the dialog.
                    if (url.indexOf("/ccavResponseHandler.php") != -1) {
                        // Wraps the inner HTML of the html element in head tags and hands it to
                        // processHTML. The WebView calls that method on its own thread, not the UI
                        // thread.
                        webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                        // Hides the WebView so the thank-you fragment placed in framcontent is
                        // what shows.
                        webView.setVisibility(View.GONE);
                        toolbar.setVisibility(View.VISIBLE);

                    }
                }
            });

            try {
                // Each extra is URL-encoded as UTF-8 and joined as key=value pairs with &. For
                // example, a billing_city of "New Delhi" is sent as "New+Delhi". Every listed
                // extra must be present, because URLEncoder.encode does not accept null.
                String postData = "access_code" + "=" + URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8") + "&" + "merchant_id" + "=" + URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8")
                        + "&" + "order_id" + "=" + URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8") + "&" + "billing_name" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_name"), "UTF-8")
                        + "&" + "billing_address" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_address"), "UTF-8") + "&" + "billing_zip" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_zip"), "UTF-8")
                        + "&" + "billing_city" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_city"), "UTF-8") + "&" + "billing_state" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_state"), "UTF-8")
                        + "&" + "billing_country" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_country"), "UTF-8") + "&" + "billing_tel" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_tel"), "UTF-8")
                        + "&" + "billing_email" + "=" + URLEncoder.encode(mainIntent.getStringExtra("billing_email"), "UTF-8") + "&" + "redirect_url" + "=" + URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8")
                        + "&" + "cancel_url" + "=" + URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8") + "&" + "enc_val" + "=" + URLEncoder.encode(encVal, "UTF-8");

                Log.d("Enc Req : ", postData + " - - - " + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                // After URL encoding the string is pure ASCII, so getBytes with the default
                // charset gives the same bytes. postUrl sends them as the POST body.
                webView.postUrl(CCAVENUE_URL, postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows an error dialog whose OK button finishes the activity, ending the payment flow.
     */
    public void show_alert(String message) {

        AlertDialog alertDialog = new AlertDialog.Builder(WebViewActivity.this).create();

        alertDialog.setTitle("Error!!!");

        // In Java source "\\\n" is a backslash followed by a newline character, which as a regex
        // matches one newline. For example, "a\nb" becomes "ab".
        message = message.contains("\n") ? message.replaceAll("\\\n", "") : message;
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alertDialog.show();
    }

    /**
     * Bridge object registered as HTMLOUT; its one method receives the scraped response page.
     */
    class MyJavaScriptInterface {

        @JavascriptInterface
        public void processHTML(String html) {
            Log.e(TAG, "processHTML: "+html );
            // every outcome opens the thank-you screen; only the payment status differs
            String status = null;
            // Status words are tested in the order Failure, Success, Aborted. A page holding both
            // Failure and Success therefore counts as declined, and a page holding none gets
            // "Status Not Known!".
            if (html.indexOf("Failure") != -1) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                        Fragment ThankYou = new ThankYou_Fragment();
                        Bundle b = new Bundle();
                        // String.valueOf turns a missing extra into the text "null" rather than a
                        // null value, unlike WalletPoint and isAdvancePayment, which are passed
                        // through as they are.
                        b.putString("Couponcode", String.valueOf(mainIntent.getStringExtra("Couponcode")));
                        b.putString("WalletPoint", mainIntent.getStringExtra("WalletPoint"));
                        b.putStringArrayList("OrderNumber", mainIntent.getStringArrayListExtra("OrderNumber"));
                        b.putString("OnlineSatus", "CCA");
                        // N marks the order as unpaid; only the Success branch sends Y.
                        b.putString("OnlinePaymentStatus", "N");
                        b.putString("isAdvancePayment", mainIntent.getStringExtra("isAdvancePayment"));
                        b.putString("AdvanceAmount", String.valueOf(mainIntent.getStringExtra("AdvanceAmount")));
                        b.putString("RemeiningCOD", String.valueOf(mainIntent.getStringExtra("RemeiningCOD")));

                        ThankYou.setArguments(b);

                        // Replaces whatever occupies framcontent, so repeated calls leave a single
                        // thank-you fragment.
                        t.replace(R.id.framcontent, ThankYou).commit();
                    }
                });


                status = "Transaction Declined!";
            } else if (html.indexOf("Success") != -1) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                        Fragment ThankYou = new ThankYou_Fragment();
                        Bundle b = new Bundle();
                        b.putString("Couponcode", String.valueOf(mainIntent.getStringExtra("Couponcode")));
                        b.putString("WalletPoint", mainIntent.getStringExtra("WalletPoint"));
                        b.putStringArrayList("OrderNumber", mainIntent.getStringArrayListExtra("OrderNumber"));
                        b.putString("OnlineSatus", "CCA");
                        // The only place the fragment is told the online payment succeeded.
                        b.putString("OnlinePaymentStatus", "Y");
                        b.putString("isAdvancePayment", mainIntent.getStringExtra("isAdvancePayment"));
                        b.putString("AdvanceAmount", String.valueOf(mainIntent.getStringExtra("AdvanceAmount")));
                        b.putString("RemeiningCOD", String.valueOf(mainIntent.getStringExtra("RemeiningCOD")));

                        ThankYou.setArguments(b);
                        t.replace(R.id.framcontent, ThankYou).commit();

                    }
                });


                status = "Transaction Successful!";
            } else if (html.indexOf("Aborted") != -1) {

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                        Fragment ThankYou = new ThankYou_Fragment();
                        Bundle b = new Bundle();
                        b.putString("Couponcode", String.valueOf(mainIntent.getStringExtra("Couponcode")));
                        b.putString("WalletPoint", mainIntent.getStringExtra("WalletPoint"));
                        b.putStringArrayList("OrderNumber", mainIntent.getStringArrayListExtra("OrderNumber"));
                        b.putString("OnlineSatus", "CCA");
                        b.putString("OnlinePaymentStatus", "N");
                        b.putString("isAdvancePayment", mainIntent.getStringExtra("isAdvancePayment"));
                        b.putString("AdvanceAmount", String.valueOf(mainIntent.getStringExtra("AdvanceAmount")));
                        b.putString("RemeiningCOD", String.valueOf(mainIntent.getStringExtra("RemeiningCOD")));
                        ThankYou.setArguments(b);
                        t.replace(R.id.framcontent, ThankYou).commit();
                    }
                });


                // Aborted produces the same bundle as Failure; only the status text differs.
                status = "Transaction Cancelled!";
            } else {


                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                        Fragment ThankYou = new ThankYou_Fragment();
                        Bundle b = new Bundle();
                        b.putString("Couponcode", String.valueOf(mainIntent.getStringExtra("Couponcode")));
                        b.putString("WalletPoint", mainIntent.getStringExtra("WalletPoint"));
                        b.putStringArrayList("OrderNumber", mainIntent.getStringArrayListExtra("OrderNumber"));
                        b.putString("OnlineSatus", "CCA");
                        b.putString("OnlinePaymentStatus", "N");
                        b.putString("isAdvancePayment", mainIntent.getStringExtra("isAdvancePayment"));
                        b.putString("AdvanceAmount", String.valueOf(mainIntent.getStringExtra("AdvanceAmount")));
                        b.putString("RemeiningCOD", String.valueOf(mainIntent.getStringExtra("RemeiningCOD")));

                        ThankYou.setArguments(b);
                        t.replace(R.id.framcontent, ThankYou).commit();
                    }
                });
                // The fallback also sends N, so an unreadable page is treated as unpaid.
                status = "Status Not Known!";
            }
            // status is set in every branch above, so contains() never sees null. Only a success
            // shows its own text; all other outcomes show the thankuforCCAveorder string.
            if (status.contains("Successful")) {
                Toast.makeText(getApplicationContext(), status, Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.thankuforCCAveorder), Toast.LENGTH_SHORT).show();

            }
        }
    }

}
