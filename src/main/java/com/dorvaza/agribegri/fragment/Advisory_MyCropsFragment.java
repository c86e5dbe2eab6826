/*
 * Shows the user's past-crop advisory list as a paged RecyclerView, loading pages from the
 * crop-enquiry API with the user id, a page number and the selected advisory language. Each resume
 * reloads page 1 and replaces the list, and scrolling to the last row appends the next page while
 * the page counters from the latest response say more remain. Every request goes through
 * getCropEnquiry_Api, which runs one at a time; its callback updates the shared list, the counters
 * and the views, then hands off to setAdapterData.
 */
package com.dorvaza.agribegri.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Advisory_MyCrops_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse.AdvisoryMyCropResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_MyCropsFragment extends Fragment {

    /**
     * Backing list for the adapter: a first-page load passes this same instance to a new adapter
     * and later pages are appended to it, so notifyDataSetChanged alone is enough to show them.
     */
    private List<ResponseDataItem> enquiryList;
    private String TAG = Advisory_MyCropsFragment.class.getSimpleName();
    private KProgressHUD pd;
    Unbinder unbinder;
    @BindView(R.id.rvMyCrops)
    RecyclerView rvMyCrops;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    Advisory_MyCrops_Adapter myCrops_adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a request is in flight; getCropEnquiry_Api ignores calls while it is set and both
     * callbacks reset it, so repeated scroll events cannot start overlapping page loads.
     */
    private boolean iscallApi = false;
    /**
     * Total page count and current page number from the last successful response. Both start at 0,
     * so before any response arrives they are equal and the scroll listener requests nothing.
     */
    private int TotalPage;
    private int curnPage = 0;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_Search)
    ImageView iv_Search;
    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private PrefManager prefManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advisory_my_crops_fragment, container, false);
        // Held so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        rvMyCrops.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // True when the list's last row is fully visible, meaning the list bottom has
                // been reached. This is checked on each scroll-state change, so it can fire
                // several times.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    // More pages are fetched only while the counters differ; for example with
                    // TotalPage 3 and curnPage 1, reaching the bottom requests page 2, then page
                    // 3, after which curnPage is 3 and loading stops.
                    if (TotalPage != curnPage) {
                        try {
                            // Later pages load without the progress dialog being shown, and their
                            // rows are appended rather than replacing the list.
                            getCropEnquiry_Api(String.valueOf(curnPage + 1), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void initView() {
        enquiryList = new ArrayList<>();
        rvMyCrops.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvMyCrops.setLayoutManager(linearLayoutManager);
        prefManager = new PrefManager(getActivity());
        // Uses the first item's past-crop text from the shared constants list when it has one,
        // otherwise a fixed English title.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Past Crop");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getPastCrop());
        }

        iv_Video.setVisibility(View.GONE);
        iv_Share.setVisibility(View.GONE);
        iv_Search.setVisibility(View.GONE);
        iv_Change_language.setVisibility(View.GONE);
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        checkLanguage();
    }

    private void checkLanguage() {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String name = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // Shows the code with only its first letter upper-case, e.g. "xYZ" becomes "Xyz"; the
            // isEmpty check above keeps substring(0, 1) from failing on an empty code.
            String capital = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + capital);
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
        // Nulls the bound view fields, including rvMyCrops; a response arriving after this finds
        // rvMyCrops null and returns before touching any view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment replaces the list with fresh
        // first-page data instead of keeping pages loaded earlier.
        callApi();

    }

    public void callApi() {
        // Without a connection only a toast is shown and the current list stays as it is.
        if (Utils.validInternet(getActivity())) {
            try {
                getCropEnquiry_Api("1", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }

    /**
     * currentPage must be a decimal integer string, since it is parsed before the request;
     * calledFirstTime decides whether the progress dialog is shown and whether the response
     * replaces or extends the list.
     */
    public void getCropEnquiry_Api(String currentPage, boolean calledFirstTime) {
        if (!iscallApi) {
            // A new dialog is created on every call but shown only for first-page loads; the
            // callbacks dismiss whichever one this field holds.
            pd = LogCustom.loderProgressDialog2(getActivity());
            if (calledFirstTime) {
                pd.show();
            }
            ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            // Set before enqueue so any further call made before a callback runs is dropped by the
            // check above.
            iscallApi = true;
            apiCallInterface.apiGetCropEnquiry(
                    prefManager.getUserId(),
                    Integer.parseInt(currentPage), advisoryLanguagePrefManager.getSelectedLanguageCode())
                    .enqueue(new Callback<AdvisoryMyCropResponse>() {
                @Override
                public void onResponse(Call<AdvisoryMyCropResponse> call, Response<AdvisoryMyCropResponse> response) {
                    pd.dismiss();
                    iscallApi = false;
                    // The view was destroyed and unbound after the request started, so there is
                    // nothing left to update.
                    if (rvMyCrops == null) {
                        return;
                    }

                    try {
                        // Only a response that came from the HTTP cache or the network is handled;
                        // otherwise the list and views stay unchanged.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            // A missing body or any response code other than "1" shows the
                            // empty-state text in place of the list.
                            if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                // A first-page load replaces whatever was loaded before
                                if (calledFirstTime) {
                                    enquiryList.clear();
                                }
                                enquiryList.addAll(response.body().getResponseData());
                                LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());

                                if (enquiryList.size() == 0) {
                                    enquiryList.clear();
                                }
                                TotalPage = response.body().getResponseDataTotalPages();
                                // The counters are stored for the scroll listener to compare; the
                                // current page is turned into a string and parsed, so a
                                // non-numeric value throws and ends in the catch below.
                                curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataCurrentPage()));
                                setAdapterData(calledFirstTime);

                            } else {
                                rvMyCrops.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        // Any exception while reading the response, such as a page number that
                        // does not parse, falls back to the empty-state view.
                        e.printStackTrace();
                        rvMyCrops.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<AdvisoryMyCropResponse> call, Throwable t) {
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                    // Clearing the flag lets a later scroll or resume retry; a scroll asks for
                    // curnPage + 1 again, which is the same page that just failed since curnPage
                    // was not updated.
                    iscallApi = false;
                    if (rvMyCrops == null) {
                        return;
                    }
                    rvMyCrops.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * A first-page load builds a new adapter over enquiryList, or shows the empty-state text when
     * the list is empty; a later page only tells the existing adapter that the shared list
     * changed.
     */
    public void setAdapterData(boolean calledFirstTime) {
        if (calledFirstTime) {
            LogCustom.logd("xxxxxx", "adapter set first");
            if (enquiryList.size() > 0) {
                rvMyCrops.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                myCrops_adapter = new Advisory_MyCrops_Adapter(getActivity(), enquiryList);
                rvMyCrops.setAdapter(myCrops_adapter);
            } else {
                rvMyCrops.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }

        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            // Relies on the adapter built by an earlier first-page load, which holds this same
            // list instance.
            myCrops_adapter.notifyDataSetChanged();
        }
    }

}
