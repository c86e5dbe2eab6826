/*
 * Drives the catalogue screens of MainActivity under Robolectric against a StubServer, acting on
 * views and then checking both what the screen shows and what the server has kept. setUp starts
 * the server and stores a splash mobile number. Each test then calls home(), which launches the
 * app, waits for the home lists and stores the activity in a for every later helper. Helpers move
 * through the app by the drawer, by replacing the content frame with a ProductDetail_Fragment, or
 * by waiting until a Product_List_Fragment shows a given number of names. server.data("catalogue")
 * exposes the server's JSON, so tests can read records it stored or change stock in the middle of
 * a test; tearDown stops the server after every test.
 */
package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.StandIn.click;
import static com.dorvaza.agribegri.StandIn.content;
import static com.dorvaza.agribegri.StandIn.find;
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

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvaza.agribegri.fragment.Category_Fragment;
import com.dorvaza.agribegri.fragment.FullImage_Fragment;
import com.dorvaza.agribegri.fragment.PreBooking_Fragment;
import com.dorvaza.agribegri.fragment.ProductCommission_Fragment;
import com.dorvaza.agribegri.fragment.ProductDetail_Fragment;
import com.dorvaza.agribegri.fragment.Product_List_Fragment;
import com.dorvaza.agribegri.fragment.Search_Fragment;
import com.dorvaza.agribegri.utils.PrefManager;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.dorvaza.agribegri.utils.rangeseekbar.CrystalRangeSeekbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The catalogue: categories, crops, product lists, filter, offers, brands, search, the product page, reviews, enquiries, pre-booking, commissions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CatalogueJobsTest {
    /**
     * Started in setUp and stopped in tearDown; its data("catalogue") JSON is read for assertions,
     * and some tests edit it to change what later calls return.
     */
    private StubServer server;
    /**
     * Set only by home(); the helpers that read views go through it, which is why every test calls
     * home() before using any of them.
     */
    private MainActivity a;

    @Before public void setUp() throws Exception {
        server = StandIn.start();
        // Not the first run: the splash goes on to the home screen.
        new PrefManagerInstallTime(RuntimeEnvironment.getApplication()).setKeyMobileForSplash("9876543210");
    }

    @After public void tearDown() { server.stop(); }

    /**
     * Launches the app and waits for two conditions together: MainActivity on top, and its
     * bestselling RecyclerView holding an adapter, so the home screen is built before a test taps
     * on it.
     */
    private void home() throws Exception {
        StandIn.startApp();
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity
                && ((RecyclerView) StandIn.top().findViewById(R.id.recycler_view_bestselling)).getAdapter() != null);
        a = (MainActivity) StandIn.top();
    }

    /** The product names a list shows, in order. */
    private List<String> names(int listId) {
        List<String> out = new ArrayList<>();
        collect(a.findViewById(listId), out);
        return out;
    }

    /**
     * Walks the view tree depth first, so names come out in layout order; only txt_productname
     * views that are shown count, which leaves out hidden rows.
     */
    private static void collect(View v, List<String> out) {
        if (v.getId() == R.id.txt_productname && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void listShows(int count) throws Exception {
        // Polls until the content is a product list, its view exists and exactly count names are
        // shown; a list that is still paging or filtering fails the count, so the wait goes on.
        StandIn.idleUntil(() -> content() instanceof Product_List_Fragment && content().getView() != null && names(R.id.list).size() == count);
    }

    /** Opens the drawer and taps a row; the drawer slides in and out as frames are drawn. */
    private void drawer(String row) throws Exception {
        // The home menu item opens the drawer; the frames() calls between the steps let its slide
        // run, so the row is on screen when tapped and the drawer has closed before the test goes
        // on.
        shadowOf(a).clickMenuItem(android.R.id.home);
        frames();
        tap(row);
        frames();
    }

    private void frames() throws Exception {
        // Twenty rounds of drawing the decor view onto a 1x1 bitmap, idling 30 ms after each,
        // about 600 ms in all, move animations forward frame by frame.
        for (int i = 0; i < 20; i++) {
            a.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
            StandIn.idle(30);
        }
    }

    private void product(String id) throws Exception {
        // Opens a product page the way the app does, with the id in the bundleProductId argument
        // and the transaction on the back stack, so onBackPressed returns to the previous screen.
        Fragment f = new ProductDetail_Fragment();
        android.os.Bundle b = new android.os.Bundle();
        b.putString("bundleProductId", id);
        f.setArguments(b);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, f).addToBackStack(null).commit();
        // liner_productdetail being shown means the product loaded; an unknown id never satisfies
        // this wait, which is why the not-found test builds its page separately.
        StandIn.idleUntil(() -> f.getView() != null && f.getView().findViewById(R.id.liner_productdetail).isShown());
    }

    /**
     * Reads the adapter's count rather than the laid-out children, so rows below the visible area
     * count too.
     */
    private int count(int recyclerId) { return ((RecyclerView) a.findViewById(recyclerId)).getAdapter().getItemCount(); }

    /**
     * Returns an array the server keeps under catalogue, such as enquiries, notify, contacts or
     * products; some tests change properties on its entries to alter stock.
     */
    private JsonArray kept(String key) { return server.data("catalogue").getAsJsonArray(key); }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test public void offerBannerOpensWhatItNamesAndIsCounted() throws Exception {
        // The offer groups load later; waiting for a known group title means the nested
        // rvOffersChild rows exist before getChildAt is used on them.
        home();
        drawer("Offers");
        StandIn.idleUntil(() -> StandIn.text(a.findViewById(R.id.rvOfferList), "Seeds festival") != null);
        RecyclerView groups = a.findViewById(R.id.rvOfferList);
        RecyclerView first = groups.getChildAt(0).findViewById(R.id.rvOffersChild);
        // Clicks the second banner of the first group, which opens a list of five products titled
        // by brand.
        first.getChildAt(1).findViewById(R.id.ivOfferImage).performClick();
        listShows(5);
        assertEquals("CropShield", textOf("txt_title"));
        // The analytics object appears only once the click has been reported, so the test waits
        // for it and then requires exactly one count for offer-12.
        StandIn.idleUntil(() -> server.data("catalogue").has("analytics"));
        assertEquals(1, server.data("catalogue").getAsJsonObject("analytics").get("offer-12").getAsInt());
    }

    @Test public void categoryFromTheHomeGridListsItsSubCategoriesThenProducts() throws Exception {
        home();
        // Home grid labels carry the product count in parentheses; the category page lists
        // sub-categories with their own counts, while the title drops the count.
        tap("Crop Protection (10)");
        StandIn.idleUntil(() -> content() instanceof Category_Fragment && StandIn.text(a.findViewById(R.id.listview_category), "Insecticides (8)") != null);
        assertEquals("Crop Protection", textOf("txt_title"));
        tap("Insecticides (8)");
        listShows(6);
        assertEquals("Insecticides", textOf("txt_title"));
        // Only six of the eight insecticides are on the first page, so btn_loadMore must still be
        // visible.
        assertTrue(a.findViewById(R.id.btn_loadMore).isShown());
    }

    @Test public void shopByCropLeadsFromAProblemToItsProducts() throws Exception {
        home();
        ((RecyclerView) a.findViewById(R.id.recycler_view_by_crop)).getChildAt(0).findViewById(R.id.img_by_crop).performClick();
        // The crop image click is followed by a fixed 300 ms idle instead of a wait on a
        // condition, and the title is read right after.
        StandIn.idle(300);
        assertEquals("Tomato", textOf("txt_title"));
        // lnrNutrition switches the crop page to its nutrition problems, and the wait searches the
        // whole window for the problem row.
        click("lnrNutrition");
        StandIn.idleUntil(() -> StandIn.text(a.getWindow().getDecorView(), "Blossom End Rot") != null);
        tap("Blossom End Rot");
        listShows(2);
        // names() keeps layout order, so this assertion also checks the order in which the server
        // returns the problem's two products.
        assertEquals(List.of("NPK 19:19:19 Water Soluble", "Calcium Nitrate"), names(R.id.list));
    }

    @Test public void aCategoryListPagesAndSortsOnTheServer() throws Exception {
        home();
        drawer("Crop Protection");
        tap("Insecticides");
        listShows(6);
        // Load more appends the next page: the 6 names become 8, and a HashSet of 8 shows that no
        // first-page row was repeated.
        click("btn_loadMore");
        listShows(8);
        assertEquals(8, new java.util.HashSet<>(names(R.id.list)).size());
        // With all 8 shown, the button hides.
        assertTrue(!a.findViewById(R.id.btn_loadMore).isShown());
        ((Spinner) a.findViewById(R.id.spinner_sortby)).setSelection(2);
        // Sort option 2 reloads from the server, so the list drops back to one page of 6; the
        // first two names confirm the new order.
        StandIn.idleUntil(() -> names(R.id.list).size() == 6 && names(R.id.list).get(0).equals("Fipronil 0.3% GR"));
        assertEquals("Acephate 75% SP", names(R.id.list).get(1));
        click("img_gridlist");
        // After img_gridlist, the list's GridLayoutManager has one span, a single column.
        assertEquals(1, ((androidx.recyclerview.widget.GridLayoutManager) ((RecyclerView) a.findViewById(R.id.list)).getLayoutManager()).getSpanCount());
    }

    @Test public void filterByCompaniesAndAPriceRange() throws Exception {
        home();
        drawer("Crop Protection");
        tap("Insecticides");
        listShows(6);
        // txt_filter opens the filter, whose company names arrive in a later load, so the test
        // waits for one before tapping two companies.
        click("txt_filter");
        StandIn.idleUntil(() -> StandIn.text(a.getWindow().getDecorView(), "CropShield") != null);
        tap("CropShield");
        tap("FieldStar");
        ((CrystalRangeSeekbar) a.findViewById(R.id.seekbar_price)).setMinStartValue(300).setMaxStartValue(400).apply();
        // The range thumbs were set to 300 and 400 through setMinStartValue, setMaxStartValue and
        // apply() with no drag; nothing is filtered until txt_applay is clicked.
        click("txt_applay");
        listShows(4);
        // The four names pass both the two ticked companies and the 300 to 400 price range, and
        // appear in the order the server returns them.
        assertEquals(List.of("Emamectin Benzoate 5% SG", "Chlorpyrifos 20% EC", "Lambda Cyhalothrin 5% EC", "Thiamethoxam 25% WG"), names(R.id.list));
        StandIn.recreate(); // the device turns
        // After the rebuild, only the kind of content is checked: a Product_List_Fragment with a
        // view, not the filtered names.
        StandIn.idleUntil(() -> content() instanceof Product_List_Fragment && content().getView() != null);
    }

    @Test public void offersPageListsPageTwoAndPopularBrandsOpenTheirProducts() throws Exception {
        home();
        drawer("Offers");
        StandIn.idleUntil(() -> StandIn.text(a.findViewById(R.id.rvOfferList), "Monsoon savings") != null);
        ((RecyclerView) ((RecyclerView) a.findViewById(R.id.rvOfferList)).getChildAt(0).findViewById(R.id.rvOffersChild))
                .getChildAt(0).findViewById(R.id.ivOfferImage).performClick();
        // The first banner of the first group opens that offer's own list, which pages like a
        // category list: 6 names, then 8 after load more.
        listShows(6);
        assertEquals("Monsoon savings", textOf("txt_title"));
        click("btn_loadMore");
        listShows(8);

        // Back returns to the offers page, whose btnMore_Brand must exist before it is clicked to
        // show all popular brands.
        a.onBackPressed();
        StandIn.idleUntil(() -> a.findViewById(R.id.btnMore_Brand) != null);
        click("btnMore_Brand");
        RecyclerView brands = a.findViewById(R.id.rvPopularBrands);
        // Six brands are shown after More; clicking lnrPart1 of the first opens its three
        // products, titled by the brand.
        assertEquals(6, brands.getAdapter().getItemCount());
        brands.getChildAt(0).findViewById(R.id.lnrPart1).performClick();
        listShows(3);
        assertEquals("GreenGrow", textOf("txt_title"));
    }

    @Test public void searchFromHomeFindsAndOpensAProduct() throws Exception {
        home();
        type("edit_search", "urea");
        click("img_search");
        // img_search swaps in a Search_Fragment; the wait needs both that fragment and a known
        // result, so count() then reads a filled adapter of two results.
        StandIn.idleUntil(() -> content() instanceof Search_Fragment && StandIn.text(a.findViewById(R.id.list), "Neem Coated Urea") != null);
        assertEquals(2, count(R.id.list));
        tap("Neem Coated Urea");
        // Tapping a result opens its product page, confirmed by the product name it shows.
        StandIn.idleUntil(() -> content() instanceof ProductDetail_Fragment && textOf("txt_productname").equals("Neem Coated Urea"));
    }

    @Test public void searchByTechnicalNameListsItsProducts() throws Exception {
        home();
        // The toolbar search action opens search; BY TECHNICAL NAME then leads by initial letter U
        // to the name Urea, whose list has two products under that title.
        shadowOf(a).clickMenuItem(R.id.action_search);
        StandIn.idle(300);
        tap("BY TECHNICAL NAME");
        StandIn.idleUntil(() -> StandIn.text(a.getWindow().getDecorView(), "U") != null);
        tap("U");
        tap("Urea");
        listShows(2);
        assertEquals("Urea", textOf("txt_title"));
    }

    @Test public void productPageSwitchesVariationAndLeadsToSimilarAndOtherSellers() throws Exception {
        // User id 7 is stored as logged in before home(), so the product views below are recorded
        // on the server under 7.
        PrefManager pm = new PrefManager(RuntimeEnvironment.getApplication());
        pm.setUserInfo("7", "Asha", "9876543210");
        pm.setLogin(true);
        home();
        product("301");
        // The page opens on a ₹280 variation; tapping 250 ml changes both the price to ₹640 and
        // the MRP to ₹720.
        assertEquals("₹280", textOf("txt_price"));
        tap("250 ml");
        assertEquals("₹640", textOf("txt_price"));
        assertEquals("₹720", textOf("txt_mrp"));
        assertEquals(6, count(R.id.recycler_similar));
        assertEquals(2, count(R.id.recycler_combo));

        // Opening 101 puts a second detail page over 301; its single other-seller row opens the
        // same product from that seller.
        product("101");
        assertEquals(1, count(R.id.recycler_otherseller));
        click("layout_otherSeller");
        StandIn.idleUntil(() -> textOf("txt_productname").equals("Neem Coated Urea"));
        // The viewed list for user 7 holds the newest first: 102 opened from the other-seller row,
        // then 101, then 301, the first one opened.
        assertEquals("[\"102\",\"101\",\"301\"]", server.data("catalogue").getAsJsonObject("viewed").get("7").toString());
    }

    @Test public void aProductAndACombinationGoToTheCart() throws Exception {
        home();
        product("301");
        ((RecyclerView) a.findViewById(R.id.recycler_combo)).getChildAt(1).findViewById(R.id.chkComboChacked).performClick();
        // Ticking the second combo row makes a two-item combo whose total starts at ₹622.
        StandIn.idle(200);
        assertTrue(textOf("txt_combototal").startsWith("Combo price for 2 items: ₹622"));
        // Mancozeb sells out before its call: the combo is refused whole, and can be added once it is back
        JsonObject mancozeb = kept("products").get(10).getAsJsonObject().getAsJsonArray("variations").get(0).getAsJsonObject();
        // With stock 0 on the first variation of products[10], the server refuses the combo; the
        // toast reports the stock, and the local cart table stays empty.
        mancozeb.addProperty("stock", 0);
        click("btn_addcombo");
        StandIn.idleUntil(() -> toast().equals("Only 0 left in stock."));
        assertTrue(new com.dorvaza.agribegri.database.DatabaseHandler(a).getAllContacts().isEmpty());
        // Once stock is back at 70, the same click is accepted.
        mancozeb.addProperty("stock", 70);
        click("btn_addcombo");
        StandIn.idleUntil(() -> toast().equals(a.getString(R.string.pd_combo_added)));
        product("104");
        // btn_plus raises the quantity from 1 to 2 before adding, which the local row's quantity
        // "2" confirms; local cart ids begin with the product id and "@".
        click("btn_plus");
        click("btn_addtocart");
        StandIn.idleUntil(() -> toast().equals(a.getString(R.string.pd_added_to_cart)));
        java.util.List<com.dorvaza.agribegri.models.Cartitem_Model> rows = new com.dorvaza.agribegri.database.DatabaseHandler(a).getAllContacts();
        // Three local rows: the two combo items and product 104.
        assertEquals(3, rows.size());
        assertTrue(rows.stream().anyMatch(r -> r.getId().startsWith("104@") && r.getQuntity().equals("2")));
        assertEquals(4, server.data("checkout").getAsJsonArray("temp_cart").size()); // with the refused combo's first item
        // The cart menu title carries the count of local rows.
        assertEquals("Cart (3)", shadowOf(a).getOptionsMenu().findItem(R.id.action_cart).getTitle().toString());
        // The screen is rebuilt (a configuration change) while a product goes to the cart, then the connection is lost
        product("303");
        // The add click, the rebuild and the server stop all run while this thread holds the
        // server's monitor; afterwards the test only requires the rebuilt screen to still show the
        // product page after a second of idling.
        synchronized (server) {
            click("btn_addtocart");
            StandIn.recreate();
            server.stop();
        }
        StandIn.idle(1000);
        assertTrue(content() instanceof ProductDetail_Fragment);
    }

    @Test public void productImagesShowFullScreen() throws Exception {
        home();
        product("201");
        // Clicking the image pager replaces the content with FullImage_Fragment, whose pager holds
        // the product's two images; the close button returns straight to the detail page.
        a.findViewById(R.id.view_pager_product).performClick();
        StandIn.idle(300);
        assertTrue(content() instanceof FullImage_Fragment);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.view_pager_fullsize)).getAdapter().getCount());
        click("img_close_fullscreen");
        assertTrue(content() instanceof ProductDetail_Fragment);
    }

    @Test public void notifyMeOncePerNumber() throws Exception {
        home();
        product("309");
        assertTrue(a.findViewById(R.id.btn_notifyme).isShown());
        // The first notify-me is confirmed with the number stored in setUp; the second is answered
        // as already registered, and the server keeps a single notify entry.
        click("btn_notifyme");
        StandIn.idleUntil(() -> toast().startsWith("We will tell you on 9876543210"));
        click("btn_notifyme");
        StandIn.idleUntil(() -> toast().startsWith("You will already be told"));
        assertEquals(1, kept("notify").size());
    }

    @Test public void enquiryNeedsEveryFieldThenReachesTheSeller() throws Exception {
        home();
        product("102");
        click("btn_enquiry");
        // An empty submit stops at the name check; once name, phone, city and district are filled,
        // the state check is the one that fails next.
        click("btn_formsubmit");
        assertEquals(a.getString(R.string.name_alert), toast());
        type("edit_formname", "Asha");
        type("edit_formphone", "9876543210");
        type("edit_formcity", "Nashik");
        type("edit_formdistrict", "Nashik");
        click("btn_formsubmit");
        assertEquals(a.getString(R.string.pd_state_alert), toast());
        Spinner state = (Spinner) find("spinner_formstate");
        // The state spinner is filled by a later load, so the test waits for a second entry; index
        // 1 is stored by the server as Maharashtra.
        StandIn.idleUntil(() -> state.getAdapter().getCount() > 1);
        state.setSelection(1);
        click("btn_formsubmit");
        StandIn.idleUntil(() -> toast().equals(a.getString(R.string.pd_enquiry_sent)));
        JsonObject e = kept("enquiries").get(0).getAsJsonObject();
        assertEquals("102", e.get("product").getAsString());
        assertEquals("Maharashtra", e.get("state").getAsString());
        // A second enquiry answered after the screen was rebuilt (a configuration change)
        click("btn_enquiry");
        type("edit_formname", "Asha");
        type("edit_formphone", "9876543210");
        type("edit_formcity", "Nashik");
        type("edit_formdistrict", "Nashik");
        Spinner again = (Spinner) find("spinner_formstate");
        StandIn.idleUntil(() -> again.getAdapter().getCount() > 1);
        again.setSelection(1);
        // The second submit and the rebuild run under the server's monitor; the enquiry must still
        // reach the server, making two, and the rebuilt activity must still show the product page.
        synchronized (server) {
            click("btn_formsubmit");
            StandIn.recreate();
        }
        StandIn.idleUntil(() -> kept("enquiries").size() == 2);
        StandIn.idle(500);
        assertTrue(content() instanceof ProductDetail_Fragment);
    }

    @Test public void aGuestGetsSellerContactDetailsOnlyWithTheRightOtp() throws Exception {
        home();
        product("102");
        click("btn_contactdetails");
        type("edit_formname", "Asha");
        type("edit_formphone", "9876543210");
        click("btn_formsubmit");
        StandIn.idleUntil(() -> find("edit_formotp").isShown());
        // Whatever OTP the server issued last, the test first types a different six digits to get
        // the mismatch toast, then types server.lastOtp to pass.
        type("edit_formotp", server.lastOtp.equals("123456") ? "654321" : "123456");
        click("btn_formsubmit");
        StandIn.idleUntil(() -> toast().equals("Entered OTP not matched!"));
        type("edit_formotp", server.lastOtp);
        click("btn_formsubmit");
        // On a match, the seller's name, address and phone appear as one three-line text.
        StandIn.idleUntil(() -> text("Shree Agro Centre\nStation Road, Nashik, Maharashtra\nPhone: 5550101002") != null);
    }

    @Test public void aWrittenReviewShowsOnTheProductPage() throws Exception {
        home();
        product("309");
        click("btn_writereview");
        type("edit_name", "Asha");
        type("edit_review", "Works well on whitefly.");
        // A review with no rating is refused before anything is sent; after a 4-star rating, the
        // same submit goes through.
        click("btn_rviewsubmit");
        assertEquals(a.getString(R.string.rating_alert), toast());
        ((android.widget.RatingBar) a.findViewById(R.id.ratingBar)).setRating(4);
        click("btn_rviewsubmit");
        StandIn.idleUntil(() -> toast().equals("Thank you for reviewing Thiamethoxam 25% WG"));
        a.onBackPressed();
        // Back returns to the product page, whose review title must end in (1) and whose average
        // must read (4.0) from the single review.
        StandIn.idleUntil(() -> a.findViewById(R.id.txt_reviewtitle) != null && textOf("txt_reviewtitle").endsWith("(1)"));
        assertNotNull(StandIn.text(a.findViewById(R.id.recycler_review), "Works well on whitefly."));
        assertEquals("(4.0)", textOf("txt_rating"));
    }

    @Test public void contactSellerSendsTheQuestion() throws Exception {
        home();
        product("102");
        click("btn_contactseller");
        // An empty submit hits the name check; the filled question reaches the server, which keeps
        // its text under contacts.
        click("btn_querysubmit");
        assertEquals(a.getString(R.string.name_alert), toast());
        type("edit_name", "Asha");
        type("edit_phone", "9876543210");
        type("edit_askquery", "Is it sold in 10 kg bags?");
        click("btn_querysubmit");
        StandIn.idleUntil(() -> toast().equals("Your question is sent to Shree Agro Centre."));
        assertEquals("Is it sold in 10 kg bags?", kept("contacts").get(0).getAsJsonObject().get("query").getAsString());
    }

    @Test public void preBookingFromTheFullWidthBanner() throws Exception {
        home();
        ((ViewPager) a.findViewById(R.id.asvFullBanner1)).getChildAt(0).performClick();
        // The first page of the full-width banner opens the pre-booking form; its state and crop
        // spinners fill from the server, so both waits need more than one entry.
        StandIn.idleUntil(() -> content() instanceof PreBooking_Fragment);
        StandIn.idleUntil(() -> ((Spinner) a.findViewById(R.id.spinner_state)).getAdapter().getCount() > 1
                && ((Spinner) a.findViewById(R.id.spinner_crop)).getAdapter().getCount() > 1);
        type("edit_name", "Asha Pawar");
        type("edit_phone", "9876543210");
        type("edit_address", "12 Station Road");
        type("edit_city", "Nashik");
        type("edit_zipcode", "422001");
        ((Spinner) a.findViewById(R.id.spinner_state)).setSelection(1);
        // State, district and taluka form a chain: choosing a state fills the districts and
        // choosing a district fills the talukas, so each wait follows the selection above it.
        StandIn.idleUntil(() -> ((Spinner) a.findViewById(R.id.spinner_district)).getAdapter().getCount() > 2);
        ((Spinner) a.findViewById(R.id.spinner_district)).setSelection(2);
        StandIn.idleUntil(() -> ((Spinner) a.findViewById(R.id.spinner_taluka)).getAdapter().getCount() > 2);
        ((Spinner) a.findViewById(R.id.spinner_taluka)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spinner_crop)).setSelection(1);
        assertEquals("Chilli", ((Spinner) a.findViewById(R.id.spinner_crop)).getSelectedItem().toString());
        ((Spinner) a.findViewById(R.id.spinner_likeAdvisory)).setSelection(1);
        StandIn.idle(200);
        click("btn_submit");
        StandIn.idleUntil(() -> toast().startsWith("Thank you, Asha Pawar"));
        // The zip code is stored as pincode, and the crop is stored by its id rather than by its
        // name.
        assertEquals("422001", kept("prebookings").get(0).getAsJsonObject().get("pincode").getAsString());
        // The crop spinner lists the crops by name: the first is Chilli, crop 2.
        assertEquals("2", kept("prebookings").get(0).getAsJsonObject().get("crops_sowing").getAsString());
    }

    @Test public void aDealerSeesProductCommissions() throws Exception {
        // User 1001 is logged in before home(); the commission report then lists six products with
        // offers such as "5 for 3%", and tapping a row opens its product page.
        PrefManager pm = new PrefManager(RuntimeEnvironment.getApplication());
        pm.setUserInfo("1001", "Suresh Jadhav", "9876500001");
        pm.setLogin(true);
        home();
        drawer("Commission Report");
        StandIn.idleUntil(() -> content() instanceof ProductCommission_Fragment && ((RecyclerView) a.findViewById(R.id.list)).getAdapter() != null
                && count(R.id.list) == 6);
        assertNotNull(StandIn.text(a.findViewById(R.id.list), "5 for 3%"));
        tap("Urea 46% Nitrogen");
        StandIn.idleUntil(() -> content() instanceof ProductDetail_Fragment && textOf("txt_productname").equals("Urea 46% Nitrogen"));
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test public void aDrawerSubCategoryOpensItsOwnChildrenWhileAnotherCategoryIsOpen() throws Exception {
        home();
        // With Seeds tapped after Fertilizers, tapping Nitrogen Fertilizers must put Ammonium
        // Sulphate in the tree and leave Chilli Seeds out of it.
        drawer("Fertilizers");
        tap("Seeds");
        tap("Nitrogen Fertilizers");
        View tree = a.findViewById(R.id.listview_categoty);
        assertNotNull(StandIn.text(tree, "Ammonium Sulphate"));
        assertNull(StandIn.text(tree, "Chilli Seeds"));
    }

    @Test public void aSearchOfFewerThanThreeLettersAsksNothingOfTheServer() throws Exception {
        home();
        // A one-letter query still opens Search_Fragment, but shows the comingsoon text followed
        // by an escaped character pair, and none of the paths in server.requests() ends in
        // api_search_product.php.
        type("edit_search", "u");
        click("img_search");
        StandIn.idle(500);
        assertTrue(content() instanceof Search_Fragment);
        assertEquals(a.getString(R.string.comingsoon) + " \uD83D\uDE04", textOf("txt_nodata"));
        assertTrue(server.requests().stream().noneMatch(p -> p.endsWith("api_search_product.php")));
    }

    @Test public void anUnknownProductShowsTheNotFoundText() throws Exception {
        home();
        // Builds the page the way product() does, but waits for txt_nodata, because id 999 is
        // unknown and liner_productdetail would not show.
        Fragment f = new ProductDetail_Fragment();
        android.os.Bundle b = new android.os.Bundle();
        b.putString("bundleProductId", "999");
        f.setArguments(b);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.framcontent, f).addToBackStack(null).commit();
        StandIn.idleUntil(() -> a.findViewById(R.id.txt_nodata) != null && a.findViewById(R.id.txt_nodata).isShown());
        assertEquals(a.getString(R.string.pd_product_notfound), textOf("txt_nodata"));
    }
}
