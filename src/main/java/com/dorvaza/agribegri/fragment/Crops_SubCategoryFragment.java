/*
 * Shows a three-column grid of crop subcategories for the category id and CropType passed in the
 * arguments, loading them from the server page by page. initView reads the arguments, sets up the
 * grid and calls callApi, which requests page 1 with a progress dialog. setListener adds a scroll
 * listener that requests the next page once the last visible item is fully shown and more pages
 * remain. Each successful page is appended to subCategoryList, and the page counters in the
 * response decide when loading stops. The iscallApi flag stops a new request from starting while
 * one is in flight.
 */
package com.dorvaza.agribegri.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Crops_SubCategory_Adapter;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.GetCropSubCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.ResponseDataItem;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Crops_SubCategoryFragment extends Fragment
{
    private String TAG = "Crops_SubCategoryFragment";
    Unbinder unbinder;
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;

    @BindView(R.id.lnrNoData)
    LinearLayout toDoEmptyView;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    Crops_SubCategory_Adapter itemListDataAdapter;
    /**
     * Collects every loaded page; the adapter is given this same list, so appending and notifying
     * is enough to show new rows.
     */
    private List<ResponseDataItem> subCategoryList;
    private String cat_id;
    private GridLayoutManager gridLayoutManager;
    private int pagination=1;
    /**
     * Set when a request is sent and cleared when its response or failure arrives; while it is
     * set, getCrop_SubCategory_Api does nothing.
     */
    private boolean iscallApi=false;
    /**
     * Both counters start at 0, so before the first response TotalPage equals curnPage and
     * scrolling requests nothing. After a reply with total 3 and current 1, a scroll asks for page
     * 2; once curnPage reaches 3, loading stops.
     */
    private int curnPage=0;
    private int TotalPage;

    private KProgressHUD pd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.crops_sub_category_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void setListener()
    {

        rvSubCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs on every scroll state change. The two positions match when the last visible
                // item is fully shown, and that is the test for asking for more.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.findLastCompletelyVisibleItemPosition() && (TotalPage != curnPage)) {
                    try {
                        // Requests the next page without the progress dialog; if a request is
                        // already running, the call returns at once.
                        getCrop_SubCategory_Api(String.valueOf(curnPage + 1), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    private void scrollToView(NestedScrollView scrollView, View view)
    {
        //Get deep child offset.
        //Here we need to get the final offset to the deep child view from the ScrollView.
        Point childOffset = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, childOffset);

        //You can now scroll to your view
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    /**
     * Adds the left/top of each view while walking up to mainParent. For example, a view at top 40
     * inside a layout at top 100 gives y = 140. The view must lie inside mainParent, or the cast
     * fails higher up.
     */
    private void getDeepChildOffset(ViewGroup mainParent, ViewParent parent, View child, Point accumulatedOffset)
    {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();

        // The offset of mainParent itself is not added, so the result is measured inside the
        // scroll view's content.
        if (parentGroup.equals(mainParent)) {
            return;
        } else {
            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
        }
    }

    public void initView()
    {
        cat_id = getArguments().getString("CetegoryId");
        // The title is the category name followed by the crop type in brackets, for example "Wheat
        // (Nutrition)".
        tvTitle.setText(getArguments().getString("Cetegoryname") + " (" + getArguments().getString("CropType") + ")");

        subCategoryList = new ArrayList<>();
        rvSubCategory.setHasFixedSize(true);
        // Three items per row; the scroll listener also queries this manager to find the visible
        // positions.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvSubCategory.setLayoutManager(gridLayoutManager);
        rvSubCategory.setNestedScrollingEnabled(true);
        callApi();

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.d(TAG," onDestroyView");
        unbinder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }




    public void callApi()
    {
        if (Utils.validInternet(getActivity())) {
            try
            {
                // Always page "1" with the progress dialog shown; later pages come from the scroll
                // listener.
                getCrop_SubCategory_Api("1", true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }

    public void getCrop_SubCategory_Api(String pageNo, boolean isLoding)
    {
        if (!iscallApi)
        {
            // A new dialog is created for every request but shown only when isLoding is true; both
            // callbacks dismiss it.
            pd = LogCustom.loderProgressDialog2(getActivity());
            if (isLoding)
            {
                pd.show();
            }
            ApiCallInterface aci = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;
            // cat_id and pageNo must be numeric strings, because Integer.parseInt throws
            // otherwise. The language is fixed to "en", and the crop type comes from the
            // arguments.
            Call<GetCropSubCategoryResponse> call = aci.apiGetCropManage(Integer.parseInt(cat_id),Integer.parseInt(pageNo) ,"en",getArguments().getString("CropType"));
            call.enqueue(new Callback<GetCropSubCategoryResponse>()
            {
                @Override
                public void onResponse(@NonNull Call<GetCropSubCategoryResponse> call, @NonNull Response<GetCropSubCategoryResponse> response)
                {
                    pd.dismiss();
                    try
                    {
                        iscallApi = false;
                        // Goes on only when OkHttp's raw response came from the cache or from the
                        // network.
                        if (response.raw().cacheResponse() != null || response.raw().networkResponse() != null)
                        {
                            if (response.body() != null && response.body().getResponseCode() != null)
                            {
                                // Only response code "1" is handled; any other code leaves the
                                // list, the views and the page counters unchanged.
                                if (response.body().getResponseCode().equals("1"))
                                {
                                    // Pages accumulate in one list; the adapter is created once
                                    // per view and refreshed for later pages.
                                    subCategoryList.addAll(response.body().getResponseData());
                                    LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());
                                    if (subCategoryList.size() > 0)
                                    {

                                        rvSubCategory.setVisibility(View.VISIBLE);
                                        toDoEmptyView.setVisibility(View.GONE);

                                        if (rvSubCategory.getAdapter() == null)
                                        {
                                            itemListDataAdapter = new Crops_SubCategory_Adapter(getActivity(),
                                                    subCategoryList, cat_id,getArguments().getString("Cetegoryname"),getArguments().getString("CropType"));

                                            rvSubCategory.setAdapter(itemListDataAdapter);
                                        }
                                        else
                                        {
                                            itemListDataAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    else
                                    {
                                        rvSubCategory.setVisibility(View.GONE);
                                        toDoEmptyView.setVisibility(View.VISIBLE);
                                        // When no items have been received, the grid is hidden and
                                        // the coming-soon text is shown with one extra character
                                        // built from a code point.
                                        txt_nodata.setText(getString(R.string.comingsoon) +" "+ new String(Character.toChars(0x1F604)));
                                    }

                                    // These counters come from the server and drive the scroll
                                    // listener's stop test. They are updated only on code "1".
                                    TotalPage = response.body().getResponseDataTotalPages();
                                    curnPage = Integer.parseInt(String.valueOf(response.body().getResponseDataCurrentPage()));
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetCropSubCategoryResponse> call, @NonNull Throwable t)
                {
                    // Clearing the flag lets a later scroll retry; the list and the counters keep
                    // their previous values.
                    iscallApi = false;
                    LogCustom.loge(TAG, t.getMessage());
                    pd.dismiss();
                }
            });
        }
    }



    /**
     * With isFirst true, only a log line is written. Otherwise the adapter is refreshed, which
     * needs itemListDataAdapter to exist already.
     */
    public void setAdapterData(boolean isFirst)
    {
        if (isFirst)
        {
            LogCustom.logd("xxxxxx", "adapter set first");

        }
        else
        {
            LogCustom.logd("xxxxxx", "adapter set second");
            itemListDataAdapter.notifyDataSetChanged();

        }
    }

}
