/*
 * Shows a web page in a WebView, with a progress dialog covering the load. onAttach keeps the host
 * activity as a ToolbarCallBack. onCreateView binds the view, reads the address from the "URL"
 * argument, starts loading, and dismisses the dialog when the page finishes. onResume notifies the
 * host, and onDestroyView closes a dialog still open and releases the binding.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.utils.Utils;

public class Webview_Fragment extends Fragment {

    @BindView(R.id.web_terms)
    WebView webTerms;
    Unbinder unbinder;

    private KProgressHUD pd;
    private String TAG = "Webview_Fragment";
    private String Url = "";
    private ToolbarCallBack toolbarCallBack;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement ToolbarCallBack, or this cast throws
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Utils.hideKey(getActivity());

        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();

        // The fragment must be created with an arguments Bundle holding a "URL" string; without
        // arguments this line throws.
        Url = getArguments().getString("URL");

        Log.e(TAG, "onCreateView: " + Url);

        webTerms.loadUrl(Url);
        webTerms.getSettings().setJavaScriptEnabled(true);
        webTerms.getSettings().setDomStorageEnabled(true);
        webTerms.getSettings().setLoadsImagesAutomatically(true);
        // With mixed content never allowed, an HTTPS page does not load HTTP sub-resources.
        webTerms.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webTerms.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the dialog shown above once the page finishes; if it never finishes,
                // onDestroyView closes it instead.
                pd.dismiss();
            }
        });

        return view;
    }

    /**
     * The host must be an AppCompatActivity whose layout contains R.id.toolbar.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // unbind() throws on a second call, so this must run only once per bound view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the host is told which screen is showing and receives
        // false through toggleCallBack.
        toolbarCallBack.tollbarOptionManuVisible("Webview_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }
}
