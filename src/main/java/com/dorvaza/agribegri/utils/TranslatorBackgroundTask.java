package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Translates one text through an outside translation service. Run it as
 * {@code execute(text, languageDirection)}, for example ("Home", "en-gu"); the translated text is
 * the task's result ({@code get()}) and is also handed to the listener with the source text.
 *
 * Request:  GET {BASE_URL}translate?lang={languageDirection}&text={text}  (both URL-encoded UTF-8;
 *           languageDirection is "source-target", e.g. "en-gu", "en-hi", or a bare target code)
 * Response: HTTP 200, JSON {"text": "translated text"}
 *
 * A target of English ("en", "English") or an empty one returns the text without a request. Any
 * failure (no network, other status, bad body) returns the original text.
 */
public class TranslatorBackgroundTask extends AsyncTask<String, Void, String> {

    private static final String TAG = "TranslatorBackgroundTask";

    /** Base URL of the translation service, ending in "/". */
    public static String BASE_URL = "https://translate.example/";

    private final TranslateResultListener listener;
    private String sourceText;

    public TranslatorBackgroundTask(Context context, TranslateResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        sourceText = params.length > 0 ? params[0] : null;
        String languageDirection = params.length > 1 ? params[1] : "";
        return translate(sourceText, languageDirection);
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onResultsSucceeded(result, sourceText);
        }
    }

    private static String translate(String text, String languageDirection) {
        String target = languageDirection == null ? "" : languageDirection.trim();
        target = target.substring(target.lastIndexOf('-') + 1).toLowerCase(Locale.ROOT);
        if (text == null || text.trim().isEmpty() || target.isEmpty()
                || target.equals("en") || target.equals("english")) {
            return text;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(BASE_URL + "translate?lang=" + URLEncoder.encode(languageDirection.trim(), "UTF-8")
                    + "&text=" + URLEncoder.encode(text, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return text;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            JsonObject json = JsonParser.parseString(new String(body.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement translated = json.get("text");
            return translated == null || translated.isJsonNull() ? text : translated.getAsString();
        } catch (Exception e) {
            Log.d(TAG, "translation failed: " + e);
            return text;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
