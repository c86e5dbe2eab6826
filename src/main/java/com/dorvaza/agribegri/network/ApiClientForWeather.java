package com.dorvaza.agribegri.network;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Retrofit client for the OpenWeather API (ApiCallInterface.forecast): ApiClient's client and
 * converters with the weather API's base URL; the key travels as the appid query parameter.
 */
public class ApiClientForWeather {

    /** The API root the forecast path is resolved against; runs and tests may point it elsewhere. */
    public static String BASE_URL = "https://api.openweathermap.org/data/2.5/";

    /** Where the weather icons (<icon>.png) are fetched from; runs and tests may point it elsewhere. */
    public static String ICON_URL = "http://openweathermap.org/img/wn/";

    public static Retrofit getClient(Context context) {
        return ApiClient.getClient(context).newBuilder().baseUrl(BASE_URL).build();
    }
}
