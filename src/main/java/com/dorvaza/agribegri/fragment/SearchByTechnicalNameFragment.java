package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.SearchByTechnicalForSearchAdapter;
import com.dorvaza.agribegri.adepter.SearchByTechnicalParentAdapter;
import com.dorvaza.agribegri.callbackInterface.OnSubItemClick;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseGlobalSearch;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.ResponseDataItem;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.SearchByTechnicalNameListResponse;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.TechnicalItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchByTechnicalNameFragment extends Fragment implements OnSubItemClick {

    /**
     * Holds the fragment whose view was created last. GetInstance returns null until the first
     * onCreateView runs, and again once that fragment is destroyed.
     */
    public static SearchByTechnicalNameFragment instance;
    /*
     **************************************************
     *  Bind View
     * **********************************************
     * */
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    @BindView(R.id.list)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.listForSearch)
    RecyclerViewEmptySupport listForSearch;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    Unbinder unbinder;
    LinearLayoutManager linerlayoutmanager, linerlayoutmanager1;
    PrefManager prefManager;
    SearchByTechnicalParentAdapter itemListDataAdapter;
    private String TAG = "SearchByTechnicalNameFragment";
    /**
     * Raw items as received; they are copied into finalResponseData with a flag added, and are not
     * given to any adapter themselves.
     */
    private List<ResponseDataItem> responseData = new ArrayList<>();
    private List<ResponseDataItem> finalResponseData = new ArrayList<>();
    /**
     * Flat list of technical items that both adapters are built over, so filtering and grouping
     * read the same data.
     */
    private List<TechnicalItem> finalTechnicalData = new ArrayList<>();
    private ResponseGlobalSearch dataItem;
    private SearchView searchView;
    private String search = "";
    private boolean iscallApi = false;
    private int TotalPage = 1;
    private int curnPage = 0;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    /**
     * Progress HUD shown for the API call and dismissed by setTechnicalNameAdapter,
     * setTechnicalNameAdapterForSearch, or the error paths of the callback.
     */
    private KProgressHUD pd;

    /**
     * Set back to null in onDestroyView so that the next view builds a fresh adapter for its own
     * listForSearch.
     */
    SearchByTechnicalForSearchAdapter searchByTechnicalForSearchAdapter;

    private int unicode = 0x1F604;

    public SearchByTechnicalNameFragment() {
        // Required empty public constructor
    }

    public static SearchByTechnicalNameFragment GetInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_by_technical_name_fragment, container, false);
        instance = this;

        // Binding must come before initView, which reads the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        pd = new KProgressHUD(getActivity());

        Log.d("PrefLang : ", " - - " + prefManager.getLanguageSelect());


        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the text set here replaces the one set in initView
        // each time the fragment resumes.
        getFromPrefs();
    }


    private void getFromPrefs() {

        Log.e(TAG, "getFromPrefs: ");
        txt_nodata.setText("Please search Farmstall product");
    }

    public void initView() {
        txt_nodata.setText(getString(R.string.pleasesearch));
        recyclerViewEmptySupport.setHasFixedSize(true);
        listForSearch.setHasFixedSize(true);

        linerlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linerlayoutmanager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerViewEmptySupport.setLayoutManager(linerlayoutmanager);
        listForSearch.setLayoutManager(linerlayoutmanager1);

        // Both lists point at the same empty view, so its visibility follows whichever list
        // updated it last.
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        listForSearch.setEmptyView(toDoEmptyView);

        // Nested scrolling is turned off so that the outer NestedScrollView does the scrolling for
        // both lists.
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        listForSearch.setNestedScrollingEnabled(false);

        scrollView.setSmoothScrollingEnabled(true);

        toDoEmptyView.setVisibility(View.VISIBLE);


        // On the first visit the lists are empty, so the data is fetched if online. When the user
        // comes back from the product list through the back stack, the view is rebuilt but the
        // fields still hold the data, so the adapter is set again with no network call.
        if (finalResponseData.size() > 0) {
            setTechnicalNameAdapter();
        } else if (Utils.validInternet(getActivity())) {
            getAllTechnicalNameApi();
        } else {
            LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_nointernet));
        }


    }

    /**
     * Returns from search mode to the grouped list and builds a new parent adapter over the
     * current data.
     */
    public void searchDataDefault() {
        recyclerViewEmptySupport.setVisibility(View.VISIBLE);
        listForSearch.setVisibility(View.GONE);
        setTechnicalNameAdapter();
    }

    public void searchData(String searchText) {
        recyclerViewEmptySupport.setVisibility(View.GONE);
        listForSearch.setVisibility(View.VISIBLE);

        // The search adapter is created once per view over finalTechnicalData. Later calls reuse
        // it and only run the filter again.
        if (searchByTechnicalForSearchAdapter == null) {
            setTechnicalNameAdapterForSearch();
        }
        searchByTechnicalForSearchAdapter.getFilter().filter(searchText);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        Utils.hideKeyview(getActivity(), searchView);
        unbinder.unbind();
        // The old adapter is tied to the view that was just unbound, so it is dropped.
        searchByTechnicalForSearchAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops an older fragment's onDestroy from clearing the reference to a newer
        // fragment that has already set instance.
        if (instance == this) {
            instance = null;
        }
    }

    public void getAllTechnicalNameApi() {

        final ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        // The HUD is shown before enqueue, and Retrofit on Android delivers the callback on the
        // main thread, where the views and HUD are touched.
        pd.show();

        Call<SearchByTechnicalNameListResponse> call = aci.apiSearchByTechnicalList();
        call.enqueue(new Callback<SearchByTechnicalNameListResponse>() {
            @Override
            public void onResponse(Call<SearchByTechnicalNameListResponse> call, Response<SearchByTechnicalNameListResponse> response) {
                try {
                    // The response is handled only when the raw OkHttp response came from the
                    // cache or the network.
                    if ((response.raw().cacheResponse() != null || response.raw().networkResponse() != null)) {
                        // Success needs a body whose response code is the string "1". A null body
                        // or null code takes the else branch.
                        if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                            // addAll appends to whatever the lists already hold and does not
                            // replace it.
                            responseData.addAll(response.body().getResponseData());
                            finalTechnicalData.addAll(response.body().getTechnical_data());

                            Log.e(TAG, "onResponse: " + responseData.size());

                            // only the first item is flagged true
                            for (int i = 0; i < responseData.size(); i++) {
                                if (i == 0) {
                                    ResponseDataItem responseDataItem = new ResponseDataItem(responseData.get(i).getTechnical(), responseData.get(i).getAlpha(), true);
                                    finalResponseData.add(responseDataItem);
                                } else {
                                    ResponseDataItem responseDataItem = new ResponseDataItem(responseData.get(i).getTechnical(), responseData.get(i).getAlpha(), false);
                                    finalResponseData.add(responseDataItem);

                                }


                            }
                            Log.e(TAG, "onResponse:responseTechnicalData-> " + finalTechnicalData.size());

                            setTechnicalNameAdapter();


                        } else {
                            txt_nodata.setText(R.string.pleasesearch);
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<SearchByTechnicalNameListResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());

                try {
                    // After onDestroyView, unbind sets the bound fields to null, so a late failure
                    // callback must check before touching the view.
                    if (txt_nodata != null) {
                        txt_nodata.setText(R.string.pleasesearch);
                    }
                    if (pd != null) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    public void setTechnicalNameAdapter() {
        try {

            // A new parent adapter is built on each call over the shared lists, with this fragment
            // as the sub-item click listener. The empty string is passed as the last argument.
            itemListDataAdapter = new SearchByTechnicalParentAdapter(getActivity(), finalResponseData, finalTechnicalData, this, "");

            recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
            if (pd.isShowing()) {
                pd.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setTechnicalNameAdapterForSearch() {
        Log.e(TAG, "setTechnicalNameAdapter: " + finalTechnicalData.size());
        try {
            // Built over the whole finalTechnicalData list; searchData narrows it later through
            // the adapter's filter.
            searchByTechnicalForSearchAdapter = new SearchByTechnicalForSearchAdapter(getActivity(), finalTechnicalData, this);

            listForSearch.setAdapter(searchByTechnicalForSearchAdapter);
            if (pd.isShowing()) {
                pd.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubItemClick(TechnicalItem dataItem) {
        if (Utils.validInternet(getActivity())) {
            // replace swaps the fragment in R.id.framcontent, and addToBackStack lets Back return
            // here, which recreates this view and reuses the loaded lists through initView.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Product_List_Fragment();
            Bundle params = new Bundle();

            // The product list is opened by slug. The slug goes under the CetegoryId key and the
            // item name under CategoryTitle.
            params.putString("bundleProductlisttype", "slug");
            params.putString("CetegoryId", dataItem.getSlug());
            params.putString("CategoryTitle", dataItem.getName());
            fragment.setArguments(params);

            fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        } else {
            LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.toast_nointernet));
        }
    }
}
