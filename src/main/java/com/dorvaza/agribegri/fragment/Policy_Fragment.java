/*
 * Shows the privacy policy page from the server's web base URL in a WebView, with a progress
 * dialog covering the load. The dialog opens before loading starts and closes when the page
 * finishes. If the view is destroyed first, onDestroyView closes it. onResume tells the host,
 * which must implement ToolbarCallBack, that this fragment is showing.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvaza.agribegri.network.ApiClient;

public class Policy_Fragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.web_policy)
    WebView webPolicy;
    private KProgressHUD pd;
    private String TAG = "Policy_Fragment";
    private ToolbarCallBack toolbarCallBack;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // ToolbarCallBack.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.policy_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Utils.hideKey(getActivity());
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        // The page name is joined to ApiClient.WEB_URL with no separator added, so the base must
        // end with a slash.
        webPolicy.loadUrl(ApiClient.WEB_URL + "privacy_policy_only.php");
        webPolicy.setWebViewClient(new WebViewClient() {
            // Closing the dialog here ties its lifetime to the page load rather than to the view.
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }
        });
        return view;
    }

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
        // Handles the view going away before the page finished loading, which would otherwise
        // leave the dialog on screen.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Policy_Fragment");
        // Passes false where the OTP screen passes true for the same callback.
        toolbarCallBack.toggleCallBack(false);
    }

}
