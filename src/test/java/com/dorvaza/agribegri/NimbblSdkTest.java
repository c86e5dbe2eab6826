package com.dorvaza.agribegri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClientForNimbbleGenerateToken;
import com.zl.nimbblpaycoresdk.NimbblPayCheckoutBaseSDK;
import com.zl.nimbblpaycoresdk.ui.NimbblPaymentActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Job B: the Nimbbl payment SDK's calls against the stand-in gateway. The app has no code that calls the SDK,
 * so the test does the caller's part: the app's token call, the order the merchant server would create, then
 * initResource, registerCallback and process() as the SDK's listener sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class NimbblSdkTest {
    private StubServer server;
    private AppCompatActivity activity;
    private NimbblPayCheckoutBaseSDK sdk;
    private final List<JSONObject> events = new ArrayList<>();
    private Object[] loaded;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // the SDK keeps one instance per process; each test has a new application
        java.lang.reflect.Field instance = NimbblPayCheckoutBaseSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = (AppCompatActivity) StandIn.startApp();
        StandIn.idleUntil(() -> !Constants.NIMBBLE_ACCESS_KEY.isEmpty());
        sdk = NimbblPayCheckoutBaseSDK.Companion.getInstance(activity.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ordersAndPaysNothing() throws Exception {
        String token = token(), order = createOrder(token);
        sdk.initResource(activity, payload(token, "packageName", activity.getPackageName()), (ok, message) -> loaded = new Object[]{ok, message});
        StandIn.idleUntil(() -> loaded != null);
        assertEquals(true, loaded[0]);

        sdk.registerCallback(activity, events::add);
        sdk.process(action("initiate_order", token, order));
        StandIn.idleUntil(() -> last("initiate_order") != null);
        assertEquals("[show_loader, hide_loader, initiate_order]", names());
        sdk.process(action("paymentModes", token, order));
        StandIn.idleUntil(() -> last("payment_modes") != null);
        JSONObject modes = last("payment_modes").getJSONObject("data").getJSONObject("payment_modes");
        assertEquals("State Bank of India", modes.getJSONArray("banks").getJSONObject(0).getString("bank_name"));

        JSONObject pay = action("initiatePayment", token, order);
        pay.getJSONObject("nimbblPayload").put("payment_mode", "netbanking").put("sub_payment_mode", "SBIN");
        sdk.process(pay);
        StandIn.idleUntil(() -> StandIn.top() instanceof NimbblPaymentActivity);
        NimbblPaymentActivity page = (NimbblPaymentActivity) StandIn.top();
        assertTrue(shadowOf(findWebView(page)).getLastLoadedUrl().startsWith(server.base() + "nimbbl/pay/t_"));
        page.onBackPressed();
        StandIn.idleUntil(() -> last("payment_enquiry") != null);
        JSONObject result = last("payment_enquiry").getJSONObject("data");
        assertEquals("cancelled", result.getString("status"));
        assertEquals(order, result.getString("nimbbl_order_id"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusesAnotherAppAndAnUnknownOrder() throws Exception {
        String token = token();
        sdk.initResource(activity, payload(token, "packageName", "com.example.othershop"), (ok, message) -> loaded = new Object[]{ok, message});
        StandIn.idleUntil(() -> loaded != null);
        assertEquals(false, loaded[0]);
        assertEquals(activity.getString(com.zl.nimmblecoresdk.R.string.domain_not_allowed), loaded[1]);

        loaded = null;
        sdk.initResource(activity, payload(token, "packageName", activity.getPackageName()), (ok, message) -> loaded = new Object[]{ok, message});
        StandIn.idleUntil(() -> loaded != null);
        sdk.registerCallback(activity, events::add);
        sdk.process(action("initiate_order", token, "o_1"));
        StandIn.idleUntil(() -> last("exception_occured") != null);
        JSONObject error = last("exception_occured").getJSONObject("data");
        assertEquals("1001", error.getString("code"));
        assertEquals(activity.getString(com.zl.nimmblecoresdk.R.string.error_in_update_order), error.getString("message"));
    }

    @Test
    public void offlineAsksNothingOfTheGateway() throws Exception {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int before = server.requests().size();
        sdk.initResource(activity, payload("t", "packageName", activity.getPackageName()), (ok, message) -> loaded = new Object[]{ok, message});
        assertEquals(false, loaded[0]);
        assertEquals("action_initResource", loaded[1]);
        sdk.registerCallback(activity, events::add);
        sdk.process(action("initiate_order", "t", "o_1001"));
        StandIn.idle(200);
        JSONObject error = last("exception_occured").getJSONObject("data");
        assertEquals("400", error.getString("code"));
        assertEquals(activity.getString(R.string.no_internet), error.getString("message"));
        assertEquals(before, server.requests().size());
    }

    /** The app's own token call, with the keys its global settings gave. */
    private String token() throws Exception {
        JSONObject keys = new JSONObject().put("access_key", Constants.NIMBBLE_ACCESS_KEY).put("access_secret", Constants.NIMBBLE_ACCESS_SECRET);
        return ApiClientForNimbbleGenerateToken.getClient(activity).create(ApiCallInterface.class).getToken(keys.toString()).execute().body().getToken();
    }

    /** The merchant server's part: an order for the signed-in payer. */
    private String createOrder(String token) throws Exception {
        String body = "{\"amount\": 450.0, \"currency\": \"INR\", \"invoice_id\": \"AB-1\", \"user\": {\"mobile_number\": \"9876500001\", \"name\": \"Asha\"}}";
        Request request = new Request.Builder().url(server.base() + "nimbbl/create-order").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string()).getString("order_id");
    }

    private static JSONObject payload(String token, String key, String value) throws Exception {
        return new JSONObject().put("token", token).put("nimbblPayload", new JSONObject().put(key, value));
    }

    private static JSONObject action(String action, String token, String order) throws Exception {
        return payload(token, "order_id", order).put("action", action);
    }

    private JSONObject last(String event) {
        for (int i = events.size() - 1; i >= 0; i--) if (events.get(i).optString("event").equals(event)) return events.get(i);
        return null;
    }

    private String names() {
        List<String> names = new ArrayList<>();
        for (JSONObject e : events) names.add(e.optString("event"));
        return names.toString();
    }

    private static WebView findWebView(android.app.Activity a) {
        return (WebView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }
}
