/*
 * Finds a place to forecast for, fetches one forecast for it and renders that forecast into two
 * alternative panels. Control runs from onCreateView through initView to loadDeviceLocation.
 * Either the last known device fix or a pincode, turned into coordinates by submitPincode,
 * findPincode and onPincodeFound, is stored in latitude and longitude. callApi and getForecast
 * then request the forecast for those fields and pass the body to showForecast. Because the
 * coordinates are shared fields, a swipe-refresh asks again for whichever place was resolved last.
 * The static helpers group, summarise and format forecast entries without touching any view.
 */
package com.dorvaza.agribegri.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.adepter.OpenWeather_Future_Adapter;
import com.dorvaza.agribegri.adepter.OpenWeather_Hour_Adapter;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClientForWeather;
import com.dorvaza.agribegri.response.AdvisoryGlobalResponse.ConstantsItem;
import com.dorvaza.agribegri.response.OpenWeatherResponse.City;
import com.dorvaza.agribegri.response.OpenWeatherResponse.ListItem;
import com.dorvaza.agribegri.response.OpenWeatherResponse.OpenWeatherResponse;
import com.dorvaza.agribegri.utils.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Weather tab of the advisory dashboard. Shows the forecast for the device's last known location,
 * or for a pincode the user enters when no location is to be had. Constants.DISPLAY_ACCUEWEATHER
 * "y" shows the plain panel (layout), anything else the OpenWeather panel (layoutOpenWeather); both
 * are filled from the same forecast call.
 */
