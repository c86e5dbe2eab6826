/*
 * Shows a paged list of product commissions loaded from the API, with local text filtering and
 * navigation to a product detail screen. onCreateView binds the views and calls initView, which
 * either requests page "1" through callApi or reattaches an adapter over data already held in
 * responseData. Scrolling to the end and pulling to refresh both request page curnPage + 1 until
 * curnPage equals TotalPage. getMyCommission_ProductApi allows one request at a time through the
 * iscallApi flag, appends each successful page to responseData, updates both page counters from
 * the response and hands off to setAdapterData. Search text is passed to the adapter's filter, and
 * item clicks open ProductDetail_Fragment.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.ProductCommission_Adapter;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.productcommission.ProductCommissionDataItem;
import com.dorvaza.agribegri.response.productcommission.ProductCommissionResponse;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;
import com.dorvaza.agribegri.utils.refreshview.SwipyRefreshLayout;
import com.dorvaza.agribegri.utils.refreshview.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Recycler_ItemClickCallBack because the adapter is built with this fragment as its
 * callback, and OnItemClick receives the row clicks.
 */
public class ProductCommission_Fragment extends Fragment implements Recycler_ItemClickCallBack {
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    @BindView(R.id.list)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    /**
     * A new dialog is assigned on every getMyCommission_ProductApi call, and the response
     * callbacks dismiss whichever dialog this field holds when they run.
     */
    private KProgressHUD pd;
    LinearLayoutManager linerlayoutmanager;
    private String TAG = "ProductCommission_Fragment";
    /**
     * True from just before a request is enqueued until either callback runs, so scroll and
     * refresh events that arrive during a load do not start a second request.
     */
    private boolean iscallApi = false;
    /**
     * Starting values of 2 and 0 differ, so paging is allowed before any response arrives; after
     * that, both come from the server, e.g. 3 total pages with current page 3 stops further loads.
     */
    private int TotalPage = 2;
    private int curnPage = 0;
    /**
     * Pages accumulate here in the order they arrive, and the list lives on the fragment rather
     * than the view, so it is still filled when the view is recreated.
     */
    private List<ProductCommissionDataItem> responseData = new ArrayList<>();
    private ProductCommission_Adapter itemListDataAdapter;
    Unbinder unbinder;
    private ToolbarCallBack toolbarCallBack;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host activity implements ToolbarCallBack, which
        // onResume depends on.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.productcommission_fragment, container, false);
        // Binding has to come before initView because every view field it touches is filled here
        // and set to null again by unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        recyclerViewEmptySupport.setHasFixedSize(true);
        linerlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewEmptySupport.setLayoutManager(linerlayoutmanager);
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        // True only when the list is empty, which triggers a first-page load; a filled list, for
        // example after returning from the detail screen, gets a fresh adapter without any network
        // call.
        if (!(responseData.size() != 0)) {
            callApi();
        } else {
            itemListDataAdapter = new ProductCommission_Adapter(getActivity(), responseData, this);
            recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
        }
        // Load the next page once the last item is fully visible
        recyclerViewEmptySupport.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs on every scroll-state change; with an empty list both sides are -1, because
                // no item is visible and the item count is 0, so this check also passes.
                if (linerlayoutmanager.findLastCompletelyVisibleItemPosition() == linerlayoutmanager.getItemCount() - 1) {
                    if (TotalPage != curnPage) {
                        // From curnPage 2 this requests "3"; a duplicate trigger while a load is
                        // running is dropped inside the API method.
                        getMyCommission_ProductApi(String.valueOf(curnPage + 1), false);
                    }
                }
                // The field is null after unbind, so it is checked before use.
                if (swipyrefreshlayout != null) {
                    swipyrefreshlayout.setRefreshing(false);
                    // Once the last page has loaded, refreshing is switched off so the user can no
                    // longer pull for more.
                    if (TotalPage == curnPage && swipyrefreshlayout != null) {
                        swipyrefreshlayout.setEnabled(false);
                    } else {
                        swipyrefreshlayout.setEnabled(true);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                Log.d("MainActivity", "Refresh triggered at " + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));
                // Fetches the next page while pages remain, otherwise stops and disables the
                // spinner.
                if (TotalPage == curnPage && swipyrefreshlayout != null) {
                    swipyrefreshlayout.setRefreshing(false);
                    swipyrefreshlayout.setEnabled(false);
                } else {
                    getMyCommission_ProductApi(String.valueOf(curnPage + 1), false);
                }

            }
        });
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because filtering already happens on
                // each text change.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LogCustom.logd("xxxxxxx", "search key event:");
                    Utils.hideKeyview(getActivity(), edit_search);
                    return true;
                }
                return false;
            }
        });

        /** * Enables filtered search on Edit text */
        edit_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before,
                                      int count) {
                // The icon switches to a cancel image while there is text; tapping it clears the
                // field, which fires this method again with length 0 and restores the search icon.
                if (cs.length() == 0) {
                    img_search.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.search_icon));
                } else {
                    img_search.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_cancellation));
                }
                // The adapter stays null until the first successful page, so typing before then
                // filters nothing.
                if (itemListDataAdapter != null) {
                    itemListDataAdapter.getFilter().filter(cs);
                }

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });


    }

    @OnClick(R.id.img_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                img_search.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.search_icon));
                // Clearing the text runs the TextWatcher, which resets the adapter filter with an
                // empty query.
                edit_search.setText("");
                Utils.hideKey(getActivity());
                break;
        }
    }

    /**
     * Passing true builds a new adapter over responseData, while false only notifies, so a later
     * page assumes an adapter has already been set.
     */
    public void setAdapterData(boolean isFirstcall) {
        if (isFirstcall) {
            LogCustom.logd("xxxxxx", "adapter set first");
            itemListDataAdapter = new ProductCommission_Adapter(getActivity(), responseData, this);
            recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            itemListDataAdapter.notifyDataSetChanged();
        }
    }

    public void callApi() {
        // Without a connection only a toast is shown and no request is made, so the list stays
        // empty and the empty view is displayed.
        if (Utils.isInternetOn(getActivity()))
            getMyCommission_ProductApi("1", true);
        else
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
    }

    public void initToolbar() {
        // Requires the host to be an AppCompatActivity with a toolbar view under this id; the
        // action bar title is set to blank.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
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
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes this fragment's name string to the host and calls toggleCallBack(false) each time
        // the fragment becomes visible again.
        toolbarCallBack.tollbarOptionManuVisible("ProductCommission_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }

    public void getMyCommission_ProductApi(String page, final boolean isFirstcall) {
        pd = LogCustom.loderProgressDialog2(getActivity());
        if (!iscallApi) {
            // The first load shows the blocking progress dialog, while later pages show only the
            // refresh spinner.
            if (isFirstcall) {
                pd.show();
            } else {
                swipyrefreshlayout.setRefreshing(true);
            }
            ApiCallInterface taskService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            // The flag is set before enqueue so that any trigger arriving while the request runs
            // is skipped by the check above.
            iscallApi = true;
            swipyrefreshlayout.setRefreshing(true);
            Call<ProductCommissionResponse> call = taskService.getProductCommission(page);
            call.enqueue(new Callback<ProductCommissionResponse>() {
                @Override
                public void onResponse(Call<ProductCommissionResponse> call, Response<ProductCommissionResponse> response) {
                    // Retrofit on Android delivers these callbacks on the main thread, so touching
                    // views here does not need a thread switch.
                    pd.dismiss();
                    try {
                        // The flag is cleared first so that an exception further down in this
                        // block does not leave paging blocked.
                        iscallApi = false;
                        // Goes on only when OkHttp produced a real network or cache response.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            // Only response code "1" updates the data; any other code leaves the
                            // list and counters unchanged but still stops the spinner.
                            if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                responseData.addAll(response.body().getResponseData());
                                LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());
                                if (responseData.size() == 0) {
                                    responseData.clear();
                                }
                                // If the current page is not numeric, parseInt throws into the
                                // catch below, and the adapter update and spinner stop are skipped
                                // even though the rows were already appended.
                                TotalPage = response.body().getResponseDataTotalPages();
                                curnPage = Integer.parseInt(response.body().getResponseDataCurrentPage());
                                setAdapterData(isFirstcall);
                            }
                        }
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductCommissionResponse> call, Throwable t) {
                    // Clearing the flag on failure lets the next scroll or refresh try the same
                    // page again.
                    iscallApi = false;
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                    }
                }

            });
        }

    }

    @Override
    public void OnItemClick(String productId, boolean isproductPage, boolean isreviewpage, boolean isfavButton, boolean isIncreLayoutprice) {
        // Only productId is passed on, under the key "bundleProductId". Because the transaction is
        // added to the back stack, pressing back returns to this fragment with responseData still
        // filled.
        if (Utils.validInternet(getActivity())) {
            Fragment fragment = new ProductDetail_Fragment();
            Bundle args = new Bundle();
            args.putString("bundleProductId", productId);
            fragment.setArguments(args);
            getFragmentManager().beginTransaction()
                    .replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
