/*
 * Shows one level of a category tree as a list and moves down it on each tap, handing off to a
 * product list when a level comes back without children. onCreateView reads the language
 * preference to pick a title font and translation code, then initView either fetches the children
 * of the category id passed in the arguments or redisplays the list already held in the categories
 * field. Every fetch goes through getSubCategoryApi, whose callback either replaces categories and
 * the adapter or replaces this fragment with Product_List_Fragment. The previousCatId and catType
 * fields carry state from one fetch to the next.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Category_Manu_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.response.category.CategoriesResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Category_Fragment extends Fragment implements TranslateResultListener {

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.lnrTitlePart)
    LinearLayout lnrTitlePart;

    @BindView(R.id.listview_category)
    ListView listviewCategory;

    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private KProgressHUD pd;
    private AppCompatActivity activity;
    private ToolbarCallBack toolbarCallBack;
   private String TAG = Category_Fragment.class.getSimpleName();
    /**
     * Items of the level on screen; the field outlives the view while this instance lives, so
     * returning from the back stack lets initView redisplay it without a new request.
     */
    private List<CategoriesItem> categories = new ArrayList<>();
    /**
     * Taken from the "CetegoryId" argument only when the list is empty on first load.
     */
    private String catId = "";
    private String langSelected = "Gujarati";
    /**
     * Only changed for Gujarati or Hindi, and setTitleCategory translates only for those two, so
     * any other language shows titles untranslated.
     */
    private String langCode = "en-gu";
    /**
     * Type of the last level that loaded with children; it, not the type of the tapped request,
     * goes into the product list bundle, so after a first sub_category load a childless tap sends
     * "sub_category".
     */
    private String catType="sub_category";

    /**
     * Sent as the third query value of every request; updated in callApi and after each non-empty
     * response.
     */
    private String previousCatId = "";

    Typeface font;
    PrefManager prefManager;

    public Category_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack or this cast throws ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        prefManager = new PrefManager(getActivity());

        langSelected = prefManager.getLanguageSelect();

        // Both branches load a font from assets and apply it to the title; other languages keep
        // the layout's font.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/guj.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }

        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {

        // Fetches only on a first visit with an id argument; getArguments() must not be null here,
        // or this line throws.
        if (categories.size() == 0 && getArguments().getString("CetegoryId") != null) {
            catId = getArguments().getString("CetegoryId");
            callApi();
            setTitleCategory(getArguments().getString("Cetegoryname"));
        }else {
            // Rebuilds the adapter from the kept list, since the view was inflated again.
            Category_Manu_Adapter adapter = new Category_Manu_Adapter(getActivity(), categories);
            listviewCategory.setAdapter(adapter);
            toDoEmptyView.setVisibility(View.GONE);
            if (getArguments().getString("Cetegoryname") !=null){
                setTitleCategory(getArguments().getString("Cetegoryname"));
            }

        }
        listviewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Requests the tapped item's children; if it has none, the response branch
                    // opens the product list for that item instead.
                    getSubCategoryApi(categories.get(i).getCatId(), categories.get(i).getCatName(), "sub_sub_category",previousCatId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The title changes to the tapped name at once, before the response arrives.
                setTitleCategory(categories.get(i).getCatName());
            }
        });
    }

    private void setTypeFace() {
        txt_title.setTypeface(font);
    }

    /**
     * Waits for the background task's result. Any exception gives the name itself.
     */
    private String Translate(String name, String langCode) {

        String result;
        try {
            // Called from onCreateView and list taps, so the wait happens on the UI thread.
            result = new TranslatorBackgroundTask(getActivity(), this).execute(name, langCode).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
            result = name;
        }
        return result;
    }

    /**
     * Does nothing; Translate takes the result from the task's get() call instead.
     */
    @Override
    public void onResultsSucceeded(String name, String langCode) {
    }

    public void callApi() {
        if (Utils.isInternetOn(getActivity())) {
            try {
                // Example: with argument id "5" the request is sub_category, 5, 5; tapping an item
                // with id "9" then sends sub_sub_category, 9, 5.
                previousCatId = catId;
                getSubCategoryApi(previousCatId, getArguments().getString("Cetegoryname"), "sub_category",previousCatId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }


    public void initToolbar() {

        //initialize and set toolbar

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
    }

    public void setTitleCategory(String title) {
        Log.e(TAG, "setTitleCategory: "+title );
        // Translation runs only for the two languages that also set langCode and the font.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            txt_title.setText(Translate(title, langCode));
        } else {
            txt_title.setText(title);
        }
    }
    public void removeToolbarName(){
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Clears the bound view fields so the old view hierarchy is not referenced after
        // destruction.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the back stack restores this fragment's toolbar
        // state.
        toolbarCallBack.tollbarOptionManuVisible("Category_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }

    public void getSubCategoryApi(final String catid, final String catName, final String cattype, String parentId) throws Exception {
        Log.e(TAG, "getSubCategoryApi:getArguments().getString(Constants.MAIN_CAT_ID_EXTERA)-> "+previousCatId );
        // A new dialog is created for each request and stored in pd, which both callbacks dismiss.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        Retrofit retrofit = ApiClient.getClient(getActivity());
        ApiCallInterface categoryInterface = retrofit.create(ApiCallInterface.class);
        // The third value is the previousCatId field as it stands now, not the parentId argument.
        final Call<CategoriesResponse> categoryResponseCall = categoryInterface.getCategory(cattype, catid,previousCatId);
        categoryResponseCall.enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {

                try {
                    // A null body throws here and is caught below, so neither branch runs but the
                    // dialog is still dismissed.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1") && response.body().getCategories().size() > 0) {
                        // Empties the list the current adapter holds before the field points at
                        // the new list.
                        categories.clear();
                        LogCustom.logd(TAG, "size :cat:" + response.body().getCategories().size());
                        // Makes the next request send this id, so a tap on a child passes its
                        // parent's id.
                        previousCatId = catid;
                        categories = response.body().getCategories();
                        Category_Manu_Adapter adapter = new Category_Manu_Adapter(getActivity(), categories);
                        listviewCategory.setAdapter(adapter);
                        toDoEmptyView.setVisibility(View.GONE);
                        catType= cattype;
                    } else {
                        Log.d("Cat_Frag : ", " - - " + catType + " - - " + catid + " - - " + catName);
                        toDoEmptyView.setVisibility(View.GONE);
                        // Reached when the code is not "1" or the list is empty, meaning the
                        // requested category has no children to show.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        Fragment fragment = new Product_List_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("bundleProductlisttype", catType);
                        bundle.putString("CetegoryId", catid);
                        bundle.putString("Cetegoryname", catName);
                        fragment.setArguments(bundle);

                        // Added to the back stack, so Back returns to this fragment with its kept
                        // categories.
                        transaction.replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName())
                                .addToBackStack(null).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so it runs even when handling the body failed.
                pd.dismiss();
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                LogCustom.loge("response", t.getMessage());
                // Only dismisses; the list and title keep their previous state after a network
                // failure.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
}
