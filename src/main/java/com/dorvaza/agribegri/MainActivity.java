/*
 * Hosts every shop screen in one content frame and routes to them from the drawer, the toolbar
 * menu and notification extras. Screens report back through ToolbarCallBack. Their name is stored
 * in openFragentName and the options menu is rebuilt from it, while toggleCallBack decides whether
 * the toolbar's navigation button opens the drawer or goes back. Forward navigation goes through
 * openFragment, which adds a back stack entry, and showHome clears the stack. The drawer labels
 * come from a language API call, are cached in AdvisoryLanguagePrefManager, and are fetched again
 * when the user picks another language.
 */
package com.dorvaza.agribegri;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.adepter.MainActvity_Select_Language_Adapter;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.fragment.Advisory_DashboardFragment;
import com.dorvaza.agribegri.fragment.Cancel_Fragment;
import com.dorvaza.agribegri.fragment.ContactUs_Fragment;
import com.dorvaza.agribegri.fragment.FragmentDrawer;
import com.dorvaza.agribegri.fragment.GlobalSearchFragment;
import com.dorvaza.agribegri.fragment.HomeFragment;
import com.dorvaza.agribegri.fragment.Investor_Fragment;
import com.dorvaza.agribegri.fragment.LoginFragment;
import com.dorvaza.agribegri.fragment.MyAccount_fragment;
import com.dorvaza.agribegri.fragment.MyCart_Fragment;
import com.dorvaza.agribegri.fragment.MyOrder_Fragment;
import com.dorvaza.agribegri.fragment.MyWishList_Fragment;
import com.dorvaza.agribegri.fragment.NotificationList_Fragment;
import com.dorvaza.agribegri.fragment.OfferList_Fragment;
import com.dorvaza.agribegri.fragment.Policy_Fragment;
import com.dorvaza.agribegri.fragment.ProductCommission_Fragment;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.fragment.Return_Fragment;
import com.dorvaza.agribegri.fragment.Share_Earn_Fragment;
import com.dorvaza.agribegri.fragment.Terms_Fragment;
import com.dorvaza.agribegri.fragment.Testimonial_Fragment;
import com.dorvaza.agribegri.fragment.Weather_Fragment;
import com.dorvaza.agribegri.fragment.Webview_Fragment;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMainActivity;
import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.response.globledetails.LanguageItem;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host of every shop screen: toolbar with logo and options menu, the navigation drawer
 * (FragmentDrawer) and the content frame R.id.framcontent.
 */
