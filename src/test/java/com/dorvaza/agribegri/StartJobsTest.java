/*
 * Robolectric checks of how the app starts, each against a fresh StubServer from StandIn.start in
 * setUp. Each case drives the app from its launcher activity and waits through StandIn.idleUntil
 * or StandIn.idle, which also carry out the activity starts the app requests. The helpers
 * mobileDialog and home bring the app to one of two starting points: a first run stopped at the
 * number dialog, or a later run on MainActivity. Assertions then read views, dialogs, toasts,
 * saved preferences and the data or request log the server kept.
 */
package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.StandIn.content;
import static com.dorvaza.agribegri.StandIn.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvaza.agribegri.activity.TermsConditionsWebviewActivity;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.fragment.HomeFragment;
import com.dorvaza.agribegri.fragment.MyCart_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.utils.AdvisoryLanguagePrefManager;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The start of the app: splash, first-run mobile number and OTP, the shell (drawer, menu), home, language, rate/update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest {
    /**
     * The store page that both the update dialog and the rate row must open, compared with the
     * whole data string of the started intent.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=com.agribegri";
    private StubServer server;

    /**
     * StandIn.start has to run before anything launches: it clears the activities tracked by the
     * last case and points the app's static server URLs at the new server.
     */
    @Before public void setUp() throws Exception { server = StandIn.start(); }
    @After public void tearDown() { server.stop(); }

    /** A fresh install: the splash loads the globals, then asks for the mobile number. */
    private Dialog mobileDialog() throws Exception {
        StandIn.startApp();
        // The dialog must hold the edit_otp field, so another dialog shown first does not end the
        // wait.
        StandIn.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.edit_otp) != null);
        return dialog();
    }

    private static void ask(Dialog d, String phone, boolean accept) throws Exception {
        ((EditText) d.findViewById(R.id.edit_otp)).setText(phone);
        ((CheckBox) d.findViewById(R.id.chackbox)).setChecked(accept);
        // Submit is pressed directly on the dialog rather than through StandIn.click, and the 300
        // ms idle that follows lets the toast or the server call land before the caller checks.
        d.findViewById(R.id.btn_submit).performClick();
        StandIn.idle(300);
    }

    /** Not the first run: the splash goes on to the home screen. */
    private MainActivity home() throws Exception {
        // A saved mobile number is what sends the splash on to home instead of the number dialog.
        new PrefManagerInstallTime(RuntimeEnvironment.getApplication()).setKeyMobileForSplash("9876543210");
        StandIn.startApp();
        // Home counts as reached only once the best-selling list has an adapter, so callers can
        // read the home sections at once.
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity
                && ((RecyclerView) StandIn.top().findViewById(R.id.recycler_view_bestselling)).getAdapter() != null);
        return (MainActivity) StandIn.top();
    }

    /** Lets the drawer's slide run: it moves a step each time the window is drawn. */
    private static void settle(Activity a) throws Exception {
        // Twenty draws with 30 ms idles between them, at least 600 ms of real time, give the slide
        // enough steps to finish opening or closing.
        for (int i = 0; i < 20; i++) {
            a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            StandIn.idle(30);
        }
    }

    /**
     * Counts every logged request whose path ends in api_glob_details.php since the server
     * started; callers compare a count taken before an action with one taken after.
     */
    private long globalFetches() { return server.requests().stream().filter(p -> p.endsWith("api_glob_details.php")).count(); }

    /**
     * Takes the next recorded activity start off the application's queue; it must run before any
     * StandIn.idle, because StandIn.follow empties the same queue.
     */
    private static Intent outside() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    @Test public void firstStartAsksMobileAndServerOtpThenOpensHome() throws Exception {
        Dialog d = mobileDialog();
        assertEquals("Copyright 2026 AgriBegri. All rights reserved.", ((TextView) StandIn.top().findViewById(R.id.txt_copyrights)).getText().toString());
        assertFalse(Constants.HEADER_BEARER.isEmpty());
        ask(d, "9876543210", true);
        StandIn.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.edtOTPView) != null);
        Dialog otp = dialog();
        ((EditText) otp.findViewById(R.id.edtOTPView)).setText(server.lastOtp);
        otp.findViewById(R.id.btnVerifyOTP).performClick();
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity);
        assertEquals("9876543210", new PrefManagerInstallTime(RuntimeEnvironment.getApplication()).getKeyMobileForSplash());
        assertTrue(server.data("start").getAsJsonObject("phones").has("9876543210"));
        assertTrue(content() instanceof HomeFragment);
    }

    @Test public void mobileDialogRefusesEmptyShortUnacceptedNumbersAndWrongOtp() throws Exception {
        Dialog d = mobileDialog();
        ask(d, "", true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mobile_alert), ShadowToast.getTextOfLatestToast());
        ask(d, "98765", true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mobile_valid_alert), ShadowToast.getTextOfLatestToast());
        ask(d, "9876543210", false);
        assertEquals("Please Accept Terms and Conditions.", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits reached the server, so no OTP has been issued yet.
        assertTrue(server.lastOtp.isEmpty());

        ask(d, "9876543210", true);
        StandIn.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.edtOTPView) != null);
        // One more than the issued OTP, wrapped to stay within six digits: 123456 becomes 123457
        // and 999999 becomes 0.
        String wrong = String.valueOf((Integer.parseInt(server.lastOtp) + 1) % 1000000);
        ((EditText) dialog().findViewById(R.id.edtOTPView)).setText(wrong);
        dialog().findViewById(R.id.btnVerifyOTP).performClick();
        StandIn.idle(300);
        assertEquals("Entered OTP not matched!", ShadowToast.getTextOfLatestToast());
        // A wrong OTP keeps the app on the splash and saves no number, which reads back as an
        // empty string.
        assertTrue(StandIn.top() instanceof SplashScreen);
        assertEquals("", new PrefManagerInstallTime(RuntimeEnvironment.getApplication()).getKeyMobileForSplash());
    }

    @Test public void mobileDialogComesBackWhenNoOtpCanBeAsked() throws Exception {
        Dialog d = mobileDialog();
        server.stop(); // the connection is lost
        ask(d, "9876543210", true);
        // The number dialog must be showing again after the failed request, still over the splash.
        StandIn.idleUntil(d::isShowing);
        assertTrue(StandIn.top() instanceof SplashScreen);
    }

    @Test public void splashTurnedBeforeItsTimerOpensOneHome() throws Exception {
        new PrefManagerInstallTime(RuntimeEnvironment.getApplication()).setKeyMobileForSplash("9876543210");
        StandIn.startApp();
        StandIn.idleUntil(() -> ((TextView) StandIn.top().findViewById(R.id.txt_copyrights)).getText().toString().startsWith("Copyright"));
        StandIn.recreate();
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity);
        // The 2.5 s idle gives a timer left over from the first splash time to open a second
        // MainActivity; finishing the top one and then finding nothing on top shows that only one
        // was opened.
        StandIn.idle(2500);
        StandIn.top().finish();
        StandIn.idle(300);
        assertNull(StandIn.top());
    }

    @Test public void termsLinkOpensTheServersTermsPage() throws Exception {
        mobileDialog().findViewById(R.id.txt_termcondition).performClick();
        StandIn.idleUntil(() -> StandIn.top() instanceof TermsConditionsWebviewActivity);
        // The terms screen receives the page address in its URL extra, built from the server's
        // base.
        String url = StandIn.top().getIntent().getStringExtra("URL");
        assertEquals(server.base() + "terms_condition_only.php", url);
    }

    @Test public void newerServerVersionShowsUpdateDialogLeadingToStore() throws Exception {
        // Raising api_version in the server's globals before the start makes the splash find a
        // newer version and show the update dialog.
        server.data("start").getAsJsonObject("globals").addProperty("api_version", "68");
        StandIn.startApp();
        StandIn.idleUntil(() -> dialog() != null);
        assertEquals("(68)", ((TextView) dialog().findViewById(R.id.txt_update_version)).getText().toString());
        dialog().findViewById(R.id.btn_update_download).performClick();
        assertEquals(PLAY, outside().getDataString());
        // After 2.5 s the app still sits on the splash, so the update dialog holds it there.
        StandIn.idle(2500);
        assertTrue(StandIn.top() instanceof SplashScreen);
    }

    @Test public void drawerShowsCategoryTreeAndRowsOpenTheirScreens() throws Exception {
        MainActivity a = home();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Clicking the toolbar's home item opens the drawer, and settle lets its slide complete
        // before isDrawerOpen is checked.
        shadowOf(a).clickMenuItem(android.R.id.home);
        settle(a);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        View tree = a.findViewById(R.id.listview_categoty);
        // Tapping a top-level category row closes the drawer and opens the product list for that
        // category, whose id travels in the CetegoryId argument.
        StandIn.text(tree, "Farm Tools").performClick();
        settle(a);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(content() instanceof Product_List_Fragment);
        assertEquals("4", content().getArguments().getString("CetegoryId"));
        a.onBackPressed();
        StandIn.idle(300);
        assertTrue(content() instanceof HomeFragment);

        shadowOf(a).clickMenuItem(android.R.id.home);
        settle(a);
        ((View) StandIn.text(tree, "Fertilizers").getParent()).performClick();
        ((View) StandIn.text(tree, "Nitrogen Fertilizers").getParent()).performClick();
        StandIn.text(tree, "Urea").performClick();
        StandIn.idle(300);
        assertEquals("sub_sub_category", content().getArguments().getString("bundleProductlisttype"));
        assertEquals("111", content().getArguments().getString("CetegoryId"));
    }

    @Test public void optionsMenuShowsCartBadgeAndOpensCart() throws Exception {
        MainActivity a = home();
        // Constants.count is static, so setting it and rebuilding the menu with
        // invalidateOptionsMenu is enough to change the count in the cart item's title.
        Constants.count = 2;
        a.invalidateOptionsMenu();
        StandIn.idle(100);
        assertEquals("Cart (2)", shadowOf(a).getOptionsMenu().findItem(R.id.action_cart).getTitle().toString());
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.action_weather).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_cart);
        StandIn.idle(500);
        assertTrue(content() instanceof MyCart_Fragment);
        // While the cart screen is in the content frame, the cart item is hidden.
        assertFalse(shadowOf(a).getOptionsMenu().findItem(R.id.action_cart).isVisible());
        a.onBackPressed();
        StandIn.idle(300);
        assertTrue(content() instanceof HomeFragment);
    }

    @Test public void homeShowsServerSectionsAndTheUsersRecentlyViewed() throws Exception {
        PrefManager pm = new PrefManager(RuntimeEnvironment.getApplication());
        // User 7 is logged in, and the server's catalogue is given his recently viewed products,
        // 302 and 101, before home loads, so the recent list has two rows.
        pm.setUserInfo("7", "Asha", "9876543210");
        pm.setLogin(true);
        JsonArray seen = new JsonArray();
        seen.add("302");
        seen.add("101");
        JsonObject viewed = new JsonObject();
        viewed.add("7", seen);
        server.data("catalogue").add("viewed", viewed);
        int banners = 0, best = 0, fertilizers = 0;
        // Expected counts come from the server's own catalogue: banners without a place key,
        // products flagged best_selling, and products in category 1 for the Fertilizers label.
        for (JsonElement b : server.data("catalogue").getAsJsonArray("banners")) if (!b.getAsJsonObject().has("place")) banners++;
        for (JsonElement e : server.data("catalogue").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("best_selling") && p.get("best_selling").getAsBoolean()) best++;
            if (p.get("cat").getAsString().equals("1")) fertilizers++;
        }
        MainActivity a = home();
        assertEquals(banners, ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(best, ((RecyclerView) a.findViewById(R.id.recycler_view_bestselling)).getAdapter().getItemCount());
        RecyclerView recent = a.findViewById(R.id.recycler_view_RecentlyViwed);
        assertEquals(2, recent.getAdapter().getItemCount());
        assertNotNull(StandIn.text(recent, "Mancozeb 75% WP"));
        assertNotNull(StandIn.text(a.findViewById(R.id.gridview_category), "Fertilizers (" + fertilizers + ")"));
        assertEquals(server.data("account").getAsJsonArray("testimonials").size(), ((ViewPager) a.findViewById(R.id.view_pager_feedback)).getAdapter().getCount());

        a.findViewById(R.id.btnMore_bestselling).performClick();
        StandIn.idle(300);
        assertEquals("best_selling", content().getArguments().getString("bundleProductlisttype"));
    }

    @Test public void choosingALanguageReloadsDrawerAndHomeTexts() throws Exception {
        MainActivity a = home();
        assertEquals("Home", ((TextView) a.findViewById(R.id.txt_MenuHome)).getText().toString());
        // The sign-up screen fetches the global settings again; each language is still listed once.
        long fetched = globalFetches();
        // My Account and then sign-up bring the second fetch; waiting on the request count rather
        // than on a view makes sure it has happened before the two back presses return home.
        a.findViewById(R.id.liner_myaccount).performClick();
        StandIn.idle(300);
        StandIn.click("btn_signup");
        StandIn.idleUntil(() -> globalFetches() > fetched);
        StandIn.idle(300);
        a.onBackPressed();
        a.onBackPressed();
        shadowOf(a).clickMenuItem(R.id.action_language);
        StandIn.idle(300);
        RecyclerView list = dialog().findViewById(R.id.rvLanguages);
        assertEquals(3, list.getAdapter().getItemCount());
        ((View) StandIn.text(list, "Hindi").getParent()).performClick();
        StandIn.idleUntil(() -> "होम".contentEquals(((TextView) a.findViewById(R.id.txt_MenuHome)).getText()));
        assertEquals("लॉग आउट", ((TextView) a.findViewById(R.id.txt_MenuLogout)).getText().toString());
        assertEquals("hi", new AdvisoryLanguagePrefManager(a).getSelectedLanguageCode());
        assertEquals("Hindi", new PrefManager(a).getLanguageSelect());
        StandIn.idleUntil(() -> "सबसे ज़्यादा बिकने वाले उत्पाद".contentEquals(((TextView) a.findViewById(R.id.txt_titlebestselling)).getText()));
        assertEquals("सबसे ज़्यादा बिकने वाले उत्पाद", ((TextView) a.findViewById(R.id.txt_titlebestselling)).getText().toString());
        assertNull(dialog());

        // The next start keeps the language: the drawer's own translations agree with the saved texts.
        a.finish();
        // Finishing the first MainActivity and running home again starts the app afresh from the
        // launcher with the same saved preferences.
        MainActivity again = home();
        StandIn.idle(1000);
        assertEquals("होम", ((TextView) again.findViewById(R.id.txt_MenuHome)).getText().toString());
        assertEquals("मेरा खाता", ((TextView) again.findViewById(R.id.txt_MenuAccount)).getText().toString());
    }

    @Test public void rateUsOpensTheStorePage() throws Exception {
        MainActivity a = home();
        a.findViewById(R.id.liner_rate_us).performClick();
        assertEquals(PLAY, outside().getDataString());
    }
}
