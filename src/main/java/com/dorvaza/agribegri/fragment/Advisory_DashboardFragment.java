/*
 * Runs the advisory section: it binds a bottom navigation bar, picks one of two menus from
 * Constants.DISPLAY_ADVISORY, shows a first screen, and swaps screens through pushFragment when
 * items are tapped. After the menu is wired, it requests global constants for the selected
 * language code. On a response code of "1", it replaces the shared Constants.GLOBLE_CONSTANTS_ITEM
 * list and retitles the menu from that list's first entry, with English defaults when the list is
 * empty. The host activity must implement ToolbarCallBack, which is cast on attach and called on
 * every resume. Views are bound in onCreateView and released in onDestroyView.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.AdvisoryGlobalResponse.AdvisoryGlobalResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.Utils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Advisory_DashboardFragment extends Fragment {
    private String TAG = Advisory_DashboardFragment.class.getSimpleName();
    Unbinder unbinder;
    /**
     * Set in onAttach and used in onResume, so it is non-null only once the fragment is attached.
     */
    private ToolbarCallBack toolbarCallBack;

    /**
     * Created in initView before callApi runs, because the request reads the selected language
     * code from it.
     */
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    public Advisory_DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement ToolbarCallBack; any other activity makes this cast throw
        // ClassCastException.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.advisory_dashboard_fragment, container, false);
        // Binding must come before initView, which uses bottomNavigation at once; the Unbinder is
        // kept so onDestroyView can release the view.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    /**
     * Replaces the contents of the activity's R.id.container through the activity's fragment
     * manager, without adding to the back stack, so each tap discards the previous screen. The
     * commit runs asynchronously, and a null fragment is ignored.
     */
    protected void pushFragment(Fragment fragment) {
        if (fragment == null)
            return;

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (ft != null) {
                ft.replace(R.id.container, fragment);
                ft.commit();
            }
        }

    }

    private void initView() {
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());

        Log.e(TAG, "onCreateView: " + advisoryLanguagePrefManager.getSelectedLanguageCode());

        // Removes any items already on the bar, so only the menu inflated below remains.
        bottomNavigation.getMenu().clear();

        // The comparison ignores case, so "Y" also enables advisory; any other value, including an
        // empty one, takes the no-advisory branch.
        if (Constants.DISPLAY_ADVISORY.equalsIgnoreCase("y")) {
            bottomNavigation.inflateMenu(R.menu.advisory_bottom_navigation_menu);

            // Crop care is the opening screen. It is pushed before the listener is set, so this
            // first push does not pass through the listener.
            pushFragment(new Advisory_Fragment(Advisory_DashboardFragment.this));

            // Returning true marks the tapped item as selected; an unknown id returns false and
            // leaves the selection unchanged.
            bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.navigation_crop_care:
                            pushFragment(new Advisory_Fragment(Advisory_DashboardFragment.this));
                            return true;
                        case R.id.navigation_farm_voice:
                            pushFragment(new Advisory_FarmVoice_Fragment());
                            return true;

                        case R.id.navigation_weather:
                            // The weather item stays in the menu even when weather is disabled;
                            // tapping it only shows a toast, yet still returns true, so the item
                            // is highlighted while the screen stays the same.
                            if (Constants.DISPLAY_WEATHER.equalsIgnoreCase("y")) {
                                pushFragment(new Advisory_Weather_Fragment());
                            } else {
                                Toast.makeText(getActivity(), Constants.WEATHER_DISABLE_MESSAGE, Toast.LENGTH_SHORT).show();
                            }
                            return true;
                    }
                    return false;
                }
            });
        } else {

            // This menu has no crop care item. Weather is the opening screen, and if weather is
            // disabled, only a toast appears and nothing is pushed.
            bottomNavigation.inflateMenu(R.menu.advisory_bottom_navigation_menu_no_advisory);

            if (Constants.DISPLAY_WEATHER.equalsIgnoreCase("y")) {
                pushFragment(new Advisory_Weather_Fragment());
            } else {
                Toast.makeText(getActivity(), Constants.WEATHER_DISABLE_MESSAGE, Toast.LENGTH_SHORT).show();
            }

            bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    switch (item.getItemId()) {

                        case R.id.navigation_farm_voice:
                            pushFragment(new Advisory_FarmVoice_Fragment());
                            return true;

                        case R.id.navigation_weather:
                            if (Constants.DISPLAY_WEATHER.equalsIgnoreCase("y")) {
                                pushFragment(new Advisory_Weather_Fragment());
                            } else {
                                Toast.makeText(getActivity(), Constants.WEATHER_DISABLE_MESSAGE, Toast.LENGTH_SHORT).show();
                            }
                            return true;
                    }
                    return false;
                }
            });
        }

        // Runs on every view creation, so returning to this screen fetches the constants again.
        callApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, " onDestroyView");
        // Unbinding nulls bottomNavigation, which the response callback checks before it retitles
        // the menu.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, tells the host which toolbar options to show and passes false to its
        // toggle.
        toolbarCallBack.tollbarOptionManuVisible("Advisory_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }

    /**
     * When offline, a toast is shown and no request is made; an exception while building the
     * request is printed and swallowed.
     */
    public void callApi() {
        if (Utils.validInternet(getActivity())) {
            try {
                getAdvisoryGlobleDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogCustom.Toast(getActivity(), getResources().getString(R.string.toast_nointernet));
        }
    }

    /**
     * The request is queued asynchronously, so the menu keeps its menu-file titles until an answer
     * arrives.
     */
    public void getAdvisoryGlobleDetails() throws Exception {
        ApiCallInterface apiCallInterface = ApiClient.getClient(getActivity()).create(ApiCallInterface.class);
        Call<AdvisoryGlobalResponse> call = apiCallInterface.apiGetAdvisoryGlobalDetail(advisoryLanguagePrefManager.getSelectedLanguageCode());

        call.enqueue(new Callback<AdvisoryGlobalResponse>() {
            @Override
            public void onResponse(Call<AdvisoryGlobalResponse> call, Response<AdvisoryGlobalResponse> response) {
                // A non-2xx answer, or any response code other than "1", leaves both the shared
                // list and the titles unchanged.
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equals("1")) {

                        if (Constants.GLOBLE_CONSTANTS_ITEM.size() != 0) {
                            // The list is emptied before addAll, so it holds only the latest
                            // answer. Advisory_FarmVoice_Fragment reads this same static list for
                            // its title and tab labels.
                            Constants.GLOBLE_CONSTANTS_ITEM.clear();
                        }
                        Constants.GLOBLE_CONSTANTS_ITEM.addAll(response.body().getResponseData().getConstants());

                        Log.e(TAG, "getAdvisoryGlobleDetails: " + Constants.GLOBLE_CONSTANTS_ITEM.size());

                        // The texts are kept above; a screen left before the answer has no menu to title.
                        if (bottomNavigation == null) {
                            return;
                        }

                        // Menu titles come from the server constants, with English defaults when none were sent
                        if (Constants.DISPLAY_ADVISORY.equalsIgnoreCase("y")) {
                            // Only the first entry is used. With an empty list, the three items
                            // read "Crop", "Farm Voice" and "Weather".
                            if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                                bottomNavigation.getMenu().findItem(R.id.navigation_crop_care).setTitle("Crop");
                                bottomNavigation.getMenu().findItem(R.id.navigation_farm_voice).setTitle("Farm Voice");
                                bottomNavigation.getMenu().findItem(R.id.navigation_weather).setTitle("Weather");

                            } else {
                                bottomNavigation.getMenu().findItem(R.id.navigation_crop_care).setTitle(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getCrop());
                                bottomNavigation.getMenu().findItem(R.id.navigation_farm_voice).setTitle(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarmVoice());
                                bottomNavigation.getMenu().findItem(R.id.navigation_weather).setTitle(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getWeather());
                            }
                        } else {

                            // The no-advisory menu has no crop care item, so only the two items it
                            // contains are retitled.
                            if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
                                bottomNavigation.getMenu().findItem(R.id.navigation_farm_voice).setTitle("Farm Voice");
                                bottomNavigation.getMenu().findItem(R.id.navigation_weather).setTitle("Weather");

                            } else {
                                bottomNavigation.getMenu().findItem(R.id.navigation_farm_voice).setTitle(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getFarmVoice());
                                bottomNavigation.getMenu().findItem(R.id.navigation_weather).setTitle(Constants.GLOBLE_CONSTANTS_ITEM.get(0).getWeather());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AdvisoryGlobalResponse> call, Throwable t) {
                // Only timeouts are reported to the user, while the screen is still attached. Other failures
                // are dropped silently.
                if (t instanceof SocketTimeoutException && isAdded()) {
                    LogCustom.Toast(getActivity(), getResources().getString(R.string.error_msg_timeout));
                }
            }
        });
    }
}
