/*
 * Builds a new Retrofit instance for the shop API at BASE_URL on every call. The OkHttp client has
 * 120-second read and connect timeouts, an application logger whose level comes from bodyLogLevel,
 * a network interceptor that adds a bearer Authorization header, and a second network logger fixed
 * at BASIC. The header value is read from Constants.HEADER_BEARER as each request goes out, so it
 * follows whatever GlobleApi last stored there.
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

public class ApiClient {

    /** Base URL of the shop API; tests and the start command point it at this machine. */
    public static String BASE_URL = "https://shop-api.example/API/";
    /** Base URL of the shop's web pages (terms, policies, ...), ending in "/". */
    public static String WEB_URL = "https://shop.example/";
    /**
     * Holds the last instance built; getClient replaces it each time instead of reusing it.
     */
    private static Retrofit retrofit = null;
    private static HttpLoggingInterceptor.Level logLevel        = HttpLoggingInterceptor.Level.BODY;

    /**
     * The context is used only to pick the body log level; a null context gives Level.NONE.
     */
    public static Retrofit getClient(Context context) {
        HttpLoggingInterceptor logging1 = new HttpLoggingInterceptor();
        logging1.setLevel(bodyLogLevel(context));

        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging1)
                .addNetworkInterceptor(new Interceptor() {
                    // As a network interceptor it runs for each request actually sent on the wire,
                    // redirects included; addHeader appends, so a request that already has an
                    // Authorization header goes out with two.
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

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Converters are tried in order: the scalars converter takes String and primitive types,
        // so a String return type gets the raw body and other types fall through to Gson. BASE_URL
        // must end in "/" or Retrofit rejects it here.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson) )
                .build();


        return retrofit;
    }

    /**
     * Example: a build with FLAG_DEBUGGABLE set logs at logLevel (BODY); a release build or a null
     * context gets NONE.
     */
    private static HttpLoggingInterceptor.Level bodyLogLevel(Context context) {
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? logLevel : HttpLoggingInterceptor.Level.NONE;
    }


}
