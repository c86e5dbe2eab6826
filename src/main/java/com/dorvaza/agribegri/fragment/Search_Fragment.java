/*
 * Runs a product search screen. The query typed into the toolbar SearchView is sent to the search
 * endpoint once it has at least three trimmed characters, and the products that come back fill a
 * RecyclerView whose empty view shows either a prompt or a no-results message.
 * onPrepareOptionsMenu builds the SearchView and calls getIntentata, which fills in the saved
 * query or the "search_string" argument; that fires onQueryTextChange and so search_Api. The query
 * callbacks and search_Api share responseData, iscallApi and stringCall. For Gujarati or Hindi,
 * messages are passed through Translate and come back in onResultsSucceeded; for any other
 * language they are set directly.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.Search_Adapter;
import com.dorvaza.agribegri.callbackInterface.Recycler_ItemClickCallBack;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.response.productList.ProductListResponse;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.dorvaza.agribegri.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment registers itself as the SearchView's query and close listener, the adapter's item
 * click callback and the translation result listener, so all of those events arrive in the methods
 * below.
 */
public class Search_Fragment extends Fragment implements SearchView.OnQueryTextListener, Recycler_ItemClickCallBack, SearchView.OnCloseListener, TranslateResultListener {

    private String TAG = "Search_Fragment";
    @BindView(R.id.list)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.toDoEmptyView)
    LinearLayout toDoEmptyView;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btn_loadMore)
    Button btn_loadMore;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after that the bound
     * view fields are null.
     */
    Unbinder unbinder;
    Search_Adapter itemListDataAdapter;
    LinearLayoutManager linerlayoutmanager;
    PrefManager prefManager;
    /**
     * Holds the latest request sent. Both callbacks compare their call with it, so a request that
     * a newer one has replaced is ignored when it finishes.
     */
    Call<ProductListResponse> stringCall = null;
    /**
     * This is the list behind the adapter: each successful response appends to it, and each query
     * change or submit clears it first.
     */
    private List<ProductListModel> responseData = new ArrayList<>();
    private KProgressHUD pd;
    /**
     * onQueryTextChange stores the raw text here and onQueryTextSubmit stores it trimmed; it is
     * sent as the product name, and getIntentata restores it into a rebuilt SearchView when it is
     * not empty.
     */
    private String search = "";
    private boolean iscallApi = false;
    private String langSelected = "English";
    /**
     * This default is read only on the Gujarati and Hindi paths, and onCreateView sets it again on
     * both of them, so the English path never uses it.
     */
    private String langCode = "en-gu";
    /**
     * With these starting values, loadmore requests page "1", and onFailure shows the load-more
     * button because 1 differs from 0.
     */
    private int TotalPage = 1;
    private int curnPage = 0;
    /**
     * This code point is appended to the no-results message; it lies beyond a single char, so
     * Character.toChars turns it into two chars.
     */
    private int unicode = 0x1F604;
    Typeface font;
    private ToolbarCallBack toolbarCallBack;
    private SearchView searchView;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement ToolbarCallBack; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        prefManager = new PrefManager(getActivity());

        Log.d("PrefLang : ", " - - " + prefManager.getLanguageSelect());

        langSelected = prefManager.getLanguageSelect();
        // Each of the two languages sets its pair code and loads its font from the assets before
        // setTypeFace applies it. Any other value keeps the English default and the default
        // typeface.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/gujarati_saral.ttf");
            setTypeFace();
        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();
        }
        // initView must run after the language check, because it reads langSelected and langCode
        // to decide how the prompt is shown.
        initView();
        initToolbar();
        // Without this, onPrepareOptionsMenu is not called, and that method is where the
        // SearchView and the whole search flow are set up.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * When search is empty, the query comes from the "search_string" argument, so the fragment
     * needs arguments that contain that key.
     */
    public void getIntentata() {
        if (!search.equals("")) {
            searchView.setQuery(search, false);
        } else {
            pd = LogCustom.loderProgressDialog2(getActivity());
            // The HUD is shown only for an argument of 3 or more characters, the same length that
            // makes onQueryTextChange send a request. That request passes true, so search_Api does
            // not show a HUD itself.
            if ((!pd.isShowing()) && (getArguments().getString("search_string").length() >= 3)) {
                pd.setCancellable(true);
                pd.show();
            }
            // Passing false for submit only sets the text. The resulting onQueryTextChange sends
            // the request, and onQueryTextSubmit is not called.
            searchView.setQuery(getArguments().getString("search_string"), false);
        }
    }

    private void setTypeFace() {
        txt_nodata.setTypeface(font);
    }

    @Override
    public void onResultsSucceeded(String result, String type) {
        try {
            // The type is compared with the source strings to decide which message the result is:
            // the prompt is shown as it is, and the no-results text also gets the code point
            // character.
            if (type.equalsIgnoreCase(getString(R.string.pleasesearch))) {
                txt_nodata.setText(result);
            } else if (type.equalsIgnoreCase(getString(R.string.comingsoon))) {
                txt_nodata.setText(result + " " + new String(Character.toChars(unicode)));
            }
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Hands the text and pair code to TranslatorBackgroundTask with this fragment as the listener,
     * so the result arrives in onResultsSucceeded. Any exception is only logged, and the label
     * keeps its previous text.
     */
    private void Translate(String textTran, String code) {
        try {
            TranslatorBackgroundTask translatorBackgroundTask = new TranslatorBackgroundTask(getActivity(), this);
            translatorBackgroundTask.execute(textTran, code);

            new TranslatorBackgroundTask(getActivity(), null).execute(textTran, code).get();
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void initView() {
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            Translate(getString(R.string.pleasesearch), langCode);
        } else {
            txt_nodata.setText(getString(R.string.pleasesearch));
        }
        recyclerViewEmptySupport.setHasFixedSize(true);
        linerlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewEmptySupport.setLayoutManager(linerlayoutmanager);
        recyclerViewEmptySupport.setEmptyView(toDoEmptyView);
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView.
        recyclerViewEmptySupport.setNestedScrollingEnabled(false);
        scrollView.setSmoothScrollingEnabled(true);

    }

    /**
     * Makes the activity's toolbar the support action bar and blanks its title; removeToolbarName
     * repeats the same steps when the view is torn down.
     */
    public void initToolbar() {
        Toolbar toolbarActivity = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity as = (AppCompatActivity) getActivity();
        as.setSupportActionBar(toolbarActivity);
        as.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");
    }

    public void removeToolbarName() {
        Toolbar toolbarActivity = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity as = (AppCompatActivity) getActivity();
        as.setSupportActionBar(toolbarActivity);
        as.getSupportActionBar().setTitle("");
        Log.d(TAG, "initToolbarActivity: ");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // The keyboard is hidden before the views are unbound, while the activity and searchView
        // are still reachable.
        Utils.hideKeyview(getActivity(), searchView);
        unbinder.unbind();
        removeToolbarName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host which fragment is showing so it can set the toolbar menu, then calls
        // toggleCallBack with true; the WebView fragments pass false.
        toolbarCallBack.tollbarOptionManuVisible("Search_Fragment");
        LogCustom.logd(TAG, "search call in resume");
        toolbarCallBack.toggleCallBack(true);
    }


    @OnClick(R.id.btn_loadMore)
    public void onViewClicked() {
        loadmore();
    }

    /**
     * The next page is requested until curnPage reaches TotalPage; once they are equal the button
     * is hidden instead.
     */
    public void loadmore() {
        if (TotalPage != curnPage) {
            int nextPage = curnPage + 1;
            search_Api(String.valueOf(nextPage), false);
        } else {
            btn_loadMore.setVisibility(View.GONE);
        }
    }

    /**
     * iscallApi drops every call made while a request is in flight. The callbacks of the current
     * request reset it, so the flag is cleared whichever way that request ends.
     */
    public void search_Api(String page, boolean isshowProgress) {

        if (!iscallApi) {
            ApiCallInterface apiInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
            iscallApi = true;

            // A HUD is shown only when isshowProgress is false, that is, on the load-more path;
            // the query paths pass true.
            if (!isshowProgress) {
                pd = LogCustom.loderProgressDialog2(getActivity());
                pd.show();
            }

            // The request carries only the query text; page is used only in the log line below.
            stringCall = apiInterface.getSearch(search);
            Log.e("Parameter : ", " - - product_name - - " + search + " - - " + page);
            stringCall.enqueue(new Callback<ProductListResponse>() {
                @Override
                public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                    // The response of a request that a newer one has replaced, for example one
                    // cancelled by a later keystroke, changes nothing, including the HUD.
                    if (call != stringCall) {
                        return;
                    }
                    try {
                        iscallApi = false;
                        // The body is read only when the raw response came from the cache or the
                        // network.
                        if ((response.raw().cacheResponse() != null || response.raw().networkResponse() != null)) {

                            // Success means a body whose response code is the string "1". Any
                            // other body, or a null one, shows the no-results message instead.
                            if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {
                                responseData.addAll(response.body().getResponseData());
                                LogCustom.logd(TAG, "size :cat:" + response.body().getResponseData().size());
                                // The adapter is rebuilt over the full appended list, not updated
                                // in place.
                                setSearchAdapter();
                            } else {
                                if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                                    Translate(getString(R.string.comingsoon), langCode);
                                } else {
                                    txt_nodata.setText(getString(R.string.comingsoon) + " " + new String(Character.toChars(unicode)));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This also dismisses the HUD that getIntentata or the load-more path showed
                    // for this request.
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ProductListResponse> call, Throwable t) {
                    if (call != stringCall) {
                        return;
                    }
                    iscallApi = false;
                    LogCustom.loge(TAG, t.getMessage());
                    try {
                        // If results are already listed, the load-more button's visibility follows
                        // the page counters: it is hidden when they are equal and shown otherwise.
                        if (responseData != null && responseData.size() != 0) {
                            if (TotalPage == curnPage) {
                                btn_loadMore.setVisibility(View.GONE);
                            } else {
                                btn_loadMore.setVisibility(View.VISIBLE);
                            }
                        }

                        if (txt_nodata != null) {
                            if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                                Translate(getString(R.string.comingsoon), langCode);
                            } else {
                                txt_nodata.setText(getString(R.string.comingsoon) + " " + new String(Character.toChars(unicode)));
                            }
                        }

                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setSearchAdapter() {
        try {
            // Each call creates a new adapter over the shared list and passes the current query to
            // it.
            itemListDataAdapter = new Search_Adapter(getActivity(), responseData, this, search);
            recyclerViewEmptySupport.setAdapter(itemListDataAdapter);
            itemListDataAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (Utils.validInternet(getActivity())) {

            responseData.clear();
            // The list is cleared and the query trimmed before the comparison below.
            search = (query.trim());
            btn_loadMore.setVisibility(View.GONE);
            // A request is sent only when trimming changed the text: "  abc" becomes "abc" and is
            // sent, while "abc" sends nothing here.
            if (!search.equals(query)) {
                if (search.length() >= 3) {
                    search_Api("1", true);
                }
            }
        } else {
            btn_loadMore.setVisibility(View.GONE);
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    /**
     * Every change clears the list first. The call needs 3 trimmed characters: "ab" sends nothing,
     * while "abc" sends "abc". A change typed during a running request cancels that request first.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        LogCustom.logd("xxxx", "onQueryTextChange - - " + newText + " - - " + search);
        if (Utils.validInternet(getActivity())) {
            responseData.clear();
            search = newText;
            if (stringCall != null && iscallApi) {
                stringCall.cancel();
                iscallApi = false;
            }
            if (search.trim().length() >= 3) {
                search_Api("1", true);
            }
            // The no-results text is set while the request runs; since the list was just cleared,
            // it shows in the empty view until results arrive.
            if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                Translate(getString(R.string.comingsoon), langCode);
            } else {
                txt_nodata.setText(getString(R.string.comingsoon) + " " + new String(Character.toChars(unicode)));
            }
        } else {
            // When offline, the list is emptied and a new adapter is set so the empty view shows
            // again with the prompt.
            btn_loadMore.setVisibility(View.GONE);
            responseData.clear();
            setSearchAdapter();
            if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
                Translate(getString(R.string.pleasesearch), langCode);
            } else {
                txt_nodata.setText(getString(R.string.pleasesearch));
            }
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and inflated again on every call, so searchView is replaced by a new
        // instance each time.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.search_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // Looks up the SearchView's inner text field by its platform id so its text size can be
        // set in pixels from the dimension resource.
        TextView searchEditText = searchView.findViewById(searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_14));
        searchView = (SearchView) searchItem.getActionView();
        // Maximum width lets the expanded SearchView fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(Html.fromHtml("<font color = #f5f4f4>" + getString(R.string.searchproductbybrand) + "</font>"));
        // Opens the SearchView in its expanded state instead of as an icon.
        searchView.setIconified(false);
        // Setting close and query listeners
        searchView.setOnCloseListener(this);
        searchView.setOnQueryTextListener(this);
        // This must come after the listeners are set; otherwise the query it sets would not reach
        // onQueryTextChange and no request would be sent.
        getIntentata();
        LogCustom.logd(TAG, "seach fragment manu");

    }

    @Override
    public void OnItemClick(String productId, boolean isCart, boolean isPacking_d, boolean isQtyzero, boolean isvegetable) {
        if (Utils.validInternet(getActivity())) {
            ProductDetail_Fragment fragment = new ProductDetail_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundleProductId", productId);
            fragment.setArguments(bundle);
            // Because the transaction is added to the back stack, Back returns to this search
            // screen, and getIntentata then restores the saved query.
            getFragmentManager().beginTransaction().replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }
    }

    @Override
    public boolean onClose() {
        LogCustom.logd("serach xxxxxx", "close click");
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            Translate(getString(R.string.pleasesearch), langCode);
        } else {
            txt_nodata.setText(getString(R.string.pleasesearch));
        }
        // Closing the search with no results listed leaves the screen through the activity's back
        // handling.
        if (responseData.size() == 0)
            getActivity().onBackPressed();

        // Returning false lets the SearchView also run its default close handling.
        return false;
    }
}
