/*
 * Runs a card payment inside a WebView: onCreateView takes the order details from mainIntent and
 * asks the backend for an RSA key, then RenderView encrypts the amount and currency with it, posts
 * a form to the gateway's initTrans endpoint and reads the result page. The key text (vResponse)
 * and the encrypted value (encVal) are fields because they pass from the Retrofit callback to the
 * AsyncTask and then to onPostExecute. When the result page loads, its HTML is searched for status
 * words, and a success or unknown result replaces this fragment with ThankYou_Fragment. Any error
 * along the way shows an alert whose OK button closes the host activity.
 */
package com.dorvaza.agribegri;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.ThankYou_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.thankyou.ThankyouResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.ccavenue.RSAUtility;
import com.dorvaza.agribegri.utils.ccavenue.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Webview_Fragment extends Fragment implements TranslateResultListener {

    private View view;
    /**
     * Progress HUD shared by the API calls and RenderView; several steps replace it with a new
     * instance, so each dismiss acts on whichever instance was assigned last.
     */
    private KProgressHUD pd;
    private PrefManager prefManager;

    /**
     * Raw body returned by getRSA, used as the public key for RSAUtility.encrypt; an empty value
     * or one containing an error marker stops the payment flow.
     */
    String vResponse;
    /**
     * Encrypted amount and currency; set on the background thread in doInBackground and read in
     * onPostExecute, where null means encryption did not run.
     */
    String encVal;
    /**
     * Source of every order and billing value (access_code, order_id, amount, currency, billing_*,
     * urls, Couponcode, OrderNumber) read by this fragment.
     */
    Intent mainIntent;

    private String openFragentName = "CheckOut_Fragment";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_webview, container, false);
        prefManager = new PrefManager(getActivity());
        // The HUD must exist before get_RSA_key below, because that method calls pd.show()
        // straight away.
        pd = LogCustom.loderProgressDialog2(getActivity());

        // Debug trace of the coupon, the number of order numbers in the OrderNumber list, and the
        // billing country.
        Log.d("Create : "," - - " + mainIntent.getStringExtra("Couponcode") +
                " - - " + mainIntent.getStringArrayListExtra("OrderNumber").size() +
                " - - " + mainIntent.getStringExtra("billing_country"));

        // Starts the flow: the key request is keyed by the same access code and order id that are
        // later posted to the gateway.
        get_RSA_key(mainIntent.getStringExtra("access_code"),mainIntent.getStringExtra("order_id"));

        return view;
    }


    /**
     * Reports a finished order to the backend for the current user, with the payment label fixed
     * to "paytm", and shows a toast only when responseCode is "1".
     */
    public void thankyouApi(String OrderNumber, String Couponcode, Boolean isSuccess) {

        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();

        Call<ThankyouResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).thankyouApi(prefManager.getUserId(), OrderNumber, Couponcode, "paytm");
        call.enqueue(new Callback<ThankyouResponse>() {
            @Override
            public void onResponse(Call<ThankyouResponse> call, final Response<ThankyouResponse> response) {

                try {
                    pd.dismiss();
                    // The null check on getResponseCode guards the equals call; a null body
                    // throws, and the catch below absorbs it.
                    if(response.body().getResponseCode()!= null && response.body().getResponseCode().equals("1")) {
                        LogCustom.logd("thanks response", "thank you:" + response.body());
                        LogCustom.Toast(getContext(), getActivity().getResources().getString(R.string.orderplacesucess));
                        if (isSuccess) {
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



    public void get_RSA_key(String ac,String od) {
        pd.show();

        // The key arrives as a plain ResponseBody rather than a parsed model, because the whole
        // text is used as the key.
        Call<ResponseBody> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getRSA(ac, od);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                try {
                    pd.dismiss();
                    if(response == null || response.body() == null){
                        show_alert("No response");
                    }else{
                        // string() consumes the body stream, so the text is read once and kept in
                        // vResponse for RenderView.
                        vResponse = response.body().string();
                        LogCustom.logd("Response : "," - - " + vResponse);
                        // A body containing "!ERROR!" is the server's error text, so it is shown
                        // to the user instead of being used as a key.
                        if(vResponse.contains("!ERROR!")){
                            show_alert(vResponse);
                        } else {
                            new RenderView().execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pd.dismiss();
                // Network failure only shows a toast, so the screen stays open with no web
                // content.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Shows a one-button error dialog; pressing OK finishes the whole activity, so every error
     * path ends the payment screen.
     */
    public void show_alert(String msg){
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        alertDialog.setTitle("Error!!!");
        if (msg.contains("\n")) {
            // The Java string "\\\n" is the regex backslash-newline, which matches a newline, so a
            // multi-line error such as "!ERROR!\nbad code" shows as "!ERROR!bad code".
            msg = msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(msg);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                });

        alertDialog.show();
    }

    //Encrypts the payment parameters with the RSA key, then posts the payment request in the web view
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This HUD is created but not shown; onPostExecute and onPageFinished dismiss it.
            pd = LogCustom.loderProgressDialog2(getActivity());
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Log.d("Render : "," - - " + vResponse);

            // Encryption runs only when the key text is non-empty and has no "ERROR" anywhere, a
            // broader test than the "!ERROR!" check in get_RSA_key.
            if(!ServiceUtility.chkNull(vResponse).equals("")
                    && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1){
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount",mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency",mainIntent.getStringExtra("currency")));

                Log.d("Render : "," - - " + RSAUtility.encrypt(vEncVal.substring(0,vEncVal.length()-1), vResponse));
                // substring(0, length-1) drops the final character of the concatenated amount and
                // currency params before they are encrypted with vResponse as the key.
                encVal = RSAUtility.encrypt(vEncVal.substring(0,vEncVal.length()-1), vResponse);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            pd.dismiss();
            // encVal stays null when doInBackground skipped encryption, so the alert shows the
            // server text, or "No response" if that text is empty.
            if (encVal == null) {
                show_alert(vResponse == null || vResponse.equals("") ? "No response" : vResponse);
                return;
            }
            final String mainUrl = "https://secure.ccavenue.com/transaction/initTrans";

            WebView webview = (WebView) view.findViewById(R.id.webview);

            // Maps the gateway's result page to an outcome by substring search in a fixed order:
            // Failure, then Success, then Aborted, so a page containing both "Failure" and
            // "Success" counts as declined.
            final class MyJavaScriptInterface
            {
                @JavascriptInterface
                public void processHTML(String html) {
                    String status = null;
                    if(html.indexOf("Failure")!=-1){
                        // Declined and cancelled payments leave via back navigation; only success
                        // and unknown results open ThankYou_Fragment.
                        getActivity().onBackPressed();
                        status = "Transaction Declined!";
                    } else if(html.indexOf("Success")!=-1){
                        status = "Transaction Successful!";
                        FragmentTransaction transaction;
                        Fragment fragment;

                            transaction = getFragmentManager().beginTransaction();
                            fragment = new ThankYou_Fragment();

                            //use a bundle to pass data
                            Bundle bundle = new Bundle();
                            bundle.putString("Couponcode",String.valueOf(mainIntent.getStringExtra("Couponcode")));
                            bundle.putStringArrayList("OrderNumber",mainIntent.getStringArrayListExtra("OrderNumber"));
                            // "OnlineSatus" is spelled this way as a key, so ThankYou_Fragment
                            // must read the same spelling.
                            bundle.putString("OnlineSatus","online");
                            bundle.putString("OnlinePaymentStatus","Transaction Successful!");
                            fragment.setArguments(bundle);
                            transaction.replace(R.id.framcontent, fragment).commit();

                    } else if(html.indexOf("Aborted")!=-1){
                        getActivity().onBackPressed();
                        status = "Transaction Cancelled!";
                    }else{
                        // An unrecognized page still goes to ThankYou_Fragment, with "Status Not
                        // Known!" as the payment status, so the order is not lost from view.
                        status = "Status Not Known!";
                        FragmentTransaction transaction;
                        Fragment fragment;

                        transaction = getFragmentManager().beginTransaction();
                        fragment = new ThankYou_Fragment();

                        //use a bundle to pass data
                        Bundle bundle = new Bundle();
                        bundle.putString("Couponcode",String.valueOf(mainIntent.getStringExtra("Couponcode")));
                        bundle.putStringArrayList("OrderNumber",mainIntent.getStringArrayListExtra("OrderNumber"));
                        bundle.putString("OnlineSatus","online");
                        bundle.putString("OnlinePaymentStatus","Status Not Known!");
                        fragment.setArguments(bundle);
                        transaction.replace(R.id.framcontent, fragment).commit();


                    }

                    // The toast runs after the branch, so a declined or cancelled payment shows
                    // its status after back navigation has been requested.
                    Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();

                }
            }


            // JavaScript must be enabled for the gateway pages and for evaluateJavascript to read
            // the result page.
            webview.getSettings().setJavaScriptEnabled(true);
            final MyJavaScriptInterface htmlOut = new MyJavaScriptInterface();
            webview.setWebViewClient(new WebViewClient(){
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);
                    pd.dismiss();
                    // Only the page at the response handler path is inspected; earlier gateway
                    // pages just dismiss the HUD.
                    if(url.indexOf("/ccavResponseHandler.php")!=-1){
                        // The script returns the document's inner HTML wrapped in head tags;
                        // WebView passes it back as a JSON-quoted string, which the substring
                        // checks in processHTML still match.
                        webview.evaluateJavascript("'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String html) {
                                        htmlOut.processHTML(html);
                                    }
                                });
                    }
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });
            try {
                // Every value is URL-encoded as UTF-8, so the resulting string is pure ASCII and
                // getBytes() below yields the same bytes under any default charset.
                String vPostParams =
                        "access_code="+ URLEncoder.encode(mainIntent.getStringExtra("access_code"),"UTF-8")
                                + "&merchant_id="+ URLEncoder.encode(mainIntent.getStringExtra("merchant_id"),"UTF-8")
                                + "&order_id="+ URLEncoder.encode(mainIntent.getStringExtra("order_id"),"UTF-8")
                                + "&billing_name="+ URLEncoder.encode(mainIntent.getStringExtra("billing_name"),"UTF-8")
                                + "&billing_address="+ URLEncoder.encode(mainIntent.getStringExtra("billing_address"),"UTF-8")
                                + "&billing_zip="+ URLEncoder.encode(mainIntent.getStringExtra("billing_zip"),"UTF-8")
                                + "&billing_city="+ URLEncoder.encode(mainIntent.getStringExtra("billing_city"),"UTF-8")
                                + "&billing_state="+ URLEncoder.encode(mainIntent.getStringExtra("billing_state"),"UTF-8")
                                + "&billing_country="+ URLEncoder.encode(mainIntent.getStringExtra("billing_country"),"UTF-8")
                                + "&billing_tel="+ URLEncoder.encode(mainIntent.getStringExtra("billing_tel"),"UTF-8")
                                + "&billing_email="+ URLEncoder.encode(mainIntent.getStringExtra("billing_email"),"UTF-8")
                                + "&redirect_url="+ URLEncoder.encode(mainIntent.getStringExtra("redirect_url"),"UTF-8")
                                + "&cancel_url="+ URLEncoder.encode(mainIntent.getStringExtra("cancel_url"),"UTF-8")
                                + "&enc_val="+ URLEncoder.encode(encVal,"UTF-8");

                // Logs the request with the current time in whole seconds; for example, 123456 ms
                // becomes 123 s.
                Log.d("Enc Req : ", vPostParams + " - - - "
                        + String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));

                // postUrl sends the parameters as a form POST body, so the gateway receives them
                // as form fields rather than as query parameters.
                webview.postUrl(mainUrl, vPostParams.getBytes());
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java runtime must support, so this branch is not
                // reached in practice; if it were, nothing would be posted.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResultsSucceeded(String order,String paymentMode) {

    }

}
