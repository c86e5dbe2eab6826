/*
 * Shows a product list whose source, title and controls all depend on the "bundleProductlisttype"
 * argument. onCreateView binds the views, reads the language, then initView loads the list.
 * callApi clears every list and asks one of four loaders for page "1". loadmore asks the same
 * loader for curnPage + 1. Each loader appends its page to productListModels, or to
 * productDetailItemList in "bycrop" mode, stores TotalPage and curnPage, shows or hides the
 * load-more button, re-applies the chosen sort, and then builds a new adapter or notifies the
 * current one. The loaders share the iscallApi guard and the pd progress HUD, so only one request
 * runs at a time.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.ProductlistByCrop_Adapter;
import com.dorvaza.agribegri.adepter.ProductlistFragment_Adapter;
import com.dorvaza.agribegri.adepter.ProductlistOfferFragment_Adapter;
import com.dorvaza.agribegri.adepter.ProductsCouponCode_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.FilterConstant;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseProductListing;
import com.dorvaza.agribegri.response.company.CompanyDataItem;
import com.dorvaza.agribegri.response.homedata.ByCropProductListResponse.ByCropProductListResponse;
import com.dorvaza.agribegri.response.homedata.ByCropProductListResponse.ProductDetailItem;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.response.productList.ProductListResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onResultsSucceeded is empty because Translate takes its result straight from the task's get()
 * and never waits for the callback.
 */
public class Product_List_Fragment extends Fragment implements TranslateResultListener {
    private String TAG = "Product_List_Fragment";
    /**
     * Indexes in this array match the positions handled in spinnerSelectedTalika, where 1 maps to
     * "price_low_to_high" and 4 maps to "discount". A new entry needs a matching branch there, or
     * it sends "" as the sort key.
     */
    public static final String[] sortByArray = new String[]{"Select Sort By", "Price Low to High", "Price High to Low", "Popularity", "Discount"};
    /**
     * Only the three price choices are offered to spinner_sortby_crops, through
     * sortByCropsArrayAdapter in initView.
     */
    public static final String[] sortByArrayCrops = new String[]{"Select Sort By", "Price Low to High", "Price High to Low"};
    @BindView(R.id.list)
    RecyclerViewEmptySupport recycler_view_list;

    Unbinder unbinder;

    @BindView(R.id.spinner_sortby)
    Spinner spinner_sortby;

    @BindView(R.id.spinner_sortby_crops)
    Spinner spinner_sortby_crops;

    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    @BindView(R.id.txt_title)
    TextView txt_title;


