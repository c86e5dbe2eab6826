/*
 * Lists products that match a search string, fetched from the server into a RecyclerView that
 * falls back to an empty view. onCreateView binds the views, publishes this fragment through a
 * static instance, and calls initView, which sets up the list and issues a first search. callAPI
 * resets the results and cancels any request still running, then search_Api enqueues a new one.
 * The Retrofit callback appends the results, rebuilds the adapter and dismisses the progress
 * dialog, while iscallApi keeps a second request from starting while one is in flight. Tapping a
 * result opens a product detail fragment on the back stack.
 */
package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Search_Adapter;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.response.productList.ProductListResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchByProductCategoryFragment extends Fragment implements Recycler_ItemClickCallBack {

    private String TAG = "SearchByProductCategoryFragment";
    private SearchView searchView;
    private KProgressHUD pd;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;

    @BindView(R.id.list)
    RecyclerViewEmptySupport recyclerViewEmptySupport;

    Unbinder unbinder;

    LinearLayoutManager linerlayoutmanager;
    Search_Adapter itemListDataAdapter;

    @BindView(R.id.btn_loadMore)
    Button btn_loadMore;
    PrefManager prefManager;

    private List<ProductListModel> responseData = new ArrayList<>();
    private String search = "";
    /**
     * Set before enqueue and cleared in both callbacks. The exception is a canceled call, whose
     * onFailure returns early, so callAPI clears the flag itself after cancelling.
     */
    private boolean iscallApi = false;

    /**
     * These counters drive loadmore. With the starting values 1 and 0 they differ, so loadmore
     * requests page curnPage + 1 = 1.
     */
    private int TotalPage = 1, curnPage = 0;
    private int unicode = 0x1F604;

    /**
     * Kept so that callAPI can cancel the previous request before starting a new search.
     */
    Call<ProductListResponse> stringCall = null;

    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points at this
     * fragment, so destroying an older view never clears a newer instance. GetInstance returns
     * null when no view exists.
     */
    public static SearchByProductCategoryFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_product_category_fragment, container, false);
        instance = this;
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        // initView, called below, replaces this with the dialog from loderProgressDialog2 before
        // anything shows it.
        pd = new KProgressHUD(getActivity());
        Log.d("PrefLang : ", " - - "+prefManager.getLanguageSelect());
        initView();

        return view;
    }
    public static SearchByProductCategoryFragment GetInstance(){
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Reads the search text from the arguments, which must be present and hold search_string or
     * this throws. If a search is already set, it only stores the new text. Otherwise it shows the
     * cancellable dialog when the text has at least three characters (for example, "rice" with 4
     * shows it and "ab" does not) and then runs callAPI.
     */
    public void getIntentata() {
        if (!search.equals("")) {
            search = getArguments().getString("search_string");

        } else {
            if (!pd.isShowing() && getArguments().getString("search_string").length() >= 3) {
                pd.setCancellable(true);
                pd.show();
            }
            search = getArguments().getString("search_string");
            callAPI(search);
        }
    }

    public void initView() {
        recyclerViewEmptySupport.setHasFixedSize(true);
        linerlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewEmptySupport.setLayoutManager(linerlayoutmanager);
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        scrollView.setSmoothScrollingEnabled(true);
        pd = LogCustom.loderProgressDialog2(getActivity());
        toDoEmptyView.setVisibility(View.VISIBLE);
        // search still holds its initial empty value here, so the first request is sent with empty
        // text.
        callAPI(search);

    }

    public void callAPI(String searc) {
        try {
            // Without connectivity, nothing is cleared or requested, and only the load-more button
            // is hidden.
            if (Utils.validInternet(getActivity())) {
                // The list is cleared first because onResponse uses addAll, so new results replace
                // the old ones instead of being added to them.
                responseData.clear();
                btn_loadMore.setVisibility(View.GONE);
                search = searc;
                if (stringCall != null) {
                    // A canceled call's onFailure returns before resetting iscallApi, so the next
                    // line clears the flag to let search_Api proceed.
                    stringCall.cancel();
                }
                iscallApi = false;
                Log.e(TAG, "callAPI: " + search);
                // Passing true means search_Api does not show the dialog itself. The search from
                // initView therefore runs without one, while getIntentata shows it beforehand for
                // texts of three or more characters.
                search_Api("1", true);
            } else {
                try {
                    if (btn_loadMore != null) {
                        btn_loadMore.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        Utils.hideKeyview(getActivity(), searchView);
        unbinder.unbind();
        if (instance == this) {
            instance = null;
        }
    }


    @OnClick(R.id.btn_loadMore)
    public void onViewClicked() {
        loadmore();
    }

    @Override
    public void onResume() {
        super.onResume();
        getFromPrefs();
    }


    /**
     * Runs on every resume and overwrites the no-data text and button label, including any message
     * left by an earlier empty or failed search.
     */
    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");

        txt_nodata.setText("Please search Greenfield product");
        btn_loadMore.setText("Load More");

    }

    public void loadmore() {
        // When the counters are equal there is nothing left to load, so the button is hidden
        // instead.
        if (TotalPage != curnPage) {

            search_Api(String.valueOf(curnPage + 1), false);

        } else {
            btn_loadMore.setVisibility(View.GONE);
        }
    }


    public void search_Api(String currentPage, boolean isProgress) {
        // A call made while another is in flight is dropped silently.
        if (!iscallApi) {
            ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;
            // Load-more calls pass false and so show the dialog here. Fresh searches pass true and
            // leave the dialog to their caller.
            if (!isProgress) {
                pd.show();
            }

            // Only the search text is sent, and currentPage appears in the log but not in the
            // request.
            stringCall = aci.getSearch(search);
            Log.e("Parameter : ", " - - product_name - - " + search+" - - "+ currentPage);
            stringCall.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    try {
                        iscallApi = false;
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            // Results are appended only when the response code is the string "1".
                            // A missing body or any other code shows the please-search text and
                            // leaves the list unchanged.
                            if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                responseData.addAll(response.body().getResponseData());
                                LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());
                                // A new adapter is built after each successful response, over the
                                // same shared responseData list.
                                setSearchAdapter();
                            } else {
                                try {
                                    txt_nodata.setText(R.string.pleasesearch);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This sits outside the try, so the dialog is dismissed even when handling the
                    // body throws.
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {
                    // Cancellation comes from callAPI starting a newer search, so this failure is
                    // ignored and the newer request keeps control of the flag and the dialog.
                    if (call.isCanceled()) {
                        return;
                    }
                    iscallApi = false;
                    LogCustom.loge(TAG, t.getMessage());
                    try {
                        // When results are already shown, the load-more button appears unless the
                        // page counters say the last page was reached.
                        if (responseData != null && responseData.size() != 0) {
                            if (TotalPage == curnPage) {
                                btn_loadMore.setVisibility(View.GONE);
                            } else {
                                btn_loadMore.setVisibility(View.VISIBLE);
                            }
                        }
                        if (txt_nodata != null) {
                            txt_nodata.setText(R.string.pleasesearch);
                        }
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    public void setSearchAdapter() {
        try {
            itemListDataAdapter = new Search_Adapter(getActivity(), responseData, this, search);
            recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
            itemListDataAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnItemClick(String pos, boolean AddtoCartBox, boolean AddtoWhishList, boolean MinusIcon, boolean PlusIcon) {
        if (Utils.validInternet(getActivity())) {
            Fragment fragment = new ProductDetail_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundleProductId", pos);
            fragment.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(null).commit();
        }
    }


}
