/*
 * Builds the app's navigation drawer: a fixed menu of rows plus a category tree fetched from the
 * server and shown as nested, tap-to-expand rows. In onCreateView, feature flags in Constants and
 * the login state in PrefManager decide which rows are visible. For Gujarati or Hindi, each label
 * is sent to TranslatorBackgroundTask, and the results come back in onResultsSucceeded keyed by
 * the original English text. Fixed rows forward a numeric position code to the host's
 * FragmentDrawerListener, while leaf category rows open Product_List_Fragment themselves. The host
 * must call setUp before any row is tapped, because every click path calls
 * mDrawerLayout.closeDrawers() and setUp is the only place that sets it.
 */
package com.dorvaza.agribegri.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.DrawerManuCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.CategoryResponseNew.CategoryNewResponse;
import com.dorvaza.agribegri.response.CategoryResponseNew.SubCatItem;
import com.dorvaza.agribegri.response.CategoryResponseNew.SubSubCatItem;
import com.dorvaza.agribegri.response.category.CategoriesItem;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.TranslateResultListener;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Navigation drawer menu with the category tree loaded from the api.
 */
public class FragmentDrawer extends Fragment implements DrawerManuCallBack, TranslateResultListener {
    /**
     * Log tag used with both LogCustom and android.util.Log.
     */
    private static String TAG = FragmentDrawer.class.getSimpleName();
    /**
     * ButterKnife fills this and the following annotated view fields from drawer_fragment_menu in
     * onCreateView; they only refer to live views between that bind and the unbind in
     * onDestroyView.
     */
    @BindView(R.id.liner_home)
    LinearLayout liner_home;
    @BindView(R.id.liner_myaccount)
    LinearLayout linerMyaccount;
    @BindView(R.id.liner_advisory)
    LinearLayout liner_advisory;
    @BindView(R.id.liner_share_earn)
    LinearLayout liner_share_earn;
    @BindView(R.id.liner_myorder)
    LinearLayout linerMyorder;
    @BindView(R.id.liner_mywishlist)
    LinearLayout linerMywishlist;
    @BindView(R.id.liner_mycart)
    LinearLayout linerMycart;
    @BindView(R.id.liner_myoffer)
    LinearLayout linerMyoffer;
    @BindView(R.id.liner_contactus)
    LinearLayout liner_contactus;
    @BindView(R.id.liner_logout)
    LinearLayout linerLogout;
    @BindView(R.id.txt_MenuTodayOffer)
    TextView txt_MenuTodayOffer;
    @BindView(R.id.txt_MenuHome)
    TextView txt_MenuHome;
    @BindView(R.id.txt_MenuAccount)
    TextView txt_MenuAccount;
    @BindView(R.id.txt_MenuShare_Earn)
    TextView txt_MenuShare_Earn;
    @BindView(R.id.txt_MenuMyOrder)
    TextView txt_MenuMyOrder;
    @BindView(R.id.txt_MenuMyWishlist)
    TextView txt_MenuMyWishlist;
    @BindView(R.id.txt_MenuReport)
    TextView txt_MenuReport;
    @BindView(R.id.txt_MenuMyCart)
    TextView txt_MenuMyCart;
    @BindView(R.id.txt_MenuSellWithUs)
    TextView txt_MenuSellWithUs;
    @BindView(R.id.txt_MenuInvestor)
    TextView txt_MenuInvestor;
    @BindView(R.id.txt_MenuContact)
    TextView txt_MenuContact;
    @BindView(R.id.txt_MenuTerms)
    TextView txt_MenuTerms;
    @BindView(R.id.txt_MenuPolicy)
    TextView txt_MenuPolicy;
    @BindView(R.id.txt_MenuCancelPolicy)
    TextView txt_MenuCancelPolicy;
    @BindView(R.id.txt_MenuReturnPolicy)
    TextView txt_MenuReturnPolicy;
    @BindView(R.id.txt_weather)
    TextView txt_weather;
    @BindView(R.id.txt_MenuLogout)
    TextView txt_MenuLogout;
    @BindView(R.id.txt_version)
    TextView txt_version;
    @BindView(R.id.imageView6)
    ImageView imgToolbar;
    @BindView(R.id.listview_categoty)
    LinearLayout listviewCategoty;
    @BindView(R.id.scrollViewDrawer)
    NestedScrollView scrollViewDrawer;
    @BindView(R.id.txt_MenuNotification)
    TextView txt_MenuNotification;
    @BindView(R.id.txt_Rate_us)
    TextView txt_Rate_us;
    @BindView(R.id.liner_notification)
    LinearLayout linerNotification;
    @BindView(R.id.liner_weather)
    LinearLayout liner_weather;
    @BindView(R.id.liner_rate_us)
    LinearLayout liner_rate_us;
    @BindView(R.id.liner_commission)
    LinearLayout liner_commission;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Both values are defaults. onCreateView overwrites langSelected from PrefManager and sets
     * langCode only for Gujarati or Hindi; for any other language langCode is left as is but never
     * used, because no translation is started.
     */
    private String langSelected = "Gujarati", langCode = "en-gu";
    /**
     * Set only for Gujarati or Hindi, and setTypeFace is only called after it has been loaded, so
     * other languages keep the layout's default typeface.
     */
    Typeface font;
    private List<CategoriesItem> categories = new ArrayList<>();
    /**
     * Top-level categories from the last successful response; the list reference is replaced on
     * each success. Parent-row taps index into it by the position stored in the row tag, and
     * onFailure retries only while it is empty.
     */
    private List<com.dorvaza.agribegri.response.CategoryResponseNew.CategoriesItem> categoriesNew = new ArrayList<>();
    /**
     * Shared scratch list, refilled from categoriesNew each time a parent row expands, so it only
     * holds the children of the parent expanded most recently.
     */
    private List<SubCatItem> subCategories = new ArrayList<>();
    /**
     * Shared scratch list, refilled each time a sub-category row expands; it holds only that row's
     * children.
     */
    private List<SubSubCatItem> subSubCategories = new ArrayList<>();
    private PrefManager prefManager;
    View.OnClickListener btnCatClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String catNameCatId = v.getTag().toString();

