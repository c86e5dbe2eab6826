/*
 * Shows a list of offers fetched from the server, with an empty-state panel and a progress overlay
 * while loading. onCreateView binds the layout views and calls initView. initView configures the
 * list and either starts a request, when no offers are held yet, or reattaches the held list.
 * get_OffersList enqueues the request; on an accepted reply it replaces offersDataItems and
 * rebuilds the adapter through setAdepter. The hosting activity must implement ToolbarCallBack,
 * which onResume calls each time.
 */
package com.dorvaza.agribegri.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.OfferList_Parent_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.OffersListResponse.OffersListResponse;
import com.dorvaza.agribegri.response.OffersListResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferList_Fragment extends Fragment {
    @BindView(R.id.rvOfferList)

    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.txt_title)
    TextView txt_title;

    private OfferList_Parent_Adapter itemListDataAdapter;
    private String TAG = "OfferList_Fragment";
    Unbinder unbinder;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;


    /**
     * Created in initView and replaced by each get_OffersList call; onDestroyView dismisses
     * whichever instance it holds last.
     */
    private KProgressHUD pd;
    /**
     * Starts empty and is not cleared in onDestroyView, so it outlives the view; its size decides
     * in initView whether to fetch, and a reply with code "1" swaps in a new list.
     */
    private List<ResponseDataItem> offersDataItems = new ArrayList<>();
    private ToolbarCallBack toolbarCallBack;




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws a ClassCastException at attach time if the host activity does not
        // implement ToolbarCallBack; onResume relies on this reference.
        this.toolbarCallBack = (ToolbarCallBack) activity;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.offerlist_fragment, container, false);
        // Binding must come before initView, which uses the bound list and empty view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;


    }

    public void initView() {
        pd = new KProgressHUD(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        recyclerViewEmptySupport.setHasFixedSize(true);
        recyclerViewEmptySupport.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        // Example: a first display holds 0 items, so a request is sent; returning to this instance
        // after it loaded 5 offers reattaches them with no request. A reply that left the list
        // empty keeps the size at 0, so the next view sends the request again.
        if(offersDataItems.size()==0){
            callApi();
        }
        else {
            setAdepter();
        }

    }

    /**
     * Wraps the current list reference, so it must run again after offersDataItems is replaced for
     * the new list to be shown.
     */
    public  void  setAdepter(){
        itemListDataAdapter = new OfferList_Parent_Adapter(getActivity(), offersDataItems);

        recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
    }

    public void callApi() {
        // Offline, only a toast is shown and this path attaches no adapter; exceptions thrown
        // while starting the request are printed and dropped.
        if (Utils.isInternetOn(getActivity())) {
            try {
                get_OffersList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), "Connect to internet to continue…");
        }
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
        // After this the bound fields are null, which is why the request callback checks getView()
        // before touching the list.
        unbinder.unbind();
        pd.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the host reapplies its toolbar state whenever this fragment
        // comes back to the front.
        toolbarCallBack.tollbarOptionManuVisible("wishlistfragment");
        toolbarCallBack.toggleCallBack(false);
        getFromPrefs();
    }

    private void getFromPrefs() {
        // Reads no stored values; both texts are fixed strings set again on every resume.
        txt_nodata.setText("Your offer list is empty!");
        txt_title.setText("Offers");
    }

    public void get_OffersList() throws Exception {
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        // Captured so the callback dismisses the overlay shown for this request, even if pd is
        // replaced by a later call.
        final KProgressHUD dialog = pd;
        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<OffersListResponse> call = apiService.apiOffers();
        call.enqueue(new Callback<OffersListResponse>() {
            @Override
            public void onResponse(Call<OffersListResponse> call, Response<OffersListResponse> response) {
                LogCustom.logd("xxxxxxx", "Offers ::" + response.isSuccessful());
                try {
                    if (response.isSuccessful()) {
                        // Only response code "1" is accepted; any other code or an unsuccessful
                        // HTTP status keeps the previously held list. A null body throws here, is
                        // caught below, and skips setAdepter.
                        if (response.body().getResponseCode().equals("1")) {
                            offersDataItems = response.body().getResponseData();
                        }
                    }
                    // Runs while the view exists, even when nothing was accepted, so whatever list
                    // is held, possibly empty, is still attached.
                    if (getView() != null) {
                        setAdepter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the overlay closes even when reading the reply throws.
                dialog.dismiss();

            }

            @Override
            public void onFailure(Call<OffersListResponse> call, Throwable t) {
                // On a transport failure the held list and adapter are left unchanged.
                LogCustom.loge(TAG, t.getMessage());
                dialog.dismiss();
            }
        });


    }


}
