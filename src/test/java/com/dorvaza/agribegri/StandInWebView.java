package com.dorvaza.agribegri;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test side (registered in robolectric.properties): what a browser engine does and Robolectric's WebView doesn't,
 * for the pages StandIn loads: a form sent with postUrl is posted, a page's meta refresh is followed, and a
 * "javascript:" URL that hands the page's HTML to one of the app's JavaScript interfaces runs.
 */
@Implements(WebView.class)
public class StandInWebView extends ShadowWebView {
    private static final Map<WebView, byte[]> posts = new WeakHashMap<>();
    private static final Map<WebView, String> html = new WeakHashMap<>();
    private static final Pattern REFRESH = Pattern.compile("<meta http-equiv=\"refresh\" content=\"\\d+;\\s*url=([^\"]+)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern HAND_HTML = Pattern.compile("^javascript:window\\.(\\w+)\\.(\\w+)\\(.*innerHTML.*\\);?$");

    @RealObject private WebView real;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        posts.put(real, postData);
        loadUrl(url);
    }

    /** Fetches the page (posting the form sent with it), following meta refreshes: {the final URL, its HTML}. */
    static String[] load(WebView w, String url) throws IOException {
        byte[] post = posts.remove(w);
        for (int hop = 0; ; hop++) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (post != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream o = c.getOutputStream()) { o.write(post); }
            }
            String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = REFRESH.matcher(page);
            if (!m.find() || hop == 5) {
                html.put(w, page);
                return new String[]{url, page};
            }
            url = new URL(new URL(url), m.group(1).replace("&amp;", "&")).toString();
            post = null;
        }
    }

    /** javascript:window.NAME.METHOD(...innerHTML...): the interface NAME gets the loaded page's HTML. */
    static String script(WebView w, String url) {
        Matcher m = HAND_HTML.matcher(url);
        Object target = m.find() ? shadowOf(w).getJavascriptInterface(m.group(1)) : null;
        if (target == null) return "(script not run)";
        String inner = "<head>" + html.getOrDefault(w, "").replaceAll("(?is)^.*?<html[^>]*>|</html>.*$", "") + "</head>";
        try {
            Method method = target.getClass().getMethod(m.group(2), String.class);
            method.setAccessible(true);
            method.invoke(target, inner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return "(ran " + m.group(1) + "." + m.group(2) + " with the page)";
    }
}
