package com.dorvaza.agribegri.fragment;

import android.Manifest;
import android.app.Activity;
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
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.ApiClientForWeather;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseWeather;
import com.dorvaza.agribegri.response.OpenWeatherResponse.City;
import com.dorvaza.agribegri.response.OpenWeatherResponse.ListItem;
import com.dorvaza.agribegri.response.OpenWeatherResponse.OpenWeatherResponse;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Weather screen of the main app (drawer and menu), under MainActivity's toolbar. Works as
 * Advisory_Weather_Fragment does (device location or pincode, two panels chosen by
 * Constants.DISPLAY_ACCUEWEATHER), with its texts from api_multilanguage ("weather").
 */
public class Weather_Fragment extends Fragment {
    private String TAG = Weather_Fragment.class.getSimpleName();
    private static final int LOCATION_REQUEST_CODE = 301;
    Unbinder unbinder;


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
    @BindView(R.id.tvPleaseEnterLocation)
    TextView tvPleaseEnterLocation;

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
    private double latitude, longitude;
    private ToolbarCallBack toolbarCallBack;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    private ResponseWeather dataItem;

    public Weather_Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ToolbarCallBack.
        toolbarCallBack = (ToolbarCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weather_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarCallBack.tollbarOptionManuVisible("Weather_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }

    private void initView() {
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        List<ResponseWeather> texts = advisoryLanguagePrefManager.getWeatherScreenTexts();
        setTexts(texts != null && !texts.isEmpty() ? texts.get(0) : null);
        callApiForLanguage();

        geocoder = new Geocoder(getActivity(), Locale.getDefault());
        for (RecyclerView rv : new RecyclerView[]{rvHoursListOw, rvFeatureListOw1, rvFeatureListOw2, rvFeatureListOw3, rvFeatureListOw4, rvFeatureListOw5}) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        swiperefreshlayout.setOnRefreshListener(this::callApi);
        swiperefreshlayoutOw.setOnRefreshListener(this::callApi);
        // Closing the forecast lets the user ask for another place by pincode.
        ivWeatherClose.setOnClickListener(v -> showPincodePart());
        ivWeatherCloseOw.setOnClickListener(v -> showPincodePart());
        btn_submit.setOnClickListener(v -> submitPincode());

        loadDeviceLocation();
    }

    /**
     * Labels from the translated texts where given, else the English defaults.
     */
    private void setTexts(ResponseWeather item) {
        dataItem = item;
        tvPleaseEnterLocation.setText(text(item == null ? null : item.getPleaseEnterYourLocationPincodeToKnowWeather(), R.string.weather_enter_location_pincode));
        edit_Pincode.setHint(text(item == null ? null : item.getEnterPincode(), R.string.weather_enter_pincode));
        btn_submit.setText(text(item == null ? null : item.getKnowWeather(), R.string.weather_know_weather));
    }

    private String text(String translated, int defaultId) {
        return translated == null || translated.isEmpty() ? getString(defaultId) : translated;
    }

    /**
     * Fetches this screen's texts in the selected language and keeps them for the next visit.
     */
    private void callApiForLanguage() {
        if (!Utils.validInternet(getActivity())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("know_weather", getString(R.string.weather_know_weather));
            jsonObject.put("unable_to_get_zipcode", getString(R.string.weather_unable_to_get_zipcode));
            jsonObject.put("please_enter_pincode", getString(R.string.weather_please_enter_pincode));
            jsonObject.put("toast_nointernet", getString(R.string.toast_nointernet));
            jsonObject.put("please_enter_your_location_pincode_to_know_weather", getString(R.string.weather_enter_location_pincode));
            jsonObject.put("enter_pincode", getString(R.string.weather_enter_pincode));
            jsonObject.put("please_enter_valid_pincode", getString(R.string.weather_please_enter_valid_pincode));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            map.put("data", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Call<MultiLanguageResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class)
                .api_multilanguage("weather", advisoryLanguagePrefManager.getSelectedLanguageCode(), map);
        call.enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getResponseCode())
                        && response.body().getResponse_weather() != null && !response.body().getResponse_weather().isEmpty()) {
                    advisoryLanguagePrefManager.saveWeatherScreenTexts(response.body().getResponse_weather());
                    if (isAdded() && getView() != null) {
                        setTexts(response.body().getResponse_weather().get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
            }
        });
    }

    private boolean hasLocationPermission() {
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
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
            return;
        }
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            showPincodePart();
        } else {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            callApi();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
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
            LogCustom.Toast(getActivity(), text(dataItem == null ? null : dataItem.getPleaseEnterPincode(), R.string.weather_please_enter_pincode));
        } else if (!pincode.matches("[0-9]{6}")) {
            LogCustom.Toast(getActivity(), text(dataItem == null ? null : dataItem.getPleaseEnterValidPincode(), R.string.weather_please_enter_valid_pincode));
        } else {
            Utils.hideKeyview(getActivity(), getView());
            findPincode(pincode);
        }
    }

    /**
     * Turns the pincode into coordinates with the platform geocoder, off the main thread.
     */
    private void findPincode(String pincode) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(pincode, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    mainHandler.post(() -> onPincodeFound(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    mainHandler.post(() -> onPincodeFound(null));
                }
            });
        } else {
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocationName(pincode, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                List<Address> found = addresses;
                mainHandler.post(() -> onPincodeFound(found));
            }).start();
        }
    }

    private void onPincodeFound(List<Address> addresses) {
        if (!isAdded() || getView() == null) {
            return;
        }
        if (addresses == null || addresses.isEmpty() || !addresses.get(0).hasLatitude()) {
            LogCustom.Toast(getActivity(), text(dataItem == null ? null : dataItem.getUnableToGetZipcode(), R.string.weather_unable_to_get_zipcode));
            return;
        }
        latitude = addresses.get(0).getLatitude();
        longitude = addresses.get(0).getLongitude();
        callApi();
    }

    private boolean isPlainPanel() {
        return "y".equalsIgnoreCase(Constants.DISPLAY_ACCUEWEATHER);
    }

    private void showPincodePart() {
        layout.setVisibility(View.GONE);
        layoutOpenWeather.setVisibility(View.GONE);
        lnrPincodePart.setVisibility(View.VISIBLE);
    }

    private void showWeatherPanel() {
        lnrPincodePart.setVisibility(View.GONE);
        layout.setVisibility(isPlainPanel() ? View.VISIBLE : View.GONE);
        layoutOpenWeather.setVisibility(isPlainPanel() ? View.GONE : View.VISIBLE);
    }

    public void callApi() {
        if (Utils.validInternet(getActivity())) {
            getForecast();
        } else {
            swiperefreshlayout.setRefreshing(false);
            swiperefreshlayoutOw.setRefreshing(false);
            LogCustom.Toast(getActivity(), text(dataItem == null ? null : dataItem.getToastNointernet(), R.string.toast_nointernet));
        }
    }

    private void getForecast() {
        showWeatherPanel();
        (isPlainPanel() ? swiperefreshlayout : swiperefreshlayoutOw).setRefreshing(true);
        ApiCallInterface apiCallInterface = ApiClientForWeather.getClient(getActivity()).create(ApiCallInterface.class);
        Call<OpenWeatherResponse> call = apiCallInterface.forecast(latitude, longitude, "metric", Constants.WEATHER_APIKEY);
        call.enqueue(new Callback<OpenWeatherResponse>() {
            @Override
            public void onResponse(Call<OpenWeatherResponse> call, Response<OpenWeatherResponse> response) {
                if (!isAdded() || getView() == null) {
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                swiperefreshlayoutOw.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && response.body().getList() != null && !response.body().getList().isEmpty()) {
                    showForecast(response.body());
                } else {
                    LogCustom.Toast(getActivity(), getString(R.string.weather_not_available));
                }
            }

            @Override
            public void onFailure(Call<OpenWeatherResponse> call, Throwable t) {
                LogCustom.loge(TAG, t.toString());
                if (!isAdded() || getView() == null) {
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                swiperefreshlayoutOw.setRefreshing(false);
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
        Map<String, List<ListItem>> days = Advisory_Weather_Fragment.groupByDay(items);
        List<String> dates = new ArrayList<>(days.keySet());
        List<ListItem> today = days.get(dates.get(0));

        String place = city != null && city.getName() != null ? city.getName() : "";
        String time = Advisory_Weather_Fragment.formatUnix(now.getDt(), "EEE, dd MMM yyyy hh:mm a");
        String temp = Math.round(now.getMain().getTemp()) + "°C";
        String phrase = Advisory_Weather_Fragment.phrase(now);
        String sunrise = city != null ? Advisory_Weather_Fragment.formatUnix(city.getSunrise(), "hh:mm a") : "";
        String sunset = city != null ? Advisory_Weather_Fragment.formatUnix(city.getSunset(), "hh:mm a") : "";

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
        for (int i = 0; i < 4; i++) {
            boolean known = i + 1 < dates.size();
            List<ListItem> day = known ? days.get(dates.get(i + 1)) : new ArrayList<>();
            // The entry in the middle of the day stands for it.
            ListItem middle = known ? day.get(day.size() / 2) : null;
            dayNames[i].setText(known ? Advisory_Weather_Fragment.dayName(dates.get(i + 1)) : "");
            dayMins[i].setText(known ? Math.round(Advisory_Weather_Fragment.minTemp(day)) + "°C" : "");
            dayMaxs[i].setText(known ? Math.round(Advisory_Weather_Fragment.maxTemp(day)) + "°C" : "");
            dayPhrases[i].setText(known ? Advisory_Weather_Fragment.phrase(middle) : "");
            loadIcon(middle, dayIcons[i]);
        }
        sunrise_time.setText(sunrise);
        sunset_time.setText(sunset);
        if (now.getWind() != null) {
            wind_direction.setText(Advisory_Weather_Fragment.compassPoint(now.getWind().getDeg()));
            wind_speed.setText(String.format(Locale.US, "%.1f m/s", now.getWind().getSpeed()));
        }
        pressure.setText(now.getMain().getPressure() + " hPa");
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
        tvMinTemp.setText(getString(R.string.weather_min_value, Math.round(Advisory_Weather_Fragment.minTemp(today)) + "°C"));
        tvMaxTemp.setText(getString(R.string.weather_max_value, Math.round(Advisory_Weather_Fragment.maxTemp(today)) + "°C"));
        rvHoursListOw.setAdapter(new OpenWeather_Hour_Adapter(getActivity(), new ArrayList<>(items.subList(0, Math.min(8, items.size())))));
        TextView[] dayTitles = {tvDay1, tvDay2, tvDay3, tvDay4, tvDay5};
        RecyclerView[] dayLists = {rvFeatureListOw1, rvFeatureListOw2, rvFeatureListOw3, rvFeatureListOw4, rvFeatureListOw5};
        for (int i = 0; i < 5; i++) {
            boolean known = i < dates.size();
            dayTitles[i].setText(known ? Advisory_Weather_Fragment.dayName(dates.get(i)) : "");
            dayTitles[i].setVisibility(known ? View.VISIBLE : View.GONE);
            dayLists[i].setVisibility(known ? View.VISIBLE : View.GONE);
            dayLists[i].setAdapter(new OpenWeather_Future_Adapter(getActivity(), known ? days.get(dates.get(i)) : new ArrayList<>()));
        }
    }

    private void loadIcon(ListItem item, ImageView view) {
        if (item == null || item.getWeather() == null || item.getWeather().isEmpty()) {
            view.setImageResource(R.drawable.placeholder_product);
            return;
        }
        Glide.with(this)
                .load(ApiClientForWeather.ICON_URL + item.getWeather().get(0).getIcon() + ".png")
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_product).error(R.drawable.placeholder_product))
                .into(view);
    }
}
