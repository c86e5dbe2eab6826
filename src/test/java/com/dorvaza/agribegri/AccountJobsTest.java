/*
 * Drives the app's account screens end to end under Robolectric and checks what each action leaves
 * behind: toasts and dialogs on screen, the signed-in state in PrefManager, and the records the
 * StubServer keeps under data("account"). Each test gets a server from StandIn.start and a newly
 * launched MainActivity, then works the views by their id names or shown text. Answers that come
 * back asynchronously are awaited with idleUntil on a condition, with short fixed idles only where
 * late callbacks must settle. Signing in reads the OTP back from the SMS log on the server.
 */
package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.StandIn.click;
import static com.dorvaza.agribegri.StandIn.dialog;
import static com.dorvaza.agribegri.StandIn.find;
import static com.dorvaza.agribegri.StandIn.rows;
import static com.dorvaza.agribegri.StandIn.screen;
import static com.dorvaza.agribegri.StandIn.select;
import static com.dorvaza.agribegri.StandIn.tap;
import static com.dorvaza.agribegri.StandIn.text;
import static com.dorvaza.agribegri.StandIn.textOf;
import static com.dorvaza.agribegri.StandIn.toast;
import static com.dorvaza.agribegri.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.utils.PrefManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The account jobs, driven through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    /**
     * A number the server already holds as a registered user; the tests expect it to sign in, show
     * a wallet of 250 and be found by user().
     */
    private static final String DEALER = "9876500001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is launched, so the app's first requests already have a
        // server to answer them.
        server = StandIn.start();
        StandIn.launch(RuntimeEnvironment.getApplication(), new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        StandIn.idle(300);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signUpWithANewNumber() throws Exception {
        click("liner_myaccount");
        click("btn_signup");
        type("edit_username", "Asha Pawar");
        type("edit_phone", "9876511111");
        click("btn_register");
        // The first register is refused at once, and the toast is checked with no wait, because
        // the terms box is not yet ticked.
        assertEquals("Please Accept Terms and Conditions.", toast());
        click("chackbox");
        click("btn_register");
        StandIn.idleUntil(() -> dialog() != null);
        // The OTP is read from the SMS the server logged for this number, as in signIn.
        type("edtOTPView", otp("9876511111"));
        click("btnVerifyOTP");
        StandIn.idleUntil(() -> prefs().isLogged());
        assertEquals("Asha Pawar", prefs().getKeyUName());
        click("liner_myaccount");
        click("liner_notificationprefernce");
        // A new account is expected to start with three notifications.
        StandIn.idleUntil(() -> rows("rvNotificationList") == 3);
        assertNotNull(text("10% off NPK 19:19:19 Water Soluble"));
        // Cleared all while the device turns: the server holds its answers until the screen is rebuilt.
        click("ivClearAll");
        tap("Cleal All");
        // The server's monitor is held across the confirming tap and the rebuild, and released
        // when the block ends.
        synchronized (server) {
            tap("Yes");
            StandIn.recreate();
        }
        // Waits on the server's record, not the screen, since the clear is answered only after the
        // lock is released.
        StandIn.idleUntil(() -> user("9876511111").getAsJsonArray("notifications").size() == 0);
        // Gives callbacks that arrive after the rebuild time to run before the test checks that
        // the notification list is still the screen shown.
        StandIn.idle(500);
        assertEquals("NotificationList_Fragment", screen());
    }

    @Test
    public void signInIsRefusedWithAWrongOtpAndTakesTheRightOne() throws Exception {
        click("liner_myaccount");
        type("edit_emailandmobile", DEALER);
        click("chackbox");
        click("btn_signin");
        StandIn.idleUntil(() -> dialog() != null);
        String otp = otp(DEALER);
        // Types an OTP that can never match: 222222 when the real one is 111111, otherwise 111111.
        type("edtOTPView", otp.equals("111111") ? "222222" : "111111");
        click("btnVerifyOTP");
        assertEquals("OTP does not match!", toast());
        // The wrong OTP leaves the user signed out; the same dialog then takes the right one.
        assertFalse(prefs().isLogged());
        type("edtOTPView", otp);
        click("btnVerifyOTP");
        StandIn.idleUntil(() -> prefs().isLogged());
        assertEquals("Suresh Jadhav", prefs().getKeyUName());
        assertEquals("HomeFragment", screen());
    }

    @Test
    public void signInWithAnUnknownNumberIsRefused() throws Exception {
        click("liner_myaccount");
        type("edit_emailandmobile", "9000000009");
        click("chackbox");
        click("btn_signin");
        // Waits for any toast because the refusal arrives asynchronously.
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This mobile number is not registered. Please sign up.", toast());
        assertNull(dialog());
    }

    @Test
    public void myAccountShowsTheUserAndWallet() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        // The wallet amount arrives after the screen opens, so the test waits for it before
        // reading the other fields.
        StandIn.idleUntil(() -> textOf("txtWalletAmount").contains("250"));
        assertEquals("Suresh Jadhav", textOf("txt_name"));
        assertEquals(DEALER, textOf("txt_phone"));
        // The amount is shown as the rupee sign, a space and the whole number.
        assertEquals("\u20B9 250", textOf("txtWalletAmount"));
    }

    @Test
    public void logOutFromMyAccount() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        click("liner_logout");
        tap("Yes");
        // Checked without waiting, so the sign-out after the confirming Yes takes effect at once.
        assertFalse(prefs().isLogged());
        assertEquals("HomeFragment", screen());
    }

    @Test
    public void editProfileAndAddress() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        click("txt_viewprofile");
        // The profile form is filled asynchronously; a city of Pune shows that the stored profile
        // has arrived.
        StandIn.idleUntil(() -> textOf("edit_city").equals("Pune"));
        select("spinner_state", "Gujarat");
        select("spinner_district", "Rajkot");
        select("spinner_taluka", "Gondal");
        type("edit_city", "Gondal");
        type("edit_zipcode", "360311");
        click("btn_register");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Profile updated successfully!", toast());
        JsonObject u = user(DEALER);
        // The five stored fields are joined with | so one assert compares them all; the server
        // keeps state, district and taluka as the values in the expected text, not as the names
        // picked.
        assertEquals("Gondal|360311|2|22|221", u.get("city").getAsString() + "|" + u.get("zipcode").getAsString() + "|"
                + u.get("state").getAsString() + "|" + u.get("district").getAsString() + "|" + u.get("taluka").getAsString());
    }

    @Test
    public void aDistrictThatIsNotListedIsTypedIn() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        click("txt_viewprofile");
        StandIn.idleUntil(() -> textOf("edit_city").equals("Pune"));
        // Picking Other makes the extra district field visible, so a district can be typed in.
        select("spinner_district", "Other");
        assertTrue(find("edit_add_district").isShown());
        click("btn_register");
        assertEquals("Add your District", toast());
        type("edit_add_district", "Satara");
        type("edit_add_taluka", "Wai");
        click("btn_register");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Profile updated successfully!", toast());
        assertEquals("Satara/Wai", user(DEALER).get("other_district").getAsString() + "/" + user(DEALER).get("other_taluka").getAsString());
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded, cropped and scaled
    @Test
    public void changeTheProfilePictureFromTheGallery() throws Exception {
        // Set up before the picker is ever opened, so that choosing from the library has a photo
        // to return.
        StandIn.answerPhotos();
        signIn(DEALER);
        click("liner_myaccount");
        click("txt_viewprofile");
        StandIn.idleUntil(() -> textOf("edit_city").equals("Pune"));
        click("img_upload");
        tap("Choose from Library");
        click("btn_register");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Profile updated successfully!", toast());
        String url = user(DEALER).get("image").getAsString();
        assertEquals(url, prefs().getKeyProImg());
        try (InputStream in = new URL(url).openStream()) { // the uploaded picture is the gallery's photo, a green leaf
            int c = android.graphics.BitmapFactory.decodeStream(in).getPixel(4, 4);
            // Compares one pixel with the expected colour, allowing for the sum of the channel
            // differences: 7 off in each channel sums to 21 and passes, 8 off sums to 24 and
            // fails. The failure message shows the pixel in hex.
            assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - 0x4C) + Math.abs(Color.green(c) - 0xAF) + Math.abs(Color.blue(c) - 0x50) < 24);
        }
    }

    @Test
    public void forgotPasswordTellsThatTheOtpIsEnough() throws Exception {
        click("liner_myaccount");
        click("txt_forgotpswd");
        type("edit_phone", "9000000009");
        click("btn_submit");
        StandIn.idleUntil(() -> find("txt_afterchange_pwd").isShown());
        // An unknown number first gets the app's alert_mobile text, shown in the same view that
        // later carries the answer.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_mobile), textOf("txt_afterchange_pwd"));
        type("edit_phone", DEALER);
        click("btn_submit");
        StandIn.idleUntil(() -> find("liner_done").isShown());
        assertEquals("No password is needed: each sign-in is confirmed with an OTP sent to " + DEALER + ".", textOf("txt_afterchange_pwd"));
    }

    @Test
    public void withdrawTheWalletThenAWithdrawalAboveTheWalletIsRefused() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        click("liner_acountsetting");
        tap("Withdrawal Request");
        // The second condition waits for the bank form itself, not just any dialog.
        StandIn.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.edit_bank_name) != null);
        type("edit_name", "Suresh Jadhav");
        type("edit_bank_name", "State Bank");
        type("edit_ifsc_code", "SBIN0001234");
        type("edit_acc_number", "30012345678");
        click("btn_submit");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The whole wallet of 250 is withdrawn, which leaves it at 0.
        assertEquals("Your request to withdraw \u20B9250.00 has been sent.", toast());
        assertEquals(0, user(DEALER).get("wallet").getAsInt());
        click("liner_acountsetting");
        tap("Withdrawal Request");
        // With an empty wallet the request is refused in a dialog that names the 100 minimum.
        StandIn.idleUntil(() -> dialog() != null && text(dialog().getWindow().getDecorView(), "Your wallet has \u20B90.00. A withdrawal needs at least \u20B9100.00.") != null);
        // Only the first request was recorded, so the refused one added nothing to the withdrawals
        // list.
        assertEquals(1, server.data("account").getAsJsonArray("withdrawals").size());
    }

    @Test
    public void deleteTheAccount() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        click("liner_acountsetting");
        tap("Delete Account");
        tap("Yes");
        StandIn.idleUntil(() -> !prefs().isLogged());
        // Deleting removes the user record, so user() finds none and returns null.
        assertNull(user(DEALER));
        assertEquals("Your account has been deleted.", toast());
    }

    @Test
    public void notificationsFromMyAccountAreClearedAll() throws Exception {
        signIn(DEALER);
        click("liner_myaccount");
        click("liner_notificationprefernce");
        StandIn.idleUntil(() -> rows("rvNotificationList") == 1);
        click("switchNotification");
        // Whichever way the switch now stands, the stored status must match it: 1 when checked, 0
        // when not.
        assertEquals(((android.widget.CompoundButton) find("switchNotification")).isChecked() ? "1" : "0",
                new com.dorvaza.agribegri.utils.NotificationPreference(StandIn.top()).getNotificationStatus());
        click("ivClearAll");
        tap("Cleal All");
        tap("Yes");
        // The one notification listed before is gone once the list is empty, and the empty view
        // then shows.
        StandIn.idleUntil(() -> rows("rvNotificationList") == 0);
        assertEquals("All notifications cleared.", toast());
        assertTrue(find("toDoEmptyView").isShown());
    }

    @Test
    public void contactFormIsRefusedWithAnEmptyFieldThenSent() throws Exception {
        click("liner_contactus");
        // Waits until the contact page's address has loaded before the form is filled in.
        StandIn.idleUntil(() -> textOf("txt_address").startsWith("Office 4"));
        type("edit_username", "Vikram Rao");
        type("edit_email", "vikram@mail.example");
        type("edit_phone", "9876522222");
        click("chackbox");
        click("btn_submit");
        // Every other field is filled and the box ticked, so only the missing message is refused.
        assertEquals("Enter message to continue…", toast());
        type("edit_msg", "When will the drip kit be back in stock?");
        click("btn_submit");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, Vikram Rao. We have received your message and will reply to vikram@mail.example.", toast());
        assertEquals(1, server.data("account").getAsJsonArray("contact_messages").size());
    }

    @Test
    public void investorFormIsRefusedWithAnEmptyFieldThenSent() throws Exception {
        click("liner_investor");
        // The company name is left empty on purpose, so the first submit is refused for that field
        // alone.
        String[][] form = {{"edit_username", "Meera Shah"}, {"edit_phone", "9876533333"}, {"edit_email", "meera@fund.example"},
                {"edit_city", "Mumbai"}, {"edit_country", "India"}, {"edit_CompanyName", ""}, {"edit_WebAddress", "https://fund.example"},
                {"edit_CompanyActivities", "Agri venture fund"}};
        for (String[] f : form) type(f[0], f[1]);
        click("btn_submit");
        assertEquals("Enter company name to continue...", toast());
        type("edit_CompanyName", "Shah Ventures");
        click("btn_submit");
        StandIn.idleUntil(() -> dialog() != null && text(dialog().getWindow().getDecorView(), "Thank you, Meera Shah. Our team will contact you at 9876533333.") != null);
        assertEquals("Shah Ventures", server.data("account").getAsJsonArray("investors").get(0).getAsJsonObject().get("company_name").getAsString());
    }

    @Test
    public void aSubmittedTestimonialShowsFirst() throws Exception {
        click("liner_testimonial");
        // The server starts with three testimonials.
        StandIn.idleUntil(() -> rows("recycler_view_review_list") == 3);
        // Back from another screen, the list is fetched again and shown once.
        click("liner_terms");
        StandIn.top().onBackPressed();
        // Two fetches of the testimonials endpoint: the first opening and the return from the
        // terms screen.
        StandIn.idleUntil(() -> server.requests().stream().filter(p -> p.endsWith("api_get_testimonials.php")).count() == 2);
        StandIn.idle(500);
        // After the late answers settle the list still has three rows, so the fetched list
        // replaces the one shown and is not appended to it.
        assertEquals(3, rows("recycler_view_review_list"));
        click("btnProdGuide");
        // The spinner must hold its states before one can be selected; more than one entry means
        // the list has arrived.
        StandIn.idleUntil(() -> ((Spinner) find("spinner_feddbackstate")).getCount() > 1);
        type("edit_name", "Kiran Desai");
        select("spinner_feddbackstate", "Gujarat");
        type("edit_city", "Rajkot");
        type("edit_review", "Drip kit was easy to set up.");
        click("btn_rviewsubmit");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you for your feedback.", toast());
        click("btn_rviewcancel");
        StandIn.top().onBackPressed();
        click("liner_testimonial");
        StandIn.idleUntil(() -> rows("recycler_view_review_list") == 4);
        RecyclerView list = (RecyclerView) find("recycler_view_review_list");
        // The new testimonial is the first child of the list.
        assertEquals("Drip kit was easy to set up.", text(list.getChildAt(0), "Drip kit was easy to set up.").getText().toString());
    }

    @Test
    public void legalPagesComeFromTheShopServer() throws Exception {
        // Each row holds the item to click, the WebView it opens, the page path on the server, and
        // the title the page text begins with.
        String[][] pages = {{"liner_terms", "web_terms", "terms_condition_only.php", "Terms and Conditions"},
                {"liner_policy", "web_policy", "privacy_policy_only.php", "Privacy Policy"},
                {"liner_cancel_policy", "web_cancel_policy", "cancellation_policy_only.php", "Cancellation Policy"},
                {"liner_return_policy", "web_return_policy", "return_policy_only.php", "Return and Refund Policy"},
                {"liner_share_earn", "web_share_earn", "share_and_earn.php", "Share and Earn"}};
        for (String[] p : pages) {
            click(p[0]);
            WebView web = (WebView) find(p[1]);
            // The page must load from the server's own base URL plus the path.
            assertTrue(shadowOf(web).getLastLoadedUrl().equals(server.base() + p[2]));
            // StandIn.pages gives the text each WebView shows, which starts with the title on a
            // line of its own.
            assertTrue(StandIn.pages.get(web).startsWith(p[3] + "\n"));
            assertNull(dialog());
        }
    }

    // ---- the user's steps

    private void signIn(String phone) throws Exception {
        click("liner_myaccount");
        type("edit_emailandmobile", phone);
        click("chackbox");
        click("btn_signin");
        StandIn.idleUntil(() -> dialog() != null);
        type("edtOTPView", otp(phone));
        click("btnVerifyOTP");
        StandIn.idleUntil(() -> prefs().isLogged());
        // A short settle after sign-in, so later clicks land on the refreshed screen.
        StandIn.idle(200);
    }

    /** The OTP of the last SMS the stand-in sent to this number. */
    private String otp(String phone) {
        JsonArray sms = server.data("account").getAsJsonArray("sms");
        // The latest SMS must go to this number; the OTP is its first six characters.
        JsonObject last = sms.get(sms.size() - 1).getAsJsonObject();
        assertEquals(phone, last.get("phone").getAsString());
        return last.get("text").getAsString().substring(0, 6);
    }

    private JsonObject user(String phone) {
        for (com.google.gson.JsonElement e : server.data("account").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        // Null when no user has this phone, which the delete test relies on.
        return null;
    }

    private static PrefManager prefs() {
        return new PrefManager(RuntimeEnvironment.getApplication());
    }
}