public class Advisory_Weather_Fragment extends Fragment {
    private String TAG = Advisory_Weather_Fragment.class.getSimpleName();
    /**
     * Matched in onRequestPermissionsResult, so only the result of this fragment's own location
     * request retries the lookup.
     */
    private static final int LOCATION_REQUEST_CODE = 301;
    /**
     * Set in onCreateView and released in onDestroyView. After the unbind, ButterKnife leaves the
     * bound view fields null, which is why the asynchronous callbacks check isAdded and getView
     * before touching any view.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_Video)
    ImageView iv_Video;
    @BindView(R.id.iv_Share)
    ImageView iv_Share;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_Search)
    ImageView iv_Search;

    /**
     * At most one of layout, layoutOpenWeather and lnrPincodePart is made visible at a time;
     * showPincodePart and showWeatherPanel switch between them.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.current_temp)
    TextView current_temp;
    @BindView(R.id.current_location)
    TextView current_location;
    @BindView(R.id.current_phrase)
    TextView current_phrase;
    @BindView(R.id.day_plus_1)
    TextView day_plus_1;
    @BindView(R.id.day_min_temp_plus_1)
    TextView day_min_temp_plus_1;
    @BindView(R.id.day_max_temp_plus_1)
    TextView day_max_temp_plus_1;
    @BindView(R.id.day_phrase_plus_1)
    TextView day_phrase_plus_1;
    @BindView(R.id.day_plus_2)
    TextView day_plus_2;
    @BindView(R.id.day_min_temp_plus_2)
    TextView day_min_temp_plus_2;
    @BindView(R.id.day_max_temp_plus_2)
    TextView day_max_temp_plus_2;
    @BindView(R.id.day_phrase_plus_2)
    TextView day_phrase_plus_2;
    @BindView(R.id.day_plus_3)
    TextView day_plus_3;
    @BindView(R.id.day_min_temp_plus_3)
    TextView day_min_temp_plus_3;
    @BindView(R.id.day_max_temp_plus_3)
    TextView day_max_temp_plus_3;
    @BindView(R.id.day_phrase_plus_3)
    TextView day_phrase_plus_3;
    @BindView(R.id.day_plus_4)
    TextView day_plus_4;
    @BindView(R.id.day_min_temp_plus_4)
    TextView day_min_temp_plus_4;
    @BindView(R.id.day_max_temp_plus_4)
    TextView day_max_temp_plus_4;
    @BindView(R.id.day_phrase_plus_4)
    TextView day_phrase_plus_4;
    @BindView(R.id.icon_day_plus_1)
    ImageView icon_day_plus_1;
    @BindView(R.id.icon_day_plus_2)
    ImageView icon_day_plus_2;
    @BindView(R.id.icon_day_plus_3)
    ImageView icon_day_plus_3;
    @BindView(R.id.icon_day_plus_4)
    ImageView icon_day_plus_4;
    @BindView(R.id.sunrise_time)
    TextView sunrise_time;
    @BindView(R.id.sunset_time)
    TextView sunset_time;
    @BindView(R.id.sunrise_icon)
    ImageView sunrise_icon;
    @BindView(R.id.sunset_icon)
    ImageView sunset_icon;
    @BindView(R.id.sunset_sunrise_icon)
    ImageView sunset_sunrise_icon;
    @BindView(R.id.wind_icon)
    ImageView wind_icon;
    @BindView(R.id.pressure_icon)
    ImageView pressure_icon;
    @BindView(R.id.visibility_icon)
    ImageView visibility_icon;
    @BindView(R.id.humidity_icon)
    ImageView humidity_icon;
    @BindView(R.id.wind_direction)
    TextView wind_direction;
    @BindView(R.id.wind_speed)
    TextView wind_speed;
    @BindView(R.id.pressure)
    TextView pressure;
    @BindView(R.id.visibility)
    TextView visibilty;
    @BindView(R.id.humidity)
    TextView humidity;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    @BindView(R.id.lnrPincodePart)
    LinearLayout lnrPincodePart;
    @BindView(R.id.edit_Pincode)
    EditText edit_Pincode;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ivWeatherClose)
    ImageView ivWeatherClose;
    @BindView(R.id.tvPleaseEnterPincodeLbl)
    TextView tvPleaseEnterPincodeLbl;

    @BindView(R.id.layoutOpenWeather)
    LinearLayout layoutOpenWeather;
    @BindView(R.id.ivWeatherCloseOw)
    ImageView ivWeatherCloseOw;
    @BindView(R.id.swiperefreshlayoutOw)
    SwipeRefreshLayout swiperefreshlayoutOw;
    @BindView(R.id.current_tempOw)
    TextView current_tempOw;
    @BindView(R.id.current_timeOw)
    TextView current_timeOw;
    @BindView(R.id.current_locationOw)
    TextView current_locationOw;
    @BindView(R.id.current_phraseOw)
    TextView current_phraseOw;
    @BindView(R.id.sunrise_timeOw)
    TextView sunrise_timeOw;
    @BindView(R.id.sunset_timeOw)
    TextView sunset_timeOw;
    @BindView(R.id.tvHumidity)
    TextView tvHumidity;
    @BindView(R.id.tvMinTemp)
    TextView tvMinTemp;
    @BindView(R.id.tvMaxTemp)
    TextView tvMaxTemp;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDay4)
    TextView tvDay4;
    @BindView(R.id.tvDay5)
    TextView tvDay5;
    /**
     * Receives the first eight forecast entries. Each of the five rvFeatureListOw lists below
     * receives one day's group of entries.
     */
    @BindView(R.id.rvHoursListOw)
    RecyclerView rvHoursListOw;
    @BindView(R.id.rvFeatureListOw1)
    RecyclerView rvFeatureListOw1;
    @BindView(R.id.rvFeatureListOw2)
    RecyclerView rvFeatureListOw2;
    @BindView(R.id.rvFeatureListOw3)
    RecyclerView rvFeatureListOw3;
    @BindView(R.id.rvFeatureListOw4)
    RecyclerView rvFeatureListOw4;
    @BindView(R.id.rvFeatureListOw5)
    RecyclerView rvFeatureListOw5;
    @BindView(R.id.tvHourlylbl)
    TextView tvHourlylbl;
    @BindView(R.id.lnrHourly)
    LinearLayout lnrHourly;

