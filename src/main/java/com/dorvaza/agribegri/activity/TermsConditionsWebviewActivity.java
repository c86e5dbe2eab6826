/*
 * Shows a web page whose URL comes from the "URL" intent extra, titled Terms & Conditions, with a
 * progress HUD covering the load. initVariable shows the HUD before loading, the WebViewClient
 * dismisses it when the page finishes, and onDestroy dismisses it if it is still showing. The back
 * button finishes the activity.
 */
package com.dorvaza.agribegri.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.Utils;

public class TermsConditionsWebviewActivity extends AppCompatActivity {

    ImageView iv_back;
    private KProgressHUD pd;
    private Activity activity;
    TextView tvTitle;
    private String TAG = TermsConditionsWebviewActivity.class.getSimpleName();
    WebView web_terms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsconditions_webview);
        activity = this;
        initView();
        initVariable();
        setListener();
    }

    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initVariable() {
        // initView must run first, since getIntentData uses the web view it finds.
        pd = new KProgressHUD(activity);
        pd.show();
        getIntentData();
    }

    private void getIntentData() {
        // Without the URL extra nothing loads and no client is set, so the HUD stays visible until
        // onDestroy dismisses it.
        if (getIntent().hasExtra("URL")) {
            web_terms.loadUrl(getIntent().getStringExtra("URL"));
            web_terms.getSettings().setJavaScriptEnabled(true);
            web_terms.getSettings().setDomStorageEnabled(true);
            web_terms.getSettings().setLoadsImagesAutomatically(true);
            // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading resources over plain
            // http.
            web_terms.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            web_terms.setWebViewClient(new WebViewClient() {
                @Override public void onPageFinished(WebView view, String url) {
                    // Hide the progress dialog once the page has loaded
                    pd.dismiss();
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        // The isShowing check skips a second dismiss when onPageFinished has already hidden the
        // HUD. Dismissing before super keeps the HUD from outliving the activity.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        iv_back=findViewById(R.id.iv_back);
        tvTitle=findViewById(R.id.tvTitle);
        web_terms = findViewById(R.id.web_terms);
        tvTitle.setText("Terms & Conditions");
        Utils.hideKey(activity);
    }
}
