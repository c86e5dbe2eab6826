package com.dorvaza.agribegri.network;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Retrofit client for the banner/offer analytics and pre-booking calls: ApiClient's client,
 * converters and bearer header, with its own base URL.
 */
public class ApiClientForBannerAnalytic {

    /** Base URL of the analytics calls; tests and the start command point it at this machine. */
    public static String BASE_URL = "https://shop-api.example/API/";

    public static Retrofit getClient(Context context) {
        return ApiClient.getClient(context).newBuilder().baseUrl(BASE_URL).build();
    }
}
