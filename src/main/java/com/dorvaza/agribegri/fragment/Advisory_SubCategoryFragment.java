/*
 * Shows a three-column grid of crop-problem subcategories for one category, loaded page by page
 * from the advisory API, under a header image read from a local file path and a search bar that
 * filters the grid. onCreateView binds the views, then initView sets the texts, language label,
 * layout manager and request model before callApi asks for page 1. Each successful response
 * appends to subCategoryList, and setAdapterData either builds the adapter (first page) or
 * notifies it (later pages). The scroll listener asks for the next page until curnPage reaches
 * TotalPage, and the iscallApi flag lets only one request run at a time.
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
import com.dorvaza.agribegri.adepter.Advisory_SubCategory_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.GetCropSubCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_SubCategoryFragment extends Fragment {
    private String TAG = "Advisory_SubCategoryFragment";

    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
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
    @BindView(R.id.nsvMain)
    NestedScrollView nsvMain;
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
    @BindView(R.id.tvSelectedLanguage)
    TextView tvSelectedLanguage;
    /**
     * Stays null until a first-page result with at least one item builds it; later pages and the
     * search filter then reuse this same instance.
     */
    Advisory_SubCategory_Adapter itemListDataAdapter;
    private GridLayoutManager gridLayoutManager;
    private int pagination = 1;
    Unbinder unbinder;
    private KProgressHUD pd;
    private String cat_id;
    /**
     * Holds the most recently enqueued request so onDestroyView can cancel it; each page request
     * replaces it.
     */
    private Call<GetCropSubCategoryResponse> subCategoryCall;

    AdvisoryRequestModel advisoryRequestModel;

    /**
     * Collects the items of every loaded page in arrival order and is passed to the adapter when
     * it is built.
     */
    private List<ResponseDataItem> subCategoryList;

    /**
     * Both are copied from the last successful response; the next page asked for is curnPage + 1,
     * and none is asked for once they are equal.
     */
    private int TotalPage;
    /**
     * True from enqueue until onResponse or onFailure runs; while true, getCrop_SubCategory_Api
     * sends nothing, so repeated scroll events cannot stack requests.
     */
    private boolean iscallApi = false;
    private int curnPage = 0;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.advisory_sub_category_fragment, container, false);
        // Binding must come before initView and setListener, because both read the bound fields;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;

    }

    private void setListener() {
        // Swaps the header row for the search row, focuses the field and opens the soft keyboard
        // on it.
        iv_Search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                lnrHeaderPart.setVisibility(View.GONE);
                lnrSearch.setVisibility(View.VISIBLE);
                edit_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_search, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Clearing the text also fires the watcher below with empty text; the explicit
        // setAdapterData(true) then rebuilds the adapter over the full list, dropping any filter.
        iv_close_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                lnrHeaderPart.setVisibility(View.VISIBLE);
                lnrSearch.setVisibility(View.GONE);
                edit_search.setText("");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                setAdapterData(true);
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // Non-empty text scrolls the grid into view and filters through the adapter's
                    // Filter; empty text rebuilds a fresh adapter over the full list instead. Any
                    // exception, such as one thrown while no adapter exists yet, is only printed.
                    if (s.length() != 0) {
                        scrollToView(nsvMain, rvSubCategory);
                        itemListDataAdapter.getFilter().filter(s);
                    } else {
                        setAdapterData(true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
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

        rvSubCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Treats the grid as at its end when the last visible item is also fully visible.
                // With curnPage 2 and TotalPage 5, page 3 is asked for with isfirsteCall false, so
                // no dialog is shown and the existing adapter is only notified. This runs on every
                // scroll-state change, and iscallApi drops the repeats.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    if (TotalPage != curnPage) {
                        try {
                            getCrop_SubCategory_Api(String.valueOf(curnPage + 1), false);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Only the y part of the computed offset is used; the scroll view moves smoothly until the
     * target view's top is at its top edge.
     */
    private void scrollToView(NestedScrollView scrollView,View view) {
        Point p = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, p);
        scrollView.smoothScrollTo(0, p.y);
    }

    /**
     * Walks up from child, adding each view's left and top within its parent, and stops once the
     * parent is mainParent. A grid at top 40 inside a layout at top 200 gives y = 240. Child must
     * sit inside mainParent, because each parent is cast to ViewGroup on the way up.
     */
    private void getDeepChildOffset(ViewGroup mainParent, ViewParent parent, View child, Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    public void initView() {

        //For setting hint title and sub title
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()){
            tvTitle.setText("Problem on your Crop");
            tvText.setText("Which picture resembles the problem on your crop?");
            edit_search.setHint("Search here");
        } else {
            // Only the first entry of the shared list supplies the title, text and search hint.
            tvTitle.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisoryProblemincroptitle());
            tvText.setText(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getAdvisoryProblemincrop());
            edit_search.setHint(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getSearchHere());
        }

        iv_Video.setVisibility(View.GONE);
        iv_Share.setVisibility(View.GONE);
        subCategoryList = new ArrayList<>();
        rvSubCategory.setHasFixedSize(true);

        iv_Change_language.setVisibility(View.GONE);
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        Log.e(TAG, "initView: " + advisoryLanguagePrefManager.getSelectedLanguageCode());
        checkLanguage();

        // Three items per row; the scroll listener reads this manager's visible positions.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvSubCategory.setLayoutManager(gridLayoutManager);
        rvSubCategory.setNestedScrollingEnabled(true);
        // getArguments() must not be null. The serialized model supplies the category id, later
        // passed to Integer.parseInt, and an image path that is loaded as a file URI by prefixing
        // "file:". Without it, cat_id stays null.
        if (getArguments().getSerializable("AdvisoryRequestModel") != null) {
            advisoryRequestModel = (AdvisoryRequestModel) getArguments().getSerializable("AdvisoryRequestModel");
            Log.e("Profile Email :", "" + advisoryRequestModel.getImagePath());
            cat_id = advisoryRequestModel.getCategoryId();
            Glide.with(getActivity())
                    .load("file:" + advisoryRequestModel.getImagePath())
                    .into(cimg_CropImage);
        }
        // Runs last, after cat_id and the language manager are set, because the request reads
        // both.
        callApi();
    }

    private void checkLanguage() {
        // An empty code hides the label. Otherwise the code is shown with its first letter upper
        // case and the rest lower case, so "HINDI" becomes "Hindi" and "en" becomes "En".
        if (!advisoryLanguagePrefManager.getSelectedLanguageCode().isEmpty()){
            tvSelectedLanguage.setVisibility(View.VISIBLE);
            String langCode = advisoryLanguagePrefManager.getSelectedLanguageCode();
            langCode =
                    langCode.substring(0, 1).toUpperCase()
                            + langCode.substring(1).toLowerCase();
            tvSelectedLanguage.setText(""+langCode);

        } else {
            tvSelectedLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Cancelling before unbind hands the pending callback to onFailure, which touches only the
        // flag and the dialog, not the bound views.
        if (subCategoryCall != null) {
            subCategoryCall.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void callApi() {
        // Without a connection only a toast is shown, so the list stays empty and no adapter is
        // built.
        if (Utils.validInternet(getActivity())) {
            try {
                getCrop_SubCategory_Api("1", true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(),getResources().getString(R.string.toast_nointernet));
        }
    }


    /**
     * pag is parsed as an integer page number. isfirsteCall decides whether the blocking dialog is
     * shown and whether setAdapterData builds a new adapter or only notifies the existing one.
     */
    public void getCrop_SubCategory_Api(String pag, boolean isfirsteCall) {
        pd = LogCustom.loderProgressDialog2(getActivity());
        if (!iscallApi) {
            if (isfirsteCall) {
                pd.show();
            }
            ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;
            Call<GetCropSubCategoryResponse> call = apiService.apiGetCropManage(Integer.parseInt(cat_id), Integer.parseInt(pag), advisoryLanguagePrefManager.getSelectedLanguageCode(),"");
            subCategoryCall = call;
            call.enqueue(new Callback<GetCropSubCategoryResponse>() {
                @Override
                public void onResponse(Call<GetCropSubCategoryResponse> call, Response<GetCropSubCategoryResponse> response) {
                    // The dialog is dismissed before any check, so it closes whatever the response
                    // holds.
                    pd.dismiss();
                    try {
                        iscallApi = false;

                        // Accepts a response only if it came from the cache or the network, has a
                        // body and has response code "1"; anything else leaves the list, the page
                        // counters and the adapter untouched.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null) {
                            if (response.body() != null && response.body().getResponseCode() != null) {
                                if (response.body().getResponseCode().equals("1")) {
                                    subCategoryList.addAll(response.body().getResponseData());
                                    LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());
                                    TotalPage = response.body().getResponseDataTotalPages();
                                    // Converting through String.valueOf lets parseInt accept
                                    // whatever type the getter returns, as long as its text is an
                                    // integer.
                                    curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataCurrentPage()));
                                    setAdapterData(isfirsteCall);
                                }
                            }
                        }

                    } catch (Exception ex) {
                        // Any exception while handling a response hides the grid and shows the
                        // no-data text, even if earlier pages had loaded.
                        ex.printStackTrace();
                        tvNoData.setVisibility(View.VISIBLE);
                        rvSubCategory.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<GetCropSubCategoryResponse> call, Throwable t) {
                    // Clearing the flag lets a later scroll try the same page again; the list and
                    // counters stay as they were.
                    iscallApi = false;
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                }
            });
        }
    }

    /**
     * true builds a new adapter over the whole list, or shows the no-data text when the list is
     * empty; false only notifies the adapter built earlier. The first page, the search reset and
     * later pages all come through here.
     */
    public void setAdapterData(boolean isfirstCall) {
        if (isfirstCall) {
            LogCustom.logd("xxxxxx", "adapter set first");
            if (subCategoryList.size() > 0) {
                rvSubCategory.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                itemListDataAdapter = new Advisory_SubCategory_Adapter(getActivity(), subCategoryList,advisoryRequestModel);
                rvSubCategory.setAdapter(itemListDataAdapter);
            } else {
                rvSubCategory.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            LogCustom.logd("xxxxxx", "adapter set second");
            itemListDataAdapter.notifyDataSetChanged();
        }
    }
}
