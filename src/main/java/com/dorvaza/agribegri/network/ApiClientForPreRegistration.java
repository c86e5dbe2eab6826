/*
 * Builds a new Retrofit instance for pre-registration calls on every call, set up like the shop
 * API client: 120-second timeouts, debug-only body logging, a bearer Authorization header read
 * from Constants.HEADER_BEARER at send time, and scalars then lenient Gson converters. Its
 * BASE_URL is a separate static field, so pointing this client elsewhere does not move ApiClient.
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

public class ApiClientForPreRegistration {

    /** Base URL of the shop API; tests and the start command point it at this machine. */
    public static String BASE_URL = "https://shop-api.example/API/";
    private static Retrofit retrofit = null;
    private static HttpLoggingInterceptor.Level logLevel        = HttpLoggingInterceptor.Level.BODY;

    public static Retrofit getClient(Context context) {
        HttpLoggingInterceptor logging1 = new HttpLoggingInterceptor();
        logging1.setLevel(bodyLogLevel(context));

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging1)
                .addNetworkInterceptor(new Interceptor() {
                    // The header value is taken when the request is sent, so requests made before
                    // GlobleApi stores a value carry whatever HEADER_BEARER held earlier.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request requestOne = chain.request();
                        Request.Builder builder = requestOne.newBuilder()
                                .addHeader("Authorization", "Bearer "+ Constants.HEADER_BEARER);

                        Request requestTwo = builder.build();
                        return chain.proceed(requestTwo);
                    }
                })
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        // setLenient lets Gson accept JSON outside the strict grammar, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Scalars come first: a String result gets the raw body text, and any other type is handed
        // to Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson) )
                .build();


        return retrofit;

    }

    /**
     * Example: FLAG_DEBUGGABLE set gives BODY logging; unset, or a null context, gives NONE.
     */
    private static HttpLoggingInterceptor.Level bodyLogLevel(Context context) {
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? logLevel : HttpLoggingInterceptor.Level.NONE;
    }

}
