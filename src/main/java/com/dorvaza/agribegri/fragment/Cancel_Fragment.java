/*
 * Shows the cancellation policy web page in a WebView inside a fragment, with a progress HUD
 * covering the load. onAttach keeps the host activity as a ToolbarCallBack, onCreateView binds the
 * views and starts the load, onResume reports this screen to the host, and onDestroyView dismisses
 * the HUD and releases the bindings.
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

public class Cancel_Fragment extends Fragment {
    private String TAG = "Cancel_Fragment";
    private KProgressHUD pd;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView; it stays null if the view
     * was never created.
     */
    Unbinder unbinder = null;
    private ToolbarCallBack toolbarCallBack;
    @BindView(R.id.web_cancel_policy)
    WebView webPolicy;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack, otherwise this cast throws
        // ClassCastException at attach time.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cancel_policy_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Utils.hideKey(getActivity());
        pd = LogCustom.loderProgressDialog2(getActivity());
        // The HUD is shown before loading starts and is dismissed by onPageFinished. If the page
        // never finishes, onDestroyView dismisses it.
        pd.show();

        // The page address is the shared web base URL followed by a fixed page name.
        String servicesLink = ApiClient.WEB_URL + "cancellation_policy_only.php";
        webPolicy.loadUrl(servicesLink);
        webPolicy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }
        });
        return view;
    }

    /**
     * Requires an AppCompatActivity host whose layout has a view with id R.id.toolbar. The method
     * installs that toolbar as the action bar and blanks its title.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    /**
     * Assumes a support action bar is already installed, for example by initToolbar.
     */
    public void removeToolbarName() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Covers the case where the view goes away before the page finishes loading and the HUD is
        // still up.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Releases the bound WebView field. This relies on onCreateView having set unbinder for
        // this view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host's toolbar state is set again each time this screen
        // comes back to the front.
        toolbarCallBack.tollbarOptionManuVisible("Cancel_Policy_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }
}
