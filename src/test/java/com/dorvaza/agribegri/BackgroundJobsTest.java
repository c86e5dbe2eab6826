/*
 * Exercises ways into the app that start outside its screens: pushes handed to
 * FirebaseMessaging.deliver, taps on the resulting notification, ACTION_VIEW deep links, token
 * renewal, the boot broadcast, and analytics on add to cart. Most tests call home first, which
 * skips the first-run dialogs and waits for MainActivity. Where a tap or link leads is checked
 * through the fragment MainActivity shows (content()) and its arguments. Server-side effects are
 * read from server.data and server.requests, on a StubServer created for each test.
 */
package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.StandIn.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.fragment.Webview_Fragment;
import com.dorvaza.agribegri.utils.NotificationPreference;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** From outside the app: push messages and their notification, deep links, the token renewal, boot, analytics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundJobsTest {
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception { server = StandIn.start(); }
    @After public void tearDown() { server.stop(); }

    /** Not the first run: the splash goes on to the home screen. */
    private void home() throws Exception {
        // A stored splash mobile number makes the launch skip the first-run number and OTP
        // dialogs.
        new PrefManagerInstallTime(app).setKeyMobileForSplash("9876543210");
        StandIn.startApp();
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity);
    }

    private Notification shown() {
        // Only the first active notification is read; null means none is shown.
        android.service.notification.StatusBarNotification[] all = ((NotificationManager) app.getSystemService(NotificationManager.class)).getActiveNotifications();
        return all.length > 0 ? all[0].getNotification() : null;
    }

    private void push(String... kv) throws Exception {
        Map<String, String> m = new HashMap<>();
        // Alternating keys and values become the push's data map.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        FirebaseMessaging.deliver(app, m);
    }

    /** Taps the notification and waits for MainActivity to show the target it names. */
    private Fragment tap(Class<? extends Fragment> target) throws Exception {
        // Sends the notification's content PendingIntent, as a user tap would.
        shown().contentIntent.send();
        return opened(target);
    }

    private Fragment opened(Class<? extends Fragment> target) throws Exception {
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity && target.isInstance(content()));
        return content();
    }

    @Test public void pushForAProductShowsItsNotificationAndTheTapOpensTheProduct() throws Exception {
        home();
        push("title", "Tomato seeds 10% off", "body", "Hybrid tomato seeds at a new price", "notify_type", "product",
                "notify_id", "201", "typename", "product", "photo", server.img("product-201"));
        StandIn.idleUntil(() -> shown() != null);
        Notification n = shown();
        assertEquals("Tomato seeds 10% off", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hybrid tomato seeds at a new price", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MyFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, n.getChannelId());
        // A picture extra shows the photo URL was loaded into the notification.
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        Fragment f = tap(ProductDetail_Fragment.class);
        assertEquals("201", f.getArguments().getString("bundleProductId"));
        StandIn.idleUntil(() -> StandIn.text(f.getView(), "Hybrid Tomato Seeds Ruby") != null);
        assertNotNull(StandIn.text(f.getView(), "Hybrid Tomato Seeds Ruby"));
    }

    @Test public void pushesForABrandAndForAPageOpenTheListAndThePage() throws Exception {
        home();
        push("title", "BharatSeeds", "body", "New seeds", "notify_type", "brand", "notify_id", "4", "typename", "BharatSeeds");
        StandIn.idleUntil(() -> shown() != null);
        Fragment list = tap(Product_List_Fragment.class);
        assertEquals("brand", list.getArguments().getString("bundleProductlisttype"));
        assertEquals("4", list.getArguments().getString("CetegoryId"));
        assertEquals("BharatSeeds", list.getArguments().getString("CategoryTitle"));

        // Kept so the next wait can tell a new notification from the old one by identity.
        Notification before = shown();
        push("title", "Our terms changed", "body", "Read them", "url", server.base() + "terms_condition_only.php");
        StandIn.idleUntil(() -> shown() != before && shown() != null);
        Fragment page = tap(Webview_Fragment.class);
        assertEquals(server.base() + "terms_condition_only.php", page.getArguments().getString("URL"));
    }

    @Test public void withNotificationsOffAPushShowsNothing() throws Exception {
        home();
        // Notifications start switched on, stored as "1".
        assertEquals("1", new NotificationPreference(app).getNotificationStatus());
        new NotificationPreference(app).setNotificationStatus("0");
        // Even with notification.title and body keys in the data, no notification may appear while
        // the status is "0".
        push("title", "Chilli seeds are back", "body", "Teja Hot in stock", "notify_type", "product", "notify_id", "202",
                "notification.title", "Chilli seeds", "notification.body", "In stock");
        // A fixed idle is used because the test checks that nothing appears.
        StandIn.idle(1500);
        assertNull(shown());
        new NotificationPreference(app).setNotificationStatus("1");
        push("title", "Onion seeds", "body", "Red Star in stock", "notify_type", "product", "notify_id", "204");
        StandIn.idleUntil(() -> shown() != null);
        assertEquals("Onion seeds", shown().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test public void deepLinksToAProductAndToAListingOpenThem() throws Exception {
        home();
        // type_id and type=product in the link become the product detail's bundleProductId.
        StandIn.top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop-api.example/product_detail_mobile?type_id=302&type=product")));
        assertEquals("302", opened(ProductDetail_Fragment.class).getArguments().getString("bundleProductId"));

        // For a listing, type_id, type and cat_name map to CetegoryId, bundleProductlisttype and
        // Cetegoryname.
        StandIn.top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop-api.example/product_listing?type_id=2&type=category&cat_name=Seeds")));
        Bundle args = opened(Product_List_Fragment.class).getArguments();
        assertEquals("2", args.getString("CetegoryId"));
        assertEquals("category", args.getString("bundleProductlisttype"));
        assertEquals("Seeds", args.getString("Cetegoryname"));
    }

    @Test public void aRenewedTokenReachesTheServerForTheSignedInUser() throws Exception {
        home();
        PrefManager pm = new PrefManager(app);
        // Signed-in state is written straight into PrefManager rather than through the sign-in
        // screens.
        pm.setUserInfo("1001", "Suresh Jadhav", "9876500001");
        pm.setLogin(true);
        String token = FirebaseMessaging.renewToken(app);
        StandIn.idleUntil(() -> token.equals(fcmToken()));
        // Exactly one refresh request must reach the server for the renewal.
        assertEquals(1, server.requests().stream().filter(p -> p.equals("POST /API/api_refreshFcmToken.php")).count());
    }

    private String fcmToken() {
        // Scans the users for id 1001; returns null while that user has no fcm_token yet or is
        // absent.
        for (JsonElement u : server.data("account").getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals("1001") && u.getAsJsonObject().has("fcm_token")) return u.getAsJsonObject().get("fcm_token").getAsString();
        }
        return null;
    }

    @Test public void bootStartsTheMessagingService() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the main looper so the boot receiver handles the broadcast before the started
        // service is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals(MyFirebaseMessagingService.class.getName(), started.getComponent().getClassName());
    }

    /** Firebase hears of every add to cart; Facebook only while the server's facebook_tracking is "yes". */
    @Test public void addToCartIsLoggedToAnalyticsAndToFacebookOnlyWhenTracked() throws Exception {
        // Set before home so the launch reads tracking as on.
        server.data("start").getAsJsonObject("globals").addProperty("facebook_tracking", "yes");
        home();
        // Baseline counts taken after launch, since other events may already be logged; the test
        // asserts on increases only.
        int firebase = events(FirebaseAnalytics.getInstance(app).getLoggedEvents(), FirebaseAnalytics.Event.ADD_TO_CART);
        int facebook = events(AppEventsLogger.getLoggedEvents(), AppEventsConstants.EVENT_NAME_ADDED_TO_CART);
        addToCart("201", "Hybrid Tomato Seeds Ruby");
        assertEquals(firebase + 1, events(FirebaseAnalytics.getInstance(app).getLoggedEvents(), FirebaseAnalytics.Event.ADD_TO_CART));
        List<Bundle> logged = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // The last Firebase event carries the cart value, 476.0 for product 201.
        assertEquals(476.0, logged.get(logged.size() - 1).getDouble(FirebaseAnalytics.Param.VALUE), 0.001);
        assertEquals(facebook + 1, events(AppEventsLogger.getLoggedEvents(), AppEventsConstants.EVENT_NAME_ADDED_TO_CART));

        // Switched off without relaunching; the second add raises the Firebase count but must
        // leave the Facebook count unchanged.
        server.data("start").getAsJsonObject("globals").addProperty("facebook_tracking", "no");
        addToCart("202", "Chilli Seeds Teja Hot");
        assertEquals(firebase + 2, events(FirebaseAnalytics.getInstance(app).getLoggedEvents(), FirebaseAnalytics.Event.ADD_TO_CART));
        assertEquals(facebook + 1, events(AppEventsLogger.getLoggedEvents(), AppEventsConstants.EVENT_NAME_ADDED_TO_CART));
    }

    private void addToCart(String productId, String name) throws Exception {
        // Opens the product by deep link and waits until its detail shows the expected name.
        StandIn.top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop-api.example/product_detail_mobile?type_id=" + productId + "&type=product")));
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity && content() instanceof ProductDetail_Fragment
                && productId.equals(content().getArguments().getString("bundleProductId")) && StandIn.text(content().getView(), name) != null);
        // Constants.count is read before the click so the wait can detect the add by its growth.
        int count = Constants.count;
        content().getView().findViewById(R.id.btn_addtocart).performClick();
        StandIn.idleUntil(() -> Constants.count > count);
    }

    private static int events(List<Bundle> logged, String name) {
        int n = 0;
        // Logged bundles name their event under "_eventName"; only matching ones are counted.
        for (Bundle b : logged) if (name.equals(b.getString("_eventName"))) n++;
        return n;
    }
}
