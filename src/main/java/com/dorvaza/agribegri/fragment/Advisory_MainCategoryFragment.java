/*
 * Shows a three-column grid of crop main categories loaded page by page from the advisory API. It
 * also shows a header with the user's uploaded crop photo and a search bar that filters the grid.
 * onCreateView binds the views, then initView sets the header texts, loads the photo from the
 * AdvisoryRequestModel argument and requests page 1. Later pages are requested from the scroll
 * listener. Each successful response appends to categoryList, updates TotalPage and curnPage, and
 * hands off to setAdapterData, which either builds a new adapter or notifies the existing one. The
 * iscallApi flag stops a new request from starting while one is pending.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dorvaza.agribegri.adepter.Advisory_Main_Category_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.GetCropMainCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_MainCategoryFragment extends Fragment {

    private String TAG = "Advisory_MainCategoryFragment";
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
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
    @BindView(R.id.nsvMain)
    NestedScrollView nsvMain;
    @BindView(R.id.iv_Change_language)
    ImageView iv_Change_language;
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    Unbinder unbinder;

    /**
     * Read from the fragment arguments in initView and passed to every adapter built; stays null
     * if the argument is absent.
     */
    AdvisoryRequestModel advisoryRequestModel;
    private KProgressHUD pd;
    private int pagination = 1;
    /**
     * True from enqueue until onResponse or onFailure runs; while true, getCropCategory_Api
     * returns without sending anything.
     */
    private boolean iscallApi = false;
    /**
     * TotalPage and curnPage both start at 0, so the scroll listener sees them equal and loads
     * nothing until the first response sets real values.
     */
    private int TotalPage;
    private int curnPage = 0;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds every page fetched so far and is shared with the adapter, so notifyDataSetChanged
     * shows appended pages without a new adapter.
     */
    private List<ResponseDataItem> categoryList;
    Advisory_Main_Category_Adapter itemListDataAdapter;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advisory_main_category_fragment, container, false);
        // Binding must come before initView and setListener, because both dereference the bound
        // view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener() {
        iv_Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnrHeaderPart.setVisibility(View.GONE);
                lnrSearch.setVisibility(View.VISIBLE);

                edit_search.requestFocus();
                InputMethodManager keyboard = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 1 equals InputMethodManager.SHOW_IMPLICIT.
                keyboard.showSoftInput(edit_search, 1);
            }
        });

        iv_close_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnrHeaderPart.setVisibility(View.VISIBLE);
                lnrSearch.setVisibility(View.GONE);
                edit_search.setText("");

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                // Builds a fresh adapter over the full categoryList, so any filtered view is
                // replaced by the unfiltered grid.
                setAdapterData(true);

            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Non-empty text scrolls the grid into view and filters through the adapter's
                    // Filter; clearing the text restores the full list with a new adapter instead
                    // of filtering by an empty string.
                    if (s.length() != 0) {
                        scrollToView(nsvMain, rvCategory);
                        itemListDataAdapter.getFilter().filter(s);
                    } else {

                        setAdapterData(true);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The two positions match when the last item on screen is fully shown, i.e. the
                // grid is scrolled to its end. This runs on every scroll-state change, so
                // iscallApi keeps repeated triggers from starting overlapping requests.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    if (TotalPage != curnPage) {
                        try {
                            // Asks for the page after the last one received, e.g. TotalPage 5 and
                            // curnPage 2 request "3"; once curnPage reaches 5 no more requests are
                            // made.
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
     * Smooth-scrolls the NestedScrollView vertically so the top of the given view lines up with
     * the top of the scroll area; the horizontal offset is computed but not used.
     */
    private void scrollToView(final NestedScrollView scrollViewParent, final View view) {
        // Get deepChild Offset
        Point childOffset = new Point();
        getDeepChildOffset(scrollViewParent, view.getParent(), view, childOffset);
        scrollViewParent.smoothScrollTo(0, childOffset.y);
    }

    /**
     * Adds the child's left/top to the offset and recurses up through each parent until mainParent
     * is reached. For example, rvCategory at top 300 inside a layout at top 50 directly under
     * nsvMain gives y = 350. mainParent must be an ancestor of child, or the walk runs past the
     * root.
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

        // With no global text constants loaded, fixed English strings are used; otherwise the
        // first constants item supplies the title, subtitle and search hint.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText("Select Crop");
            tvText.setText("Which crop's photo have you uploaded?");
            edit_search.setHint("Search here");
        } else {
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisorySelectcroptitle());
            tvText.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisorySelectcrop());
            edit_search.setHint(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSearchHere());
        }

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

        // getArguments() must be non-null here. The "file:" prefix makes Glide load the image path
        // as a local file.
        if (getArguments().getSerializable("AdvisoryRequestModel") != null) {
            advisoryRequestModel = (AdvisoryRequestModel) getArguments().getSerializable("AdvisoryRequestModel");

            Log.e("Image path:", "" + advisoryRequestModel.getImagePath());

            Glide.with(getActivity()).load("file:" + advisoryRequestModel.getImagePath()).into(cimg_CropImage);

        }
        // Runs last because the response handling writes into categoryList and relies on the
        // layout manager created above.
        callApi();
    }

    private void checkLanguage() {

        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()) {

            tvSelectedLanguage.setVisibility(View.VISIBLE);
            // Turns the language code into title case for display, e.g. "eNGLISH" becomes
            // "English"; the isEmpty check above keeps substring(0, 1) from failing on an empty
            // code.
            String brand = advisoryLanguagePrefManager.getSelectedLanguageCode().substring(0, 1).toUpperCase() + advisoryLanguagePrefManager.getSelectedLanguageCode().substring(1).toLowerCase();
            tvSelectedLanguage.setText("" + brand);
        } else {

            tvSelectedLanguage.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Clears the bound view fields; callbacks arriving after this would find those fields
        // null.
        unbinder.unbind();
    }

    /**
     * Checks connectivity before the first request and shows a toast instead of calling the API
     * when offline.
     */
    public void callApi() {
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

    public void getCropCategory_Api(String PageNo, final boolean isFirstcall) {
        // A new progress dialog is built on every call but only shown for the first page; later
        // pages load silently and both callbacks dismiss it.
        pd = LogCustom.loderProgressDialog2(getActivity());
        if (!iscallApi) {
            if (isFirstcall) {
                pd.show();
            }
            ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;
            // The page number is parsed from the string argument, and the selected language code
            // is sent so categories come back in that language.
            Call<GetCropMainCategoryResponse> call = apiService.apiGetCropMainCategory(Integer.parseInt(PageNo), advisoryLanguagePrefManager.getSelectedLanguageCode());
            call.enqueue(new Callback<GetCropMainCategoryResponse>() {
                @Override
                public void onResponse(Call<GetCropMainCategoryResponse> call, Response<GetCropMainCategoryResponse> response) {
                    pd.dismiss();
                    try {
                        iscallApi = false;
                        // A body is used only if the raw response came from the network or the
                        // cache and is non-null. A response code other than "1" leaves the list
                        // and paging state unchanged.
                        if (((response.raw().cacheResponse() != null || response.raw().networkResponse() != null) && response.body() != null)) {
                            if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                categoryList.addAll(response.body().getResponseData());
                                LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());
                                TotalPage = response.body().getResponseDataTotalPages();
                                // The server's current page becomes curnPage, which the scroll
                                // listener adds 1 to for the next request.
                                curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataCurrentPage()));
                                // First-page results build the adapter; later pages only notify it
                                // of the appended items.
                                setAdapterData(isFirstcall);// pass here true to set data for first time other wise pass false
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GetCropMainCategoryResponse> call, Throwable t) {
                    // Clearing the flag lets the next scroll to the end retry the request.
                    iscallApi = false;
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                }
            });
        }
    }

    /**
     * With isFirstcall true, it creates a new adapter over categoryList, or shows the no-data text
     * when the list is empty. With false, it assumes an adapter was already created and only
     * refreshes it.
     */
    public void setAdapterData(boolean isFirstcall) {

        if (isFirstcall) {
            LogCustom.logd("xxxxxx", "adapter set first");
            if (categoryList.size() > 0) {
                rvCategory.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                itemListDataAdapter = new Advisory_Main_Category_Adapter(getActivity(), categoryList, advisoryRequestModel);
                rvCategory.setAdapter(itemListDataAdapter);
            } else {
                rvCategory.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            itemListDataAdapter.notifyDataSetChanged();
        }
    }

}
