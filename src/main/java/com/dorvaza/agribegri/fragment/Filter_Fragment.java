/*
 * Builds a product filter screen with sub-category, company and size/volume lists and a price
 * range seekbar. Each control is pre-checked from the selections kept in FilterConstant's static
 * fields. onCreateView binds the views, picks the language and font, swaps in the fragment's own
 * toolbar and then starts loading; the category and company lists fill in later from asynchronous
 * network callbacks. Apply rebuilds FilterConstant from the checked list positions and replaces
 * the content frame with Product_List_Fragment, passing the category level and id in its
 * arguments. Gujarati and Hindi labels and company names go through a blocking translation call.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.FilterConstant;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.response.category.CategoriesResponse;
import com.dorvaza.agribegri.response.company.CompanyDataItem;
import com.dorvaza.agribegri.response.company.CompanyResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.NestedListView;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;
import com.dorvaza.agribegri.utils.rangeseekbar.CrystalRangeSeekbar;
import com.dorvaza.agribegri.utils.rangeseekbar.OnRangeSeekbarChangeListener;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Filter_Fragment extends Fragment implements TranslateResultListener {

    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_applay)
    TextView txtApplay;
    Unbinder unbinder;
    @BindView(R.id.list_subcategory)
    NestedListView listSubcategory;
    private String TAG = "Filter_Fragment";
    /**
     * These defaults are overwritten in onCreateView from PrefManager; langCode is only passed to
     * the translator when the language is Gujarati or Hindi.
     */
    private String langSelected = "Gujarati", langCode = "en-gu";
    @BindView(R.id.list_sizevolume)
    NestedListView listSizevolume;
    @BindView(R.id.seekbar_price)
    CrystalRangeSeekbar seekbarPrice;
    @BindView(R.id.tv_minvalue)
    TextView tvMinvalue;
    @BindView(R.id.tv_maxvalue)
    TextView tvMaxvalue;
    @BindView(R.id.toolbar_filter)
    Toolbar toolbarFilter;
    @BindView(R.id.tv_toobar)
    TextView tvToobar;
    @BindView(R.id.tv_toobartitlw)
    TextView tvToolbarTitle;
    /**
     * Holds the host activity, cast in onAttach, and is used to switch toolbar options and the
     * drawer toggle.
     */
    private ToolbarCallBack toolbarCallBack;
    @BindView(R.id.list_company)
    ListView list_company;

    /**
     * companyResponses and compnayList run in parallel: display row i shows the name of item i, so
     * checked row positions can be mapped straight back to company objects.
     */
    private List<CompanyDataItem> companyResponses = new ArrayList<>();
    private List<String> compnayList = new ArrayList<>();

    /**
     * categoryList is rebuilt from categoryResponses in setCategoryAdapter, so a checked row
     * position also indexes categoryResponses.
     */
    private List<CategoriesItem> categoryResponses = new ArrayList<>();
    private List<String> categoryList = new ArrayList<>();

    @BindView(R.id.liner_category)
    LinearLayout linerCategory;

    /**
     * This progress HUD is shown only while the company request is in flight.
     */
    private KProgressHUD pd;

    int minYear = 0;
    int maxYear = 0;

    @BindView(R.id.tvMinLabel)
    TextView tvMinLabel;
    @BindView(R.id.tvMaxLabel)
    TextView tvMaxLabel;
    @BindView(R.id.tvCategoryLbl)
    TextView tvCategoryLbl;
    @BindView(R.id.tvCompanyMfLbl)
    TextView tvCompanyMfLbl;
    @BindView(R.id.tvSizeVolLbl)
    TextView tvSizeVolLbl;

    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    PrefManager prefManager;
    Typeface font;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement ToolbarCallBack makes this cast throw
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(false);
    }

    /**
     * Fixed unit options: row position is the array index. Selections are stored as these strings
     * and re-checked by string equality in getVolumeApi.
     */
    private static final String[] volumeSize = {
            "ML",
            "litrs",
            "gm",
            "Kg"

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.filter_fragment, container, false);
        // Binding must come before any @BindView field is used; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        langSelected = prefManager.getLanguageSelect();
        // Only Gujarati and Hindi get a custom font and a langCode. Any other language keeps
        // English text and the default font.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        }else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        // The order matters: the views and toolbars are set up before callApi, whose callbacks
        // fill the lists.
        initView();
        initToolbarActivity();
        initToolbarFilter();
        callApi();

        return view;
    }

    /**
     * The lists are cleared first so that repeated calls do not add duplicate rows. getArguments()
     * must be set, because its "bundleProductlisttype" picks which deeper category level to
     * request.
     */
    public void callApi() {
        if (Utils.validInternet(getActivity())) {
            companyResponses.clear();
            compnayList.clear();
            categoryResponses.clear();
            categoryList.clear();
            // A "category" screen requests the "sub_category" level under CetegoryId, and a
            // "sub_category" screen requests "sub_sub_category". Any other type has no deeper
            // level, so the stored category selection is dropped and the section is hidden.
            if ("category".equals(getArguments().getString("bundleProductlisttype"))) {
                getSubCategoryApi(getArguments().getString("CetegoryId"), "sub_category");
                linerCategory.setVisibility(View.VISIBLE);
            } else if ("sub_category".equals(getArguments().getString("bundleProductlisttype"))) {
                getSubCategoryApi(getArguments().getString("CetegoryId"), "sub_sub_category");
                linerCategory.setVisibility(View.VISIBLE);

            } else {
                FilterConstant.selectedCategory.clear();
                linerCategory.setVisibility(View.GONE);
            }

            // companyResponses was just cleared above, so on this path the company request is
            // always made.
            if (companyResponses.size() == 0) {
                getCompannyApi();
            } else {
                setComanyAddapter();
            }
        }
        // The volume list and price seekbar need no network, so they are set up even without
        // internet.
        getVolumeApi();
        setuprageseekBar();
    }

    /**
     * This replaces the activity toolbar installed by initToolbarActivity just before it; the last
     * setSupportActionBar call is the one that takes effect.
     */
    public void initToolbarFilter() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarFilter);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(getActivity().getResources().getDrawable(R.drawable.backup_icon_img));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            toolbarFilter.setTitle(Translate(getActivity().getResources().getString(R.string.filter), langCode));
        }else{
            toolbarFilter.setTitle(getActivity().getResources().getString(R.string.filter));
        }
        Log.d(TAG, "initToolbarFilter: ");
    }

    public void initToolbarActivity() {
        // The activity toolbar is hidden while the filter is shown and made visible again in
        // onDestroyView.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setVisibility(View.GONE);
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txtCancel.setText(Translate("Cancel", langCode));
            txtApplay.setText(Translate("Apply", langCode));
            tvToobar.setText(Translate("Clear", langCode));
            tvToolbarTitle.setText(Translate("Filter", langCode));
        }else{
            txtCancel.setText("Cancel");
            txtApplay.setText("Apply");
            tvToobar.setText("Clear");
            tvToolbarTitle.setText("Filter");
        }
        Log.d(TAG, "initToolbarActivity: ");
        // Tells the host which screen is active so it can adjust its menu options.
        toolbarCallBack.tollbarOptionManuVisible("Filter_Fragment");
    }

    public void initView() {

        // This adapter is replaced when callApi runs getVolumeApi, which also restores the checked
        // units.
        ArrayAdapter<String> arrayAdapterSubCategory = new ArrayAdapter<>(getActivity(), R.layout.custom_checkbox, android.R.id.text1, volumeSize);
        listSizevolume.setAdapter(arrayAdapterSubCategory);
    }

    private void setTypeFace() {
        tvMinvalue.setTypeface(font);
        tvMaxvalue.setTypeface(font);
        txtCancel.setTypeface(font);
        txtApplay.setTypeface(font);
        tvToobar.setTypeface(font);
        tvToolbarTitle.setTypeface(font);
    }
    /**
     * AsyncTask.get() blocks the calling thread until the translation finishes. On any exception
     * this returns the source text.
     */
    private String Translate(String text, String selectedlang) {
        String result = text;
        try {
            //getting result from async task
            result = new TranslatorBackgroundTask(getActivity(), this).execute(text, selectedlang).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The translation result is read through AsyncTask.get() in Translate, so this callback has
     * nothing to do.
     */
    @Override
    public void onResultsSucceeded(String result, String key) {
    }

    /**
     * The SparseBooleanArray can hold false entries for rows that were unchecked, so valueAt is
     * tested. For example, {0:true, 3:false, 5:true} adds companies 0 and 5. Results are appended,
     * so the caller clears FilterConstant first.
     */
    public void getComanySelectedValue() {
        SparseBooleanArray sparseBooleanArray = list_company.getCheckedItemPositions();
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.valueAt(i)) {
                FilterConstant.selectedCompany.add(companyResponses.get(sparseBooleanArray.keyAt(i)));
            }
        }
    }

    /**
     * Maps each checked row to categoryResponses in the same way and appends it to
     * FilterConstant.selectedCategory.
     */
    public void getCategorySelectedValue() {
        SparseBooleanArray sparseBooleanArray = listSubcategory.getCheckedItemPositions();
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.valueAt(i)) {
                FilterConstant.selectedCategory.add(categoryResponses.get(sparseBooleanArray.keyAt(i)));
            }
        }
    }

    /**
     * Maps each checked row to its unit string in volumeSize and appends it to
     * FilterConstant.selectedVolume.
     */
    public void getVolumeSelectedValue() {
        SparseBooleanArray sparseBooleanArray = listSizevolume.getCheckedItemPositions();
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.valueAt(i)) {
                FilterConstant.selectedVolume.add(volumeSize[sparseBooleanArray.keyAt(i)]);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Filter_Fragment");
        // Enables the host's toggle behaviour while the filter is shown; onDestroyView turns it
        // off again.
        toolbarCallBack.toggleCallBack(true);
        // onResume runs after onCreateView, so these fixed English labels replace the untranslated
        // text set during creation.
        getFromPrefs();
    }

    private void getFromPrefs() {
        Log.e(TAG, "getFromPrefs: ");
        tvMinLabel.setText("Min Price");
        tvMaxLabel.setText("Max Price");
        tvCategoryLbl.setText("Category");
        tvCompanyMfLbl.setText("Company/Manufacturer");
        tvSizeVolLbl.setText("Size/Volume");
        // initToolbarActivity has translated the labels below for Gujarati and Hindi.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            return;
        }
        tvToolbarTitle.setText("Filter");
        tvToobar.setText("Clear");
        txtCancel.setText("Cancel");
        txtApplay.setText("Apply");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // After unbind the bound view fields must not be used. The steps below restore the
        // activity toolbar that was hidden during creation.
        unbinder.unbind();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setVisibility(View.VISIBLE);
        toolbarCallBack.toggleCallBack(false);
    }

    /**
     * Cancel simply goes back. Apply saves the selections and opens the product list.
     */
    @OnClick({R.id.txt_cancel, R.id.txt_applay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.txt_applay:
                // Without internet nothing is saved and the screen stays open.
                if (!Utils.validInternet(getActivity())) {
                    return;
                }
                // Clearing must come first, because the three getters below append to
                // FilterConstant's lists.
                FilterConstant.clearAllFilter();
                getCategorySelectedValue();
                getComanySelectedValue();
                getVolumeSelectedValue();
                // The seekbar returns Number values, which are turned into ints through their
                // text: a thumb at 250 gives "250" and then 250.
                FilterConstant.maxPrice = Integer.parseInt(seekbarPrice.getSelectedMaxValue().toString());
                FilterConstant.minPrice = Integer.parseInt(seekbarPrice.getSelectedMinValue().toString());
                Fragment productListFragment = new Product_List_Fragment();
                Bundle args = new Bundle();
                // The product list is told it was opened from the filter; the filter type and
                // category follow below.
                args.putString("bundleProductlisttype", "Filter_Fragment");
                // If a category was checked, only the first selected one is passed on and the
                // level moves one step deeper. For example, a "category" screen with a checked
                // subcategory sends "sub_category" and that subcategory's id. With nothing
                // checked, the original id and name are passed at the current level.
                if ("category".equals(getArguments().getString("bundleProductlisttype"))) {
                    LogCustom.logd("xxxxxxx", "category");
                    args.putString("bundleProductlisttypefilter", "category");
                    if (FilterConstant.selectedCategory.size() == 0) {
                        args.putString("CetegoryId", getArguments().getString("CetegoryId"));
                        args.putString("Cetegoryname", getArguments().getString("Cetegoryname"));
                    } else {
                        args.putString("bundleProductlisttypefilter", "sub_category");
                        args.putString("CetegoryId", FilterConstant.selectedCategory.get(0).getCatId());
                        args.putString("Cetegoryname", FilterConstant.selectedCategory.get(0).getCatName());
                    }
                } else if ("sub_category".equals(getArguments().getString("bundleProductlisttype"))) {
                    LogCustom.logd("xxxxxxx", "sub category");
                    args.putString("bundleProductlisttypefilter", "sub_category");
                    if (FilterConstant.selectedCategory.size() == 0) {
                        args.putString("CetegoryId", getArguments().getString("CetegoryId"));
                        args.putString("Cetegoryname", getArguments().getString("Cetegoryname"));
                    } else {
                        args.putString("bundleProductlisttypefilter", "sub_sub_category");
                        args.putString("CetegoryId", FilterConstant.selectedCategory.get(0).getCatId());
                        args.putString("Cetegoryname", FilterConstant.selectedCategory.get(0).getCatName());
                    }
                } else {
                    LogCustom.logd("xxxxxxx", "sub sub category");
                    args.putString("bundleProductlisttypefilter", "sub_sub_category");
                    if (FilterConstant.selectedCategory.size() == 0) {
                        args.putString("CetegoryId", getArguments().getString("CetegoryId"));
                        args.putString("Cetegoryname", getArguments().getString("Cetegoryname"));
                    } else {
                        args.putString("CetegoryId", FilterConstant.selectedCategory.get(0).getCatId());
                        args.putString("Cetegoryname", FilterConstant.selectedCategory.get(0).getCatName());
                    }
                }
                productListFragment.setArguments(args);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // The product list replaces this fragment in framcontent and is not added to the
                // back stack.
                ft.replace(R.id.framcontent, productListFragment, productListFragment.getClass().getSimpleName());
                ft.disallowAddToBackStack();
                ft.commit();
                break;
        }
    }

    @OnClick(R.id.tv_toobar)
    public void onViewClickedCleardAll() {
        Log.d(TAG, "onViewClicked: ");
        clearDilog();
    }

    /**
     * On Yes, FilterConstant is cleared and each control is redrawn from the cleared state. The
     * list data stays loaded, so the adapters are rebuilt with whatever selections remain. No just
     * closes the dialog.
     */
    public void clearDilog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
        builder1.setMessage("Are you sure want to clear filter data?");
        builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                FilterConstant.clearAllFilter();
                setuprageseekBar();
                setCategoryAdapter();
                setComanyAddapter();
                getVolumeApi();
            }
        });

        builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.setCancelable(true);
        alert11.show();
    }

    /**
     * Shows the HUD, then runs the company request asynchronously. On success each company name is
     * translated in turn, with one blocking call per name for Gujarati or Hindi, before the
     * adapter is built.
     */
    public void getCompannyApi() {
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        Call<CompanyResponse> call = apiService.getCompany();
        call.enqueue(new Callback<CompanyResponse>() {
            @Override
            public void onResponse(Call<CompanyResponse> call, Response<CompanyResponse> response) {
                try {
                    // The response counts as successful only when the body is present and its
                    // response code is "1".
                    if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                        for (CompanyDataItem companyDataItem : response.body().getResponseData().getCompanyData()) {
                            if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi"))
                                compnayList.add(Translate(companyDataItem.getCompanyName(), langCode));
                            else
                                compnayList.add(companyDataItem.getCompanyName());
                        }
                        // The response list is stored after its names are added, so both lists
                        // keep the same order.
                        companyResponses = response.body().getResponseData().getCompanyData();
                        setComanyAddapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The HUD is dismissed after any response, whether or not it succeeded, and also
                // if an exception was caught.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<CompanyResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.getMessage());
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // isAdded() is checked because the fragment may no longer be attached when the
                // callback runs; only timeouts produce a toast.
                if (t instanceof SocketTimeoutException && isAdded()) {
                    LogCustom.Toast(getActivity(), getActivity().getResources().getString(R.string.error_msg_timeout));
                }

            }
        });
    }

    /**
     * An empty name list leaves the current adapter in place. Stored companies are re-checked by
     * companyId, by comparing each selected company with every loaded row.
     */
    public void setComanyAddapter() {
        if (compnayList.size() != 0) {
            ArrayAdapter<String> companyArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_checkbox, android.R.id.text1, compnayList);
            list_company.setAdapter(companyArrayAdapter);
            for (int arrselectedCompany = 0; arrselectedCompany < FilterConstant.selectedCompany.size(); arrselectedCompany++) {
                for (int index = 0; index < compnayList.size(); index++) {
                    if (FilterConstant.selectedCompany.get(arrselectedCompany).getCompanyId().equals(companyResponses.get(index).getCompanyId())) {
                        list_company.setItemChecked(index, true);
                    }
                }

            }
        }
    }

    /**
     * subType names the category level to fetch under catID. Results are appended to
     * categoryResponses, which callApi cleared beforehand.
     */
    public void getSubCategoryApi(String catID, String subType) {
        ApiCallInterface apiService = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<CategoriesResponse> call = apiService.getCategory(subType, catID, "");
        call.enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                try {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1") && response.body().getCategories().size() > 0) {
                        categoryResponses.addAll(response.body().getCategories());
                        setCategoryAdapter();
                    } else {
                        // An empty list or a response code other than "1" hides the whole category
                        // section.
                        linerCategory.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                // Failures are only logged, so the section keeps the visibility callApi gave it.
                LogCustom.loge("response", t.getMessage());
            }
        });
    }

    /**
     * The names are rebuilt from categoryResponses and shown in radio-style rows. Stored
     * selections are re-checked by matching category names, not ids.
     */
    public void setCategoryAdapter() {
        if (categoryResponses.size() != 0) {
            categoryList.clear();
            for (CategoriesItem category : categoryResponses) {
                categoryList.add(category.getCatName());
            }
            ArrayAdapter<String> arrayAdapterCategory = new ArrayAdapter(getActivity(), R.layout.custom_radiobox_leftside, android.R.id.text1, categoryList);
            listSubcategory.setAdapter(arrayAdapterCategory);
            linerCategory.setVisibility(View.VISIBLE);
            for (int i = 0; i < FilterConstant.selectedCategory.size(); i++) {
                for (int index = 0; index < categoryList.size(); index++) {
                    if (FilterConstant.selectedCategory.get(i).getCatName().equals(categoryList.get(index))) {
                        listSubcategory.setItemChecked(index, true);
                    }
                }
            }

        }
    }

    /**
     * Builds the list from the local volumeSize array, with no request, and re-checks every unit
     * stored in FilterConstant.selectedVolume.
     */
    public void getVolumeApi() {
        ArrayAdapter<String> arrayAdapterCategory = new ArrayAdapter(getActivity(), R.layout.custom_checkbox, android.R.id.text1, volumeSize);
        listSizevolume.setAdapter(arrayAdapterCategory);
        for (int i = 0; i < FilterConstant.selectedVolume.size(); i++) {
            for (int index = 0; index < volumeSize.length; index++) {
                if (FilterConstant.selectedVolume.get(i).equals(volumeSize[index])) {
                    listSizevolume.setItemChecked(index, true);
                }
            }
        }
    }

    /**
     * Sets the price range to 0 to 10000 and places the thumbs at the stored FilterConstant
     * prices. The listener then keeps the rupee labels up to date.
     */
    public void setuprageseekBar() {
        seekbarPrice.setMinValue(0).apply();
        seekbarPrice.setMaxValue(10000).apply();
        // The start values are applied after the bounds are set, so they are placed within the 0
        // to 10000 range.
        seekbarPrice.setMinStartValue(FilterConstant.minPrice).setMaxStartValue(FilterConstant.maxPrice).apply();
        tvMinvalue.setText("₹ " + String.valueOf(seekbarPrice.getLeft()));
        tvMaxvalue.setText("₹ " + String.valueOf(seekbarPrice.getRight()));
        minYear = FilterConstant.minPrice;
        maxYear = FilterConstant.maxPrice;

        seekbarPrice.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                tvMinvalue.setText("₹ " + minValue);
                tvMaxvalue.setText("₹ " + maxValue);
                minYear = Integer.parseInt(String.valueOf(minValue));
                maxYear = Integer.parseInt(String.valueOf(maxValue));
            }
        });
    }
}
