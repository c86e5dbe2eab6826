package com.dorvaza.agribegri.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the OpenWeather API (ApiCallInterface.forecast). Unlike ApiClient, it sends no
 * Authorization header: the key travels as the appid query parameter.
 */
public class ApiClientForWeather {

    /** The API root the forecast path is resolved against; runs and tests may point it elsewhere. */
    public static String BASE_URL = "https://api.openweathermap.org/data/2.5/";

    /** Where the weather icons (<icon>.png) are fetched from; runs and tests may point it elsewhere. */
    public static String ICON_URL = "http://openweathermap.org/img/wn/";

    private static Retrofit retrofit = null;
    private static HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;

    public static Retrofit getClient(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(bodyLogLevel(context));

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit;
    }

    private static HttpLoggingInterceptor.Level bodyLogLevel(Context context) {
        // Body logging only when the app is debuggable (the key is in the URL).
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? logLevel : HttpLoggingInterceptor.Level.NONE;
    }
}