            String[] splitCatNameCatId = catNameCatId.split("@@@");

            String catName = splitCatNameCatId[0];
            String catId = splitCatNameCatId[1];

            // Needs setUp to have run, since mDrawerLayout is only assigned there.
            mDrawerLayout.closeDrawers();
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment productlistFragment = new Product_List_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundleProductlisttype", "category");
            bundle.putString("CetegoryId", catId);
            bundle.putString("Cetegoryname", catName);
            productlistFragment.setArguments(bundle);
            ft.replace(R.id.framcontent, productlistFragment, productlistFragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }
    };

    /**
     * Same flow as btnCatClickListener, for sub-category leaf rows; it differs only in passing the
     * list type "sub_category".
     */
    View.OnClickListener btnSubCatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String subCatNameCatId = v.getTag().toString();

            String[] splitCatNameCatId = subCatNameCatId.split("@@@");

            String catName = splitCatNameCatId[0];
            String catId = splitCatNameCatId[1];

            mDrawerLayout.closeDrawers();
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment productlistFragment = new Product_List_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundleProductlisttype", "sub_category");
            bundle.putString("CetegoryId", catId);
            bundle.putString("Cetegoryname", catName);
            productlistFragment.setArguments(bundle);
            ft.replace(R.id.framcontent, productlistFragment, productlistFragment.getClass().getSimpleName()).addToBackStack(null).commit();

        }

    };

    /**
     * Same flow again, for third-level rows, passing the list type "sub_sub_category".
     */
    View.OnClickListener btnSubSubCatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String subCatNameCatId = v.getTag().toString();

            String[] splitCatNameCatId = subCatNameCatId.split("@@@");

            String catName = splitCatNameCatId[0];
            String catId = splitCatNameCatId[1];

            mDrawerLayout.closeDrawers();
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment productlistFragment = new Product_List_Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("bundleProductlisttype", "sub_sub_category");
            bundle.putString("CetegoryId", catId);
            bundle.putString("Cetegoryname", catName);
            productlistFragment.setArguments(bundle);
            ft.replace(R.id.framcontent, productlistFragment, productlistFragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }
    };

    /**
     * Host callback stored by setUp; onViewClicked sends it the position code of each fixed row.
     */
    private FragmentDrawerListener fragmentDrawerListener;
    /**
     * Null until setUp runs; the click handlers and the toggle's slide callback use it.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * Created in setUp; isToggalNavigationOn switches it between the drawer icon and the back
     * arrow.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * The rows must be shown or hidden before the labels are translated and the categories are
     * fetched, since both of those finish later and only write into the bound views. Each
     * Constants flag counts as on only when it equals "y", ignoring case; any other value hides
     * its row.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.drawer_fragment_menu, container, false);
        LogCustom.logd(TAG, "create fragment drawer");
        unbinder = ButterKnife.bind(this, rootView);
        if (Constants.GLOBLE_REFERRAL_CODE_ENABLE.equalsIgnoreCase("y")) {
            liner_share_earn.setVisibility(View.VISIBLE);

        } else {
            liner_share_earn.setVisibility(View.GONE);
        }
        if (Constants.DISPLAY_ADVISORY.equalsIgnoreCase("y")) {
            liner_advisory.setVisibility(View.VISIBLE);

        } else {
            liner_advisory.setVisibility(View.GONE);
        }
        if (Constants.DISPLAY_WEATHER.equalsIgnoreCase("y")) {
            liner_weather.setVisibility(View.VISIBLE);

        } else {
            liner_weather.setVisibility(View.GONE);
        }


        // Kept in a field because the later callbacks isToggalNavigationOn and isLogInNavigationOn
        // also read login state through it, so they rely on onCreateView having run first.
        prefManager = new PrefManager(getActivity());
        LogCustom.logd(TAG, "FragmentDrawer user type" + prefManager.getUserType());
        langSelected = prefManager.getLanguageSelect();
        // The language name is compared ignoring case. Gujarati and Hindi load a bundled font from
        // assets and apply it to every label before translation starts, so the translated text is
        // drawn in that font.
        if (langSelected.equalsIgnoreCase("Gujarati")) {
            langCode = "en-gu";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/gujarati_saral.ttf");
            setTypeFace();


        } else if (langSelected.equalsIgnoreCase("Hindi")) {
            langCode = "en-hi";
            font = Typeface.createFromAsset(getActivity().getAssets(), "font/kruti_dev_regular.ttf");
            setTypeFace();

        }
        // An empty user id counts as logged out here, which hides logout, commission and
        // notifications. When logged in, the commission row is shown for every user type except
        // "Farmer", compared ignoring case.
        if (prefManager.getUserId().equals("")) {
            linerLogout.setVisibility(View.GONE);
            liner_commission.setVisibility(View.GONE);
            linerNotification.setVisibility(View.GONE);
        } else {
            linerLogout.setVisibility(View.VISIBLE);
            linerNotification.setVisibility(View.VISIBLE);
            if (!prefManager.getUserType().equalsIgnoreCase("Farmer")) {
                liner_commission.setVisibility(View.VISIBLE);
            } else {
                liner_commission.setVisibility(View.GONE);
            }

        }
        // Each call starts its own background translation, and results arrive later and in any
        // order. onResultsSucceeded routes each result by its English source text, so a string
        // sent here only changes a label if it matches one of the strings compared there.
        if (langSelected.equalsIgnoreCase("Gujarati") || langSelected.equalsIgnoreCase("Hindi")) {
            Translate("Home", langCode);
            Translate("My Account", langCode);
            Translate("Share and Earn", langCode);
            Translate("My Order", langCode);
            Translate("My Wishlist", langCode);
            Translate("Track Order", langCode);
            Translate("My Cart", langCode);
            Translate("Today's Offer", langCode);
            Translate("Sell with us", langCode);
            Translate("Investor", langCode);
            Translate("Contact us", langCode);

            Translate("Terms and Condition", langCode);

            Translate("Privacy Policy", langCode);
            Translate("Cancellation Policy", langCode);
            Translate("Return/ Refund Policy", langCode);
            Translate("Logout", langCode);


        }


        txt_version.setText("V 2.56");

        // Both calls start loading in the background and return at once; the logo and the category
        // rows fill in when their loads finish.
        setLogo();
        getCategoryApi();

        setListener();
        return rootView;
    }

    /**
     * Applies the language font to every fixed label, including Weather, Notifications and Rate
     * us, which are not sent for translation in onCreateView.
     */
    private void setTypeFace() {
        txt_MenuHome.setTypeface(font);
        txt_MenuAccount.setTypeface(font);
        txt_MenuShare_Earn.setTypeface(font);
        txt_MenuMyOrder.setTypeface(font);
        txt_MenuMyWishlist.setTypeface(font);
        txt_MenuReport.setTypeface(font);
        txt_MenuMyCart.setTypeface(font);
        txt_MenuTodayOffer.setTypeface(font);
        txt_MenuSellWithUs.setTypeface(font);
        txt_MenuInvestor.setTypeface(font);
        txt_MenuContact.setTypeface(font);
        txt_MenuTerms.setTypeface(font);
        txt_MenuPolicy.setTypeface(font);
        txt_MenuCancelPolicy.setTypeface(font);
        txt_MenuReturnPolicy.setTypeface(font);
        txt_MenuLogout.setTypeface(font);
        txt_weather.setTypeface(font);
        txt_MenuNotification.setTypeface(font);
        txt_Rate_us.setTypeface(font);
    }

    /**
     * Starts one background translation of name into languageCode, with this fragment as the
     * listener for the result. If starting the task throws, the error is only logged and the label
     * keeps its English text.
     */
    private void Translate(String name, String languageCode) {
        try {
            //create a new translator object that reports the result back to this fragment
            TranslatorBackgroundTask translatorBackgroundTask = new TranslatorBackgroundTask(getActivity(), this);

            //pass parameters to the translator object: value to translate and language direction
            translatorBackgroundTask.execute(name, languageCode);
        } catch (Exception e) {
            Log.d("Error : ", " - - " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * txt is the English text that was sent for translation. It is matched ignoring case to pick
     * the label that gets translatedText. For example, ("...", "My Cart") sets txt_MenuMyCart, and
     * text that matches no branch is dropped.
     */
    @Override
    public void onResultsSucceeded(String translatedText, String txt) {
        if (txt.equalsIgnoreCase("Home")) {
            txt_MenuHome.setText(translatedText);
        } else if (txt.equalsIgnoreCase("My Account")) {
            txt_MenuAccount.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Share and Earn")) {
            txt_MenuShare_Earn.setText(translatedText);
        } else if (txt.equalsIgnoreCase("My Order")) {
            txt_MenuMyOrder.setText(translatedText);
        } else if (txt.equalsIgnoreCase("My Wishlist")) {
            txt_MenuMyWishlist.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Report")) {
            txt_MenuReport.setText(translatedText);
        } else if (txt.equalsIgnoreCase("My Cart")) {
            txt_MenuMyCart.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Today's Offer")) {
            txt_MenuTodayOffer.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Sell with us")) {
            txt_MenuSellWithUs.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Investor")) {
            txt_MenuInvestor.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Contact us")) {
            txt_MenuContact.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Terms and Condition")) {
            txt_MenuTerms.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Privacy Policy")) {
            txt_MenuPolicy.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Cancellation Policy")) {
            txt_MenuCancelPolicy.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Return/ Refund Policy")) {
            txt_MenuReturnPolicy.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Weather")) {
            txt_weather.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Logout")) {
            txt_MenuLogout.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Notifications")) {
            txt_MenuNotification.setText(translatedText);
        } else if (txt.equalsIgnoreCase("Rate us")) {
            txt_Rate_us.setText(translatedText);
        }
    }

    /**
     * Called by the host once the drawer layout and toolbar exist. It stores the layout and the
     * listener, then builds the toggle that links the toolbar's navigation icon to the drawer; the
     * two string resources are the accessibility descriptions for opening and closing it.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar, FragmentDrawerListener listener) {
        mDrawerLayout = drawerLayout;
        this.fragmentDrawerListener = listener;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Makes the activity rebuild its options menu for the drawer's new open state; the
                // close callback does the same.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Raises the drawer above its sibling views on every slide step and relayouts, so
                // it is drawn over the content while it moves.
                mDrawerLayout.bringChildToFront(drawerView);
                mDrawerLayout.requestLayout();
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Posted so that syncState runs after the layout pass, when the drawer's real open or
        // closed state is known; the toolbar icon then matches that state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    /**
     * After unbind the bound view fields no longer point at this fragment's views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * true shows the drawer icon and hides the action bar's up arrow. false enables the up arrow,
     * replaces the drawer icon with backup_icon_img and clears the toolbar navigation click
     * listener. Either way, the login-dependent rows are refreshed. Any exception, for example a
     * host that is not MainActivity or has no action bar, is only printed.
     */
    @Override
    public void isToggalNavigationOn(boolean isFragmentOn) {
        try {
            if (isFragmentOn) {
                mDrawerToggle.setDrawerIndicatorEnabled(isFragmentOn);
                ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                LogCustom.logd(TAG, "FragmentDrawer callback if");
            } else {
                ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mDrawerToggle.setDrawerIndicatorEnabled(isFragmentOn);
                mDrawerToggle.setHomeAsUpIndicator(getActivity().getResources().getDrawable(R.drawable.backup_icon_img));
                mDrawerToggle.setToolbarNavigationClickListener(null);
                LogCustom.logd(TAG, "FragmentDrawer callback else");
            }

            // Stricter than the test in onCreateView: the user counts as logged in only when the
            // user id is non-empty and isLogged() is true.
            if (!prefManager.getUserId().equals("") && prefManager.isLogged()) {
                linerLogout.setVisibility(View.VISIBLE);
                linerNotification.setVisibility(View.VISIBLE);
                if (!prefManager.getUserType().equalsIgnoreCase("Farmer")) {
                    liner_commission.setVisibility(View.VISIBLE);
                } else {
                    liner_commission.setVisibility(View.GONE);
                }

            } else {
                linerLogout.setVisibility(View.GONE);
                liner_commission.setVisibility(View.GONE);
                linerNotification.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only refreshes the logout, notification and commission rows from PrefManager, using the same
     * rule as isToggalNavigationOn; isFragmentOn is not read.
     */
    @Override
    public void isLogInNavigationOn(boolean isFragmentOn) {
        if (!prefManager.getUserId().equals("") && prefManager.isLogged()) {
            linerLogout.setVisibility(View.VISIBLE);
            linerNotification.setVisibility(View.VISIBLE);
            if (!prefManager.getUserType().equalsIgnoreCase("Farmer")) {
                liner_commission.setVisibility(View.VISIBLE);
            } else {
                liner_commission.setVisibility(View.GONE);
            }
        } else {
            linerLogout.setVisibility(View.GONE);
            liner_commission.setVisibility(View.GONE);
            linerNotification.setVisibility(View.GONE);

        }
    }

    /**
     * Maps each fixed row to a number for the host and always passes a null category. Both
     * liner_home and liner_home_drawer send 0. The host's FragmentDrawerListener decides what each
     * number opens. The drawer is closed after any tap.
     */
    @OnClick({R.id.liner_home, R.id.liner_myaccount, R.id.liner_myorder, R.id.liner_logout, R.id.liner_mywishlist,
            R.id.liner_mycart, R.id.liner_home_drawer, R.id.liner_myoffer, R.id.liner_sellwithus,
            R.id.liner_notification, R.id.liner_investor, R.id.liner_contactus, R.id.liner_terms, R.id.liner_policy, R.id.liner_advisory,
            R.id.liner_weather, R.id.liner_testimonial, R.id.liner_cancel_policy, R.id.liner_return_policy, R.id.liner_commission,
            R.id.liner_share_earn, R.id.liner_rate_us, R.id.liner_Offers
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liner_home_drawer:
                fragmentDrawerListener.onDrawerItemSelected(0, null);
                break;

            case R.id.liner_myaccount:
                fragmentDrawerListener.onDrawerItemSelected(7, null);
                break;

            case R.id.liner_myorder:
                fragmentDrawerListener.onDrawerItemSelected(6, null);
                break;
            case R.id.liner_logout:

                fragmentDrawerListener.onDrawerItemSelected(8, null);
                break;
            case R.id.liner_mywishlist:
                fragmentDrawerListener.onDrawerItemSelected(5, null);
                break;
            case R.id.liner_mycart:
                fragmentDrawerListener.onDrawerItemSelected(4, null);
                break;
            case R.id.liner_myoffer:
                fragmentDrawerListener.onDrawerItemSelected(2, null);
                break;
            case R.id.liner_sellwithus:
                fragmentDrawerListener.onDrawerItemSelected(11, null);
                break;
            case R.id.liner_contactus:
                fragmentDrawerListener.onDrawerItemSelected(10, null);
                break;
            case R.id.liner_notification:
                fragmentDrawerListener.onDrawerItemSelected(3, null);
                break;
            case R.id.liner_investor:
                fragmentDrawerListener.onDrawerItemSelected(12, null);
                break;
            case R.id.liner_terms:
                fragmentDrawerListener.onDrawerItemSelected(13, null);
                break;
            case R.id.liner_policy:
                fragmentDrawerListener.onDrawerItemSelected(14, null);
                break;
            case R.id.liner_advisory:
                fragmentDrawerListener.onDrawerItemSelected(20, null);
                break;
            case R.id.liner_weather:
                fragmentDrawerListener.onDrawerItemSelected(19, null);
                break;
            case R.id.liner_testimonial:
                fragmentDrawerListener.onDrawerItemSelected(17, null);
                break;
            case R.id.liner_cancel_policy:
                fragmentDrawerListener.onDrawerItemSelected(15, null);
                break;
            case R.id.liner_return_policy:
                fragmentDrawerListener.onDrawerItemSelected(16, null);
                break;
            case R.id.liner_commission:
                fragmentDrawerListener.onDrawerItemSelected(9, null);
                break;
            case R.id.liner_home:
                fragmentDrawerListener.onDrawerItemSelected(0, null);
                break;
            case R.id.liner_share_earn:
                fragmentDrawerListener.onDrawerItemSelected(18, null);
                break;
            case R.id.liner_rate_us:
                fragmentDrawerListener.onDrawerItemSelected(21, null);
                break;
            case R.id.liner_Offers:
                fragmentDrawerListener.onDrawerItemSelected(22, null);
                break;

        }
        // Runs for every id in the annotation, including any that has no case in the switch.
        mDrawerLayout.closeDrawers();
    }

    /**
     * Implemented by the host that passes itself to setUp. Every call in this class passes null
     * for categoryRow.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(int position, CategoriesItem categoryRow);
    }


    /**
     * Builds the service from ApiClient and enqueues the drawer category request without blocking.
     * On success with response code "1", it rebuilds every row under listviewCategoty. Other codes
     * and a null body leave the current rows as they are.
     */
    public void getCategoryApi() {

        Retrofit retrofit = ApiClient.getClient(getActivity());

        ApiCallInterface apiRequest = retrofit.create(ApiCallInterface.class);

        Call<CategoryNewResponse> call = apiRequest.getCategoryForDrawer();

        call.enqueue(new Callback<CategoryNewResponse>() {
            @Override
            public void onResponse(Call<CategoryNewResponse> call, Response<CategoryNewResponse> response) {

                try {
                    if (response.body() != null) {
                        if (response.body().getResponseCode().equals("1")) {
                            LogCustom.logd(TAG, "size :cat:" + response.body().getCategories().size());
                            // The old lists are cleared before the new list replaces
                            // categoriesNew.
                            if (!categoriesNew.isEmpty() || !subCategories.isEmpty() || !subSubCategories.isEmpty()) {
                                categoriesNew.clear();
                                subCategories.clear();
                                subSubCategories.clear();
                            }
                            categoriesNew = response.body().getCategories();


                            // Removes the rows from any earlier successful load, so a repeated
                            // fetch does not show each category twice.
                            listviewCategoty.removeAllViews();
                            for (int i = 0; i < categoriesNew.size(); i++) {

                                View view = null;

                                // A top-level category whose subCatAvailable is "y" (ignoring
                                // case) becomes an expandable row with an arrow. Any other value
                                // gives a plain row that opens the product list directly.
                                if (categoriesNew.get(i).getSubCatAvailable().equalsIgnoreCase("y")) {

                                    LayoutInflater inflater = (LayoutInflater) getActivity()
                                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    view = inflater.inflate(R.layout.row_parent_with_arrow, null);
                                    TextView rowParentText = (TextView) view.findViewById(R.id.rowParentText);
                                    LinearLayout lnrParent = (LinearLayout) view.findViewById(R.id.lnrParent);
                                    AppCompatImageView ivExpandParent = (AppCompatImageView) view.findViewById(R.id.ivExpandParent);
                                    LinearLayout lnrChild = (LinearLayout) view.findViewById(R.id.lnrChild);

                                    rowParentText.setText("" + categoriesNew.get(i).getCatName());
                                    // the tag carries the category position
                                    lnrParent.setTag(categoriesNew.get(i).getCatName() + "--->" + i);

                                    // Toggles the child container. Collapsing sets the arrow down,
                                    // hides the container and removes its rows, so each later
                                    // expand rebuilds them from the data. Expanding reads the
                                    // index back from the tag: for example, "Seeds--->3" splits
                                    // into ["Seeds", "3"], and the children come from
                                    // categoriesNew.get(3).
                                    lnrParent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (lnrChild.isShown()) {
                                                ivExpandParent.setImageResource(R.drawable.down_arrow);
                                                lnrChild.setVisibility(View.GONE);
                                                lnrChild.removeAllViews();
                                            } else {
                                                ivExpandParent.setImageResource(R.drawable.uparraow_icon);

                                                lnrChild.setVisibility(View.VISIBLE);

                                                String tag = String.valueOf(v.getTag());
                                                String[] split = tag.split("--->");
                                                Log.e(TAG, "onClick:sub-> " + split[1]);

                                                if (!subCategories.isEmpty()) {
                                                    subCategories.clear();
                                                }
                                                // This reads categoriesNew when the row is tapped,
                                                // not when it was built, so it relies on the index
                                                // still pointing at the same category.
                                                subCategories.addAll(categoriesNew.get(Integer.parseInt(split[1])).getSubCat());
                                                for (int j = 0; j < subCategories.size(); j++) {

                                                    View childRow;

                                                    // Uses the same split as the top level: a
                                                    // sub-category with subSubCatAvailable "y" gets its
                                                    // own expandable row, and any other value gets a
                                                    // leaf row tagged "name@@@id" for
                                                    // btnSubCatClickListener.
                                                    if (subCategories.get(j).getSubSubCatAvailable().equalsIgnoreCase("y")) {

                                                        LayoutInflater inflater = (LayoutInflater) getActivity()
                                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        childRow = inflater.inflate(R.layout.row_child_with_arrow, null);
                                                        TextView rowChildText = (TextView) childRow.findViewById(R.id.rowChildText);
                                                        LinearLayout lnrSubChild = (LinearLayout) childRow.findViewById(R.id.lnrSubChild);
                                                        AppCompatImageView ivExpandChild = (AppCompatImageView) childRow.findViewById(R.id.ivExpandChild);
                                                        LinearLayout lnrSubSubChild = (LinearLayout) childRow.findViewById(R.id.lnrSubSubChild);

                                                        rowChildText.setText("" + subCategories.get(j).getCatName());
                                                        // This tag's index is only logged on expand; the
                                                        // children are taken from the captured subCatItem
                                                        // instead.
                                                        lnrSubChild.setTag(subCategories.get(j).getCatName() + "--->" + j);
                                                        final SubCatItem subCatItem = subCategories.get(j);

                                                        lnrSubChild.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // isShown is false whenever this container is GONE,
                                                                // so the first tap always expands it.
                                                                if (lnrSubSubChild.isShown()) {
                                                                    ivExpandChild.setImageResource(R.drawable.down_arrow);
                                                                    lnrSubSubChild.setVisibility(View.GONE);
                                                                    lnrSubSubChild.removeAllViews();
                                                                } else {
                                                                    ivExpandChild.setImageResource(R.drawable.uparraow_icon);

                                                                    lnrSubSubChild.setVisibility(View.VISIBLE);

                                                                    String tag = String.valueOf(v.getTag());
                                                                    String[] split = tag.split("--->");
                                                                    Log.e(TAG, "onClick:subsub-> " + split[1]);

                                                                    if (!subSubCategories.isEmpty()) {
                                                                        subSubCategories.clear();
                                                                    }
                                                                    // Uses the sub-category this row was built for, not the
                                                                    // children of the parent expanded last.
                                                                    subSubCategories.addAll(subCatItem.getSubSubCat());

                                                                    Log.e(TAG, "onClick:subSubCategories-> " + subSubCategories.size());
                                                                    for (int k = 0; k < subSubCategories.size(); k++) {
                                                                        LayoutInflater inflater = (LayoutInflater) getActivity()
                                                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                        View view = inflater.inflate(R.layout.row_child_child_without_arrow, null);

                                                                        TextView rowChildChildText = (TextView) view.findViewById(R.id.rowChildChildText);
                                                                        LinearLayout lnrSubSubMain = (LinearLayout) view.findViewById(R.id.lnrSubSubMain);
                                                                        // Rows inflated with a null parent lose the
                                                                        // layout_width and layout_height of their XML root.
                                                                        // Setting MATCH_PARENT here makes each third-level
                                                                        // row span the container's full width.
                                                                        view.setLayoutParams(new
                                                                                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                                                        rowChildChildText.setText("" + subSubCategories.get(k).getCatName());

                                                                        // Uses the same "name@@@id" format that
                                                                        // btnSubSubCatClickListener splits on.
                                                                        rowChildChildText.setTag(subSubCategories.get(k).getCatName() + "@@@" + subSubCategories.get(k).getCatId());
                                                                        rowChildChildText.setOnClickListener(btnSubSubCatClickListener);
                                                                        lnrSubSubChild.addView(view);
                                                                    }
                                                                }
                                                            }
                                                        });

                                                    } else {
                                                        LayoutInflater inflater = (LayoutInflater) getActivity()
                                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        childRow = inflater.inflate(R.layout.row_child_without_arrow, null);
                                                        TextView rowChildText = (TextView) childRow.findViewById(R.id.rowChildText);
                                                        rowChildText.setText("" + subCategories.get(j).getCatName());

                                                        rowChildText.setTag(subCategories.get(j).getCatName() + "@@@" + subCategories.get(j).getCatId());
                                                        rowChildText.setOnClickListener(btnSubCatClickListener);

                                                    }

                                                    lnrChild.addView(childRow);

                                                }
                                            }
                                        }
                                    });
                                } else {

                                    LayoutInflater inflater = (LayoutInflater) getActivity()
                                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    view = inflater.inflate(R.layout.row_parent_without_arrow, null);
                                    TextView rowParentText = (TextView) view.findViewById(R.id.rowParentText);

                                    rowParentText.setText("" + categoriesNew.get(i).getCatName());
                                    rowParentText.setTag(categoriesNew.get(i).getCatName()
                                            + "@@@" + categoriesNew.get(i).getCatId());

                                    rowParentText.setOnClickListener(btnCatClickListener);
                                }

                                // Rows are added in the order the response lists the categories.
                                listviewCategoty.addView(view);

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CategoryNewResponse> call, Throwable t) {
                // Only a timeout re-sends the request, and only while the fragment is attached and
                // categoriesNew is empty. Other failures are only logged.
                LogCustom.loge(TAG, t.getMessage());

                // A timeout retries by calling getCategoryApi again, which builds a fresh service
                // and request.
                if (t instanceof SocketTimeoutException) {
                    if (getActivity() != null) {
                        if (categoriesNew.size() == 0) {
                            getCategoryApi();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the list's height to the sum of its collapsed group rows plus the dividers between
     * them; child rows are not counted. measure(0, 0) measures each row with no size limit. For
     * example, 3 groups of 48 px with a 2 px divider give 144 + 2*2 = 148. An empty list gives 0 +
     * divider*(-1), which is below 10, so the height becomes 200. The drawer is then scrolled to
     * the top in a posted step, after the new layout.
     */
    private void setExpandableListViewHeight(ExpandableListView expandableListViewHeight) {

        try {
            ExpandableListAdapter listAdapter = expandableListViewHeight.getExpandableListAdapter();
            int totalHeight = 0;

            for (int i = 0; i < listAdapter.getGroupCount(); i++) {

                View groupItem = listAdapter.getGroupView(i, false, null, expandableListViewHeight);

                groupItem.measure(0, 0);
                totalHeight += groupItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = expandableListViewHeight.getLayoutParams();
            int height = totalHeight + (expandableListViewHeight.getDividerHeight() *
                    (listAdapter.getGroupCount() - 1));
            // fall back to a minimum height when the list is (almost) empty
            if (height < 10) {
                height = 200;
            }
            params.height = height;

            expandableListViewHeight.setLayoutParams(params);
            expandableListViewHeight.requestLayout();

            // Scroll the drawer to the top
            scrollViewDrawer.post(new Runnable() {
                public void run() {
                    scrollViewDrawer.fullScroll(View.FOCUS_UP);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the height the list will have once group is toggled. Children are counted for every
     * other group that is expanded, and for group itself only if it is collapsed now. For example,
     * if A is expanded with 2 children and B is collapsed with 3, passing B counts all 5 children
     * plus both group rows. Each row is measured at exactly the list's current width, so wrapped
     * text reports its real height.
     */
    private void setListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = (ExpandableListAdapter) listView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // Same floor as above: any total below 10 px becomes 200.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }


    private void setListener() {
    }


    /**
     * Hides the logout, notification and commission rows without reading PrefManager, whatever the
     * stored login state.
     */
    public void changeStatus() {
        linerLogout.setVisibility(View.GONE);
        linerNotification.setVisibility(View.GONE);
        liner_commission.setVisibility(View.GONE);
    }

    /**
     * Loads the image at Constants.GLOBLELOGO into imgToolbar. The bundled icon is shown while
     * loading and also if loading fails. DiskCacheStrategy.ALL keeps both the downloaded image and
     * the resized copy in Glide's disk cache.
     */
    public void setLogo() {
        RequestOptions reqOptions = new RequestOptions()
                .placeholder(R.drawable.agribegri_icon)
                .error(R.drawable.agribegri_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getActivity())
                .load(Constants.GLOBLELOGO)
                .apply(reqOptions)
                .into(imgToolbar);

    }

}
