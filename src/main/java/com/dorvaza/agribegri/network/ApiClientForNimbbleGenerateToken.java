/*
 * Builds a new Retrofit instance for the payment gateway on every call, with the same timeouts,
 * logging and converters as the shop API client but without the bearer token: its network
 * interceptor adds only a fixed "test" header. The base URL is BASE_URL when set, otherwise
 * Constants.NIMBBLE_GATEWAY_URL, which GlobleApi fills from the global details response, so with
 * BASE_URL null a build should only happen after that response has arrived.
 */
package com.dorvaza.agribegri.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvaza.agribegri.constants.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClientForNimbbleGenerateToken {

    /** Base URL of the gateway; null means the one the shop server gives (NIMBBLE_GATEWAY_URL). */
    public static String BASE_URL = null;
    private static Retrofit retrofit                            = null;
    /**
     * Applied only in debuggable builds; bodyLogLevel returns NONE otherwise.
     */
    private static HttpLoggingInterceptor.Level logLevel        = HttpLoggingInterceptor.Level.BODY;

    public static Retrofit getClient(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(bodyLogLevel(context));

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request requestOne = chain.request();
                        Request.Builder builder = requestOne.newBuilder()
                                .addHeader("test","test");

                        Request requestTwo = builder.build();
                        return chain.proceed(requestTwo);
                    }
                })
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The URL is chosen at build time, so a later change to NIMBBLE_GATEWAY_URL does not reach
        // an instance already built. If both values are null Retrofit throws here, and a URL
        // without a trailing "/" is rejected as well.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL != null ? BASE_URL : Constants.NIMBBLE_GATEWAY_URL)
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson) )
                .build();
        return retrofit;
    }

    /**
     * A null context or a build without FLAG_DEBUGGABLE gives NONE; a debuggable build gives
     * logLevel.
     */
    private static HttpLoggingInterceptor.Level bodyLogLevel(Context context) {
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? logLevel : HttpLoggingInterceptor.Level.NONE;
    }
}