public class MainActivity extends AppCompatActivity implements ToolbarCallBack, FragmentDrawer.FragmentDrawerListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Screens that show none of the options menu items.
     */
    private static final List<String> PLAIN_SCREENS = Arrays.asList("Search_Fragment", "LoginFragment", "RegisterFragment",
            "Otpvarification_Fragment", "Login_chackout_Fragment", "Register_checkout_Fragment", "VeryfiAddress_fragment",
            "ThankYou_Fragment", "Filter_Fragment");
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no MainActivity
     * is alive.
     */
    private static MainActivity instance;

    /**
     * Views assigned by ButterKnife.bind in onCreate; the txt_ rows are drawer labels that
     * setTexts overwrites with the translated texts.
     */
    Toolbar toolbar;
    ImageView imgToolbar;
    DrawerLayout drawer;
    TextView txt_MenuHome;
    TextView txt_MenuAccount;
    TextView txt_MenuShare_Earn;
    TextView txt_MenuMyOrder;
    TextView txt_MenuMyWishlist;
    TextView txt_MenuMyCart;
    TextView txt_MenuTestimonial;
    TextView txt_weather;
    TextView txt_advisory;
    TextView txt_Offers;
    TextView txt_MenuTodayOffer;
    TextView txt_MenuSellWithUs;
    TextView txt_MenuInvestor;
    TextView txt_MenuContact;
    TextView txt_MenuNotification;
    TextView txt_MenuTerms;
    TextView txt_MenuPolicy;
    TextView txt_MenuCancelPolicy;
    TextView txt_MenuReturnPolicy;
    TextView txt_Rate_us;
    TextView txt_MenuLogout;

    /**
     * Whether the delivery of the current pincode has been checked; reset on logout.
     */
    public boolean IS_DELIVERY_CHECK = false;

    /**
     * Looked up in onCreate; its setUp receives the drawer and toolbar, so it runs only after
     * ButterKnife has bound them.
     */
    private FragmentDrawer drawerFragment;
    private PrefManager prefManager;
    private AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private AlertDialog languagesDialog;
    /**
     * Name of the screen last reported through tollbarOptionManuVisible; it starts as the home
     * name so the first menu build shows the home items.
     */
    private String openFragentName = HomeFragment.class.getSimpleName();
    /**
     * True while the navigation button should open the drawer; false makes the button act as Back.
     */
    private boolean drawerIndicatorOn = true;
    /**
     * Last DrawerArrowDrawable seen on the toolbar, kept so toggleCallBack can put it back after
     * the icon has been cleared.
     */
    private Drawable drawerIcon;
    /**
     * Translated texts of this screen; null until the cache or the API supplies them, and until
     * then the logout dialog falls back to string resources.
     */
    private ResponseMainActivity texts;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        // The drawer rows bound here live in FragmentDrawer's view, which the <fragment> tag has
        // already inflated into the window.
        ButterKnife.bind(this);
        prefManager = new PrefManager(this);
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(this);
        initToolbar();
        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawer, toolbar, this);
        setLogo();
        loadTexts();
        // On recreation the fragment manager restores the shown screens and the back stack itself,
        // so the home screen is added and notification extras are opened only on a fresh start.
        if (savedInstanceState == null) {
            // The home screen is added without a back stack entry, so Back from it leaves the
            // activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framcontent, new HomeFragment(), HomeFragment.class.getSimpleName()).commit();
            // Runs after the home replace, so the notification's screen sits above home on the
            // back stack and Back returns to home.
            openFromExtras(getIntent());
        }
    }

    public void initToolbar() {
        setSupportActionBar(toolbar);
        // The title is cleared on both the toolbar and the action bar, so no title text appears in
        // the toolbar.
        toolbar.setTitle("");
        getSupportActionBar().setTitle("");
    }

    public void setLogo() {
        // The app icon serves as placeholder and as error image; DiskCacheStrategy.ALL keeps the
        // downloaded logo on disk for later starts.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.agribegri_icon)
                .error(R.drawable.agribegri_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uses the application context, so the request is not tied to this activity's lifecycle.
        Glide.with(getApplicationContext())
                .load(Constants.GLOBLELOGO)
                .apply(options)
                .into(imgToolbar);
    }

    /**
     * Opens the target a notification names (SplashScreen forwards its extras), over the home
     * screen. Absent values arrive as "" or the text "null".
     */
    private void openFromExtras(Intent intent) {
        String url = intent.getStringExtra("key_url");
        String filterBy = intent.getStringExtra("key_filter_by");
        String id = intent.getStringExtra("key_product_id");
        String typeName = intent.getStringExtra("key_typename");
        Bundle bundle = new Bundle();
        Fragment fragment;
        // A screen target needs both a filter type and an id; without them a URL opens a web page,
        // and with neither nothing opens. Example: key_filter_by "brand", key_product_id "12" and
        // key_typename "Seeds" give a Product_List_Fragment with CetegoryId "12", type "brand" and
        // CategoryTitle "Seeds".
        if (isSet(filterBy) && isSet(id)) {
            if (filterBy.equals("product")) {
                fragment = new ProductDetail_Fragment();
                bundle.putString("bundleProductId", id);
            } else if (filterBy.equals("brand")) {
                fragment = new Product_List_Fragment();
                bundle.putString("CetegoryId", id);
                bundle.putString("bundleProductlisttype", "brand");
                bundle.putString("CategoryTitle", typeName);
            } else {
                fragment = new Product_List_Fragment();
                bundle.putString("CetegoryId", id);
                bundle.putString("bundleProductlisttype", "category");
                bundle.putString("Cetegoryname", typeName);
            }
        } else if (isSet(url)) {
            fragment = new Webview_Fragment();
            bundle.putString("URL", url);
        } else {
            return;
        }
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    private static boolean isSet(String value) {
        // Rejects null, empty and the literal text "null"; for example isSet("null") is false.
        return value != null && !value.isEmpty() && !value.equals("null");
    }

    private void openFragment(Fragment fragment) {
        // Every screen opened here gets a back stack entry and is tagged with its class's simple
        // name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framcontent, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null).commit();
    }

    /**
     * Opens the screen, or the sign-in screen first when nobody is signed in.
     */
    private void openSignedIn(Fragment fragment) {
        // Requires both a non-empty stored user id and the logged flag; otherwise the login screen
        // opens and the requested screen is dropped.
        if (!prefManager.getUserId().equals("") && prefManager.isLogged()) {
            openFragment(fragment);
        } else {
            openFragment(new LoginFragment());
        }
    }

    /**
     * Empties the back stack and shows a fresh home screen. The pops and the replace run as one
     * reordered batch, so a screen that a pop brings back (a list the filter put in without a back
     * stack entry) is removed again before it starts, and sends no request.
     */
    private void showHome() {
        FragmentManager fm = getSupportFragmentManager();
        // Each back stack entry is cast to a transaction so the reordering flag can be set on it
        // before the pop below.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            ((FragmentTransaction) fm.getBackStackEntryAt(i)).setReorderingAllowed(true);
        }
        // POP_BACK_STACK_INCLUSIVE with a null name pops every entry; the replace that follows
        // shows a new HomeFragment without a back stack entry.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().setReorderingAllowed(true).replace(R.id.framcontent, new HomeFragment(), HomeFragment.class.getSimpleName()).commit();
    }

    public void onHomeClicked(View view) {
        // An open drawer is closed before the content is reset.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        }
        showHome();
    }

    @Override
    public void onDrawerItemSelected(int position, CategoriesItem categoryRow) {
        Bundle bundle = new Bundle();
        // Position numbers follow the drawer's rows; 1, 11 and any other value reach default and
        // do nothing. Cases 3, 5, 6 and 7 go through openSignedIn, while the cart (4) opens for
        // anyone.
        switch (position) {
            case 0:
                showHome();
                break;
            case 2:
                Fragment todayOffer = new Product_List_Fragment();
                bundle.putString("bundleProductlisttype", "today_offer");
                bundle.putString("CetegoryId", "");
                todayOffer.setArguments(bundle);
                openFragment(todayOffer);
                break;
            case 3:
                openSignedIn(new NotificationList_Fragment());
                break;
            case 4:
                openFragment(new MyCart_Fragment());
                break;
            case 5:
                openSignedIn(new MyWishList_Fragment());
                break;
            case 6:
                openSignedIn(new MyOrder_Fragment());
                break;
            case 7:
                openSignedIn(new MyAccount_fragment());
                break;
            case 8:
                logoutConfirmDialog();
                break;
            case 9:
                openFragment(new ProductCommission_Fragment());
                break;
            case 10:
                openFragment(new ContactUs_Fragment());
                break;
            case 12:
                openFragment(new Investor_Fragment());
                break;
            case 13:
                Fragment terms = new Terms_Fragment();
                // The terms screen receives the full page URL, built from ApiClient.WEB_URL.
                bundle.putString("FromHome", ApiClient.WEB_URL + "terms_condition_only.php");
                terms.setArguments(bundle);
                openFragment(terms);
                break;
            case 14:
                openFragment(new Policy_Fragment());
                break;
            case 15:
                openFragment(new Cancel_Fragment());
                break;
            case 16:
                openFragment(new Return_Fragment());
                break;
            case 17:
                openFragment(new Testimonial_Fragment());
                break;
            case 18:
                openFragment(new Share_Earn_Fragment());
                break;
            case 19:
                openFragment(new Weather_Fragment());
                break;
            case 20:
                openFragment(new Advisory_DashboardFragment());
                break;
            case 21:
                rateApp();
                break;
            case 22:
                openFragment(new OfferList_Fragment());
                break;
            default:
                break;
        }
    }

    private void rateApp() {
        // Opens the Play Store listing page for this app's own package id.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogCustom.loge(TAG, e.toString());
        }
    }

    private void logoutConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.alertdialog);
        // Each label uses the translated text once it has loaded and the string resource before
        // that.
        builder.setMessage(texts != null ? texts.getAreYouSureWantToLogout() : getString(R.string.are_you_sure_logout));
        builder.setPositiveButton(texts != null ? texts.getYes() : getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The stored user is cleared first, then the delivery check is reset and the
                // drawer is told to change its state. Last, a fresh home is shown so no signed-in
                // screen stays on the back stack.
                prefManager.logout();
                IS_DELIVERY_CHECK = false;
                drawerFragment.changeStatus();
                dialog.dismiss();
                showHome();
            }
        });
        builder.setNegativeButton(texts != null ? texts.getNo() : getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void toggleCallBack(boolean visibilityStatus) {
        // Caches the drawer icon while it is still showing, before a screen switches the toolbar
        // to back mode.
        if (toolbar.getNavigationIcon() instanceof DrawerArrowDrawable) {
            drawerIcon = toolbar.getNavigationIcon();
        }
        drawerIndicatorOn = visibilityStatus;
        // The drawer fragment switches its own toggle mode as well.
        drawerFragment.isToggalNavigationOn(visibilityStatus);
        // Switching the up button off clears the navigation icon of a toolbar that a fragment has
        // just set as action bar again; the drawer icon is put back.
        if (visibilityStatus && toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(drawerIcon != null ? drawerIcon : new DrawerArrowDrawable(toolbar.getContext()));
        }
    }

    @Override
    public void tollbarOptionManuVisible(String fragmentName) {
        // The stored name is read by onCreateOptionsMenu, which invalidateOptionsMenu makes run
        // again.
        openFragentName = fragmentName;
        // The advisory screens and the filter bring their own header.
        toolbar.setVisibility(fragmentName.equals("Advisory_Fragment") || fragmentName.equals("Filter_Fragment") ? View.GONE : View.VISIBLE);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Example: for "MyCart_Fragment" search shows, but the cart item and every home-only item
        // are hidden. For "LoginFragment", a plain screen, cart and search are hidden as well.
        // Language, user, wishlist, advisory and weather show only on home, and advisory and
        // weather also need their global flag to equal "y", ignoring case.
        boolean home = openFragentName.equals(HomeFragment.class.getSimpleName());
        boolean plain = PLAIN_SCREENS.contains(openFragentName);
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        // The title carries the current Constants.count, e.g. the resource text followed by " (3)"
        // when the count is 3.
        cartItem.setTitle(getString(R.string.menu_cart) + " (" + Constants.count + ")");
        cartItem.setVisible(!plain && !openFragentName.equals(MyCart_Fragment.class.getSimpleName()));
        menu.findItem(R.id.action_search).setVisible(!plain);
        // Hidden when the global language list is empty, since the dialog would have nothing to
        // offer.
        menu.findItem(R.id.action_language).setVisible(home && !Constants.GLOBLE_LANGUAGE_ITEM.isEmpty());
        menu.findItem(R.id.action_user).setVisible(home);
        menu.findItem(R.id.action_wishlist).setVisible(home);
        menu.findItem(R.id.action_advisory).setVisible(home && Constants.DISPLAY_ADVISORY.equalsIgnoreCase("y"));
        menu.findItem(R.id.action_weather).setVisible(home && Constants.DISPLAY_WEATHER.equalsIgnoreCase("y"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Fragments re-attach the toolbar as action bar, so its navigation button lands here.
            if (drawerIndicatorOn) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawers();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            } else {
                // In back mode the button behaves like the system Back key, which also closes an
                // open drawer first.
                onBackPressed();
            }
            return true;
        } else if (id == R.id.action_cart) {
            openFragment(new MyCart_Fragment());
            return true;
        } else if (id == R.id.action_search) {
            openFragment(new GlobalSearchFragment());
            return true;
        } else if (id == R.id.action_language) {
            displayLanguageSelectionDialog();
            return true;
        } else if (id == R.id.action_user) {
            openSignedIn(new MyAccount_fragment());
            return true;
        } else if (id == R.id.action_wishlist) {
            openSignedIn(new MyWishList_Fragment());
            return true;
        } else if (id == R.id.action_advisory) {
            openFragment(new Advisory_DashboardFragment());
            return true;
        } else if (id == R.id.action_weather) {
            openFragment(new Weather_Fragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second Back pops the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    private void displayLanguageSelectionDialog() {
        // A new dialog is built on each call and kept in languagesDialog so selectedLanguage can
        // dismiss it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_advisory_select_language, null);
        languagesDialog = new AlertDialog.Builder(this).create();
        languagesDialog.setView(dialogView);
        languagesDialog.setCancelable(true);
        RecyclerView rvLanguages = dialogView.findViewById(R.id.rvLanguages);
        TextView tvSelectLanguage = dialogView.findViewById(R.id.tvSelectLanguageLbl);
        rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        // The header shows the sel_language text of the language whose code matches the stored
        // code, ignoring case; with no match the layout's own text stays.
        for (int i = 0; i < Constants.GLOBLE_LANGUAGE_ITEM.size(); i++) {
            if (advisoryLanguagePrefManager.getSelectedLanguageCode().equalsIgnoreCase(Constants.GLOBLE_LANGUAGE_ITEM.get(i).getCode())) {
                tvSelectLanguage.setText(Constants.GLOBLE_LANGUAGE_ITEM.get(i).getSel_language());
            }
        }
        // The activity is passed as both context and listener; a pick comes back through
        // selectedLanguage.
        rvLanguages.setAdapter(new MainActvity_Select_Language_Adapter(this, Constants.GLOBLE_LANGUAGE_ITEM, this));
        dialogView.findViewById(R.id.ivCloseOTP).setOnClickListener(v -> languagesDialog.dismiss());
        languagesDialog.show();
    }

    /**
     * Called by the language list. Stores the code, drops the screen texts of the previous
     * language, reloads the drawer texts and, when isNotify is set, the open screen.
     */
    public void selectedLanguage(String languageCode, boolean isNotify, String selLanguageTitle) {
        LogCustom.logd(TAG, "selectedLanguage " + languageCode + " " + selLanguageTitle);
        if (languagesDialog != null) {
            languagesDialog.dismiss();
        }
        advisoryLanguagePrefManager.clearData();
        advisoryLanguagePrefManager.setSelectedLanguageCode(languageCode);
        // The screens that translate or switch fonts read the language's name.
        for (LanguageItem item : Constants.GLOBLE_LANGUAGE_ITEM) {
            // If several items share the code, the last one wins; with no match, the stored
            // language name is left unchanged.
            if (item.getCode().equalsIgnoreCase(languageCode)) {
                prefManager.setLanguageSelect(item.getTitle());
            }
        }
        advisoryLanguagePrefManager.setLanguageChanged(true);
        // Fetches the drawer texts in the new language; they appear once the response arrives.
        callApiForLanguage();
        if (isNotify) {
            // Detaching and then re-attaching the shown screen, in two commits, rebuilds its view
            // so it draws again with the new language; when the frame holds no screen, this step
            // is skipped.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.framcontent);
            if (current != null) {
                getSupportFragmentManager().beginTransaction().detach(current).commit();
                getSupportFragmentManager().beginTransaction().attach(current).commit();
            }
        }
    }

    private void loadTexts() {
        // Cached texts win, and the API is called only when nothing is cached, so a cached set
        // shows without any network call.
        List<ResponseMainActivity> saved = advisoryLanguagePrefManager.getMainActivityTexts();
        if (saved != null && !saved.isEmpty()) {
            setTexts(saved.get(0));
        } else {
            callApiForLanguage();
        }
    }

    private void callApiForLanguage() {
        Map<String, String> map = new HashMap<>();
        try {
            // The request carries the English default of each label, keyed by name, as a
            // one-element JSON array under "data", together with the screen name "mainactivity"
            // and the selected language code.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("home", "Home");
            jsonObject.put("my_account", "My Account");
            jsonObject.put("share_and_earn", "Share and Earn");
            jsonObject.put("my_order", "My Order");
            jsonObject.put("my_wishlist", "My Wishlist");
            jsonObject.put("my_cart", "My Cart");
            jsonObject.put("customers_testimonial", "Customers Testimonial");
            jsonObject.put("weather1", "Weather");
            jsonObject.put("advisory_ask_agro_expert", "Advisory - Ask Agro Expert");
            jsonObject.put("offers", "Offers");
            jsonObject.put("today_s_offer", "Today's Offer");
            jsonObject.put("sell_with_us", "Sell with us");
            jsonObject.put("investor", "Investor");
            jsonObject.put("contact_us", "Contact us");
            jsonObject.put("notifications", "Notifications");
            jsonObject.put("terms_and_condition", "Terms and Condition");
            jsonObject.put("privacy_policy", "Privacy Policy");
            jsonObject.put("cancellation_policy", "Cancellation Policy");
            jsonObject.put("return_refund_policy", "Return/ Refund Policy");
            jsonObject.put("rate_us", "Rate us");
            jsonObject.put("logout", "Logout");
            jsonObject.put("are_you_sure_want_to_logout", "Are you sure want to logout?");
            jsonObject.put("yes", "Yes");
            jsonObject.put("no", "No");
            jsonObject.put("toast_nointernet", "Connect to internet to continue");
            map.put("data", new JSONArray().put(jsonObject).toString());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Call<MultiLanguageResponse> call = ApiClient.getClient(this).create(ApiCallInterface.class)
                .api_multilanguage("mainactivity", advisoryLanguagePrefManager.getSelectedLanguageCode(), map);
        call.enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                // A response counts only when it is successful and has a body with response code
                // "1" and a non-empty list; only the first item of that list is used.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getResponseCode())
                        && response.body().getResponse_mainactivity() != null && !response.body().getResponse_mainactivity().isEmpty()) {
                    // Saved even while the activity is finishing, so the next start reads them
                    // from the cache; the views are written only while it is not finishing.
                    advisoryLanguagePrefManager.saveMainActivityTexts(response.body().getResponse_mainactivity());
                    if (!isFinishing()) {
                        setTexts(response.body().getResponse_mainactivity().get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable t) {
                // A failed call is only logged, and the drawer keeps its previous labels.
                LogCustom.loge(TAG, t.toString());
            }
        });
    }

    private void setTexts(ResponseMainActivity item) {
        // Stored so the logout dialog shows these texts too.
        texts = item;
        txt_MenuHome.setText(item.getHome());
        txt_MenuAccount.setText(item.getMyAccount());
        txt_MenuShare_Earn.setText(item.getShareAndEarn());
        txt_MenuMyOrder.setText(item.getMyOrder());
        txt_MenuMyWishlist.setText(item.getMyWishlist());
        txt_MenuMyCart.setText(item.getMyCart());
        txt_MenuTestimonial.setText(item.getCustomersTestimonial());
        txt_weather.setText(item.getWeather1());
        txt_advisory.setText(item.getAdvisoryAskAgroExpert());
        txt_Offers.setText(item.getOffers());
        txt_MenuTodayOffer.setText(item.getTodaySOffer());
        txt_MenuSellWithUs.setText(item.getSellWithUs());
        txt_MenuInvestor.setText(item.getInvestor());
        txt_MenuContact.setText(item.getContactUs());
        txt_MenuNotification.setText(item.getNotifications());
        txt_MenuTerms.setText(item.getTermsAndCondition());
        txt_MenuPolicy.setText(item.getPrivacyPolicy());
        txt_MenuCancelPolicy.setText(item.getCancellationPolicy());
        txt_MenuReturnPolicy.setText(item.getReturnRefundPolicy());
        txt_Rate_us.setText(item.getRateUs());
        txt_MenuLogout.setText(item.getLogout());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points to this activity, so destroying an older instance
        // after a newer one has set the field leaves the newer reference in place.
        if (instance == this) {
            instance = null;
        }
    }
}
