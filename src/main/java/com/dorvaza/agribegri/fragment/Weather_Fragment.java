/*
 * Shows the weather screen's labels and prompts in the user's chosen language. initTexts first
 * applies texts cached by AdvisoryLanguagePrefManager, then asks the api_multilanguage service to
 * translate the English string resources. A successful reply is cached and, if the view still
 * exists, applied at once. setTexts and message share dataItem, so the inherited prompts follow
 * the same language as the labels, with each missing or blank text falling back to its English
 * resource. onAttach must run before onResume, because onResume uses the toolbar callback it
 * stores.
 */
package com.dorvaza.agribegri.fragment;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.callbackInterface.ToolbarCallBack;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseWeather;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Weather screen of the main app (drawer and menu), under MainActivity's toolbar. Works as
 * Advisory_Weather_Fragment does (device location or pincode, two panels chosen by
 * Constants.DISPLAY_ACCUEWEATHER) in its own layout, with its texts from api_multilanguage ("weather").
 */
public class Weather_Fragment extends Advisory_Weather_Fragment {
    private String TAG = Weather_Fragment.class.getSimpleName();

    @BindView(R.id.tvPleaseEnterLocation)
    TextView tvPleaseEnterLocation;

    /**
     * Assigned only in onAttach by casting the host activity, so a host without ToolbarCallBack
     * fails there with a ClassCastException.
     */
    private ToolbarCallBack toolbarCallBack;
    AdvisoryLanguagePrefManager advisoryLanguagePrefManager;
    /**
     * The translated item now in use, written only by setTexts. While it is null, every label and
     * message uses its English resource.
     */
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
    int layoutId() {
        return R.layout.weather_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the shared toolbar is set for this
        // screen again each time it returns to the foreground.
        toolbarCallBack.tollbarOptionManuVisible("Weather_Fragment");
        toolbarCallBack.toggleCallBack(false);
    }

    @Override
    void initTexts() {
        // Created before callApiForLanguage runs, because that method reads the selected language
        // code from it and saves the reply through it.
        advisoryLanguagePrefManager = new AdvisoryLanguagePrefManager(getActivity());
        List<ResponseWeather> texts = advisoryLanguagePrefManager.getWeatherScreenTexts();
        // Only the first cached item is used. A null or empty list passes null, so every label
        // shows its English default.
        setTexts(texts != null && !texts.isEmpty() ? texts.get(0) : null);
        // The cached or English texts are already shown, so the screen is usable while this
        // request is pending or if it never succeeds.
        callApiForLanguage();
    }

    @Override
    String message(int resId) {
        String translated = null;
        // Only these four resource ids have translated fields. Any other id, a null dataItem or a
        // blank translation falls through to text(), which returns getString(resId). For example,
        // an empty getPleaseEnterPincode() still shows the English prompt.
        if (dataItem != null) {
            if (resId == R.string.weather_please_enter_pincode) {
                translated = dataItem.getPleaseEnterPincode();
            } else if (resId == R.string.weather_please_enter_valid_pincode) {
                translated = dataItem.getPleaseEnterValidPincode();
            } else if (resId == R.string.weather_unable_to_get_zipcode) {
                translated = dataItem.getUnableToGetZipcode();
            } else if (resId == R.string.toast_nointernet) {
                translated = dataItem.getToastNointernet();
            }
        }
        return text(translated, resId);
    }

    /**
     * Labels from the translated texts where given, else the English defaults.
     */
    private void setTexts(ResponseWeather item) {
        // Stored before the labels are set, so later message() calls use the same language as the
        // labels shown.
        dataItem = item;
        tvPleaseEnterLocation.setText(text(item == null ? null : item.getPleaseEnterYourLocationPincodeToKnowWeather(), R.string.weather_enter_location_pincode));
        edit_Pincode.setHint(text(item == null ? null : item.getEnterPincode(), R.string.weather_enter_pincode));
        btn_submit.setText(text(item == null ? null : item.getKnowWeather(), R.string.weather_know_weather));
    }

    private String text(String translated, int defaultId) {
        // An empty string counts the same as null, so a blank translation never leaves a label
        // empty.
        return translated == null || translated.isEmpty() ? getString(defaultId) : translated;
    }

    /**
     * Fetches this screen's texts in the selected language and keeps them for the next visit.
     */
    private void callApiForLanguage() {
        // When offline, no request is made and the texts already shown stay.
        if (!Utils.validInternet(getActivity())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        try {
            // Each key is paired with its English text, so the service receives the strings to
            // translate. The object is wrapped in a one-element array and sent as the "data"
            // field.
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
            // If the JSON cannot be built, no request is sent.
            return;
        }
        Call<MultiLanguageResponse> call = ApiClient.getClient(getActivity()).create(ApiCallInterface.class)
                .api_multilanguage("weather", advisoryLanguagePrefManager.getSelectedLanguageCode(), map);
        call.enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                // The reply is used only if the HTTP call succeeded, the body is non-null, the
                // response code is "1" and the weather list is non-empty. Otherwise the current
                // texts stay unchanged.
                if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getResponseCode())
                        && response.body().getResponse_weather() != null && !response.body().getResponse_weather().isEmpty()) {
                    // Saved even if the fragment has since gone away, so the next initTexts starts
                    // from these texts.
                    advisoryLanguagePrefManager.saveWeatherScreenTexts(response.body().getResponse_weather());
                    // The reply can arrive after the fragment is detached or its view is
                    // destroyed. setTexts needs an attached fragment for getString and a live view
                    // for the bound widgets.
                    if (isAdded() && getView() != null) {
                        setTexts(response.body().getResponse_weather().get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable t) {
                // A failed call is only logged, and the screen keeps its current texts.
                LogCustom.loge(TAG, t.toString());
            }
        });
    }
}
