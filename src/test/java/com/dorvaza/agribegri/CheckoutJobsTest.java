/*
 * Runs the cart, wishlist, address, checkout, payment and order flows through MainActivity and
 * CheckOutActivity under Robolectric. Each outcome is checked on screen, in the local cart
 * database and in the StubServer's checkout, catalogue and account JSON. setUp clears
 * OrderConstant, stores the splash mobile number, launches the app and waits for HomeFragment, so
 * every test begins on the home screen. The private helpers build on each other in the order a
 * user moves: open finds a product, add adds one variation, toCart, toAddress and address reach
 * and fill the delivery form, toCheckout submits it, and coupon, choosePayment and pay act on the
 * checkout page.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.activity.CheckOutActivity;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.OrderConstant;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.models.Cartitem_Model;
import com.dorvaza.agribegri.utils.PrefManagerInstallTime;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Cart, wishlist, address, checkout, payment and orders, from the home screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckoutJobsTest {
    /**
     * Started in setUp and stopped in tearDown; data("checkout") holds temp_cart, groups, orders
     * and wishlist, which the tests read after acting on screen.
     */
    private StubServer server;

    @Before public void setUp() throws Exception {
        server = StandIn.start();
        // Runs before startApp, so the app starts each test with OrderConstant cleared.
        OrderConstant.clearAll();
        new PrefManagerInstallTime(RuntimeEnvironment.getApplication()).setKeyMobileForSplash("9876543210");
        StandIn.startApp();
        // Every test then begins on HomeFragment, where open() finds the search field.
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity && screen().equals("HomeFragment"));
    }

    @After public void tearDown() { server.stop(); }

    @Test public void addToCartKeepsTheTempIdAndBuyNowOpensTheCart() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        assertEquals("Product added to cart successfully!", toast());
        Cartitem_Model row = cart().get(0);
        JsonObject temp = server.data("checkout").getAsJsonArray("temp_cart").get(0).getAsJsonObject();
        // The local row keeps the 50 g variation 2012, its selling price 2253, and, as its temp
        // order id, the temp_id of the server's first temp_cart entry, which links the two carts.
        assertEquals("2012", row.getVariationID());
        assertEquals("2253", row.getSellingPrice());
        assertEquals(temp.get("temp_id").getAsString(), row.getTemp_orderId());
        open("Urea", "Urea 46% Nitrogen");
        // Buy now adds a second product and opens the cart, which then shows both rows;
        // Constants.count holds the same number, 2.
        click("btn_buynow");
        StandIn.idleUntil(() -> screen().equals("MyCart_Fragment"));
        assertEquals(2, rows("recycler_view_list"));
        assertEquals(2, Constants.count);
    }

    @Test public void cartChangesQuantityRemovesAndMovesToTheWishlistAndBack() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        add("Vermicompost", "Vermicompost", "5 kg");
        toCart();
        click("btn_continue"); // signs the guest in with the start's mobile number
        StandIn.idleUntil(() -> screen().equals("VeryfiAddress_fragment"));
        // Back from the address page returns to the cart, now as a signed-in user.
        back();
        // The second row's quantity field opens a chooser; picking 4 gives a ₹35 quantity discount
        // and a grand total of ₹2918.
        click(row(1).findViewById(R.id.edit_quntity));
        tap("4");
        assertEquals("Quantity updated successfully!", toast());
        assertEquals("₹35", textOf("txt_quntyDiscount"));
        assertEquals("₹ 2918", textOf("txt_grandtotal"));

        // Moving the first row to the wishlist takes it out of the cart, leaving one row; the
        // wishlist then lists it and leads back to its product page, where adding the 50 g
        // variation again makes two cart rows.
        row(0).findViewById(R.id.txt_movetowishlist).performClick();
        StandIn.idle(500);
        assertEquals("Product added to your wishlist", toast());
        assertEquals(1, rows("recycler_view_list"));
        menu(R.id.action_wishlist);
        StandIn.idleUntil(() -> rows("list") == 1);
        tap("Hybrid Tomato Seeds Ruby");
        StandIn.idleUntil(() -> screen().equals("ProductDetail_Fragment") && text("50 g") != null);
        tap("50 g");
        click("btn_addtocart");
        assertEquals(2, cart().size());

        toCart();
        // The temp id is read before the removal, so the test can then check that no temp_cart
        // entry on the server still holds it.
        String removed = cart().get(0).getTemp_orderId();
        row(0).findViewById(R.id.txt_remove).performClick();
        tap("Yes");
        StandIn.idleUntil(() -> rows("recycler_view_list") == 1);
        assertFalse(server.data("checkout").getAsJsonArray("temp_cart").toString().contains("\"temp_id\":\"" + removed + "\""));
        menu(R.id.action_wishlist);
        StandIn.idleUntil(() -> rows("list") == 1);
        click("img_remove");
        tap("Yes");
        // Removing the only wishlist item shows the empty view, and the server's wishlist array
        // for this user id becomes empty.
        StandIn.idleUntil(() -> find("toDoEmptyView").isShown());
        assertEquals(0, server.data("checkout").getAsJsonObject("wishlist").getAsJsonArray(userId()).size());
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the GST photo is decoded and scaled
    @Test public void addressInPunjabWithGstFileOpensCheckoutAndTheOrderKeepsIt() throws Exception {
        // StandIn.answerPhotos() runs first, so lnrImage, tapped after tv_attach_doc, gets a photo
        // back and lnrFileDetail is shown.
        StandIn.answerPhotos();
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        toAddress();
        address("141001");
        type("edit_gst_number", "03ABCDE1234F1Z5");
        click("tv_attach_doc");
        click("lnrImage");
        assertTrue(find("lnrFileDetail").isShown());
        click("btn_submit");
        // A valid address with pincode 141001 in Punjab moves on to CheckOutActivity, whose intent
        // carries the state as userdatastate.
        StandIn.idleUntil(() -> StandIn.top() instanceof CheckOutActivity && screen().equals("CheckOut_Fragment"));
        assertEquals("Punjab", StandIn.top().getIntent().getStringExtra("userdatastate"));
        assertEquals("Delivery in 5-7 days", textOf("txt_deliverytime"));
        pay("Cash On Delivery");
        // The order group keeps the GST number and the size of the uploaded file, which must be
        // above zero.
        JsonObject group = groups().get(0).getAsJsonObject();
        assertEquals("03ABCDE1234F1Z5", group.get("gst_no").getAsString());
        assertTrue(group.get("gst_file_bytes").getAsInt() > 0);
    }

    @Test public void addressRefusedForAPincodeOutsideTheStateOrAWrongGstNumber() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        toAddress();
        // 411028 is not in Punjab, the state address() always picks; the short GST number is
        // refused first, and once it is cleared, the pincode check runs and shows a dialog while
        // the app stays on MainActivity.
        address("411028");
        type("edit_gst_number", "03ABCDE");
        click("btn_submit");
        assertEquals("Enter valid GST number!", toast());
        type("edit_gst_number", "");
        click("btn_submit");
        StandIn.idleUntil(() -> dialog() != null);
        assertTrue(text("Pincode 411028 is not in Punjab. Please check your state and pincode.") != null);
        assertTrue(StandIn.top() instanceof MainActivity);
    }

    @Test public void couponAndWalletAppliedAndCashOnDeliveryOrderShowsTheThankYou() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        add("Vermicompost", "Vermicompost", "5 kg");
        toAddress(); // signs the guest in
        // The server's users entry for the stored user id gets a wallet of 250 after sign-in and
        // before checkout is opened.
        for (JsonElement u : server.data("account").getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(userId())) u.getAsJsonObject().addProperty("wallet", 250);
        }
        back();
        toCheckout();
        // The three codes cover an unknown, an expired and a valid coupon; KISAN10 takes ₹150 off,
        // turning the ₹2428 total into ₹2278, and redeeming ₹100 of wallet brings it to ₹2178.
        coupon("FREE500");
        assertEquals("Invalid coupon code.", toast());
        coupon("MONSOON25");
        assertEquals("This coupon has expired.", toast());
        coupon("KISAN10");
        assertEquals("Coupon KISAN10 applied", toast());
        assertEquals("₹ 150", textOf("txt_coupondiscount"));
        assertEquals("₹ 2278", textOf("txt_grandtotal"));
        type("edit_wallet_amount", "100");
        click("btn_redeem_apply");
        assertEquals("₹ 2178", textOf("txt_grandtotal"));
        pay("Cash On Delivery");
        // On the thank-you page the coupon shows as "₹ 150.0", while the other amounts have no
        // decimals.
        assertEquals("₹ 2428", textOf("txt_total"));
        assertEquals("₹ 150.0", textOf("txt_coupondiscount"));
        assertEquals("₹ 100", textOf("tvWalletPrice"));
        assertEquals("₹ 2178", textOf("txt_grandtotal"));
        assertEquals(2, rows("recycler_view_list"));
        assertEquals(0, cart().size());
        assertEquals(0, Constants.count);
        // Summed over every order, the net amounts must equal the ₹2178 paid, so the discounts are
        // not taken in full on each order.
        double net = 0;
        for (JsonElement o : server.data("checkout").getAsJsonArray("orders")) net += o.getAsJsonObject().get("net").getAsDouble();
        assertEquals(2178, net, 0.001);
        assertEquals("confirmed", groups().get(0).getAsJsonObject().get("payment_status").getAsString());
        // The ordered tomato variation's stock must read 19 after the order.
        assertEquals(19, variation("201", "2012").get("stock").getAsInt());
    }

    @Test public void checkoutRefusesNoPaymentNoTermsACouponBelowItsMinimumAndChangedPrices() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        toCheckout();
        // SEEDS200 needs ₹3000, which one tomato packet does not reach; then a missing payment
        // method and unticked terms are each refused in turn.
        coupon("SEEDS200");
        assertEquals("This coupon needs a minimum order of ₹ 3000", toast());
        click("btn_continue");
        assertEquals("Please select a payment method", toast());
        choosePayment("Cash On Delivery");
        click("btn_continue");
        assertEquals("Please accept the Terms and Conditions", toast());
        // Raising the stored price to 2700 before the final continue makes the order fail: the
        // toast names a new price of ₹2295.00, no order is stored, and the checkout page stays.
        variation("201", "2012").addProperty("price", 2700); // the shop changes the price meanwhile
        ((CheckBox) find("chackbox")).setChecked(true);
        click("btn_continue");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The price of Hybrid Tomato Seeds Ruby is now ₹2295.00. Please review your cart.", toast());
        assertEquals(0, server.data("checkout").getAsJsonArray("orders").size());
        assertEquals("CheckOut_Fragment", screen());
    }

    @Test public void onlinePaymentOnTheGatewayPageEndsUnpaid() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        toCheckout();
        // Online payment moves to WebViewActivity, where the gateway declines; the thank-you
        // screen shows the decline message, and the group ends with status failed and method CCA.
        choosePayment("Pay Online (Cards / Net Banking)");
        ((CheckBox) find("chackbox")).setChecked(true);
        click("btn_continue");
        StandIn.idleUntil(() -> StandIn.top() instanceof WebViewActivity && screen().equals("ThankYou_Fragment"));
        assertEquals("Your payment was declined.", textOf("txt_thankCCAveMsg"));
        assertTrue(find("txt_thankCCAveMsg").isShown());
        StandIn.idleUntil(() -> "failed".equals(groups().get(0).getAsJsonObject().get("payment_status").getAsString()));
        assertEquals("CCA", groups().get(0).getAsJsonObject().get("payment_method").getAsString());

        // The total and the count of api_thankyou_V2.php requests are read before the rebuild;
        // afterwards the same total shows and the count has not grown, so the order is not
        // reported again.
        String total = textOf("txt_grandtotal");
        long reports = server.requests().stream().filter(p -> p.endsWith("api_thankyou_V2.php")).count();
        StandIn.recreate(); // turned: the same order, reported once
        StandIn.idleUntil(() -> screen().equals("ThankYou_Fragment") && rows("recycler_view_list") > 0);
        assertEquals(total, textOf("txt_grandtotal"));
        assertEquals(reports, server.requests().stream().filter(p -> p.endsWith("api_thankyou_V2.php")).count());
    }

    @Test public void ordersListDetailsCancelWithReasonTrackAndReorder() throws Exception {
        add("Tomato", "Hybrid Tomato Seeds Ruby", "50 g");
        add("Vermicompost", "Vermicompost", "5 kg");
        toCheckout();
        pay("Cash On Delivery");
        // Continue on the thank-you page returns home; after a second of idling, My Orders lists
        // both orders.
        click("btn_continue");
        StandIn.idleUntil(() -> StandIn.top() instanceof MainActivity && screen().equals("HomeFragment"));
        StandIn.idle(1000);
        click("txt_MenuMyOrder");
        StandIn.idleUntil(() -> rows("list") == 2 && text("Vermicompost") != null);
        tap("Vermicompost");
        StandIn.idleUntil(() -> screen().equals("OrderDetails_Fragment") && textOf("txt_status").equals("Pending"));
        // The Vermicompost order alone is ₹175, pending, and paid cash on delivery.
        assertEquals("₹ 175", textOf("txt_grandtotal"));
        assertEquals("Cash On Delivery", textOf("txt_paymentmethod"));
        click("btn_cancel");
        click("btn_submit");
        // Cancelling needs a reason; once one is given, the server marks order 1 Deleted with that
        // reason, and variation 5011 reads a stock of 90.
        assertEquals("Please select why you want to delete order!", toast());
        select("spinner_delete_reason", "Ordered by mistake");
        click("btn_submit");
        StandIn.idleUntil(() -> screen().equals("MyOrder_Fragment") && rows("list") == 2);
        JsonObject cancelled = server.data("checkout").getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals("Deleted", cancelled.get("status").getAsString());
        assertEquals("Ordered by mistake", cancelled.get("reason").getAsString());
        assertEquals(90, variation("501", "5011").get("stock").getAsInt());

        // Row 1's track link opens a web page whose loaded content, read from StandIn.pages, names
        // order AB2002 and its tomato line.
        row(1).findViewById(R.id.txt_myorder_track).performClick();
        StandIn.idleUntil(() -> screen().equals("Webview_Fragment") && StandIn.pages.get(find("web_terms")) != null);
        assertTrue(StandIn.pages.get(find("web_terms")).contains("Order AB2002: Hybrid Tomato Seeds Ruby x 1"));
        back();
        StandIn.idleUntil(() -> rows("list") == 2);
        // Reorder on the same row puts variation 2012 back in the cart, and continue then leads to
        // the address page.
        row(1).findViewById(R.id.txt_myorder_reorder).performClick();
        StandIn.idleUntil(() -> screen().equals("MyCart_Fragment"));
        assertEquals("2012", cart().get(0).getVariationID());
        click("btn_continue"); // the reordered row ("1.0" of it) goes on to checkout
        StandIn.idleUntil(() -> screen().equals("VeryfiAddress_fragment"));
    }

    // ---- the user's steps

    /** Searches from the home screen and opens the product. */
    private void open(String query, String name) throws Exception {
        while (!screen().equals("HomeFragment")) back();
        // The loop before this line backs out until HomeFragment shows, where the search field is;
        // the helper then clicks the result whose text matches name and waits for the add-to-cart
        // button.
        type("edit_search", query);
        click("img_search");
        StandIn.idleUntil(() -> StandIn.text(find("list"), name) != null);
        click(StandIn.text(find("list"), name));
        StandIn.idleUntil(() -> screen().equals("ProductDetail_Fragment") && find("btn_addtocart").isShown());
    }

    /**
     * Ends on any toast, so callers read the add result with toast() right after.
     */
    private void add(String query, String name, String unit) throws Exception {
        open(query, name);
        tap(unit);
        click("btn_addtocart");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private void toCart() throws Exception {
        menu(R.id.action_cart);
        StandIn.idleUntil(() -> screen().equals("MyCart_Fragment"));
    }

    /**
     * Waiting for the state spinner to hold more than one entry makes sure the state list has
     * loaded before address() selects from it.
     */
    private void toAddress() throws Exception {
        toCart();
        click("btn_continue");
        StandIn.idleUntil(() -> screen().equals("VeryfiAddress_fragment") && ((Spinner) find("spinner_state")).getCount() > 1);
    }

    /**
     * Fills fixed values and the Punjab, Ludhiana, Khanna chain; each spinner is filled only after
     * the one above it is chosen, so a wait comes between selections.
     */
    private void address(String pincode) throws Exception {
        type("edit_name", "Gurpreet Singh");
        type("edit_email", "gurpreet@mail.example");
        type("edit_address1", "House 12, Model Town");
        type("edit_city", "Ludhiana");
        type("edit_zipcode", pincode);
        select("spinner_state", "Punjab");
        StandIn.idleUntil(() -> ((Spinner) find("spinner_district")).getCount() > 2);
        select("spinner_district", "Ludhiana");
        StandIn.idleUntil(() -> ((Spinner) find("spinner_taluka")).getCount() > 2);
        select("spinner_taluka", "Khanna");
    }

    private void toCheckout() throws Exception {
        toAddress();
        address("141001");
        click("btn_submit");
        StandIn.idleUntil(() -> StandIn.top() instanceof CheckOutActivity && screen().equals("CheckOut_Fragment"));
    }

    /**
     * Types the code, applies it, and waits for a toast that the caller then reads.
     */
    private void coupon(String code) throws InterruptedException {
        type("edit_coupon", code);
        click("btn_apply");
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Clicks the payment row whose item equals label through performItemClick; a label not in the
     * list clicks nothing.
     */
    private void choosePayment(String label) throws InterruptedException {
        ListView list = (ListView) find("list_payment");
        for (int i = 0; i < list.getCount(); i++) if (label.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, i);
        StandIn.idle(200);
    }

    /** Pays the checkout with this method, terms accepted, and waits for the thank-you screen. */
    private void pay(String method) throws InterruptedException {
        // Waits twice: for the thank-you page with its rows, then for the toast saying the order
        // was placed.
        choosePayment(method);
        ((CheckBox) find("chackbox")).setChecked(true);
        click("btn_continue");
        StandIn.idleUntil(() -> screen().equals("ThankYou_Fragment") && rows("recycler_view_list") > 0);
        StandIn.idleUntil(() -> "Order place successfully!".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    // ---- what the user sees

    private static List<Cartitem_Model> cart() { return new DatabaseHandler(RuntimeEnvironment.getApplication()).getAllContacts(); }

    private JsonArray groups() { return server.data("checkout").getAsJsonArray("groups"); }

    /**
     * Finds a product in the server's catalogue by id, then its variation by id, and returns null
     * if either is missing; callers edit the returned object to change stock or price.
     */
    private JsonObject variation(String product, String id) {
        for (JsonElement p : server.data("catalogue").getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(product)) {
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray("variations")) {
                    if (v.getAsJsonObject().get("id").getAsString().equals(id)) return v.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String userId() { return new com.dorvaza.agribegri.utils.PrefManager(RuntimeEnvironment.getApplication()).getUserId(); }

    /**
     * Uses the orders list "list" when MyOrder_Fragment shows in MainActivity, otherwise the
     * cart's recycler_view_list; findViewByPosition gives null for a row that is not laid out.
     */
    private static View row(int i) {
        RecyclerView list = (RecyclerView) find(StandIn.top() instanceof MainActivity && screen().equals("MyOrder_Fragment") ? "list" : "recycler_view_list");
        return list.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Acts on whichever activity is on top, so the same helper works in MainActivity and
     * CheckOutActivity.
     */
    private static void menu(int item) throws InterruptedException {
        shadowOf(StandIn.top()).clickMenuItem(item);
        StandIn.idle(300);
    }

    private static void back() throws InterruptedException {
        StandIn.top().onBackPressed();
        StandIn.idle(300);
    }
}
