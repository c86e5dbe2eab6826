package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.NimbblExample.action;
import static com.dorvaza.agribegri.NimbblExample.payload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvaza.agribegri.constants.Constants;
import com.zl.nimbblpaycoresdk.NimbblPayCheckoutBaseSDK;
import com.zl.nimbblpaycoresdk.ui.NimbblPaymentActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The Nimbbl payment SDK's calls against the stand-in gateway. The app has no code that calls the SDK,
 * so the test takes NimbblExample's steps (the start command's `nimbbl`): the app's token call, the order the
 * merchant server would create, then initResource, registerCallback and process() as the SDK's listener sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class NimbblSdkTest {
    private StubServer server;
    private AppCompatActivity activity;
    private NimbblExample nimbbl;
    /**
     * Set by the initResource callback in offlineAsksNothingOfTheGateway, which reads it right
     * after the call with no wait, so the callback has to run before initResource returns.
     */
    private Object[] loaded;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // the SDK keeps one instance per process; each test has a new application
        java.lang.reflect.Field instance = NimbblPayCheckoutBaseSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = (AppCompatActivity) StandIn.startApp();
        // token() sends Constants' access key, so the test waits (at most StandIn.idleUntil's
        // limit) until the started app has filled it in.
        StandIn.idleUntil(() -> !Constants.NIMBBLE_ACCESS_KEY.isEmpty());
        nimbbl = new NimbblExample(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ordersAndPaysNothing() throws Exception {
        String token = nimbbl.token(), order = NimbblExample.createOrder(server.base(), token);
        assertEquals(true, nimbbl.init(token, activity.getPackageName())[0]);

        nimbbl.listen();
        nimbbl.process(action("initiate_order", token, order), "initiate_order");
        // The SDK shows its loader and hides it before it sends the event that answers the action.
        assertEquals("[show_loader, hide_loader, initiate_order]", names());
        JSONObject modes = nimbbl.process(action("paymentModes", token, order), "payment_modes").getJSONObject("data").getJSONObject("payment_modes");
        assertEquals("State Bank of India", modes.getJSONArray("banks").getJSONObject(0).getString("bank_name"));

        NimbblPaymentActivity page = nimbbl.pay(token, order, "netbanking", "SBIN");
        assertTrue(shadowOf(findWebView(page)).getLastLoadedUrl().startsWith(server.base() + "nimbbl/pay/t_"));
        JSONObject result = nimbbl.back(page).getJSONObject("data");
        assertEquals("cancelled", result.getString("status"));
        assertEquals(order, result.getString("nimbbl_order_id"));
        // Back on the page makes the gateway report the order as cancelled, and the page finishes
        // itself.
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusesAnotherAppAndAnUnknownOrder() throws Exception {
        String token = nimbbl.token();
        // A package name that is not the app's: the answer is {false, the SDK's domain_not_allowed
        // text}.
        Object[] refused = nimbbl.init(token, "com.example.othershop");
        assertEquals(false, refused[0]);
        assertEquals(activity.getString(com.zl.nimmblecoresdk.R.string.domain_not_allowed), refused[1]);

        nimbbl.init(token, activity.getPackageName());
        nimbbl.listen();
        JSONObject error = nimbbl.process(action("initiate_order", token, "o_1"), "exception_occured").getJSONObject("data");
        assertEquals("1001", error.getString("code"));
        assertEquals(activity.getString(com.zl.nimmblecoresdk.R.string.error_in_update_order), error.getString("message"));

        // A card lookup on an order the gateway doesn't know hides the loader and reports the gateway's refusal.
        nimbbl.events.clear();
        JSONObject card = action("getbinData", token, "o_1");
        card.getJSONObject("nimbblPayload").put("card_no", "4111111111111111");
        assertEquals("404", nimbbl.process(card, "exception_occured").getJSONObject("data").getString("code"));
        // Because the events were cleared first, this list holds only the card lookup's events.
        assertEquals("[show_loader, hide_loader, exception_occured]", names());
    }

    @Test
    public void offlineAsksNothingOfTheGateway() throws Exception {
        // With no active network, the SDK answers from the device alone.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The request count taken here must be the same at the end, so no call reaches the
        // gateway.
        int before = server.requests().size();
        nimbbl.sdk.initResource(activity, payload("t", "packageName", activity.getPackageName()), (ok, message) -> loaded = new Object[]{ok, message});
        assertEquals(false, loaded[0]);
        assertEquals("action_initResource", loaded[1]);
        nimbbl.listen();
        nimbbl.sdk.process(action("initiate_order", "t", "o_1001"));
        // process() gets no await here, so a fixed idle gives the SDK time to post its event.
        StandIn.idle(200);
        JSONObject error = nimbbl.last("exception_occured").getJSONObject("data");
        assertEquals("400", error.getString("code"));
        assertEquals(activity.getString(R.string.no_internet), error.getString("message"));
        assertEquals(before, server.requests().size());
    }

    private String names() {
        List<String> names = new ArrayList<>();
        // optString gives an empty name for an event without an "event" field.
        for (JSONObject e : nimbbl.events) names.add(e.optString("event"));
        return names.toString();
    }

    private static WebView findWebView(android.app.Activity a) {
        // The cast fails if the content view's first child is not a WebView.
        return (WebView) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }
}
