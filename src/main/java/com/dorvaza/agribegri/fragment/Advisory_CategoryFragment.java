/*
 * Shows a searchable three-column grid of crop categories for the main category passed in the
 * fragment's arguments, loading it page by page from the server with Retrofit. initView sets the
 * header text, hides unused header icons, shows the chosen language, loads the crop image and
 * calls callApi, which asks for page 1. Each successful response appends to categoryList, records
 * the total and current page, and then calls setAdapterData, which builds the adapter on the first
 * load and only notifies it afterwards. A scroll listener asks for curnPage + 1 while pages
 * remain, and iscallApi allows only one request at a time. Typing filters the adapter; clearing
 * the search rebuilds the adapter from the full list.
 */
package com.dorvaza.agribegri.fragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Advisory_Category_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.GetCropCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_CategoryFragment extends Fragment {

    private String TAG = "Advisory_CategoryFragment";

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    /**
     * Created only when setAdapterData(true) finds at least one category; later pages reuse it
     * through notifyDataSetChanged.
     */
    Advisory_Category_Adapter itemListDataAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds every page received so far, and the adapter is given this same list, so appended items
     * appear after a notify.
     */
    private List<ResponseDataItem> categoryList;
    /**
     * A new HUD is assigned on each getCropCategory_Api call; the callbacks dismiss whichever
     * instance the field holds when they run.
     */
    private KProgressHUD pd;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Read from the arguments; supplies the main category id for each request and the image path,
     * and is passed on to the adapter.
     */
    AdvisoryRequestModel advisoryRequestModel;
    @BindView(R.id.cimg_CropImage)
    AppCompatImageView cimg_CropImage;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.lnrHeaderPart)
    LinearLayout lnrHeaderPart;

    @BindView(R.id.iv_Search)
    ImageView iv_Search;
    @BindView(R.id.lnrSearch)
    LinearLayout lnrSearch;
    @BindView(R.id.edit_search)
    AppCompatEditText edit_search;
    @BindView(R.id.iv_close_search)
    ImageView iv_close_search;

    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;
    @BindView(R.id.nsvMain)
    NestedScrollView nsvMain;
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    /**
     * Supplies the selected language code sent with each request and shown in tvSelectedLanguage.
     */
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    /**
     * TotalPage is the page count from the last successful response and is compared with curnPage
     * to decide whether another page exists.
     */
    private int pagination = 1, TotalPage;
    /**
     * Guards against overlapping requests. It is set before a request is queued and cleared when
     * onResponse or onFailure runs.
     */
    private boolean iscallApi = false;
    /**
     * Last page number the server reported; starting at 0 alongside TotalPage 0 means the scroll
     * listener asks for nothing before the first response.
     */
    private int curnPage = 0;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.advisory_category_fragment, container, false);
        // Binding must come before initView and setListener because both use the bound view
        // fields.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        setListener();
        return mView;
    }

    private void setListener() {
        // Opening search swaps the header row for the search row, then focuses the field and shows
        // the keyboard.
        iv_Search.setOnClickListener(v -> {
            lnrHeaderPart.setVisibility(View.GONE);
            lnrSearch.setVisibility(View.VISIBLE);
            edit_search.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_search, InputMethodManager.SHOW_IMPLICIT);
        });
        // Clearing the text already fires onTextChanged with empty text, which rebuilds the
        // adapter; the explicit setAdapterData(true) below rebuilds it a second time.
        iv_close_search.setOnClickListener(v -> {
            lnrHeaderPart.setVisibility(View.VISIBLE);
            lnrSearch.setVisibility(View.GONE);
            edit_search.setText("");
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
            setAdapterData(true);
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Non-empty text scrolls the list into view and filters the adapter. Empty
                    // text rebuilds the adapter from the full categoryList, which drops the
                    // filter. Exceptions, such as one thrown while no adapter exists yet, are
                    // caught and printed.
                    if (s.length() != 0) {
                        scrollToView(nsvMain, rvCategory);
                        itemListDataAdapter.getFilter().filter(s);
                    } else {
                        setAdapterData(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        iv_back.setOnClickListener(v -> getActivity().onBackPressed());
        rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs on every scroll state change. The next page is requested when the last
                // visible cell is also fully visible, for example TotalPage 4 and curnPage 2
                // request "3"; iscallApi stops a repeat while that request is pending.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    if (TotalPage != curnPage) {
                        try {
                            getCropCategory_Api(String.valueOf(curnPage + 1), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Works out the child's vertical offset inside the NestedScrollView and smooth-scrolls to it.
     */
    private void scrollToView(final NestedScrollView scrollViewParent, final View view) {
        // Get deepChild Offset
        Point childOffset = new Point();
        getDeepChildOffset(scrollViewParent, view.getParent(), view, childOffset);
        // Scroll to child.
        scrollViewParent.smoothScrollTo(0, childOffset.y);
    }

    /**
     * Walks up from child, adding each view's left and top until the parent is mainParent; for
     * example, a list at top 40 inside a layout at top 200 gives y = 240. The child must be a
     * descendant of mainParent.
     */
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    public void initView() {
        // With no global constants loaded, fixed English labels are used; otherwise the first item
        // supplies the localized strings.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Crop Advisory");
            tvText.setText("Select Crop");
            edit_search.setHint("Search here");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisorySelectcroptitle());
            tvText.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisorySelectcrop());
            edit_search.setHint(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSearchHere());
        }

        // Share, video and language-change icons are hidden on this screen.
        iv_Share.setVisibility(View.GONE);
        iv_Video.setVisibility(View.GONE);
        iv_Change_language.setVisibility(View.GONE);
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        Log.e(TAG, "initView: " + advisoryLanguagePrefManager.getSelectedLanguageCode());
        checkLanguage();

        categoryList = new ArrayList<>();
        rvCategory.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvCategory.setLayoutManager(gridLayoutManager);
        rvCategory.setNestedScrollingEnabled(true);
        if (getArguments().getSerializable("AdvisoryRequestModel") != null) {
            advisoryRequestModel = (AdvisoryRequestModel) getArguments().getSerializable("AdvisoryRequestModel");
            Log.e("Image path:", advisoryRequestModel.getImagePath() + "");
            // The stored image path is a local file, so it is loaded through a "file:" prefix.
            Glide.with(getActivity()).load("file:" + advisoryRequestModel.getImagePath()).into(cimg_CropImage);
        }
        // Called last because the request needs advisoryRequestModel and the language manager set
        // above.
        callApi();
    }

    private void checkLanguage() {
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String lang = advisoryLanguagePrefManager.getSelectedLanguageCode();
            // Capitalizes only the first character and lowercases the rest, so "aBC" becomes
            // "Abc"; the isEmpty check keeps substring(0, 1) in range.
            lang = lang.substring(0, 1).toUpperCase() + lang.substring(1).toLowerCase();
            tvSelectedLanguage.setText(lang + "");
        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Releases the bound views through the binding's unbind, which nulls each field.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void callApi() {
        // Without a connection, a toast is shown and nothing is requested.
        if (Utils.validInternet(getActivity())) {
            try {
                getCropCategory_Api("1", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }

    public void getCropCategory_Api(String pageNumber, boolean isFirstcall) {
        pd = LogCustom.loderProgressDialog2(getActivity());
        // While a request is pending, further calls do nothing beyond replacing pd.
        if (!iscallApi) {
            if (isFirstcall) {
                // The HUD is shown only for the first page; later pages load without it.
                pd.show();
            }
            ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;
            // A main category id that is not numeric makes parseInt throw here, before enqueue;
            // callers catch that exception.
            retrofit2.Call<GetCropCategoryResponse> call = apiCallInterface.apiGetCropCategory(
                    Integer.parseInt(pageNumber),
                    Integer.parseInt(advisoryRequestModel.getMainCategoryId()),
                    advisoryLanguagePrefManager.getSelectedLanguageCode());
            call.enqueue(new Callback<GetCropCategoryResponse>() {
                @Override
                public void onResponse(Call<GetCropCategoryResponse> call, Response<GetCropCategoryResponse> response) {
                    pd.dismiss();
                    try {
                        // The flag is cleared before the body is parsed, so a malformed body still
                        // lets the next page be requested.
                        iscallApi = false;
                        // A response counts whether it came from the HTTP cache or from the
                        // network.
                        boolean fromCache = response.raw().cacheResponse() != null;
                        boolean fromNetwork = response.raw().networkResponse() != null;
                        if (fromCache || fromNetwork) {
                            if (response.body() != null && response.body().getResponseCode() != null) {
                                // Only response code "1" appends data and updates the page
                                // counters; a null body or any other code leaves the list
                                // unchanged.
                                if (response.body().getResponseCode().equals("1")) {
                                    categoryList.addAll(response.body().getResponseData());
                                    LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());

                                    TotalPage = response.body().getResponseDataTotalPages();
                                    curnPage = (Integer.parseInt(String.valueOf(response.body().getResponseDataCurrentPage())));
                                    // Page 1 passes true and builds the adapter; later pages pass
                                    // false and only notify it.
                                    setAdapterData(isFirstcall);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetCropCategoryResponse> call, Throwable t) {
                    LogCustom.loge(TAG, t.getMessage());
                    // Clearing the flag on failure lets a later scroll retry the same page, since
                    // curnPage is unchanged.
                    iscallApi = false;
                    pd.dismiss();
                }
            });
        }
    }

    public void setAdapterData(boolean isFirstLoad) {
        if (isFirstLoad) {
            LogCustom.logd("xxxxxx", "adapter set first");
            // An empty list hides the grid and shows tvNoData without building an adapter.
            if (categoryList.size() > 0) {
                rvCategory.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                itemListDataAdapter = new Advisory_Category_Adapter(getActivity(), categoryList, advisoryRequestModel);
                rvCategory.setAdapter(itemListDataAdapter);
            } else {
                rvCategory.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            // The new page is already appended to the shared list, so a notify is enough to
            // redraw.
            itemListDataAdapter.notifyDataSetChanged();
        }
    }
}
