/*
 * Builds the shop's home screen and keeps it in step with four independent requests started when
 * the view is created: the home page data, the category list, the screen texts (only when none are
 * cached) and, when enabled and permitted, the current weather. Each response checks that the view
 * still exists before touching it. Every list-driven section is hidden whenever its list is null
 * or empty. Taps are dispatched by view id to product lists, search, voice input, the dialer, a
 * chat link and other screens. Each of those screens replaces the shared content container and is
 * added to the back stack, and the last home payload is kept so the brands "view all" tap can pass
 * the brand list on.
 */
package com.dorvaza.agribegri.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.AutoSearchAdapter;
import com.dorvaza.agribegri.adepter.BannerImage_Adapter;
import com.dorvaza.agribegri.adepter.CategoryGridAdapter;
import com.dorvaza.agribegri.adepter.FullWidthBanner_1_Adapter;
import com.dorvaza.agribegri.adepter.FullWidthBanner_2_Adapter;
import com.dorvaza.agribegri.adepter.FullWidthBanner_3_Adapter;
import com.dorvaza.agribegri.adepter.OurAssociatessImage_Adapter;
import com.dorvaza.agribegri.adepter.PopularBrand_Image_Grid_Adapter;
import com.dorvaza.agribegri.adepter.SectionListHomeBestSelling_Adapter;
import com.dorvaza.agribegri.adepter.SectionListHomeByCrop_Adapter;
import com.dorvaza.agribegri.adepter.SectionListHomeOffer_Adapter;
import com.dorvaza.agribegri.adepter.SectionListHomeRecentlyViwed_Adapter;
import com.dorvaza.agribegri.adepter.SectionListHome_Adapter;
import com.dorvaza.agribegri.adepter.Testimonial_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.ApiClientForWeather;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseHomeScreen;
import com.dorvaza.agribegri.response.OpenWeatherResponse.OpenWeatherResponse;
import com.dorvaza.agribegri.response.category.CategoriesResponse;
import com.dorvaza.agribegri.response.homedata.HomeResponse;
import com.dorvaza.agribegri.response.homedata.ResponseData;
import com.dorvaza.agribegri.response.productList.ProductListModel;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.DelayAutoCompleteTextView;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.Utils;
import com.dorvaza.agribegri.utils.WrappingGridView;
import com.dorvaza.agribegri.utils.pagerindecater.AutoScrollViewPager;
import com.dorvaza.agribegri.utils.pagerindecater.AutoScrollViewPagerForFeedback;
import com.dorvaza.agribegri.utils.pagerindecater.CirclePageIndicator;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: search, banners, the product sections of the home page call, crops, categories,
 * brands, associates, testimonials, the advisory and weather tiles and the call-us rows.
 */
public class HomeFragment extends Fragment {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Request code for the speech recognizer; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_VOICE = 301;