    Geocoder geocoder;
    /**
     * Set by loadDeviceLocation or onPincodeFound just before their callApi call; a swipe refresh
     * sends whatever these fields hold at that moment.
     */
    private double latitude, longitude;

    public Advisory_Weather_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the inflate and come before initView, because initView uses the
        // bound fields at once.
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Package-private so a subclass can supply another layout. Every id bound above must exist in
     * that layout, or the ButterKnife binding fails.
     */
    int layoutId() {
        return R.layout.advisory_weather_fragment;
    }

    /**
     * The message for a string resource; Weather_Fragment gives its translated texts here.
     */
    String message(int resId) {
        return getString(resId);
    }

    /**
     * The header and the labels: the advisory's own titles from its global constants.
     */
    void initTexts() {
        // Share, video and search are not offered on this screen.
        iv_Share.setVisibility(View.GONE);
        iv_Video.setVisibility(View.GONE);
        iv_Search.setVisibility(View.GONE);
        iv_back.setOnClickListener(v -> getActivity().onBackPressed());

        // Empty until the advisory global response has been stored; in that case the submit button
        // keeps whatever text the layout gives it.
        if (Constants.GLOBLE_CONSTANTS_ITEM.isEmpty()) {
            tvTitle.setText(R.string.weather_title);
            tvPleaseEnterPincodeLbl.setText(R.string.weather_enter_location_pincode);
            edit_Pincode.setHint(R.string.weather_enter_pincode);
        } else {
            ConstantsItem item = Constants.GLOBLE_CONSTANTS_ITEM.get(0);
            tvTitle.setText(item.getAdvisory_whether());
            tvPleaseEnterPincodeLbl.setText(item.getAdvisory_location());
            edit_Pincode.setHint(item.getAdvisory_pincode());
            // Only this branch sets the button text.
            btn_submit.setText(item.getSubmit());
        }
    }

    private void initView() {
        initTexts();
        // Only the coordinates of the geocoded address are used later, so the locale affects
        // matching, not anything shown.
        geocoder = new Geocoder(getActivity(), Locale.getDefault());
        // Each RecyclerView gets its horizontal layout manager here, before showForecast sets
        // adapters; a RecyclerView without a layout manager lays out no rows.
        for (RecyclerView rv : new RecyclerView[]{rvHoursListOw, rvFeatureListOw1, rvFeatureListOw2, rvFeatureListOw3, rvFeatureListOw4, rvFeatureListOw5}) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        // Both panels refresh the same way: callApi fetches again for the current latitude and
        // longitude.
        swiperefreshlayout.setOnRefreshListener(this::callApi);
        swiperefreshlayoutOw.setOnRefreshListener(this::callApi);
        // Closing the forecast lets the user ask for another place by pincode.
        ivWeatherClose.setOnClickListener(v -> showPincodePart());
        // Both close buttons hide whichever panel is showing and bring back the pincode entry.
        ivWeatherCloseOw.setOnClickListener(v -> showPincodePart());
        btn_submit.setOnClickListener(v -> submitPincode());

        // Comes last, after all listeners are set, because it may call callApi straight away.
        loadDeviceLocation();
    }

    private boolean hasLocationPermission() {
        // Either grant is enough for the code to go on and read last known locations.
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the location permission first; without a known location the pincode entry shows.
     */
    @SuppressLint("MissingPermission")
    private void loadDeviceLocation() {
        if (!hasLocationPermission()) {
            // The pincode entry stands ready until the permission is given.
            showPincodePart();
            // The answer arrives in onRequestPermissionsResult with LOCATION_REQUEST_CODE. Because
            // the pincode entry is already showing, a denial still leaves the user a way forward.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
            return;
        }
        Location location = lastKnownLocation(getActivity());
        // No fresh fix is requested anywhere in this code, so with no cached fix the only path is
        // a typed pincode.
        if (location == null) {
            showPincodePart();
        } else {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            callApi();
        }
    }

    /**
     * The newest last known location of the enabled providers; null if none has one.
     */
    @SuppressLint("MissingPermission")
    static Location lastKnownLocation(Context context) {
        // Only enabled providers are asked, and the fix with the larger getTime wins. For example,
        // a GPS fix at time 1000 loses to a network fix at time 2000. With no enabled provider, or
        // no cached fix, the method returns null.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        return location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // The permissions are checked again instead of reading grantResults, so a grant of
            // either permission counts. A dismissed dialog, which gives no grant, ends in the else
            // branch.
            if (hasLocationPermission()) {
                loadDeviceLocation();
            } else {
                showPincodePart();
            }
        }
    }