    @BindView(R.id.btn_loadMore)
    Button btn_loadMore;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.liner_filter)
    LinearLayout liner_filter;

    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;

    @BindView(R.id.txt_filter)
    TextView txtFilter;

    @BindView(R.id.img_gridlist)
    ImageView img_gridlist;

    @BindView(R.id.lnrByCropSortBy)
    LinearLayout lnrByCropSortBy;

    /**
     * Rebuilt by every changeListType call on the shared productListModels list, and notified by
     * getProductListApi when a later page arrives in most modes.
     */
    private ProductlistFragment_Adapter itemListDataAdapter;
    private AppCompatActivity activity;

    private ResponseProductListing dataItem;
    /**
     * Replaced on each list/grid toggle. The scroll listener reads this field when an event fires,
     * so it always logs from the manager currently attached.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Created once per view. Each loader shows it before its request and dismisses it in its
     * callbacks, and callApi dismisses any HUD still showing before it starts a new load.
     */
    private KProgressHUD pd;
    /**
     * Pages from every loader except the "bycrop" one are appended here. The adapters hold this
     * same list object, so notifyDataSetChanged is enough to show newly appended items. Because
     * the list is an instance field, it outlives the view while the fragment sits on the back
     * stack.
     */
    private List<ProductListModel> productListModels = new ArrayList<>();
    //productListByCrops
    private List<ProductDetailItem> productDetailItemList = new ArrayList<>();
    // temporary product list data when sort by & filter by price high to low
    private List<ProductDetailItem> tempProductDetailItemList = new ArrayList<>();
    /**
     * Holds the last code chosen in the sort popup: "Simple", "LTOH", "HTOL" or "". When it is not
     * empty, every loader calls sortList with it again after appending a page, so new items join
     * the chosen order.
     */
    private String sortByCrops = "";

    PrefManager prefManager;
    /**
     * Stays "English" with langCode "en-gu" unless the saved language is Gujarati or Hindi.
     * Translate is only called for those two languages, so the default code is never sent.
     */
    private String langSelected = "English";
    private String langCode = "en-gu";
    Typeface font;


    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    /**
     * TotalPage starts at 2 and curnPage at 0, so they differ before the first response and
     * loadmore would ask for page "1". After a response both come from the server. For example,
     * total 3 with current 1 keeps the button visible, and the next load asks for "2".
     */
    private int TotalPage = 2, curnPage = 0;
    @BindView(R.id.lnrPopup)
    LinearLayout lnrPopup;

    @BindView(R.id.tvSelectedSortBy)
    TextView tvSelectedSortBy;

    /**
     * Server-side sort key sent with category and best-selling requests. Only callSpinerApi
     * changes it, and then it reloads from page 1.
     */
    private String sortBySelected = "";
    /**
     * True from enqueue until a callback runs. While it is true, a loader still runs pd.show() and
     * builds the service, but it sends no request.
     */
    private boolean iscallApi = false;
    /**
     * The first spinnerSelectedTalika call after this flag is reset only sets it to true. This
     * skips the selection event a spinner fires when it is first laid out. onResume and
     * onDestroyView reset it.
     */
    private boolean isFirstTimeSpinner = false;
    private boolean isFirstTimeSpinnerByCrops = false;
    private ToolbarCallBack toolbarCallBack;
    private ProductlistOfferFragment_Adapter listOffer_adapter;

    /**
     * Filled by getFilterData only in "Filter_Fragment" mode. null means that filter has no value,
     * and each field is passed as-is to getproductListByCatId or the best-selling request.
     */
    private String minPriceFilter = null, maxPriceFilter = null, companyIdfiler = null, volumeIdfilter = null;

    private ProductlistByCrop_Adapter productlistByCrop_adapter;

    @BindView(R.id.rvCouponCodes)
    RecyclerView rvCouponCodes;
    @BindView(R.id.lnrProductsCouponPart)
    LinearLayout lnrProductsCouponPart;
    /**
     * Replaced with the coupon list from each brand response. setProductListAdapter reads it to
     * decide whether the coupon strip is shown.
     */
    private List<String> prodCouponList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack, or this cast throws
        // ClassCastException. onResume calls it on every resume.
        toolbarCallBack = (ToolbarCallBack) activity;
        Log.d(TAG, "onAttach:PRODUCTLIST_FRAGMENT ");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_list_fragment, container, false);
        Log.d(TAG, "onAttach:onCreateView ");

        // Binding must come before setTypeFace and initView, since both touch the bound views.
        unbinder = ButterKnife.bind(this, view);

        // pd must exist before initView, because initView can call callApi, and every loader calls
        // pd.show().
        prefManager = new PrefManager(getActivity());
        pd = new KProgressHUD(getActivity());

        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        // Only "Gujarati" and "Hindi" (any case) switch langCode and load a font asset. Any other
        // value keeps English text and the default typeface.
        langSelected = prefManager.getLanguageSelect();
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        // The language must be read before initView, since getIntentData and initView translate
        // labels through langSelected and langCode.
        initView();
        setListener();
        return view;
    }

    private void setListener() {
        // The crop sort row opens the sort popup. It is a different control from the two spinners.
        lnrPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup();
            }
        });
    }

    private void showPopup() {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, lnrPopup);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_sort_by, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Maps the clicked title to a sort code by comparing it with fixed English
                // strings. Any other title gives "", which sortList handles the same as "Simple".
                // For example, tapping "Price High to Low" gives "HTOL".
                String sortBy = item.getTitle().equals("Select Sort By") ? "Simple" :
                        item.getTitle().equals("Price Low to High") ? "LTOH" :
                                item.getTitle().equals("Price High to Low") ? "HTOL" : "";
                sortList(sortBy);
                // The row shows the title of the chosen menu item, not the code.
                tvSelectedSortBy.setText("" + item.getTitle());
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Stores the code in sortByCrops so the loaders can re-apply it, then sorts the list the
     * current mode uses in place. In "bycrop" mode that is productDetailItemList, and in every
     * other mode it is productListModels.
     */
    private void sortList(String sortBy) {
        Log.e(TAG, "sortList:-> " + sortBy);
        // if PriceLow To High, than sort by ascending order
        sortByCrops = sortBy;

        if (sortBy.equalsIgnoreCase("LTOH")) {
            // getArguments() must hold "bundleProductlisttype", or equals on a null string throws
            // here.
            if (getArguments().getString("bundleProductlisttype").equals("bycrop")) {

                // Prices are compared as whole numbers parsed from strings. A value such as
                // "99.50" makes Integer.valueOf throw NumberFormatException.
                Collections.sort(productDetailItemList, new Comparator<ProductDetailItem>() {
                    @Override
                    public int compare(ProductDetailItem model, ProductDetailItem model1) {
                        // Ascending order: prices "120" and "80" compare as 120 against 80, which
                        // gives a positive result, so "80" comes first.
                        return Integer.valueOf(model.productSalePrice).compareTo(Integer.valueOf(model1.productSalePrice));
                    }
                });

            } else {
                Collections.sort(productListModels, new Comparator<ProductListModel>() {
                    @Override
                    public int compare(ProductListModel model, ProductListModel model1) {
                        return Integer.valueOf(model.productSalePrice).compareTo(Integer.valueOf(model1.productSalePrice));
                    }
                });
            }
            // In "bycrop" mode this builds a new ProductlistByCrop_Adapter over the now sorted
            // productDetailItemList. Other modes get the adapter for their type.
            setProductListAdapter();

        } else if (sortBy.equalsIgnoreCase("HTOL")) {
            if (getArguments().getString("bundleProductlisttype").equals("bycrop")) {

                Collections.sort(productDetailItemList, new Comparator<ProductDetailItem>() {
                    @Override
                    public int compare(ProductDetailItem model, ProductDetailItem model1) {
                        // The arguments are swapped compared with the ascending comparator, so
                        // higher prices come first. For example, "80" and "120" give "120" first.
                        return Integer.valueOf(model1.productSalePrice).compareTo(Integer.valueOf(model.productSalePrice));
                    }
                });
            } else {
                Collections.sort(productListModels, new Comparator<ProductListModel>() {
                    @Override
                    public int compare(ProductListModel model, ProductListModel model1) {
                        return Integer.valueOf(model1.productSalePrice).compareTo(Integer.valueOf(model.productSalePrice));
                    }
                });
            }
            setProductListAdapter();

        } else {
            // "Simple" or "" cannot restore arrival order by sorting, so "bycrop" mode shows
            // tempProductDetailItemList, which is appended in arrival order and never sorted.
            // Other modes only rebuild over productListModels in its current order, so an earlier
            // price sort stays in place.
            if (getArguments().getString("bundleProductlisttype").equals("bycrop")) {
                setDefaultByCropAdapter();
            } else {
                setProductListAdapter();
            }

        }
    }

    public void initView() {

        // The coupon codes scroll horizontally in one row. Nested scrolling is turned off so the
        // outer NestedScrollView handles vertical scrolling.
        rvCouponCodes.setHasFixedSize(true);
        rvCouponCodes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvCouponCodes.setNestedScrollingEnabled(false);

        recycler_view_list.setHasFixedSize(true);
        // Passes the icon's current selected state. false gives a 2-column grid and marks the icon
        // selected. This also puts the first adapter on the list before any data arrives.
        changeListType(img_gridlist.isSelected());

        recycler_view_list.setEmptyView(toDoEmptyView);
        // With nested scrolling off, the list scrolls together with the rest of the page inside
        // scrollView, which is why paging uses a button and not scroll position.
        recycler_view_list.setNestedScrollingEnabled(false);
        scrollView.setSmoothScrollingEnabled(true);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            btn_loadMore.setText(Translate("Load more", langCode));
            txtFilter.setText(Translate("Filter", langCode));
        }
        Utils.hideKey(getActivity());

        // This listener only logs the last visible positions and triggers no loading.
        recycler_view_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LogCustom.logd(" LatestList.First", String.valueOf(gridLayoutManager.findLastVisibleItemPosition()));
                LogCustom.logd(" LatestList.complaty", String.valueOf(gridLayoutManager.findLastCompletelyVisibleItemPosition()));

            }
        });

        // Both spinners get their entry arrays here. The selection handling lives in
        // spinnerSelectedTalika and callSpinerApi.
        ArrayAdapter<CharSequence> myAdapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.custom_spinner, sortByArray);
        spinner_sortby.setAdapter(myAdapter);

        ArrayAdapter<CharSequence> sortByCropsArrayAdapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.custom_spinner_price_sort_by, sortByArrayCrops);
        spinner_sortby_crops.setAdapter(sortByCropsArrayAdapter);


        // Title and filter/sort visibility must be set before loading, because
        // setProductListAdapter later hides or shows lnrByCropSortBy again in "bycrop" mode.
        getIntentData();
        Log.d("ProductModel : ", " - - " + productListModels.size());
        // An empty productListModels means this is a first load, so callApi fetches page 1. A
        // filled list means the view was rebuilt for a fragment returning from the back stack, so
        // the kept items are shown without a request. In "bycrop" mode this list always stays
        // empty, so that mode always reloads.
        if (productListModels.size() == 0) {
            btn_loadMore.setVisibility(View.GONE);
            callApi();
        } else {
            setProductListAdapter();
            // Restores the button from the stored page counters. For example, TotalPage 4 and
            // curnPage 2 show it again.
            if (TotalPage == curnPage) {
                btn_loadMore.setVisibility(View.GONE);
            } else {
                btn_loadMore.setVisibility(View.VISIBLE);
            }

        }

        // 0x1F604 lies above 0xFFFF, so Character.toChars returns a surrogate pair, and new String
        // keeps both chars.
        String smileyIcon = new String(Character.toChars(0x1F604));
        txt_nodata.setText(getString(R.string.comingsoon) + " " + smileyIcon);
    }

    private void setTypeFace() {
        txt_title.setTypeface(font);
        btn_loadMore.setTypeface(font);
        txtFilter.setTypeface(font);
    }

    /**
     * Runs TranslatorBackgroundTask and waits on get(), so the caller blocks until the text is
     * translated. Any exception yields the original text, which then becomes the label.
     */
    private String Translate(String str, String lang) {
        String result = str;
        try {
            TranslatorBackgroundTask task = new TranslatorBackgroundTask(getActivity(), this);
            result = task.execute(str, lang).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Sets the title and picks which control row is shown. The category-style modes show the
     * filter row and hide the crop sort row, and the listing modes do the reverse. An unmatched
     * type changes neither the title nor the rows.
     */
    public void getIntentData() {

        if ("best_selling".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getActivity().getResources().getString(R.string.bestsellingproduct));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("new_arrival".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getActivity().getResources().getString(R.string.newarrivals));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("only_for_you".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getActivity().getResources().getString(R.string.productonlyforyou));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("today_offer".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getActivity().getResources().getString(R.string.todaysoffer));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("offers".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("CategoryTitle"));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("recently_viewed".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getActivity().getResources().getString(R.string.recently_viewed));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("category".equals(getArguments().getString("bundleProductlisttype"))) {
            if (getArguments().getString("CategoryTitle") != null) {
                // CategoryTitle and Cetegoryname are joined with no separator between them.
                setTilte(getArguments().getString("CategoryTitle") + getArguments().getString("Cetegoryname"));
            } else {
                setTilte(getArguments().getString("Cetegoryname"));
            }
            liner_filter.setVisibility(View.VISIBLE);
            lnrByCropSortBy.setVisibility(View.GONE);

        } else if ("sub_category".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("Cetegoryname"));
            liner_filter.setVisibility(View.VISIBLE);
            lnrByCropSortBy.setVisibility(View.GONE);

        } else if ("bycrop".equals(getArguments().getString("bundleProductlisttype"))) {
            // Builds "name (type)". For example, Cetegoryname "Cotton" and CropType "X" give
            // "Cotton (X)".
            setTilte(getArguments().getString("Cetegoryname") + " (" + getArguments().getString("CropType") + ")");
            lnrByCropSortBy.setVisibility(View.VISIBLE);
            liner_filter.setVisibility(View.GONE);


        } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("Cetegoryname"));
            liner_filter.setVisibility(View.VISIBLE);
            lnrByCropSortBy.setVisibility(View.GONE);

        } else if ("Filter_Fragment".equals(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("Cetegoryname"));
            liner_filter.setVisibility(View.VISIBLE);
            lnrByCropSortBy.setVisibility(View.GONE);

        } else if ("brand".equalsIgnoreCase(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("CategoryTitle"));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("associate".equalsIgnoreCase(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("CategoryTitle"));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);

        } else if ("slug".equalsIgnoreCase(getArguments().getString("bundleProductlisttype"))) {
            setTilte(getArguments().getString("CategoryTitle"));
            liner_filter.setVisibility(View.GONE);
            lnrByCropSortBy.setVisibility(View.VISIBLE);
        }

    }

    /**
     * With no connection nothing happens: the lists keep their items and no request is sent.
     */
    public void callApi() {
        if (Utils.validInternet(getActivity())) {

            // All three lists are cleared so that page 1 replaces the content instead of being
            // appended to it. tempProductDetailItemList must be cleared too, or "Simple" would
            // bring back items from before the reload.
            productListModels.clear();
            productDetailItemList.clear();
            tempProductDetailItemList.clear();

            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }

            // The id argument goes into a different request slot for each mode: "category" sends
            // it as catId, "sub_category" as subCatId, and "sub_sub_category" as subSubCatId. All
            // three send catType "category".
            if ("sub_category".equals(getArguments().getString("bundleProductlisttype"))) {

                getProductListApi("category", null, getArguments().getString("CetegoryId"), "1", true, null);


            } else if ("offers".equals(getArguments().getString("bundleProductlisttype"))) {
                Log.e("TRACKER", "callapi::" + getArguments().getString("bundleProductlisttype"));
                getProductListApi("offers", getArguments().getString("CetegoryId"), null, "1", true, null);

            } else if ("bycrop".equals(getArguments().getString("bundleProductlisttype"))) {
                Log.e("TRACKER", "callapi::" + getArguments().getString("bundleProductlisttype"));
                getByCropProductListApi(getArguments().getString("CetegoryId"), "1", true, null);

            } else if ("brand".equals(getArguments().getString("bundleProductlisttype"))) {
                getPopularBrandProductListApi("brand", getArguments().getString("CetegoryId"), "1", true);

            } else if ("associate".equals(getArguments().getString("bundleProductlisttype"))) {
                getAssociatesProductListApi("associate", getArguments().getString("CetegoryId"), "1", true);

            } else if ("category".equals(getArguments().getString("bundleProductlisttype"))) {

                getProductListApi("category", getArguments().getString("CetegoryId"), null, "1", true, null);
                LogCustom.logd("xxxx", "callapi::" + getArguments().getString("bundleProductlisttype"));

            } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttype"))) {

                getProductListApi("category", null, null, "1", true, getArguments().getString("CetegoryId"));

            } else if ("Filter_Fragment".equals(getArguments().getString("bundleProductlisttype"))) {
                // getFilterData must run before the request so that the price, company and volume
                // fields are sent with it. If "bundleProductlisttypefilter" matches none of the
                // three values below, no request is made.
                getFilterData();
                LogCustom.logd("xxxx", "filter callapi::" + getArguments().getString("bundleProductlisttype"));
                /*type filter*/
                if ("sub_category".equals(getArguments().getString("bundleProductlisttypefilter"))) {

                    getProductListApi("category", null, getArguments().getString("CetegoryId"), "1", true, null);

                } else if ("category".equals(getArguments().getString("bundleProductlisttypefilter"))) {

                    getProductListApi("category", getArguments().getString("CetegoryId"), null, "1", true, null);

                } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttypefilter"))) {
                    getProductListApi("category", null, null, "1", true, getArguments().getString("CetegoryId"));
                }


            } else {
                LogCustom.logd("xxxx", "filter callapi::" + getArguments().getString("bundleProductlisttype"));
                // The mode name itself becomes catType, for example "new_arrival". For
                // "best_selling" and "slug", getProductListApi picks a different endpoint by
                // checking the mode.
                getProductListApi(getArguments().getString("bundleProductlisttype"), null, null, "1", true, null);


            }
        }
    }


    @OnClick({R.id.img_gridlist, R.id.btn_loadMore, R.id.txt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gridlist:
                // Passing the current selected state toggles the layout: a selected icon (grid)
                // gives true, which switches to one column and clears the selection.
                changeListType(img_gridlist.isSelected());    //Same Change Icon
                break;

            case R.id.btn_loadMore:
                loadmore();
                break;
            case R.id.txt_filter:
                // The filter screen receives the same id and name, plus the base category type. In
                // "Filter_Fragment" mode the stored filter type is mapped back, and anything other
                // than "category" or "sub_sub_category" becomes "sub_category". Other modes add no
                // type.
                Fragment fragment = new Filter_Fragment();
                Bundle bdl = new Bundle();
                LogCustom.logd("xxxxx", "put category" + getArguments().getString("bundleProductlisttype"));

                bdl.putString("CetegoryId", getArguments().getString("CetegoryId"));
                bdl.putString("Cetegoryname", getArguments().getString("Cetegoryname"));

                if ("category".equals(getArguments().getString("bundleProductlisttype"))) {
                    bdl.putString("bundleProductlisttype", "category");

                } else if ("sub_category".equals(getArguments().getString("bundleProductlisttype"))) {
                    bdl.putString("bundleProductlisttype", "sub_category");

                } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttype"))) {
                    bdl.putString("bundleProductlisttype", "sub_sub_category");

                } else if ("Filter_Fragment".equals(getArguments().getString("bundleProductlisttype"))) {
                    if ("category".equals(getArguments().getString("bundleProductlisttypefilter"))) {
                        bdl.putString("bundleProductlisttype", "category");
                    } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttypefilter"))) {
                        bdl.putString("bundleProductlisttype", "sub_sub_category");
                    } else {
                        bdl.putString("bundleProductlisttype", "sub_category");
                    }

                }

                fragment.setArguments(bdl);


                // Replacing this fragment and adding the change to the back stack keeps this
                // instance, and with it productListModels, for when the user comes back.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                break;
        }
    }

    /**
     * Requests page curnPage + 1 with isRefresh false, so the loaders append and notify instead of
     * replacing. For example, curnPage 1 requests "2". Once TotalPage equals curnPage, it only
     * hides the button.
     */
    public void loadmore() {

        if (TotalPage != curnPage) {
            if ("sub_category".equals(getArguments().getString("bundleProductlisttype"))) {

                getProductListApi("category", null, getArguments().getString("CetegoryId"), String.valueOf(curnPage + 1), false, null);

            } else if ("offers".equals(getArguments().getString("bundleProductlisttype"))) {
                getProductListApi("offers", getArguments().getString("CetegoryId"), null, String.valueOf(curnPage + 1), false, null);

            } else if ("slug".equals(getArguments().getString("bundleProductlisttype"))) {

                // In "slug" mode the id is passed as catType, but getProductListApi checks the
                // mode and sends CetegoryId to getSearchByTechnical, so only pageNo matters here.
                getProductListApi(getArguments().getString("CetegoryId"), null, null, String.valueOf(curnPage + 1), false, null);

            } else if ("category".equals(getArguments().getString("bundleProductlisttype"))) {

                getProductListApi("category", getArguments().getString("CetegoryId"), null, String.valueOf(curnPage + 1), false, null);

            } else if ("brand".equals(getArguments().getString("bundleProductlisttype"))) {
                getPopularBrandProductListApi("brand", getArguments().getString("CetegoryId"), String.valueOf(curnPage + 1), false);

            } else if ("associate".equals(getArguments().getString("bundleProductlisttype"))) {
                getAssociatesProductListApi("associate", getArguments().getString("CetegoryId"), String.valueOf(curnPage + 1), false);

            } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttype"))) {

                getProductListApi("category", null, null, String.valueOf(curnPage + 1), false, getArguments().getString("CetegoryId"));

            } else if ("bycrop".equals(getArguments().getString("bundleProductlisttype"))) {

                getByCropProductListApi(getArguments().getString("CetegoryId"), String.valueOf(curnPage + 1), false, null);

            } else if ("Filter_Fragment".equals(getArguments().getString("bundleProductlisttype"))) {

                /*type filter*/
                if ("sub_category".equals(getArguments().getString("bundleProductlisttypefilter"))) {

                    getProductListApi("category", null, getArguments().getString("CetegoryId"), String.valueOf(curnPage + 1), false, null);

                } else if ("category".equals(getArguments().getString("bundleProductlisttypefilter"))) {

                    getProductListApi("category", getArguments().getString("CetegoryId"), null, String.valueOf(curnPage + 1), false, null);

                } else if ("sub_sub_category".equals(getArguments().getString("bundleProductlisttypefilter"))) {
                    getProductListApi("category", null, null, String.valueOf(curnPage + 1), false, getArguments().getString("CetegoryId"));
                }

            } else {
                // Modes with no branch here, such as "best_selling", pass their own name as
                // catType, the same as in callApi.
                getProductListApi(getArguments().getString("bundleProductlisttype"), null, null, String.valueOf(curnPage + 1), false, null);
            }

        } else {
            btn_loadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both flags go back to false so the selection event the spinner fires after a resume is
        // ignored.
        isFirstTimeSpinner = false;
        isFirstTimeSpinnerByCrops = false;

        Utils.hideKey(getActivity());

        LogCustom.logd("xxxx resume", "size::" + productListModels.size());
        // Tells the host activity which screen is showing and sets its toggle to false.
        toolbarCallBack.tollbarOptionManuVisible("Product_List_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // After unbind, the bound fields no longer refer to this view. Network callbacks that
        // arrive later run inside try/catch blocks.
        unbinder.unbind();

        isFirstTimeSpinner = false;
        isFirstTimeSpinnerByCrops = false;

    }

    /**
     * isList false gives a 2-column grid with the grid icon selected, and true gives one column
     * with the list icon. Each call also makes a new ProductlistFragment_Adapter over
     * productListModels, whatever the mode.
     */
    public void changeListType(boolean isList) {
        if (!isList) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recycler_view_list.setLayoutManager(gridLayoutManager);
            img_gridlist.setSelected(true);
            img_gridlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.grid_icon));

        } else {
            gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_view_list.setLayoutManager(gridLayoutManager);

            img_gridlist.setSelected(false);
            img_gridlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.list_view_icon));
        }
        itemListDataAdapter = new ProductlistFragment_Adapter(getActivity(), productListModels, isList);
        recycler_view_list.setAdapter(itemListDataAdapter);
    }


    /**
     * Stores the activity in the activity field. removeToolbarName uses that field, so this method
     * must run before it.
     */
    public void initToolbar() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }


    public void removeToolbarName() {
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }


    /**
     * In Gujarati or Hindi the title is translated synchronously through Translate before it is
     * set. Otherwise the text is used unchanged.
     */
    public void setTilte(String title) {
        Log.e(TAG, "setTilte: " + title);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txt_title.setText(Translate(title, langCode));
        } else {
            txt_title.setText(title);
        }
    }

    /**
     * Every mode except "bycrop" also pops the back stack on detach, unless the activity has saved
     * its state (it is being turned or closed) and keeps the back stack as it is.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "onDetach: ");
        if (!isStateSaved() && !getArguments().getString("bundleProductlisttype").equals("bycrop")) {
            getFragmentManager().popBackStack();
        }

    }


    /**
     * catId, subCatId and subSubCatId hold the category id in different slots, and the caller
     * fills one of them or none. pageNo is sent as a string. isRefresh chooses between building a
     * new adapter and notifying the current one.
     */
    public void getProductListApi(String catType, String catId, String subCatId, final String pageNo, final boolean isRefresh, String subSubCatId) {
        LogCustom.logd("xxxx", "callapi" + getArguments().getString("bundleProductlisttype"));
        pd.show();

        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);

        Call<ProductListResponse> call = null;

        // The request is built only when no other request is running. "best_selling" uses its own
        // endpoint with "home" and the sort and filter fields. "slug" searches by CetegoryId and
        // page only. Every other mode uses getproductListByCatId.
        if (!iscallApi) {
            if (getArguments().getString("bundleProductlisttype").equalsIgnoreCase("best_selling")) {
                Log.e(TAG, "getProductListApi:if part ");
                call = apiService.getproductListByCatIdForBestSelling(catType, catId, subCatId,
                        subSubCatId, "home", minPriceFilter, maxPriceFilter, companyIdfiler, volumeIdfilter, sortBySelected,
                        pageNo);
            } else if (getArguments().getString("bundleProductlisttype").equalsIgnoreCase("slug")) {
                Log.e(TAG, "getProductListApi:else if part ");
                call = apiService.getSearchByTechnical(getArguments().getString("CetegoryId"),
                        pageNo);
            } else {
                Log.e(TAG, "getProductListApi:else part 1");
                call = apiService.getproductListByCatId(catType, catId, subCatId, subSubCatId, pageNo,
                        minPriceFilter, maxPriceFilter, companyIdfiler, volumeIdfilter, sortBySelected);
            }

            iscallApi = true;
            call.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    try {
                        iscallApi = false;

                        // An unsuccessful response or a code other than "1" rebuilds the adapter
                        // and dismisses the HUD, but the method does not return. If body() is
                        // null, the next access throws and the catch block ends the callback.
                        if (!response.isSuccessful() || response.body().getResponseCode() == null
                                || !response.body().getResponseCode().equals("1")) {
                            setProductListAdapter();
                            pd.dismiss();
                        }
                        LogCustom.logd("xxxx", response.body().getResponseData().toString());
                        // An empty page leaves the list and both page counters unchanged.
                        if (response.body().getResponseData().size() != 0) {
                            productListModels.addAll(response.body().getResponseData());
                            TotalPage = response.body().getResponseDataTotalPages();
                            curnPage = Integer.parseInt(response.body().getResponseDataCurrentPage());

                            // Example: total pages 5 and current page 5 hide the button, while 5
                            // and 2 show it, except in "new_arrival" mode, where this branch never
                            // shows it.
                            if (TotalPage == curnPage) {
                                btn_loadMore.setVisibility(View.GONE);
                            } else {
                                if (!getArguments().getString("bundleProductlisttype").equals("new_arrival")) {
                                    btn_loadMore.setVisibility(View.VISIBLE);
                                }

                            }

                        }

                        // Re-sorting after the append puts the new page in the chosen order. For
                        // "LTOH" or "HTOL", sortList already rebuilds the adapter, so with
                        // isRefresh the adapter is rebuilt a second time below.
                        if (!sortByCrops.equalsIgnoreCase("")) {
                            sortList(sortByCrops);
                        }
                        // Page 1 from callApi needs a new adapter for the mode. Later pages only
                        // notify, because the adapter already holds productListModels.
                        if (isRefresh) {
                            setProductListAdapter();
                        } else {
                            if (getArguments().getString("bundleProductlisttype").equals("today_offer")) {
                                // "today_offer" is notified through listOffer_adapter, because
                                // setProductListAdapter gives that mode the offer adapter.
                                listOffer_adapter.notifyDataSetChanged();

                            } else {
                                itemListDataAdapter.notifyDataSetChanged();
                            }

                        }

                        pd.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {

                    try {
                        iscallApi = false;
                        // On failure the button is shown so the user can retry with loadmore.
                        // Items already loaded stay, and the adapter is rebuilt only when nothing
                        // was loaded.
                        btn_loadMore.setVisibility(View.VISIBLE);
                        pd.dismiss();
                        if (productListModels.size() == 0) {

                            setProductListAdapter();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Loads crop products by id, the "CropType" and "ManageId" arguments, and a page number parsed
     * to an int. A non-numeric pageNo throws NumberFormatException before the guard is set.
     * subSubCatId is not used.
     */
    public void getByCropProductListApi(String catId, final String pageNo, final boolean isRefresh, String subSubCatId) {
        LogCustom.logd("xxxx", "callapi" + getArguments().getString("bundleProductlisttype"));
        pd.show();

        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);

        Call<ByCropProductListResponse> call = null;

        if (!iscallApi) {


            call = apiService.apiGetCropProduct(catId, getArguments().getString("CropType"), Integer.parseInt(pageNo),
                    getArguments().getString("ManageId"));

            iscallApi = true;
            call.enqueue(new Callback<ByCropProductListResponse>() {
                @Override
                public void onResponse(Call<ByCropProductListResponse> call, Response<ByCropProductListResponse> response) {
                    try {
                        iscallApi = false;

                        if (!response.isSuccessful() || response.body().getResponseCode() == null
                                || !response.body().getResponseCode().equals("1")) {
                            setProductListAdapter();
                            pd.dismiss();
                        }

                        // The HUD is dismissed before the body is read, so a failure while reading
                        // it does not leave the HUD showing.
                        pd.dismiss();
                        LogCustom.logd("xxxx", response.body().getResponseData().toString());
                        if (response.body().getResponseData().getProductDetail().size() != 0) {
                            // The same items go into both lists. productDetailItemList can be
                            // re-sorted, while tempProductDetailItemList keeps arrival order for
                            // setDefaultByCropAdapter.
                            productDetailItemList.addAll(response.body().getResponseData().getProductDetail());
                            tempProductDetailItemList.addAll(response.body().getResponseData().getProductDetail());
                            TotalPage = response.body().getResponseDataTotalPages();
                            curnPage = Integer.parseInt(response.body().getResponseDataCurrentPage());

                            // Same page rule as the other loaders. For example, total 2 and
                            // current 1 keep the button visible.
                            if (TotalPage == curnPage) {
                                btn_loadMore.setVisibility(View.GONE);
                            } else {
                                btn_loadMore.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!sortByCrops.equalsIgnoreCase("")) {
                            sortList(sortByCrops);
                        }

                        // The rebuild for page 1 also sets the crop sort row from whether any crop
                        // products exist.
                        if (isRefresh) {
                            setProductListAdapter();
                        } else {
                            if (getArguments().getString("bundleProductlisttype").equals("today_offer")) {
                                listOffer_adapter.notifyDataSetChanged();

                            } else if (getArguments().getString("bundleProductlisttype").equals("bycrop")) {
                                productlistByCrop_adapter.notifyDataSetChanged();
                            } else {
                                itemListDataAdapter.notifyDataSetChanged();
                            }

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ByCropProductListResponse> call, Throwable t) {

                    try {
                        iscallApi = false;
                        // Unlike the other loaders, a crop failure hides the button, so the user
                        // cannot retry with it.
                        btn_loadMore.setVisibility(View.GONE);
                        Log.e(TAG, "onFailure: ");
                        // The adapter is rebuilt when nothing is loaded, so the empty state and
                        // the hidden sort row show, and also whenever items were loaded, which
                        // puts the unsorted productDetailItemList back on screen.
                        if (productDetailItemList.size() == 0 ||
                                tempProductDetailItemList.size() > 0) {

                            setProductListAdapter();
                        }
                        pd.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /*SetProductList Adapter*/
    public void setProductListAdapter() {
        // Picks the adapter by mode. "today_offer", "brand" and "associate" use the offer adapter,
        // "bycrop" uses the crop adapter, and the rest go through changeListType. Every call makes
        // a new adapter, so scroll position and list/grid choice are not kept.
        Log.e(TAG, "setProductListAdapter: " + sortByCrops);
        Log.e(TAG, "PRODUCTLISTTYPE: " + getArguments().getString("bundleProductlisttype"));
        if (getArguments().getString("bundleProductlisttype").equals("today_offer")) {
            listOffer_adapter = new ProductlistOfferFragment_Adapter(getActivity(),
                    productListModels);
            recycler_view_list.setAdapter(listOffer_adapter);
        } else if (getArguments().getString("bundleProductlisttype").equals("brand")) {
            listOffer_adapter = new ProductlistOfferFragment_Adapter(getActivity(), productListModels);
            recycler_view_list.setAdapter(listOffer_adapter);
            // The coupon strip follows prodCouponList, which only the brand loader fills.
            if (prodCouponList.size() == 0) {
                lnrProductsCouponPart.setVisibility(View.GONE);
            } else {
                lnrProductsCouponPart.setVisibility(View.VISIBLE);
                setProductCouponCodesAdapter();
            }
        } else if (getArguments().getString("bundleProductlisttype").equals("associate")) {
            listOffer_adapter = new ProductlistOfferFragment_Adapter(getActivity(), productListModels);
            recycler_view_list.setAdapter(listOffer_adapter);
        } else if (getArguments().getString("bundleProductlisttype").equals("bycrop")) {

            // The crop sort row is hidden only when both crop lists are empty.
            if (productDetailItemList.size() <= 0 && tempProductDetailItemList.size() <= 0) {
                lnrByCropSortBy.setVisibility(View.GONE);
            } else {
                lnrByCropSortBy.setVisibility(View.VISIBLE);
            }
            productlistByCrop_adapter = new ProductlistByCrop_Adapter(getActivity(), productDetailItemList);
            recycler_view_list.setAdapter(productlistByCrop_adapter);

        } else {
            LogCustom.logd("xxxxxx", "setdata");

            // Default modes always return to the 2-column grid with the icon selected, even if the
            // user had switched to one column.
            changeListType(false);
        }
    }

    /**
     * Shows the crop items in the order they arrived. The adapter is set on the list directly, and
     * the crop sort row is left unchanged.
     */
    public void setDefaultByCropAdapter() {
        productlistByCrop_adapter = new ProductlistByCrop_Adapter(getActivity(),
                tempProductDetailItemList);
        recycler_view_list.setAdapter(productlistByCrop_adapter);
    }


    /**
     * Turns the static FilterConstant selections into request fields. A price range of exactly 0
     * to 10000 counts as no price filter: 0 and 10000 give null and null, while 500 and 10000 give
     * "500" and "10000".
     */
    public void getFilterData() {

        if (FilterConstant.minPrice == 0 && FilterConstant.maxPrice == 10000) {
            minPriceFilter = null;
            maxPriceFilter = null;
        } else {
            minPriceFilter = String.valueOf(FilterConstant.minPrice);
            maxPriceFilter = String.valueOf(FilterConstant.maxPrice);
        }

        if (FilterConstant.selectedCompany.size() > 0) {
            String vCompanyIdfiler = "";
            for (CompanyDataItem item : FilterConstant.selectedCompany) {
                vCompanyIdfiler = vCompanyIdfiler + item.getCompanyId() + ",";
            }
            // The loop adds a comma after every id, and this substring removes the last one. For
            // example, ids 3 and 7 give "3,7," and then "3,7". This branch only runs when the list
            // is not empty, so the string is never shorter than one character.
            companyIdfiler = vCompanyIdfiler.substring(0, vCompanyIdfiler.length() - 1);
        } else {
            companyIdfiler = null;
        }

        if (FilterConstant.selectedVolume.size() > 0) {
            String volumeId = "";
            for (String item : FilterConstant.selectedVolume) {
                volumeId = volumeId + item + ",";
            }
            volumeIdfilter = volumeId.substring(0, volumeId.length() - 1);
            // Volume names are joined the same way and then lowercased. For example, "1 Litre" and
            // "500 ML" become "1 litre,500 ml".
            volumeIdfilter = volumeIdfilter.toLowerCase();
        } else {
            volumeIdfilter = null;
        }


    }


    /**
     * Maps a spinner position to a server sort key: 0 to "", 1 to "price_low_to_high", 2 to
     * "price_high_to_low", 3 to "popularity" and 4 to "discount". Any other position sends "". The
     * first call after the flag is reset only sets the flag and sends nothing.
     */
    public void spinnerSelectedTalika(Spinner spinner, int position) {
        LogCustom.logd("xxxxx globle", "defalut call spinner");
        if (isFirstTimeSpinner) {
            LogCustom.logd("xxxxx", "defalut call spinner");
            String textFilter = "";
            if (position == 0) {
                textFilter = "";
            } else if (position == 1) {
                textFilter = "price_low_to_high";
            } else if (position == 2) {
                textFilter = "price_high_to_low";
            } else if (position == 3) {
                textFilter = "popularity";
            } else if (position == 4) {
                textFilter = "discount";
            }

            callSpinerApi(textFilter);
        } else {
            isFirstTimeSpinner = true;
        }

    }

    /**
     * Only a key different from the current sortBySelected is acted on. In that case the key is
     * stored, the HUD is dismissed, and callApi reloads from page 1 so that the server returns
     * pages in the new order.
     */
    public void callSpinerApi(String text) {

        LogCustom.logd(TAG, "xxxxxx spiner::" + sortBySelected);
        String sortBySelectedOld = sortBySelected;
        // Choosing the same entry again, for example "popularity" twice, does nothing and keeps
        // the loaded pages.
        if (!sortBySelectedOld.equals(text)) {
            if (text.equals("")) {
                sortBySelected = "";
            } else {
                sortBySelected = text;
            }

            if (pd != null) {
                pd.dismiss();
            }

            if (!sortBySelectedOld.equals(text)) {
                callApi();
            }
        }


    }

    // get the product list by Popular Brand
    public void getPopularBrandProductListApi(String catType, String manageID, final String pageNo, final boolean isRefresh) {
        LogCustom.logd("xxxx", "callapi" + getArguments().getString("bundleProductlisttype"));
        pd.show();

        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<ProductListResponse> call = null;

        if (!iscallApi) {
            Log.e(TAG, "getProductListApi:else part 2");
            call = apiService.getProductListOfPopulaBrand(catType, manageID, Integer.parseInt(pageNo));

            iscallApi = true;
            call.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    try {
                        iscallApi = false;

                        if (!response.isSuccessful() || response.body().getResponseCode() == null
                                || !response.body().getResponseCode().equals("1")) {
                            setProductListAdapter();
                            pd.dismiss();
                        }
                        LogCustom.logd("xxxx", response.body().getResponseData().toString());
                        // Same append and page-counter rule as getProductListApi: an empty page
                        // leaves the list and both counters unchanged.
                        if (response.body().getResponseData().size() != 0) {
                            productListModels.addAll(response.body().getResponseData());
                            TotalPage = response.body().getResponseDataTotalPages();
                            curnPage = Integer.parseInt(response.body().getResponseDataCurrentPage());

                            if (TotalPage == curnPage) {
                                btn_loadMore.setVisibility(View.GONE);
                            } else {
                                btn_loadMore.setVisibility(View.VISIBLE);
                            }
                        }

                        // refresh the product coupon codes
                        if (prodCouponList.size() > 0) {
                            prodCouponList.clear();
                        }
                        ProductListResponse prodListRes = response.body();
                        prodCouponList = prodListRes.getResponse_prodcoupon();
                        Log.e(TAG, "onResponse: " + prodCouponList.size());

                        // The strip is updated here for every page, and setProductListAdapter
                        // repeats the same check when it runs for the brand mode.
                        if (prodCouponList.size() == 0) {
                            lnrProductsCouponPart.setVisibility(View.GONE);
                        } else {
                            lnrProductsCouponPart.setVisibility(View.VISIBLE);
                            setProductCouponCodesAdapter();
                        }

                        if (!sortByCrops.equalsIgnoreCase("")) {
                            sortList(sortByCrops);
                        }

                        // Brand pages always rebuild the adapter, even on load-more, so the new
                        // page appears through a new offer adapter instead of a notify.
                        if (isRefresh) {
                            setProductListAdapter();
                        } else {
                            if (getArguments().getString("bundleProductlisttype").equals("today_offer")) {
                                listOffer_adapter.notifyDataSetChanged();
                            } else {
                                setProductListAdapter();
                            }

                        }

                        pd.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {

                    try {
                        iscallApi = false;
                        // Showing the button lets the user retry. The adapter is rebuilt only when
                        // no brand product was loaded.
                        btn_loadMore.setVisibility(View.VISIBLE);
                        if (productListModels.size() == 0) {

                            setProductListAdapter();
                        }
                        pd.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * A new coupon adapter is made over the current prodCouponList every time the strip is
     * refreshed.
     */
    private void setProductCouponCodesAdapter() {
        ProductsCouponCode_Adapter productsCouponCodeAdapter = new ProductsCouponCode_Adapter(getActivity(),
                prodCouponList);
        rvCouponCodes.setAdapter(productsCouponCodeAdapter);
    }

    // get the product list by Our Associate
    public void getAssociatesProductListApi(String catType, String manageID, final String pageNo, final boolean isRefresh) {
        LogCustom.logd("xxxx", "callapi" + getArguments().getString("bundleProductlisttype"));
        pd.show();

        ApiCallInterface apiService =
                ApiClient.getClient(getActivity()).create(ApiCallInterface.class);

        Call<ProductListResponse> call = null;
        if (!iscallApi) {
            Log.e(TAG, "getProductListApi:else part 3");
            call = apiService.getProductListOfOurAssociates(catType, manageID, Integer.parseInt(pageNo));

            iscallApi = true;
            call.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    try {
                        iscallApi = false;

                        if (!response.isSuccessful() || response.body().getResponseCode() == null
                                || !response.body().getResponseCode().equals("1")) {
                            setProductListAdapter();
                            pd.dismiss();
                        }
                        LogCustom.logd("xxxx", response.body().getResponseData().toString());
                        if (response.body().getResponseData().size() != 0) {
                            productListModels.addAll(response.body().getResponseData());
                            TotalPage = response.body().getResponseDataTotalPages();
                            curnPage = Integer.parseInt(response.body().getResponseDataCurrentPage());

                            if (TotalPage == curnPage) {
                                btn_loadMore.setVisibility(View.GONE);
                            } else {
                                btn_loadMore.setVisibility(View.VISIBLE);
                            }
                        }

                        // Re-applies the popup sort after the append. For "LTOH" or "HTOL" this
                        // also rebuilds the adapter, before the rebuild below.
                        if (!sortByCrops.equalsIgnoreCase("")) {
                            sortList(sortByCrops);
                        }

                        // Both branches in "associate" mode end in setProductListAdapter, because
                        // the "today_offer" check cannot match in this mode.
                        if (isRefresh) {
                            setProductListAdapter();
                        } else {
                            if (getArguments().getString("bundleProductlisttype").equals("today_offer")) {
                                listOffer_adapter.notifyDataSetChanged();
                            } else {
                                setProductListAdapter();
                            }

                        }

                        pd.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {

                    try {
                        iscallApi = false;
                        // The button is shown again so the user can retry after a failure. The
                        // items already loaded are kept.
                        btn_loadMore.setVisibility(View.VISIBLE);
                        if (productListModels.size() == 0) {

                            setProductListAdapter();
                        }
                        pd.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Left empty: Translate blocks on get() and uses that value, so the listener result is not
     * needed.
     */
    @Override
    public void onResultsSucceeded(String from, String result) {

    }
}