    /**
     * The view fields below are read directly from initView onward, so each must refer to a view
     * of the inflated home layout before initView runs.
     */
    TextView txtCategory;
    TextView txtShopby;
    DelayAutoCompleteTextView editSearch;
    TextView txtTitlebestselling;
    Button btnMoreBestselling;
    RecyclerView recyclerViewBestselling;
    LinearLayout linerBestselling;
    LinearLayout liner_search;
    TextView txtTitleforYou;
    TextView txtTitlenewArrival;
    TextView txtTitletodayOffer;
    Button btnMore_todayOffer;
    LinearLayout btn_category;
    Button btnMoreEwArrival;
    RecyclerView recyclerViewNewArrival;
    RecyclerView recyclerViewtodayOffer;
    LinearLayout linerNewArrival;
    LinearLayout liner_foryou;
    LinearLayout liner_todayOffer;
    TextView txt_homeShopCatTitle;
    TextView txt_homeShopCatMsg;
    LinearLayout liner_category;
    WrappingGridView gridviewCategory;
    RecyclerView recyclerView;
    AutoScrollViewPager viewPager;
    CirclePageIndicator pagerIndicater;
    RelativeLayout layout_testimonial;
    AutoScrollViewPagerForFeedback viewPagerFeedback;
    CirclePageIndicator pagerIndicaterFeedback;
    RelativeLayout layoutTestimonialReviews;
    LinearLayout lnrMissedCall;
    LinearLayout lnrHelpQuery;
    TextView txt_givemissdcall;
    TextView txt_mobileMissed;
    TextView tvPopularBrands;
    TextView txt_help_query;
    TextView txt_mobile_help;
    TextView tvOurHappyLbl;
    TextView tvCustomers;
    TextView txt_testimonialreview;
    ScrollView scrollView;
    LinearLayout lnrPopularBrands;
    Button btnMore_Brand;
    RecyclerView rvPopularBrands;
    LinearLayout weather_layout;
    TextView current_temp;
    TextView current_location;
    TextView weather_more;
    LinearLayout lnrAdvisoryWeather;
    LinearLayout lnrAdvisoryPart;
    AppCompatImageView ivAdvisory;
    TextView tvAdvisory;
    LinearLayout lnrWeatherPart;
    AppCompatImageView ivWeather;
    TextView tvWeather;
    LinearLayout liner_by_crop;
    TextView txt_by_crop;
    RecyclerView recycler_view_by_crop;
    ImageView img_left_by_crop;
    ImageView img_right_by_crop;
    LinearLayout liner_RecentlyViwed;
    TextView txt_RecentlyViwed;
    Button btnMore_RecentlyViwed;
    RecyclerView recycler_view_RecentlyViwed;
    ImageView img_left_RecentlyViwed;
    ImageView img_right_RecentlyViwed;
    LinearLayout lnrFullBanner1;
    AutoScrollViewPager asvFullBanner1;
    CirclePageIndicator pager_indicater_fullBanner1;
    LinearLayout lnrFullBanner2;
    AutoScrollViewPager asvFullBanner2;
    CirclePageIndicator pager_indicater_fullBanner2;
    LinearLayout lnrFullBanner3;
    AutoScrollViewPager asvFullBanner3;
    CirclePageIndicator pager_indicater_fullBanner3;
    AppCompatImageView ivWhatsapp;

    /**
     * These three are looked up by id in onCreateView, right after binding.
     */
    private LinearLayout lnrOurAssociates;
    private TextView tvOurAssociates;
    private ViewPager vpOurAssociates;