    private void submitPincode() {
        String pincode = edit_Pincode.getText().toString().trim();
        if (pincode.isEmpty()) {
            LogCustom.Toast(getActivity(), message(R.string.weather_please_enter_pincode));
        } else if (!pincode.matches("[0-9]{6}")) {
            LogCustom.Toast(getActivity(), message(R.string.weather_please_enter_valid_pincode));
        } else {
            // The keyboard is hidden before the lookup starts, so the forecast panel is not
            // covered when it appears.
            Utils.hideKeyview(getActivity(), getView());
            findPincode(pincode);
        }
    }

    /**
     * Turns the pincode into coordinates with the platform geocoder, off the main thread.
     */
    private void findPincode(String pincode) {
        // Geocoder results can arrive on other threads; every outcome is posted here, so that
        // onPincodeFound always runs on the main thread where views may be touched.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (Build.VERSION.SDK_INT >= 33) {
            // Asks for at most one match. From API level 33 the listener form returns without
            // blocking.
            geocoder.getFromLocationName(pincode, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    mainHandler.post(() -> onPincodeFound(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    // An error is passed on as null, so the user sees the same message as when
                    // nothing matches.
                    mainHandler.post(() -> onPincodeFound(null));
                }
            });
        } else {
            // Before API level 33 the lookup blocks, so it runs on its own thread instead of the
            // UI thread.
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    // An IOException leaves addresses null, which onPincodeFound treats as no
                    // match.
                    addresses = geocoder.getFromLocationName(pincode, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into a local that is never reassigned, because the lambda below may only
                // capture effectively final variables.
                List<Address> found = addresses;
                mainHandler.post(() -> onPincodeFound(found));
            }).start();
        }
    }

    private void onPincodeFound(List<Address> addresses) {
        // The fragment may have been detached, or its view destroyed, while the lookup ran.
        // Returning early keeps the code away from unbound view fields.
        if (!isAdded() || getView() == null) {
            return;
        }
        // An address that lacks coordinates counts as not found, exactly like an empty or null
        // list.
        if (addresses == null || addresses.isEmpty() || !addresses.get(0).hasLatitude()) {
            LogCustom.Toast(getActivity(), message(R.string.weather_unable_to_get_zipcode));
            return;
        }
        latitude = addresses.get(0).getLatitude();
        longitude = addresses.get(0).getLongitude();
        callApi();
    }

    private boolean isPlainPanel() {
        // The literal comes first, so a null setting gives false instead of throwing.
        return "y".equalsIgnoreCase(Constants.DISPLAY_ACCUEWEATHER);
    }

    private void showPincodePart() {
        layout.setVisibility(View.GONE);
        layoutOpenWeather.setVisibility(View.GONE);
        lnrPincodePart.setVisibility(View.VISIBLE);
    }

    private void showWeatherPanel() {
        lnrPincodePart.setVisibility(View.GONE);
        // isPlainPanel is read again on every call, so a changed setting takes effect at the next
        // fetch.
        layout.setVisibility(isPlainPanel() ? View.VISIBLE : View.GONE);
        layoutOpenWeather.setVisibility(isPlainPanel() ? View.GONE : View.VISIBLE);
    }

    public void callApi() {
        // When offline, both spinners are stopped, because a pull on either panel may have started
        // one.
        if (Utils.validInternet(getActivity())) {
            getForecast();
        } else {
            swiperefreshlayout.setRefreshing(false);
            swiperefreshlayoutOw.setRefreshing(false);
            LogCustom.Toast(getActivity(), message(R.string.toast_nointernet));
        }
    }

    private void getForecast() {
        // The panel is shown before the request so that its spinner is visible while waiting.
        showWeatherPanel();
        (isPlainPanel() ? swiperefreshlayout : swiperefreshlayoutOw).setRefreshing(true);
        ApiCallInterface apiCallInterface = ApiClientForWeather.getClient(getActivity()).create(ApiCallInterface.class);
        // With "metric" the service returns Celsius, which matches the "°C" suffixes showForecast
        // appends.
        Call<OpenWeatherResponse> call = apiCallInterface.forecast(latitude, longitude, "metric", Constants.WEATHER_APIKEY);
        call.enqueue(new Callback<OpenWeatherResponse>() {
            @Override
            public void onResponse(Call<OpenWeatherResponse> call, Response<OpenWeatherResponse> response) {
                // Same guard as onPincodeFound: the answer can arrive after the user has left the
                // screen.
                if (!isAdded() || getView() == null) {
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                swiperefreshlayoutOw.setRefreshing(false);
                // An empty list counts as no forecast, because showForecast reads items.get(0)
                // without checking.
                if (response.isSuccessful() && response.body() != null && response.body().getList() != null && !response.body().getList().isEmpty()) {
                    showForecast(response.body());
                } else {
                    LogCustom.Toast(getActivity(), getString(R.string.weather_not_available));
                }
            }

            @Override
            public void onFailure(Call<OpenWeatherResponse> call, Throwable t) {
                // The failure is logged before the attachment check, so it is recorded even when
                // the screen is gone.
                LogCustom.loge(TAG, t.toString());
                if (!isAdded() || getView() == null) {
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                swiperefreshlayoutOw.setRefreshing(false);
                // A timeout gets its own message; every other failure shows the generic
                // not-available text.
                LogCustom.Toast(getActivity(), getString(t instanceof SocketTimeoutException ? R.string.error_msg_timeout : R.string.weather_not_available));
            }
        });
    }

    /**
     * Fills both panels: the first entry is "now", the entries grouped by their dt_txt date are the
     * days (the first group is today).
     */
    private void showForecast(OpenWeatherResponse body) {
        List<ListItem> items = body.getList();
        ListItem now = items.get(0);
        City city = body.getCity();
        // A LinkedHashMap keeps the response order, so dates.get(0) is the first date in the list.
        // Every group holds at least one entry.
        Map<String, List<ListItem>> days = groupByDay(items);
        List<String> dates = new ArrayList<>(days.keySet());
        // Today's group can be partial: only the entries still ahead of the request time are in
        // it, possibly just one.
        List<ListItem> today = days.get(dates.get(0));

        String place = city != null && city.getName() != null ? city.getName() : "";
        String time = formatUnix(now.getDt(), "EEE, dd MMM yyyy hh:mm a");
        // Math.round gives a long, so 24.5 shows as "25°C" and 24.4 as "24°C".
        String temp = Math.round(now.getMain().getTemp()) + "°C";
        String phrase = phrase(now);
        // SimpleDateFormat uses the device's default time zone, so sunrise and sunset show in
        // device time rather than the place's local time.
        String sunrise = city != null ? formatUnix(city.getSunrise(), "hh:mm a") : "";
        String sunset = city != null ? formatUnix(city.getSunset(), "hh:mm a") : "";

        // Plain panel: now, the next four days, sun and the current conditions.
        current_location.setText(place);
        current_time.setText(time);
        current_temp.setText(temp);
        current_phrase.setText(phrase);
        TextView[] dayNames = {day_plus_1, day_plus_2, day_plus_3, day_plus_4};
        TextView[] dayMins = {day_min_temp_plus_1, day_min_temp_plus_2, day_min_temp_plus_3, day_min_temp_plus_4};
        TextView[] dayMaxs = {day_max_temp_plus_1, day_max_temp_plus_2, day_max_temp_plus_3, day_max_temp_plus_4};
        TextView[] dayPhrases = {day_phrase_plus_1, day_phrase_plus_2, day_phrase_plus_3, day_phrase_plus_4};
        ImageView[] dayIcons = {icon_day_plus_1, icon_day_plus_2, icon_day_plus_3, icon_day_plus_4};
        // Plain-panel slots start at group 1, the day after the first date. With five groups all
        // four slots are filled; with three groups the last two slots are blanked.
        for (int i = 0; i < 4; i++) {
            boolean known = i + 1 < dates.size();
            List<ListItem> day = known ? days.get(dates.get(i + 1)) : new ArrayList<>();
            // The entry in the middle of the day stands for it.
            ListItem middle = known ? day.get(day.size() / 2) : null;
            dayNames[i].setText(known ? dayName(dates.get(i + 1)) : "");
            dayMins[i].setText(known ? Math.round(minTemp(day)) + "°C" : "");
            dayMaxs[i].setText(known ? Math.round(maxTemp(day)) + "°C" : "");
            dayPhrases[i].setText(known ? phrase(middle) : "");
            // A null middle entry gives the placeholder image, so blank slots still reset their
            // icon.
            loadIcon(middle, dayIcons[i]);
        }
        sunrise_time.setText(sunrise);
        sunset_time.setText(sunset);
        // Without wind data, the two wind views keep whatever text they had before.
        if (now.getWind() != null) {
            wind_direction.setText(compassPoint(now.getWind().getDeg()));
            wind_speed.setText(String.format(Locale.US, "%.1f m/s", now.getWind().getSpeed()));
        }
        pressure.setText(now.getMain().getPressure() + " hPa");
        // The visibility value is divided by 1000, so 10000 shows as "10.0 km". Locale.US keeps
        // the decimal point a dot in every device locale.
        visibilty.setText(String.format(Locale.US, "%.1f km", now.getVisibility() / 1000.0));
        humidity.setText(now.getMain().getHumidity() + "%");

        // OpenWeather panel: now, the next 24 hours and up to five days of 3-hourly rows.
        current_locationOw.setText(place);
        current_timeOw.setText(time);
        current_tempOw.setText(temp);
        current_phraseOw.setText(phrase);
        sunrise_timeOw.setText(getString(R.string.weather_sunrise_value, sunrise));
        sunset_timeOw.setText(getString(R.string.weather_sunset_value, sunset));
        tvHumidity.setText(getString(R.string.weather_humidity_value, now.getMain().getHumidity() + "%"));
        tvMinTemp.setText(getString(R.string.weather_min_value, Math.round(minTemp(today)) + "°C"));
        tvMaxTemp.setText(getString(R.string.weather_max_value, Math.round(maxTemp(today)) + "°C"));
        // Math.min covers a list shorter than eight entries. Copying into an ArrayList gives the
        // adapter its own list rather than a subList view backed by the response.
        rvHoursListOw.setAdapter(new OpenWeather_Hour_Adapter(getActivity(), new ArrayList<>(items.subList(0, Math.min(8, items.size())))));
        TextView[] dayTitles = {tvDay1, tvDay2, tvDay3, tvDay4, tvDay5};
        RecyclerView[] dayLists = {rvFeatureListOw1, rvFeatureListOw2, rvFeatureListOw3, rvFeatureListOw4, rvFeatureListOw5};
        // Unlike the plain panel, these five slots start at group 0, so today is the first. A slot
        // with no group is hidden and given an empty adapter.
        for (int i = 0; i < 5; i++) {
            boolean known = i < dates.size();
            dayTitles[i].setText(known ? dayName(dates.get(i)) : "");
            dayTitles[i].setVisibility(known ? View.VISIBLE : View.GONE);
            dayLists[i].setVisibility(known ? View.VISIBLE : View.GONE);
            dayLists[i].setAdapter(new OpenWeather_Future_Adapter(getActivity(), known ? days.get(dates.get(i)) : new ArrayList<>()));
        }
    }

    private void loadIcon(ListItem item, ImageView view) {
        // Both a missing entry and an entry with no weather fall back to the placeholder, without
        // any network request.
        if (item == null || item.getWeather() == null || item.getWeather().isEmpty()) {
            view.setImageResource(R.drawable.placeholder_product);
            return;
        }
        // The icon code of the first weather entry is appended to ICON_URL with ".png". Errors
        // while loading keep the placeholder shown.
        Glide.with(this)
                .load(ApiClientForWeather.ICON_URL + item.getWeather().get(0).getIcon() + ".png")
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_product).error(R.drawable.placeholder_product))
                .into(view);
    }

    /**
     * The entries by the date part of dt_txt, in the order they come.
     */
    static Map<String, List<ListItem>> groupByDay(List<ListItem> items) {
        // Every entry must have dt_txt, because null would throw. Text before the first space is
        // taken as the date key, so a "yyyy-MM-dd HH:mm:ss" value groups under its "yyyy-MM-dd"
        // part, and a value with no space becomes its own key.
        Map<String, List<ListItem>> days = new LinkedHashMap<>();
        for (ListItem item : items) {
            String date = item.getDtTxt().split(" ")[0];
            if (!days.containsKey(date)) {
                days.put(date, new ArrayList<>());
            }
            days.get(date).add(item);
        }
        return days;
    }

    static double minTemp(List<ListItem> day) {
        // Starting at Double.MAX_VALUE, so any real temperature replaces it. An empty list would
        // return MAX_VALUE, but callers only pass groups with at least one entry.
        double min = Double.MAX_VALUE;
        for (ListItem item : day) {
            min = Math.min(min, item.getMain().getTempMin());
        }
        return min;
    }

    static double maxTemp(List<ListItem> day) {
        // The start value is -Double.MAX_VALUE, not Double.MIN_VALUE, because MIN_VALUE is the
        // smallest positive double and would beat any temperature below zero.
        double max = -Double.MAX_VALUE;
        for (ListItem item : day) {
            max = Math.max(max, item.getMain().getTempMax());
        }
        return max;
    }

    /**
     * The first weather description with each word capitalised, e.g. "light rain" → "Light Rain".
     */
    static String phrase(ListItem item) {
        if (item.getWeather() == null || item.getWeather().isEmpty() || item.getWeather().get(0).getDescription() == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Splitting on runs of whitespace after trimming leaves one empty word only when the
        // description is blank; that word is skipped, and the result is "".
        for (String word : item.getWeather().get(0).getDescription().trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(word.substring(0, 1).toUpperCase()).append(word.substring(1));
        }
        return sb.toString();
    }

    /**
     * One of 16 compass points for a wind direction in degrees (0 = N, 90 = E).
     */
    static String compassPoint(double degrees) {
        String[] points = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        // The degrees are first normalised into 0 to 360, then divided into 22.5° sectors. 350
        // gives 15.56, which rounds to 16, and 16 % 16 is 0, so "N". -90 becomes 270 and 12, so
        // "W". 100 gives 4.44, which rounds to 4, so "E".
        return points[(int) Math.round(((degrees % 360) + 360) % 360 / 22.5) % 16];
    }

    static String formatUnix(long seconds, String pattern) {
        // The server gives seconds; multiplying by 1000L turns them into the milliseconds that
        // Date expects, using long arithmetic.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * "yyyy-MM-dd" as e.g. "Mon, 06 May"; the date itself if it does not parse.
     */
    static String dayName(String date) {
        try {
            // The date is parsed with Locale.US so that its digits parse on any device, and it is
            // formatted with the device locale for the day and month names.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
