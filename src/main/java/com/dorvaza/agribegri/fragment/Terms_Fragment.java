/*
 * Shows, in a WebView, the page whose address arrives in the "FromHome" argument, with a progress
 * HUD that covers it until loading finishes. onResume reports this screen to the host activity,
 * and onDestroyView dismisses a HUD that is still showing before it releases the bound view. The
 * fragment must be created with arguments that contain that key.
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

public class Terms_Fragment extends Fragment  {


    @BindView(R.id.web_terms)
    WebView webTerms;
    Unbinder unbinder;
    private ToolbarCallBack toolbarCallBack;
    private String TAG = "Terms_Fragment";
    private KProgressHUD pd;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement ToolbarCallBack, or this cast throws
        // ClassCastException on attach.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.terms_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hides any keyboard left open by the previous screen before the page is shown.
        Utils.hideKey(getActivity());
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        // The address is taken as it is from the arguments; missing arguments throw a
        // NullPointerException here.
        webTerms.loadUrl(getArguments().getString("FromHome"));
        Log.e(TAG, "onCreateView:-> "+getArguments().getString("FromHome") );

        // Registered after loadUrl, yet it still receives onPageFinished because the load is
        // asynchronous. This callback dismisses the HUD, or onDestroyView does if it never comes.
        webTerms.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }});
        return view;
    }

    /**
     * Makes the activity's toolbar the support action bar and blanks its title.
     */
    public void initToolbar() {
        Toolbar toolbarActivity = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity as = (AppCompatActivity) getActivity();
        as.setSupportActionBar(toolbarActivity);
        as.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Only blanks the title; it needs an action bar that has already been set, or
     * getSupportActionBar returns null.
     */
    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Covers the case where the view is destroyed before onPageFinished arrives, so the HUD is
        // not left on screen.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        unbinder.unbind();

    }

    @Override
    public void onResume() {
        super.onResume();

        toolbarCallBack.tollbarOptionManuVisible("Terms_Fragment");
        // Reports this screen's name and passes false, so the host configures the toolbar as it
        // does for the other WebView screen.
        toolbarCallBack.toggleCallBack(false);
    }


}
