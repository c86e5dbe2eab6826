/*
 * Drives the advisory area of the app end to end under Robolectric: each test launches the app
 * through the first-run number and OTP dialogs, optionally signs in as user 1001, moves through
 * screens by clicking view ids and tapping visible texts, then checks both the screens and what
 * the StubServer recorded. The server is created in setUp and stopped in tearDown, so every test
 * starts from its seeded data; tests that need other data change it before calling start so the
 * app reads it at launch. The helpers build on each other: start, then openAdvisory, then
 * diagnose, farmVoice or openSeededPost. Most waits are condition polls through StandIn.idleUntil
 * rather than fixed delays.
 */
package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.StandIn.click;
import static com.dorvaza.agribegri.StandIn.content;
import static com.dorvaza.agribegri.StandIn.dialog;
import static com.dorvaza.agribegri.StandIn.find;
import static com.dorvaza.agribegri.StandIn.screen;
import static com.dorvaza.agribegri.StandIn.tap;
import static com.dorvaza.agribegri.StandIn.text;
import static com.dorvaza.agribegri.StandIn.textOf;
import static com.dorvaza.agribegri.StandIn.toast;
import static com.dorvaza.agribegri.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryRequestModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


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

/** The crop advisory, Farm Voice and weather jobs, driven through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdvisoryJobsTest {
    /**
     * One server per test; its JSON sections ("start", "advisory") are what tests seed beforehand
     * and assert on afterwards.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.answerPhotos();
        Context app = RuntimeEnvironment.getApplication();
        // Location permission is granted and a GPS fix is simulated before any test launches the
        // app, so weather screens resolve the device location; the pincode test revokes the
        // permission again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The simulated fix is the location the weather assertions expect to see as "Pune".
        Location pune = new Location(LocationManager.GPS_PROVIDER);
        pune.setLatitude(18.52);
        pune.setLongitude(73.86);
        pune.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(pune);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- the dashboard

    @Test
    public void dashboardOpensFromTheMenuTheDrawerAndTheHomeTile() throws Exception {
        // Walks three entry points in turn: the options menu item, then the views liner_advisory
        // and lnrAdvisoryPart.
        start(false);
        for (String way : new String[]{"menu", "liner_advisory", "lnrAdvisoryPart"}) {
            if (way.equals("menu")) shadowOf(StandIn.top()).clickMenuItem(R.id.action_advisory);
            else click(way);
            // The dashboard counts as ready only once its Start label has loaded, not merely when
            // the fragment is on screen.
            StandIn.idleUntil(() -> screen().equals("Advisory_DashboardFragment") && text("Start") != null);
            BottomNavigationView tabs = (BottomNavigationView) find("bottom_navigation");
            // Joining the first three tab titles lets one assertion check both their order and
            // their text.
            assertEquals("Crop Farm Voice Weather", tabs.getMenu().getItem(0).getTitle() + " " + tabs.getMenu().getItem(1).getTitle()
                    + " " + tabs.getMenu().getItem(2).getTitle());
            // Going back each time makes the next entry point start from HomeFragment.
            StandIn.top().onBackPressed();
            StandIn.idleUntil(() -> screen().equals("HomeFragment"));
        }
        // Left before the texts arrive: the answer finds the screen's views gone.
        shadowOf(StandIn.top()).clickMenuItem(R.id.action_advisory);
        StandIn.top().onBackPressed();
        // A fixed one-second idle gives the late answer time to land; the assertion then checks it
        // did not move the app away from home.
        StandIn.idle(1000);
        assertEquals("HomeFragment", screen());
    }

    @Test
    public void withoutAdvisoryTheDashboardOffersFarmVoiceAndWeatherOnly() throws Exception {
        // Set before start so the launch reads it; with advisory off the dashboard keeps two tabs
        // and opens on weather, which is why the wait is for the "Pune" location text.
        server.data("start").getAsJsonObject("globals").addProperty("display_advisory", "n");
        start(false);
        click("liner_advisory");
        StandIn.idleUntil(() -> text("Pune") != null);
        assertEquals(2, ((BottomNavigationView) find("bottom_navigation")).getMenu().size());
        assertEquals("Advisory_Weather_Fragment", inner());
    }

    // ---- diagnosis from a photo

    @Test
    public void galleryPhotoLeadsToTheCropCareDetailAndIsSentAsAnInquiry() throws Exception {
        diagnose("Choose from gallery");
        // diagnose ends on the crop detail for Early Blight on Tomato; row 0 of its product list
        // is the first recommended product.
        assertEquals("Tomato", textOf("tvCategory"));
        assertEquals("Mancozeb 75% WP", ((TextView) row("rvAdvisoryCropProducts", 0).findViewById(R.id.txt_productname)).getText().toString());
        assertEquals("₹330", ((TextView) row("rvAdvisoryCropProducts", 0).findViewById(R.id.txt_price)).getText().toString());
        // The inquiry is posted without blocking the screen, so the test polls the server's
        // enquiries until one arrives.
        StandIn.idleUntil(() -> enquiries().size() == 1);
        JsonObject sent = enquiries().get(0).getAsJsonObject();
        // The four ids are joined into one string: the signed-in user and the ids of the choices
        // made in diagnose.
        assertEquals("1001 1 1 11", sent.get("user_id").getAsString() + " " + sent.get("main_category_id").getAsString() + " "
                + sent.get("category_id").getAsString() + " " + sent.get("manage_id").getAsString());
        tap("Mancozeb 75% WP");
        StandIn.idleUntil(() -> screen().equals("ProductDetail_Fragment"));
        // Tapping a product passes its id to the product detail as the string argument
        // bundleProductId.
        assertEquals("302", content().getArguments().getString("bundleProductId"));
    }

    @Test
    public void cameraPhotoIsTheOneTheDiagnosisCarries() throws Exception {
        start(true);
        openAdvisory();
        tap("Start");
        tap("Take photo");
        // The camera route lands on the main category screen inside the dashboard's container, not
        // on a separate activity.
        StandIn.idleUntil(() -> "Advisory_MainCategoryFragment".equals(inner()));
        // The request model travels as a serializable fragment argument; decoding the file at its
        // image path must give a 320-pixel-wide bitmap.
        AdvisoryRequestModel model = (AdvisoryRequestModel) innerFragment().getArguments().getSerializable("AdvisoryRequestModel");
        assertEquals(320, android.graphics.BitmapFactory.decodeFile(model.getImagePath()).getWidth());
    }

    // ---- remarks, my crops

    @Test
    public void remarkGoesToTheInquiryOfThisPhoto() throws Exception {
        diagnose("Choose from gallery");
        // The constant holds "0" until the inquiry insert answers, so remarks are only tried once
        // there is an inquiry to attach them to.
        StandIn.idleUntil(() -> !"0".equals(Constants.LAST_INSERTED_INQUIRY_ID));
        click("btn_AddRemarks");
        // An empty submit must be refused with a toast before any text is typed.
        click("btn_remarksubmit");
        assertEquals("Please enter remarks!", toast());
        type("edit_remark", "Spots started after the rain");
        click("btn_remarksubmit");
        StandIn.idleUntil(() -> text("Spots started after the rain") != null);
        // The remark is stored as the first entry of that inquiry's remarks array, under
        // abr_remark, and no second inquiry is created.
        assertEquals("Spots started after the rain", enquiries().get(0).getAsJsonObject().getAsJsonArray("remarks").get(0).getAsJsonObject().get("abr_remark").getAsString());
        assertEquals(1, enquiries().size());
    }

    @Test
    public void myPastCropsListsTheInquiriesAndReopensOne() throws Exception {
        // Seeded before start so My Past Crops finds it; the list must show the crop and problem
        // for these ids and the date reformatted.
        enquiries().add(obj("id", "7", "user_id", "1001", "main_category_id", "3", "category_id", "3", "manage_id", "31",
                "image", server.img("user-photo"), "created_at", "05-12-2026 10:15 AM", "remarks", new JsonArray()));
        start(true);
        openAdvisory();
        tap("My Past Crops");
        StandIn.idleUntil(() -> text("Pink Bollworm") != null);
        assertNotNull(text("Cotton"));
        // created_at "05-12-2026 10:15 AM" is read as day-month-year and shown as "5th Dec, 2026".
        assertNotNull(text("5th Dec, 2026"));
        tap("Pink Bollworm");
        StandIn.idleUntil(() -> "Advisory_CropDetailFragment".equals(inner()) && "Pink Bollworm".equals(textOf("tvSubCategory")));
        // Reopening a past crop shows its detail without posting a new inquiry.
        assertEquals(1, enquiries().size());
    }

    // ---- language, video

    @Test
    public void chosenLanguageReloadsTheAdvisoryTexts() throws Exception {
        start(false);
        openAdvisory();
        click("iv_Change_language");
        tap("Hindi");
        // Picking Hindi reloads the dashboard texts, so the Start label is found by its Hindi text
        // from here on.
        StandIn.idleUntil(() -> text("शुरू करें") != null);
        tap("शुरू करें");
        tap("Choose from gallery");
        // The category list also arrives in the chosen language, and the language marker then
        // reads "Hi".
        StandIn.idleUntil(() -> text("सब्ज़ियाँ") != null);
        assertEquals("Hi", textOf("tvSelectedLanguage"));
    }

    @Test
    public void advisoryVideoPlays() throws Exception {
        start(false);
        openAdvisory();
        click("iv_Video");
        StandIn.idleUntil(() -> "Advisory_VideoFragment".equals(inner()));
        // VideoView keeps its player in a private field, read by reflection so its shadow's state
        // can be polled.
        android.media.MediaPlayer player = org.robolectric.util.ReflectionHelpers.getField(find("videoview"), "mediaPlayer");
        StandIn.idleUntil(() -> shadowOf(player).getState() == org.robolectric.shadows.ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
        // The video address is built from the server base, so playback goes through the test
        // server.
        assertEquals(server.base() + "advisory/video.mp4", Constants.ADVISORY_VIDEO);
    }

    // ---- weather

    @Test
    public void weatherForTheDeviceLocationFromTheTabAndFromTheDrawer() throws Exception {
        start(false);
        openAdvisory();
        tap("Weather");
        StandIn.idleUntil(() -> "Pune".equals(textOf("current_locationOw")));
        // The hourly forecast list holds eight rows for the device location.
        assertEquals(8, ((RecyclerView) find("rvHoursListOw")).getAdapter().getItemCount());
        assertTrue(textOf("current_tempOw").endsWith("°C"));
        // Back to home, then the drawer's weather entry must open the standalone Weather_Fragment
        // for the same location.
        click("iv_back");
        click("liner_weather");
        StandIn.idleUntil(() -> screen().equals("Weather_Fragment") && "Pune".equals(textOf("current_locationOw")));
    }

    @Test
    public void withoutALocationThePincodeIsAskedAndChecked() throws Exception {
        // Undoes the grant from setUp, so the weather screen has no location and asks for a
        // pincode.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start(false);
        click("liner_weather");
        StandIn.idleUntil(() -> find("lnrPincodePart").isShown());
        // Four pincode cases in order: empty; "4110", too short for six digits; "999999",
        // well-formed but unknown to the server; "380015", which resolves to Ahmedabad.
        click("btn_submit");
        assertEquals("Please enter pincode", toast());
        type("edit_Pincode", "4110");
        click("btn_submit");
        assertEquals("Please enter a valid 6 digit pincode", toast());
        type("edit_Pincode", "999999");
        click("btn_submit");
        assertEquals("Unable to find the location of this pincode", toast());
        type("edit_Pincode", "380015");
        click("btn_submit");
        StandIn.idleUntil(() -> "Ahmedabad".equals(textOf("current_locationOw")));
    }

    @Test
    public void aForecastServerErrorIsReported() throws Exception {
        // Only the forecast route answers with status 500 and a one-byte body; the test waits for
        // whichever toast comes first and checks its text.
        server.route("/weather/", "forecast", r -> new StubServer.Raw(500, "text/plain", new byte[]{'x'}));
        start(false);
        click("liner_weather");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Weather is not available right now. Please try again.", toast());
    }

    // ---- writing posts

    @Test
    public void postWithAPhotoWaitsForApprovalUnderMyPosts() throws Exception {
        farmVoice();
        tap("Start writing...");
        StandIn.idleUntil(() -> StandIn.top() instanceof Advisory_Add_Farm_PostActivity);
        // Validation order: the main category is checked first, then the description.
        click("tvPost");
        assertEquals("Please select a main category", toast());
        choose("spinner_category", "Vegetables");
        // The sub-category spinner fills only after a main category is chosen, so the test waits
        // for its prompt.
        StandIn.idleUntil(() -> text("Select sub category") != null);
        choose("spinner_sub_Category", "Tomato");
        click("tvPost");
        assertEquals("Please write something in your post", toast());
        type("edit_description", "Brown rings on my tomato leaves");
        click("lnrCaptureImage");
        tap("Choose from gallery");
        click("tvPost");
        // A successful post closes the add screen and returns to MainActivity.
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity);
        assertEquals("Your post is sent for approval", toast());
        JsonObject post = last(posts());
        // The stored post carries user 1001, status "n" for awaiting approval, and topic and
        // sub_topic for the chosen Vegetables and Tomato.
        assertEquals("1001 n 1 1", post.get("user_id").getAsString() + " " + post.get("status").getAsString() + " "
                + post.get("topic").getAsString() + " " + post.get("sub_topic").getAsString());
        ((TabLayout) find("tab_layout")).getTabAt(1).select();
        // The My Posts list loads after its tab is selected; the poll waits until its adapter
        // holds rows.
        StandIn.idleUntil(() -> {
            RecyclerView mine = StandIn.top().findViewById(R.id.rvFarmPostMyPost);
            return mine != null && mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0;
        });
        assertEquals(1, ((RecyclerView) find("rvFarmPostMyPost")).getAdapter().getItemCount());
        assertNotNull(text("Brown rings on my tomato leaves"));
    }

    @Test
    public void ownPostIsEditedAndDeleted() throws Exception {
        // An approved post of the signed-in user, seeded before start so the My Posts tab offers
        // Edit and Delete on it.
        posts().add(obj("id", "20", "user_id", "1001", "content", "Wheat looks pale", "topic", "2", "sub_topic", "4", "image", "",
                "status", "y", "created_at", "2026-12-01 08:00:00", "likes", new JsonArray(), "comments", new JsonArray()));
        farmVoice();
        ((TabLayout) find("tab_layout")).getTabAt(1).select();
        StandIn.idleUntil(() -> text("Wheat looks pale") != null && text("Edit") != null); // the tab's list is in, not the first tab's
        tap("Edit");
        // Edit opens the add screen with the seeded sub-topic preselected, shown in the spinner as
        // "Wheat".
        StandIn.idleUntil(() -> StandIn.top() instanceof Advisory_Add_Farm_PostActivity && "Wheat".equals(((android.widget.Spinner) find("spinner_sub_Category")).getSelectedItem()));
        type("edit_description", "Wheat looks pale after the cold nights");
        click("tvPost");
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity && text("Wheat looks pale after the cold nights") != null);
        // Saving an edit puts the stored post back to status "n".
        assertEquals("n", last(posts()).get("status").getAsString());
        tap("Delete");
        tap("Yes");
        // The delete is confirmed by polling until the server's post list holds three entries.
        StandIn.idleUntil(() -> posts().size() == 3);
    }

    // ---- post detail: comments, likes

    @Test
    public void commentsAreAddedEditedAndDeleted() throws Exception {
        openSeededPost();
        click("lnrAddComment");
        // An empty comment is refused with a toast.
        assertEquals("Please enter comment!", toast());
        type("edit_comment", "Set the traps at crop height");
        click("lnrAddComment");
        StandIn.idleUntil(() -> text("Set the traps at crop height") != null);
        tap("Edit");
        type("edit_comment", "Set the traps just above the crop");
        click("lnrAddComment");
        StandIn.idleUntil(() -> text("Set the traps just above the crop") != null);
        // Two comments: the seeded answer opened with the post plus the one just added and edited,
        // since editing replaces rather than appends.
        assertEquals(2, comments().size());
        tap("Delete");
        tap("Yes");
        // Delete is confirmed with Yes; the wait needs both the server count back to one and the
        // text gone from the screen.
        StandIn.idleUntil(() -> comments().size() == 1 && text("Set the traps just above the crop") == null);
    }

    @Test
    public void likeShowsWhoLikedAndUnlikeTakesItBack() throws Exception {
        openSeededPost();
        click("ivLike");
        StandIn.idleUntil(() -> "1".equals(textOf("tvPostLikes")));
        // A like is stored as the user id string in the post's likes array.
        assertEquals("[\"1001\"]", post3().get("likes").toString());
        click("tvPostLikes");
        // The liked-users list names the signed-in user as "You".
        StandIn.idleUntil(() -> StandIn.top() instanceof Advisory_FarmPost_DisplayLikedUserActivity && text("You") != null);
        StandIn.top().onBackPressed();
        StandIn.idleUntil(() -> StandIn.top() instanceof Advisory_FarmPostDetailActivity);
        click("ivLike");
        StandIn.idleUntil(() -> "0".equals(textOf("tvPostLikes")));
        assertEquals(0, post3().getAsJsonArray("likes").size());
    }

    // ---- shop by crop

    @Test
    public void shopByCropListsTheCropsProblemsOfTheChosenKind() throws Exception {
        start(false);
        click("img_by_crop");
        StandIn.idleUntil(() -> screen().equals("CropCategoryFragment"));
        // Filtering by this kind must list Early Blight and Fruit Borer while leaving out Blossom
        // End Rot.
        click("lnrProtection");
        StandIn.idleUntil(() -> text("Early Blight") != null);
        assertNotNull(text("Fruit Borer"));
        assertNull(text("Blossom End Rot"));
    }

    // ---- the user's steps

    /** From the launcher: the first-run number and OTP, home; then, if asked, sign in as the seeded user 1001. */
    private void start(boolean signIn) throws Exception {
        // First run: the number goes into edit_otp, the checkbox must be ticked before submit, and
        // the OTP is read back from server.lastOtp.
        StandIn.startApp();
        StandIn.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.edit_otp) != null);
        type("edit_otp", "9876543210");
        click("chackbox");
        click("btn_submit");
        StandIn.idleUntil(() -> dialog() != null && dialog().findViewById(R.id.edtOTPView) != null);
        type("edtOTPView", server.lastOtp);
        click("btnVerifyOTP");
        StandIn.idleUntil(() -> screen().equals("HomeFragment"));
        // Callers that pass false stay on home without an account.
        if (!signIn) return;
        click("liner_myaccount");
        type("edit_emailandmobile", "9876500001");
        click("chackbox");
        click("btn_signin");
        StandIn.idleUntil(() -> dialog() != null);
        type("edtOTPView", server.lastOtp);
        click("btnVerifyOTP");
        // Sign-in is complete only once PrefManager holds a non-empty user id, not merely when
        // home is shown again.
        StandIn.idleUntil(() -> screen().equals("HomeFragment") && !new com.dorvaza.agribegri.utils.PrefManager(StandIn.top()).getUserId().isEmpty());
    }

    private void openAdvisory() throws Exception {
        shadowOf(StandIn.top()).clickMenuItem(R.id.action_advisory);
        // Accepts either the English or the Hindi Start label, so it still works after the
        // language has been switched.
        StandIn.idleUntil(() -> text("Start") != null || text("शुरू करें") != null);
    }

    /** Signed in: a photo, then Vegetables, Tomato, Early Blight. */
    private void diagnose(String source) throws Exception {
        start(true);
        openAdvisory();
        tap("Start");
        tap(source);
        // Each list loads from the server after the previous tap, so every step waits for its text
        // before tapping it.
        for (String step : new String[]{"Vegetables", "Tomato", "Early Blight"}) {
            StandIn.idleUntil(() -> text(step) != null);
            tap(step);
        }
        // Done when the detail names Early Blight and at least one product row is laid out.
        StandIn.idleUntil(() -> "Early Blight".equals(textOf("tvSubCategory")) && ((RecyclerView) find("rvAdvisoryCropProducts")).getChildCount() > 0);
    }

    private void farmVoice() throws Exception {
        start(true);
        openAdvisory();
        tap("Farm Voice");
        StandIn.idleUntil(() -> text("Start writing...") != null);
    }

    private void openSeededPost() throws Exception {
        farmVoice();
        String post = "Pink bollworm traps caught many moths this week. Time to spray?";
        StandIn.idleUntil(() -> text(post) != null);
        tap(post);
        // The detail counts as open once the seeded answer comment is shown.
        StandIn.idleUntil(() -> StandIn.top() instanceof Advisory_FarmPostDetailActivity && text("Yes, when a trap catches 8 moths a night for three nights.") != null);
    }

    /** Opens the spinner's list and picks an entry. */
    private void choose(String spinner, String entry) throws Exception {
        click(spinner);
        tap(entry);
    }

    // ---- the stand-in's records

    private JsonArray enquiries() { return server.data("advisory").getAsJsonArray("enquiries"); }

    private JsonArray posts() { return server.data("advisory").getAsJsonArray("posts"); }

    /**
     * The third stored post is the one openSeededPost opens; the like and comment tests read it
     * back.
     */
    private JsonObject post3() { return posts().get(2).getAsJsonObject(); }

    private JsonArray comments() { return post3().getAsJsonArray("comments"); }

    /**
     * Throws on an empty array, as get(-1) is out of range.
     */
    private static JsonObject last(JsonArray a) { return a.get(a.size() - 1).getAsJsonObject(); }

    /**
     * Takes alternating keys and values, so kv must have even length; each value goes through
     * StubServer.GSON, so obj("id", "7") gives {"id":"7"} and a JsonArray stays an array.
     */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- looking at the screen

    private static View row(String list, int i) {
        // findViewByPosition returns null when that row is not laid out.
        return ((RecyclerView) find(list)).getLayoutManager().findViewByPosition(i);
    }

    private static Fragment innerFragment() {
        return ((FragmentActivity) StandIn.top()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The screen inside the advisory dashboard. */
    private static String inner() {
        Fragment f = innerFragment();
        // Gives "" rather than null when the container is empty, so equality checks on the result
        // never throw.
        return f == null ? "" : f.getClass().getSimpleName();
    }
}