    /**
     * Returned by the bind call in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Host activity, set in onAttach and told about this screen in every onResume.
     */
    private ToolbarCallBack toolbarCallBack;
    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * Progress indicator of the home request; kept in a field so both callbacks and onDestroyView
     * can dismiss it.
     */
    private KProgressHUD pd;
    /**
     * Last successful home payload; stays null until the first good response, which is why the
     * brands "view all" tap checks it first.
     */
    private ResponseData homeData;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack; any other host makes this cast throw a
        // ClassCastException when the fragment attaches.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        lnrOurAssociates = view.findViewById(R.id.lnrOurAssociates);
        tvOurAssociates = view.findViewById(R.id.tvOurAssociates);
        vpOurAssociates = view.findViewById(R.id.vpOurAssociates);
        // Both preference helpers are created before loadTexts and callApi, which read the user id
        // and the cached texts and language code from them.
        prefManager = new PrefManager(getActivity());
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        // The whole sequence reruns every time the view is recreated, for example when the user
        // comes back through the back stack, so all requests are sent again then.
        initToolbar();
        initView();
        loadTexts();
        callApi();
        loadWeather();
        return view;
    }

    /**
     * Makes the activity's toolbar the action bar with an empty title; the host must be an
     * AppCompatActivity whose layout has R.id.toolbar, or the cast or the title call fails.
     */
    public void initToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
    }

    private void initView() {
        // Every card list scrolls sideways; the arrow buttons in scroll() rely on these being
        // LinearLayoutManagers.
        setHorizontal(recyclerViewBestselling);
        setHorizontal(recyclerViewNewArrival);
        setHorizontal(recyclerViewtodayOffer);
        setHorizontal(recyclerView);
        setHorizontal(recycler_view_by_crop);
        setHorizontal(recycler_view_RecentlyViwed);
        setHorizontal(rvPopularBrands);
        // No list of the home page call feeds "only for you".
        liner_foryou.setVisibility(View.GONE);

        // Suggestions appear only from the third typed character on, because of the threshold of 3
        // set here.
        final AutoSearchAdapter searchAdapter = new AutoSearchAdapter(getActivity());
        editSearch.setThreshold(3);
        editSearch.setAdapter(searchAdapter);
        editSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The picked suggestion opens its product detail; the box is cleared first so it
                // is empty when the user comes back.
                ProductListModel model = searchAdapter.getItem(position);
                editSearch.setText("");
                Fragment fragment = new ProductDetail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putString("bundleProductId", model.getProductId());
                fragment.setArguments(bundle);
                openFragment(fragment);
            }
        });

        // Each flag counts as on only for "y" in any case. Example: advisory "Y" and weather "n"
        // leave the shared row and the advisory tile visible and hide the weather tile and
        // weather_layout.
        boolean advisory = Constants.DISPLAY_ADVISORY.equalsIgnoreCase("y");
        boolean weather = Constants.DISPLAY_WEATHER.equalsIgnoreCase("y");
        lnrAdvisoryWeather.setVisibility(advisory || weather ? View.VISIBLE : View.GONE);
        lnrAdvisoryPart.setVisibility(advisory ? View.VISIBLE : View.GONE);
        lnrWeatherPart.setVisibility(weather ? View.VISIBLE : View.GONE);
        weather_layout.setVisibility(weather ? View.VISIBLE : View.GONE);
        loadImage(Constants.ADVISORY_CROPCARE_IMAGE, ivAdvisory);
        loadImage(Constants.ADVISORY_WEATHER_IMAGE, ivWeather);

        // An empty number hides its whole call row; otherwise the number is shown as given.
        lnrMissedCall.setVisibility(Constants.MISSEDCALL.isEmpty() ? View.GONE : View.VISIBLE);
        txt_mobileMissed.setText(Constants.MISSEDCALL);
        lnrHelpQuery.setVisibility(Constants.HELP_QUERY.isEmpty() ? View.GONE : View.VISIBLE);
        txt_mobile_help.setText(Constants.HELP_QUERY);
        ivWhatsapp.setVisibility(Constants.HOMEPAGE_WHATSAPP_NUMBER.isEmpty() ? View.GONE : View.VISIBLE);
        // The chat link is built by appending the configured number to the send URL; openUri only
        // logs when no app can open it.
        ivWhatsapp.setOnClickListener(v -> openUri("https://api.whatsapp.com/send?phone=" + Constants.HOMEPAGE_WHATSAPP_NUMBER));
    }

    private void setHorizontal(RecyclerView list) {
        // Horizontal, not reversed; nested scrolling is switched off for each list.
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setNestedScrollingEnabled(false);
    }

    private void loadImage(String url, ImageView into) {
        // The product placeholder is shown both while loading and when the load fails, and
        // DiskCacheStrategy.ALL keeps the fetched source and the resized result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholder_product)
                .error(R.drawable.placeholder_product)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getActivity()).load(url).apply(options).into(into);
    }

    public void callApi() {
        // The home and category requests run in parallel and fill separate sections, so either can
        // finish first; with no connection neither is sent and only a toast appears.
        if (Utils.validInternet(getActivity())) {
            getHomeApi();
            getCategoryApi();
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }

    private void getHomeApi() {
        // The progress dialog covers only the home request; the category, text and weather
        // requests run without it.
        pd = LogCustom.loderProgressDialog2(getActivity());
        pd.show();
        Call<HomeResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getHome(prefManager.getUserId());
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // Dismissed before the view check so the dialog never stays up after the view is
                // gone.
                pd.dismiss();
                // A null view means onDestroyView already ran; every view would belong to the old
                // layout, so the response is dropped.
                if (getView() == null) {
                    return;
                }
                try {
                    // Sections change only when the body exists, its code is exactly "1" and the
                    // payload is present; any other response leaves the sections as laid out,
                    // without a message.
                    if (response.body() != null && "1".equals(response.body().getResponseCode()) && response.body().getResponseData() != null) {
                        homeData = response.body().getResponseData();
                        setSections(homeData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                pd.dismiss();
                LogCustom.loge(TAG, t.toString());
                // getResources needs an attached fragment, so the timeout toast is skipped once
                // the fragment has left its activity.
                if (getActivity() != null) {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.error_msg_timeout));
                }
            }
        });
    }

    private void setSections(ResponseData data) {
        // Each section goes through show(), which sets its visibility, and gets an adapter only
        // when its list is non-empty; the lists are passed to the adapters as received.
        Context context = getActivity();
        if (show(viewPager, data.getBanners())) {
            viewPager.setAdapter(new BannerImage_Adapter(context, data.getBanners()));
            pagerIndicater.setViewPager(viewPager);
        }
        // The main banner calls show() on the pager itself, not a container, so the indicator
        // copies the pager's visibility to hide or show along with it.
        pagerIndicater.setVisibility(viewPager.getVisibility());
        if (show(lnrFullBanner1, data.getFull_width_banners1())) {
            asvFullBanner1.setAdapter(new FullWidthBanner_1_Adapter(context, data.getFull_width_banners1()));
            pager_indicater_fullBanner1.setViewPager(asvFullBanner1);
        }
        if (show(lnrFullBanner2, data.getFull_width_banners2())) {
            asvFullBanner2.setAdapter(new FullWidthBanner_2_Adapter(context, data.getFull_width_banners2()));
            pager_indicater_fullBanner2.setViewPager(asvFullBanner2);
        }
        if (show(lnrFullBanner3, data.getFull_width_banners3())) {
            asvFullBanner3.setAdapter(new FullWidthBanner_3_Adapter(context, data.getFull_width_banners3()));
            pager_indicater_fullBanner3.setViewPager(asvFullBanner3);
        }
        if (show(liner_todayOffer, data.getTodayOffer())) {
            recyclerViewtodayOffer.setAdapter(new SectionListHomeOffer_Adapter(context, data.getTodayOffer()));
        }
        if (show(linerBestselling, data.getBestSelling())) {
            recyclerViewBestselling.setAdapter(new SectionListHomeBestSelling_Adapter(context, data.getBestSelling()));
        }
        if (show(linerNewArrival, data.getNewArrival())) {
            recyclerViewNewArrival.setAdapter(new SectionListHome_Adapter(context, data.getNewArrival()));
        }
        if (show(liner_RecentlyViwed, data.getRecentlyviewed())) {
            recycler_view_RecentlyViwed.setAdapter(new SectionListHomeRecentlyViwed_Adapter(context, data.getRecentlyviewed()));
        }
        if (show(liner_by_crop, data.getByCropItem())) {
            recycler_view_by_crop.setAdapter(new SectionListHomeByCrop_Adapter(context, data.getByCropItem()));
        }
        if (show(lnrPopularBrands, data.getPopularBrands())) {
            rvPopularBrands.setAdapter(new PopularBrand_Image_Grid_Adapter(context, data.getPopularBrands()));
        }
        // The associates pager gets an adapter but no page indicator.
        if (show(lnrOurAssociates, data.getOurAssociates())) {
            vpOurAssociates.setAdapter(new OurAssociatessImage_Adapter(context, data.getOurAssociates()));
        }
        if (show(layout_testimonial, data.getTestimonial())) {
            viewPagerFeedback.setAdapter(new Testimonial_Adapter(context, data.getTestimonial()));
            pagerIndicaterFeedback.setViewPager(viewPagerFeedback);
        }
    }

    /**
     * Shows the section only when its list has entries.
     */
    private static boolean show(View section, List<?> items) {
        // Null and empty lists are treated alike. Example: a list of three banners makes the
        // section VISIBLE and returns true, while null or an empty list makes it GONE and returns
        // false.
        boolean has = items != null && !items.isEmpty();
        section.setVisibility(has ? View.VISIBLE : View.GONE);
        return has;
    }

    private void getCategoryApi() {
        // Asks for the "category" type with the other two arguments empty.
        Call<CategoriesResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class).getCategory("category", "", "");
        call.enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                if (getView() == null) {
                    return;
                }
                // show() runs only after the body and code pass, and its side effect hides the
                // section for a null or empty list.
                if (response.body() != null && "1".equals(response.body().getResponseCode()) && show(liner_category, response.body().getCategories())) {
                    gridviewCategory.setAdapter(new CategoryGridAdapter(getActivity(), response.body().getCategories()));
                } else {
                    // Covers a missing body, a code other than "1" and an empty list, so the
                    // category block never shows without an adapter.
                    liner_category.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                // A failed category request is only logged, with no toast.
                LogCustom.loge(TAG, t.toString());
            }
        });
    }

    /**
     * Current temperature and place for the last known device location, when the location
     * permission has already been given; the weather screen asks for it.
     */
    @SuppressLint("MissingPermission")
    private void loadWeather() {
        // The tile starts with no temperature and the generic weather label, so those remain
        // whenever any step below stops early.
        current_temp.setText("");
        current_location.setText(R.string.home_weather);
        // The permission is only checked here, never requested; without coarse location the tile
        // keeps its placeholder text.
        if (!Constants.DISPLAY_WEATHER.equalsIgnoreCase("y")
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // No known location means no request at all.
        Location location = Advisory_Weather_Fragment.lastKnownLocation(getActivity());
        if (location == null) {
            return;
        }
        // The "metric" units make the returned temperature Celsius, which matches the suffix added
        // below.
        Call<OpenWeatherResponse> call = ApiClientForWeather.getClient(getActivity()).create(ApiCallInterface.class)
                .forecast(location.getLatitude(), location.getLongitude(), "metric", Constants.WEATHER_APIKEY);
        call.enqueue(new Callback<OpenWeatherResponse>() {
            @Override
            public void onResponse(Call<OpenWeatherResponse> call, Response<OpenWeatherResponse> response) {
                // Stops when the view is gone or the forecast list is missing or empty, so get(0)
                // below always has an entry.
                if (getView() == null || response.body() == null || response.body().getList() == null || response.body().getList().isEmpty()) {
                    return;
                }
                // Only the first forecast entry is used, rounded to a whole degree. Example: 27.6
                // is shown as "28°C".
                current_temp.setText(Math.round(response.body().getList().get(0).getMain().getTemp()) + "\u00B0C");
                // The place label changes only when the city and its name are present; otherwise
                // the generic label stays.
                if (response.body().getCity() != null && response.body().getCity().getName() != null) {
                    current_location.setText(response.body().getCity().getName());
                }
            }

            @Override
            public void onFailure(Call<OpenWeatherResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
            }
        });
    }

    private void loadTexts() {
        // Cached texts win, and only their first entry is used; the server is asked only when
        // nothing is cached.
        List<ResponseHomeScreen> saved = advisoryLanguagePrefManager.getHomeScreenTexts();
        if (saved != null && !saved.isEmpty()) {
            setTexts(saved.get(0));
        } else {
            callApiForLanguage();
        }
    }

    /**
     * Sends the default texts under fixed keys so the server can return them in the selected
     * language; the keys must match the fields that setTexts reads through ResponseHomeScreen.
     */
    private void callApiForLanguage() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject();
            // Unlike the other values, this one is a literal, not a string resource.
            jsonObject.put("toast_nointernet", "Connect to internet to continue");
            jsonObject.put("shop_by", getString(R.string.home_shop_by));
            jsonObject.put("category", getString(R.string.home_category));
            jsonObject.put("search_product_by_brand_or_categories", getString(R.string.home_search_hint));
            jsonObject.put("best_selling_product", getString(R.string.bestsellingproduct));
            jsonObject.put("today_offer", getString(R.string.todaysoffer));
            jsonObject.put("new_arrivals", getString(R.string.newarrivals));
            jsonObject.put("recently_viewed", getString(R.string.recently_viewed));
            jsonObject.put("by_crop", getString(R.string.home_by_crop));
            jsonObject.put("popular_brands", getString(R.string.home_popular_brands));
            jsonObject.put("our_associates", getString(R.string.home_our_associates));
            jsonObject.put("our_happy", getString(R.string.home_our_happy));
            jsonObject.put("customers", getString(R.string.home_customers));
            jsonObject.put("see_all_reviews", getString(R.string.home_see_all_reviews));
            jsonObject.put("shop_by_categories", getString(R.string.home_shop_by_categories));
            jsonObject.put("all_type_product_shop_by_category", getString(R.string.home_all_type_product));
            jsonObject.put("view_all", getString(R.string.home_view_all));
            jsonObject.put("view_more", getString(R.string.home_view_more));
            jsonObject.put("crop_advisory", getString(R.string.home_crop_advisory));
            jsonObject.put("weather", getString(R.string.home_weather));
            jsonObject.put("missed_call_to_order", getString(R.string.home_missed_call));
            jsonObject.put("call_for_help_query", getString(R.string.home_help_query));
            // The form field "data" carries a JSON array holding the one object built above.
            map.put("data", new JSONArray().put(jsonObject).toString());
        } catch (Exception e) {
            e.printStackTrace();
            // If the payload cannot be built, no request is sent and the layout's own texts stay.
            return;
        }
        // "homescreen" names the screen whose texts are wanted, paired with the stored language
        // code.
        Call<MultiLanguageResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class)
                .api_multilanguage("homescreen", advisoryLanguagePrefManager.getSelectedLanguageCode(), map);
        call.enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getResponseCode())
                        && response.body().getResponse_homescreen() != null && !response.body().getResponse_homescreen().isEmpty()) {
                    // Saved even when the view is gone, so the next loadTexts reads the cache
                    // instead of asking again.
                    advisoryLanguagePrefManager.saveHomeScreenTexts(response.body().getResponse_homescreen());
                    // The texts are applied only while the view exists, and only the first
                    // returned entry is used.
                    if (getView() != null) {
                        setTexts(response.body().getResponse_homescreen().get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
            }
        });
    }

    private void setTexts(ResponseHomeScreen item) {
        // Each label takes its text from the entry; the field names show which view gets which
        // key.
        txtShopby.setText(item.getShopBy());
        txtCategory.setText(item.getCategory());
        editSearch.setHint(item.getSearchProductByBrandOrCategories());
        txtTitlebestselling.setText(item.getBestSellingProduct());
        txtTitletodayOffer.setText(item.getTodayOffer());
        txtTitlenewArrival.setText(item.getNewArrivals());
        txt_RecentlyViwed.setText(item.getRecentlyViewed());
        txt_by_crop.setText(item.getByCrop());
        tvPopularBrands.setText(item.getPopularBrands());
        tvOurAssociates.setText(item.getOurAssociates());
        tvOurHappyLbl.setText(item.getOurHappy());
        tvCustomers.setText(item.getCustomers());
        txt_testimonialreview.setText(item.getSeeAllReviews());
        txt_homeShopCatTitle.setText(item.getShopByCategories());
        txt_homeShopCatMsg.setText(item.getAllTypeProductShopByCategory());
        // A single "view all" text labels all five more-buttons.
        btnMoreBestselling.setText(item.getViewAll());
        btnMore_todayOffer.setText(item.getViewAll());
        btnMoreEwArrival.setText(item.getViewAll());
        btnMore_RecentlyViwed.setText(item.getViewAll());
        btnMore_Brand.setText(item.getViewAll());
        weather_more.setText(item.getViewMore());
        // The global settings name the tiles and the call rows; the screen texts are the fallback.
        tvAdvisory.setText(Constants.ADVISORY_CROPCARE_TITLE.isEmpty() ? item.getCropAdvisory() : Constants.ADVISORY_CROPCARE_TITLE);
        tvWeather.setText(Constants.ADVISORY_WEATHER_TITLE.isEmpty() ? item.getWeather() : Constants.ADVISORY_WEATHER_TITLE);
        txt_givemissdcall.setText(Constants.MISSEDCALL_TEXT.isEmpty() ? item.getMissedCallToOrder() : Constants.MISSEDCALL_TEXT);
        txt_help_query.setText(Constants.HELP_QUERY_TEXT.isEmpty() ? item.getCallForHelpQuery() : Constants.HELP_QUERY_TEXT);
    }

    /**
     * Replaces whatever is in R.id.framcontent, tags the new screen with its class name and adds
     * the step to the back stack, so Back returns here and rebuilds this view.
     */
    private void openFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null).commit();
    }

    /**
     * The list type selects which products the list shows; the category id is left empty for these
     * home lists.
     */
    private void openProductList(String type) {
        Fragment fragment = new Product_List_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundleProductlisttype", type);
        bundle.putString("CetegoryId", "");
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    /**
     * The typed or spoken text goes to the search screen as "search_string".
     */
    private void openSearch(String text) {
        Fragment fragment = new Search_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_string", text);
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    /**
     * With no app able to open the link, the error is only logged.
     */
    private void openUri(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            LogCustom.loge(TAG, e.toString());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the box reopens the suggestions, but only once it holds at least as many
            // characters as the threshold of 3.
            case R.id.edit_search:
                if (editSearch.getText().length() >= editSearch.getThreshold()) {
                    editSearch.showDropDown();
                }
                break;
            case R.id.img_search:
                // The text is trimmed and passed on even when empty.
                openSearch(editSearch.getText().toString().trim());
                break;
            case R.id.img_voice:
                // Free-form recognition; the result comes back through onActivityResult under
                // REQUEST_VOICE, and a device without a recognizer gets a toast instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    startActivityForResult(intent, REQUEST_VOICE);
                } catch (ActivityNotFoundException e) {
                    LogCustom.Toast(getActivity(), getString(R.string.home_voice_not_available));
                }
                break;
            case R.id.btn_category:
                // Scrolls to the category block's top offset as its parent reports it.
                scrollView.smoothScrollTo(0, liner_category.getTop());
                break;
            case R.id.btnMore_bestselling:
                openProductList("best_selling");
                break;
            case R.id.btnMore_todayOffer:
                openProductList("today_offer");
                break;
            case R.id.btnMore_ewArrival:
                openProductList("new_arrival");
                break;
            case R.id.btnMore_foryou:
                openProductList("only_for_you");
                break;
            case R.id.btnMore_RecentlyViwed:
                openProductList("recently_viewed");
                break;
            case R.id.btnMore_Brand:
                // Before the first good home response this tap does nothing.
                if (homeData != null && homeData.getPopularBrands() != null) {
                    Fragment brands = new MorePopularBrandList_Fragment();
                    Bundle bundle = new Bundle();
                    // The brand list is copied into an ArrayList so the bundle holds a
                    // Serializable list whatever List type the response returned.
                    bundle.putSerializable("BrandList", new ArrayList<>(homeData.getPopularBrands()));
                    brands.setArguments(bundle);
                    openFragment(brands);
                }
                break;
            case R.id.layout_testimonial_reviews:
                openFragment(new Testimonial_Fragment());
                break;
            // Both call rows open the dialer with the same number their row displays.
            case R.id.lnrMissedCall:
                openDialer(Constants.MISSEDCALL);
                break;
            case R.id.lnrHelpQuery:
                openDialer(Constants.HELP_QUERY);
                break;
            // The "view more" link and the weather tile open the same weather screen.
            case R.id.weather_more:
            case R.id.lnrWeatherPart:
                openFragment(new Weather_Fragment());
                break;
            case R.id.lnrAdvisoryPart:
                openFragment(new Advisory_DashboardFragment());
                break;
            default:
                break;
        }
    }

    private void openDialer(String number) {
        try {
            // ACTION_DIAL only fills in the number for the user to place the call, so no call
            // permission is involved.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException e) {
            LogCustom.loge(TAG, e.toString());
        }
    }

    /**
     * The left and right arrows move their section one card back or forward.
     */
    public void onViewClickedArraow(View view) {
        // Left arrows pass -1 and right arrows pass 1 for the matching list.
        switch (view.getId()) {
            case R.id.img_left_by_crop:
                scroll(recycler_view_by_crop, -1);
                break;
            case R.id.img_right_by_crop:
                scroll(recycler_view_by_crop, 1);
                break;
            case R.id.img_left_RecentlyViwed:
                scroll(recycler_view_RecentlyViwed, -1);
                break;
            case R.id.img_right_RecentlyViwed:
                scroll(recycler_view_RecentlyViwed, 1);
                break;
            case R.id.img_left_offer:
                scroll(recyclerViewtodayOffer, -1);
                break;
            case R.id.img_right_offer:
                scroll(recyclerViewtodayOffer, 1);
                break;
            case R.id.img_left_bestsell:
                scroll(recyclerViewBestselling, -1);
                break;
            case R.id.img_right_bestsell:
                scroll(recyclerViewBestselling, 1);
                break;
            case R.id.img_left_newarrival:
                scroll(recyclerViewNewArrival, -1);
                break;
            case R.id.img_right_newarrival:
                scroll(recyclerViewNewArrival, 1);
                break;
            case R.id.img_left_foryou:
                scroll(recyclerView, -1);
                break;
            case R.id.img_right_foryou:
                scroll(recyclerView, 1);
                break;
            default:
                break;
        }
    }

    private void scroll(RecyclerView list, int step) {
        // The cast holds because setHorizontal gave every list a LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        if (list.getAdapter() == null || manager == null) {
            return;
        }
        // Aims one card past the visible range. Example: cards 2 to 4 of 10 visible, left gives 1
        // and right gives 5; with card 0 visible, left gives -1 and nothing moves.
        int target = step < 0 ? manager.findFirstVisibleItemPosition() - 1 : manager.findLastVisibleItemPosition() + 1;
        // The range check also covers the empty list, where the first and last visible positions
        // come back as -1.
        if (target >= 0 && target < list.getAdapter().getItemCount()) {
            list.smoothScrollToPosition(target);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful voice result that carries data; a cancelled recognition is
        // ignored.
        if (requestCode == REQUEST_VOICE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The first result is put into the box and searched at once.
                editSearch.setText(results.get(0));
                openSearch(results.get(0));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the back stack, so the host's toolbar state
        // is set again each time.
        toolbarCallBack.tollbarOptionManuVisible(TAG);
        toolbarCallBack.toggleCallBack(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request may still be running when the view goes, so its progress dialog is closed
        // here.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Releases the binding made in onCreateView.
        unbinder.unbind();
    }
}
