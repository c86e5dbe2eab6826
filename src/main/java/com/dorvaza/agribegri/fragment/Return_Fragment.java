/*
 * Shows the return policy page in a WebView, with a loading dialog over it until the page
 * finishes. onAttach keeps the host activity as a ToolbarCallBack. onCreateView binds the views,
 * hides the keyboard, shows the dialog and starts loading the page, and a WebViewClient dismisses
 * the dialog when loading ends. onResume tells the host which toolbar menu to show and turns the
 * toggle off. onDestroyView closes a dialog that is still showing and unbinds.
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

public class Return_Fragment extends Fragment {

    private String TAG = "Return_Fragment";
    Unbinder unbinder;
    private KProgressHUD pd;
    @BindView(R.id.web_return_policy)
    WebView webPolicy;
    private ToolbarCallBack toolbarCallBack;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException at attach time if the host does not implement
        // ToolbarCallBack, which onResume depends on.
        toolbarCallBack = ((ToolbarCallBack) activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.return_policy_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Utils.hideKey(getActivity());
        pd = LogCustom.loderProgressDialog2(getActivity());
        // The dialog is dismissed in onPageFinished, or in onDestroyView if that callback never
        // comes.
        pd.show();
        webPolicy.loadUrl(ApiClient.WEB_URL + "return_policy_only.php");
        webPolicy.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }
        });
        return view;
    }

    /**
     * Makes the activity's toolbar the support action bar with an empty title. This needs an
     * attached AppCompatActivity host, or the cast and lookups fail.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // unbind throws if it is called twice, so each onCreateView must be matched by exactly one
        // onDestroyView.
        unbinder.unbind();
    }
    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Return_Policy_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }
}
