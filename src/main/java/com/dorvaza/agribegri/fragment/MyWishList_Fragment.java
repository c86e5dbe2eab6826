package com.dorvaza.agribegri.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.WishList_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.callbackInterface.Wishlist_ItemClickCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.wishlistresponse.WishListResponse;
import com.dorvaza.agribegri.response.wishlistresponse.WishlistDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen listing the user's wishlist. It fetches the list from the server each time its view is
 * created, and it is the click callback handed to WishList_Adapter.
 */
public class MyWishList_Fragment extends Fragment implements Wishlist_ItemClickCallBack {
    private String TAG = "MyWishList_Fragment";
    @BindView(R.id.list)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_title)
    TextView txt_title;
    Unbinder unbinder;
    private ToolbarCallBack toolbarCallBack;
    private WishList_Adapter itemListDataAdapter;
    private KProgressHUD pd;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private List<WishlistDataItem> wishlistDataItems = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack, or this cast throws
        // ClassCastException. onResume depends on this field being set.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mywishlist_fragment, container, false);
        // Binding has to come before initView, which uses recyclerViewEmptySupport. The Unbinder
        // is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    //============================================================================================//
    //==================================Method to initialize view components=======================//
    //============================================================================================//
    public void initView() {
        // Runs once per view creation, so a view recreated from the back stack fetches the
        // wishlist again.
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        recyclerViewEmptySupport.setHasFixedSize(true);
        recyclerViewEmptySupport.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        callApi();
    }

    //============================================================================================//
    //==================================Method to set the wishlist adapter=========================//
    //============================================================================================//
    public void setAdepter() {
        // An empty list shows the empty view and hides the list. A new adapter is only built when
        // there are items; on empty, an existing adapter is just notified.
        if (wishlistDataItems.size() > 0) {
            recyclerViewEmptySupport.setVisibility(View.VISIBLE);
            toDoEmptyView.setVisibility(View.GONE);
            itemListDataAdapter = new WishList_Adapter(getActivity(), wishlistDataItems, this);
            recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
        } else {
            recyclerViewEmptySupport.setVisibility(View.GONE);
            toDoEmptyView.setVisibility(View.VISIBLE);
            if (itemListDataAdapter != null) {
                itemListDataAdapter.notifyDataSetChanged();
            }
        }
    }

    //============================================================================================//
    //==================================Method to call Retrofit Api's=============================//
    //============================================================================================//
    @SuppressLint("NewApi")
    public void callApi() {
        // With no connection no request is sent and the HUD is never shown, so nothing needs
        // dismissing.
        if (Utils.isInternetOn(getActivity())) {
            try {
                get_WishList_Api();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), "Connect to internet to continue…");
        }
    }

    //============================================================================================//
    //==================================Method to initialize Fragment toolbar=====================//
    //============================================================================================//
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
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first show, so the toolbar is set again after
        // returning from another screen.
        toolbarCallBack.tollbarOptionManuVisible("wishlistfragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();
    }

    private void getFromPrefs() {

        // The texts are set here rather than in initView, so they are applied again on every
        // resume.
        txt_title.setText("My Wishlist");
        txt_nodata.setText("Your wishlist is empty!");

    }



    // Get my wishlist Api call
    public void get_WishList_Api() throws Exception {
        // The HUD is shown before the request and dismissed in both callbacks. In onResponse the
        // dismiss sits outside the try, so an exception while reading the body still hides it.
        pd.show();
        PrefManager prefManager = new PrefManager(getActivity());
        prefManager.getUserId();
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<WishListResponse> call = apiCallInterface.getMyWishList("view_list", prefManager.getUserId());
        call.enqueue(new Callback<WishListResponse>() {
            @Override
            public void onResponse(Call<WishListResponse> call, Response<WishListResponse> response) {
                LogCustom.logd("xxxxxxx", "mywishlist ::" + response.isSuccessful());
                try {
                    // Only a successful HTTP status together with response code "1" counts as
                    // data. Anything else shows the empty view and leaves wishlistDataItems as it
                    // was.
                    if (response.isSuccessful() && response.body().getResponseCode().equals("1")) {
                        // The list reference is replaced rather than filled, so setAdepter has to
                        // build a new adapter to show the new items.
                        wishlistDataItems = response.body().getResponseData();
                        setAdepter();
                    } else {
                        recyclerViewEmptySupport.setVisibility(View.GONE);
                        toDoEmptyView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<WishListResponse> call, Throwable t) {
                // On a network failure the views keep their current state, and only the HUD is
                // cleared.
                LogCustom.loge(TAG, t.getMessage());
                pd.dismiss();
            }
        });
    }


    @Override
    public void OnItemClick(String value) {

    }

    @Override
    public void removeItemClick(int position) {


    }
}
