/*
 * Shows a paged feed of all farm posts in a vertical list. It loads page 1 when the view is
 * created and the next page each time the user reaches the end of the list. onCreateView binds the
 * views, then initView sets up the list and the button label, and initVariable creates the shared
 * list and preference helpers and starts the first load. setListener wires the write button and
 * the scroll trigger. callAPIForGetFarmPost sends the user id, page number and language code. Its
 * callback fills allPostItemList, records curnPage and TotalPage, and hands off to setAdapterData,
 * while iscallApi keeps a second request from starting before the first finishes.
 */
package com.dorvaza.agribegri.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.Advisory_Add_Farm_PostActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Advisory_FarmPost_All_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.GetFarmPostResponse.GetFarmPostResponse;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataAllPostItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_Farmpost_All_PostFragment extends Fragment {
    /**
     * Overwritten with the newest fragment each time onCreateView runs. GetInstance hands it to
     * code outside the fragment, for example to call callAPI and reload from page 1.
     */
    public static Advisory_Farmpost_All_PostFragment instance;
    /**
     * Holds the ButterKnife binding created in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tvStartWriting)
    TextView tvStartWriting;
    @BindView(R.id.rvFarmPostAllPost)
    RecyclerView rvFarmPostAllPost;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private String TAG="Advisory_Farmpost_All_PostFragment";
    private LinearLayoutManager linearLayoutManager;
    private PrefManager prefManager;
    private KProgressHUD pd;
    /**
     * Created empty in initVariable and passed by reference to the adapter, so changes made here
     * appear after notifyDataSetChanged.
     */
    List<ResponseDataAllPostItem> allPostItemList;
    Advisory_FarmPost_All_Adapter advisory_farmPost_all_adapter;
    private GetFarmPostResponse getFarmPostResponse;
    /**
     * True from just before a request is enqueued until its response or failure arrives. Page
     * requests made while it is true are ignored.
     */
    private boolean iscallApi=false;
    /**
     * Page number the server last reported as current. It stays 0 until the first successful
     * response.
     */
    private int curnPage=0;
    /**
     * Page count from the last successful response, default 0. Before any response the scroll
     * check sees 0 == 0 and requests nothing.
     */
    private int TotalPage;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.fragment_advisory_farmpost_all_post, container, false);
        // Views must be bound before initView and setListener touch them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs before setListener so that prefManager exists before any scroll can trigger a page
        // request.
        initVariable();
        setListener();
        return view;
    }
    public static Advisory_Farmpost_All_PostFragment GetInstance() {
        return instance;
    }
    private void initVariable() {
        prefManager=new PrefManager(getActivity());
        allPostItemList=new ArrayList<>();
        advisoryLanguagePrefManager=new AdvisoryLanguagePrefManager(getActivity());
        callAPI();
    }
    /**
     * Reloads from page 1 as a first call, which shows the progress dialog and replaces the list.
     * Without a connection it only shows a toast and leaves the list as it is.
     */
    public void callAPI(){
        if (Utils.isInternetOn(getActivity())) {
            callAPIForGetFarmPost("1",true);
        } else {
            Toast.makeText(getActivity(), R.string.toast_nointernet, Toast.LENGTH_SHORT).show();
        }
    }
    private void setListener() {
        tvStartWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), Advisory_Add_Farm_PostActivity.class);
                // Both extras are Strings, so the receiving side must read them with
                // getStringExtra and not as booleans.
                intent.putExtra("isForEdit","false");
                intent.putExtra("Which","AllPost");
                startActivity(intent);
            }
        });
        rvFarmPostAllPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires when the list cannot scroll further down, i.e. the list end is on screen,
                // and more pages remain. Example: on curnPage 2 of TotalPage 5 this requests page
                // "3"; at 5 of 5 nothing is requested.
                if (!recyclerView.canScrollVertically(1) && TotalPage != curnPage) {
                    //bottom of list!
                    try {
                        // The page number goes in as a String and is parsed back to an int in
                        // callAPIForGetFarmPost.
                        callAPIForGetFarmPost(String.valueOf(curnPage + 1), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvFarmPostAllPost.setLayoutManager(linearLayoutManager);
        rvFarmPostAllPost.setHasFixedSize(true);
        // Uses the literal English label when the global constants list is empty; otherwise it
        // uses the first entry's text.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()){
            tvStartWriting.setText("Start writing");
        }else {
            tvStartWriting.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getStart_writing());
        }
    }
    public void callAPIForGetFarmPost(String PageNumber, boolean isfirstcall) {
        // A new dialog is assigned to pd on every call, even when a request is already running. It
        // is shown only for first calls and dismissed in either callback.
        pd = LogCustom.loderProgressDialog2(getActivity());
        if (!iscallApi) {
            if (isfirstcall) {
                pd.show();
            }
            ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi=true;
            // Integer.parseInt throws NumberFormatException on a non-numeric page string, so
            // callers pass digits such as "1" or String.valueOf(curnPage + 1).
            apiCallInterface.apiGetFarmPost(prefManager.getUserId(),Integer.parseInt(PageNumber),advisoryLanguagePrefManager.getSelectedLanguageCode()).enqueue(new Callback<GetFarmPostResponse>() {
                @Override
                public void onResponse(Call<GetFarmPostResponse> call, Response<GetFarmPostResponse> response) {
                    pd.dismiss();
                    iscallApi=false;
                    try {
                        // The body is read only when the raw OkHttp response came from the cache
                        // or the network.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            // Only code "1" counts as success. Any other code, or a missing body,
                            // hides the list and shows tvNoData, even on a later page after
                            // earlier items were loaded.
                            if (response.body()!=null&&response.body().getResponseAllPostCode()!=null&&response.body().getResponseAllPostCode().equals("1")){
                                // The first page replaces the list and later pages are appended.
                                // The adapter shares this same list object.
                                if (isfirstcall) {
                                    allPostItemList.clear();
                                }
                                allPostItemList.addAll(response.body().getResponseDataAllPost());
                                TotalPage= response.body().getResponseDataAllPostTotalPages();
                                // The current page is converted through its string form before it
                                // is parsed into an int.
                                curnPage= Integer.parseInt(String.valueOf(response.body().getResponseDataAllPostCurrentPage()));
                                setAdapterData(isfirstcall);
                            }else {
                                rvFarmPostAllPost.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        rvFarmPostAllPost.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onFailure(Call<GetFarmPostResponse> call, Throwable t) {
                    // t.getMessage() can be null for some failures.
                    LogCustom.loge(TAG,t.getMessage());
                    pd.dismiss();
                    iscallApi=false;
                    rvFarmPostAllPost.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    public void setAdapterData(boolean isfirstcall){
        // A first call builds a new adapter over the shared list, or shows tvNoData if the list is
        // empty. Later pages only notify the adapter, so they depend on an adapter built by an
        // earlier first call that returned items.
        if (isfirstcall){
            if (allPostItemList.size() > 0) {
                rvFarmPostAllPost.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                advisory_farmPost_all_adapter=new Advisory_FarmPost_All_Adapter(getActivity(),allPostItemList,this);
                rvFarmPostAllPost.setAdapter(advisory_farmPost_all_adapter);
            }else {
                rvFarmPostAllPost.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }else {
            LogCustom.logd("xxxxxx","adapter set second");
            advisory_farmPost_all_adapter.notifyDataSetChanged();
        }
    }

}
