/*
 * Shows the current user's own farm posts in a paged vertical list. It loads page 1 when the view
 * is created and the next page when the user scrolls to the end. The lifecycle calls run in order:
 * bind views, initView, initVariable (which starts the first load), then setListener.
 * callAPIForGetFarmPost sends the user id, page and language code, and its callback fills
 * myPostItemList, stores curnPage and TotalPage, and calls setAdapterData. onDestroyView unbinds
 * the views, so both callbacks check rvFarmPostMyPost for null before updating the screen.
 */
package com.dorvaza.agribegri.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dorvaza.agribegri.adepter.Advisory_FarmPost_My_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.GetFarmPostResponse.GetFarmPostResponse;
import com.dorvaza.agribegri.response.GetFarmPostResponse.ResponseDataMyPostItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_Farmpost_My_PostFragment extends Fragment {
    /**
     * Replaced by the newest fragment in each onCreateView. GetInstance exposes it, for example so
     * outside code can call callAPI to reload page 1.
     */
    public static Advisory_Farmpost_My_PostFragment instance;
    Unbinder unbinder;
    @BindView(R.id.lnrAddPost)
    LinearLayout lnrAddPost;
    @BindView(R.id.tvStartWriting)
    TextView tvStartWriting;
    @BindView(R.id.rvFarmPostMyPost)
    RecyclerView rvFarmPostMyPost;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private String TAG = "Advisory_Farmpost_My_PostFragment";
    private LinearLayoutManager linearLayoutManager;
    private PrefManager prefManager;
    private KProgressHUD pd;
    /**
     * Created empty in initVariable and shared by reference with the adapter. Edits here appear
     * once the adapter is notified.
     */
    List<ResponseDataMyPostItem> myPostItemList;
    Advisory_FarmPost_My_Adapter advisory_farmPost_my_adapter;
    private GetFarmPostResponse getFarmPostResponse;
    /**
     * Set just before a request is enqueued and cleared when its response or failure arrives. Page requests
     * made while it is set are dropped.
     */
    private boolean iscallApi = false;
    /**
     * Page number the server last reported as current, 0 before any success.
     */
    private int curnPage = 0;
    /**
     * Total pages from the last success, default 0. With curnPage also 0, the scroll check
     * requests nothing until a page has loaded.
     */
    private int TotalPage;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.fragment_advisory_farmpost_my_post, container, false);
        // Fills the bound fields, which must be set before initView and setListener use them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Creates prefManager before setListener, so a scroll-triggered request can read the user
        // id.
        initVariable();
        setListener();
        return view;
    }

    public static Advisory_Farmpost_My_PostFragment GetInstance() {
        return instance;
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvFarmPostMyPost.setLayoutManager(linearLayoutManager);
        rvFarmPostMyPost.setHasFixedSize(true);
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvStartWriting.setText("Start writing");
        } else {
            tvStartWriting.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getStart_writing());
        }

    }

    private void initVariable() {
        prefManager = new PrefManager(getActivity());
        myPostItemList = new ArrayList<>();
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        callAPI();
    }

    private void setListener() {
        // lnrAddPost is the tap target here, not tvStartWriting, which only gets its label set.
        lnrAddPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Advisory_Add_Farm_PostActivity.class);
                intent.putExtra("isForEdit", "false");
                // Both extras are Strings, so the receiving side must use getStringExtra.
                intent.putExtra("Which", "MyPost");
                startActivity(intent);
            }
        });
        rvFarmPostMyPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // True once the list cannot scroll further down and pages remain. Example: on
                // page 1 of 3 this requests page "2".
                if (!recyclerView.canScrollVertically(1) && TotalPage != curnPage) {
                    //bottom of list!
                    try {
                        // Converted to a String here and parsed back to an int inside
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

    /**
     * Starts a first-call load of page 1, which shows the dialog and replaces the list. Without a
     * connection it only shows a toast.
     */
    public void callAPI() {
        if (Utils.isInternetOn(getActivity())) {
            callAPIForGetFarmPost("1", true);
        } else {
            Toast.makeText(getActivity(), R.string.toast_nointernet, Toast.LENGTH_SHORT).show();
        }
    }

    public void callAPIForGetFarmPost(String PageNumber, boolean isfirstcall) {
        // A new dialog is assigned to pd on every call, before the in-flight check. Only first
        // calls show it, and either callback dismisses it.
        pd = LogCustom.loderProgressDialog2(getActivity());
        if (!iscallApi) {
            if (isfirstcall) {
                pd.show();
            }
            ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;
            // A page string that is not numeric makes Integer.parseInt throw NumberFormatException
            // before any request is sent.
            apiCallInterface.apiGetFarmPost(prefManager.getUserId(), Integer.parseInt(PageNumber), advisoryLanguagePrefManager.getSelectedLanguageCode()).enqueue(new Callback<GetFarmPostResponse>() {
                @Override
                public void onResponse(Call<GetFarmPostResponse> call, Response<GetFarmPostResponse> response) {
                    pd.dismiss();
                    iscallApi = false;
                    // The view may have been destroyed and unbound while the request ran, which
                    // leaves the bound fields null. Returning here avoids touching those views,
                    // after iscallApi has already been cleared.
                    if (rvFarmPostMyPost == null) {
                        return;
                    }
                    try {
                        // The body is used only if the raw OkHttp response came from the cache or
                        // the network.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            // Only code "1" counts as success. A first call replaces the list with
                            // this page's items; later pages extend it.
                            if (response.body() != null && response.body().getResponseMyPostCode() != null && response.body().getResponseMyPostCode().equals("1")) {
                                if (isfirstcall) {
                                    myPostItemList.clear();
                                }
                                myPostItemList.addAll(response.body().getResponseDataMyPost());
                                TotalPage = response.body().getResponseDataMyPostTotalPages();
                                // The current page is parsed from its string form. After page 2 of
                                // 3 arrives, curnPage is 2, and the next scroll to the end asks
                                // for "3".
                                curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataMyPostCurrentPage()));
                                setAdapterData(isfirstcall);
                            } else {
                                rvFarmPostMyPost.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rvFarmPostMyPost.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<GetFarmPostResponse> call, Throwable t) {
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                    iscallApi = false;
                    // Same guard as in onResponse: after onDestroyView the bound views are null.
                    if (rvFarmPostMyPost == null) {
                        return;
                    }
                    rvFarmPostMyPost.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    public void setAdapterData(boolean isfirstcall) {
        // A first call creates a fresh adapter over the shared list, or shows tvNoData when the
        // list is empty. Later pages only notify the adapter, so they need one built by an earlier
        // first call that returned items.
        if (isfirstcall) {
            if (myPostItemList.size() > 0) {
                rvFarmPostMyPost.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                advisory_farmPost_my_adapter = new Advisory_FarmPost_My_Adapter(getActivity(), myPostItemList, this);
                rvFarmPostMyPost.setAdapter(advisory_farmPost_my_adapter);
            } else {
                rvFarmPostMyPost.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            advisory_farmPost_my_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG," onDestroyView");
        // Sets the bound views to null, which is what the null checks in both callbacks test for.
        unbinder.unbind();
    }
}
