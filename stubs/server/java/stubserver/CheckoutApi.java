/* Part of the stand-in server: the temp cart, wishlist, coupons, delivery checks, orders and their tracking; the payment gateways answer unpaid. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app keeps its cart on the phone; this server keeps a temp row per added item (its temp_id), the
 * wishlists, the coupons it knows and the orders (checkout.json). An order is checked against the
 * catalogue: each line at today's price, shipping per seller below the free-delivery total, and no
 * discount the app claims above what the rules allow. Each cart row then becomes one order number.
 */
final class CheckoutApi extends Area {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    CheckoutApi(StubServer s) {
        super(s);
        s.api("api_temp_add_to_cart_V2.php", this::tempAdd);
        s.api("api_delete_temp_id_V1.php", this::tempDelete);
        s.api("api_get_global.php", r -> obj("response_code", "1", "response_data", obj("global_shipping", str(d(), "global_shipping"),
                "global_total_above_shippoing", str(globals(), "free_delivery_on")), "response_error", "", "response_success", ""));
        s.api("api_validate_refcode.php", this::referral);
        s.api("api_wishlist.php", this::wishlistChange);
        s.api("api_wishlist_V27.php", this::wishlist);
        s.api("api_check_delivery_V3.php", this::checkDelivery);
        s.api("api_get_deliverytime.php", this::deliveryTime);
        s.api("api_coupon_code_V30.php", this::coupon);
        s.api("api_place_order_V41.php", this::placeOrder);
        s.api("api_thankyou_V2.php", this::thankYou);
        s.api("api_order_list_V25.php", this::orders);
        s.route("/", "track_order.php", this::trackPage);
        s.route("/", "track_order_app.php", this::trackPage);
    }

    private JsonObject d() { return s.data("checkout"); }

    private JsonObject globals() { return s.data("start").getAsJsonObject("globals"); }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** The app sends cart ids such as "101@1@NO@n" where a product id is meant: the leading number counts. */
    private JsonObject product(String id) {
        return find(s.data("catalogue").getAsJsonArray("products"), "id", id.replaceFirst("^(\\d*).*$", "$1"));
    }

    private JsonObject user(String id) { return id.isEmpty() ? null : find(s.data("account").getAsJsonArray("users"), "id", id); }

    private String name(String list, String id) {
        JsonObject o = find(s.data("catalogue").getAsJsonArray(list), "id", id);
        return o == null ? "" : str(o, "name");
    }

    private static double num(String v) {
        try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    private static double num(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? num(o.get(k).getAsString()) : 0; }

    private static String money(double v) { return String.format(Locale.ENGLISH, "%.2f", v); }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private synchronized int next(String key) {
        int n = d().get(key).getAsInt() + 1;
        d().addProperty(key, n);
        return n;
    }

    private static JsonObject answer(String code, Object data, String error, String success) {
        return obj("response_code", code, "response_data", data, "response_error", error, "response_success", success);
    }

    // ---- temp cart ---------------------------------------------------------------------------

    /** One added item: kept with a new temp_id, once the product, the quantity (stock) and the price check out. */
    private synchronized Object tempAdd(StubServer.Req r) {
        JsonObject p = product(r.p("item_id")), v = p == null ? null : find(p.getAsJsonArray("variations"), "id", r.p("abpdv_id"));
        if (v == null) return answer("0", new JsonArray(), "This product is not available.", "");
        int qty = (int) num(r.p("qty"));
        if (qty < 1) return answer("0", new JsonArray(), "Choose a quantity of at least 1.", "");
        if (qty > num(v, "stock")) return answer("0", new JsonArray(), "Only " + (int) num(v, "stock") + " left in stock.", "");
        boolean combo = r.p("is_combo").equalsIgnoreCase("y");
        if (!combo && num(r.p("price")) != CatalogueApi.sale(p, v)) {
            return answer("0", new JsonArray(), "The price of this product has changed. Please open it again.", "");
        }
        int id = next("next_temp");
        String parent = combo && !r.p("temp_inserted_id").isEmpty() && !r.p("temp_inserted_id").equals("0") ? r.p("temp_inserted_id") : "";
        d().getAsJsonArray("temp_cart").add(obj("temp_id", String.valueOf(id), "user_id", r.p("user_id"), "visitor", r.p("visitor_mobile_no"),
                "product_id", str(p, "id"), "variation_id", str(v, "id"), "qty", qty, "price", r.p("price"), "is_combo", combo ? "y" : "n", "parent", parent));
        return answer("1", arr(obj("temp_id", id)), "", "Added to cart");
    }

    /** Removes a temp row; a combo's main row takes its items with it, named in related_product. */
    private synchronized Object tempDelete(StubServer.Req r) {
        JsonArray cart = d().getAsJsonArray("temp_cart");
        String id = r.p("temp_id");
        JsonObject row = find(cart, "temp_id", id);
        if (row == null) return obj("response_code", "0", "response_error", "This item is not in your cart.", "response_success", "", "related_product", "");
        List<String> related = new ArrayList<>();
        for (int i = cart.size() - 1; i >= 0; i--) {
            JsonObject x = cart.get(i).getAsJsonObject();
            if (str(x, "parent").equals(id)) related.add(0, str(x, "product_id"));
            if (x == row || str(x, "parent").equals(id)) cart.remove(i);
        }
        return obj("response_code", "1", "response_error", "", "response_success", "Removed from cart", "related_product", String.join(",", related));
    }

    // ---- referral code, wishlist ---------------------------------------------------------------

    /** Another user's referral code, on an order of at least the global minimum: the global referral discount. */
    private Object referral(StubServer.Req r) {
        JsonObject owner = null;
        for (JsonElement e : s.data("account").getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "refcode").equalsIgnoreCase(r.p("refcode").trim())) owner = e.getAsJsonObject();
        }
        String error = owner == null ? "This referral code is not valid."
                : str(owner, "id").equals(r.p("user_id")) ? "You cannot use your own referral code."
                : num(r.p("order_total")) < num(globals(), "referral_code_min_limit") ? str(globals(), "ref_code_dist_limit_msg") : null;
        if (error != null) return obj("response_code", 0, "response_data", null, "response_error", error);
        return obj("response_code", 1, "response_data", obj("discount", (int) num(globals(), "referral_code_min_dist"),
                "response_msg", "Referral code applied"), "response_error", "");
    }

    private JsonArray wishlistOf(String user) {
        JsonObject all = d().getAsJsonObject("wishlist");
        if (!all.has(user)) all.add(user, new JsonArray());
        return all.getAsJsonArray(user);
    }

    /** Adds a product to the user's wishlist, or removes it when action is "remove". */
    private synchronized Object wishlistChange(StubServer.Req r) {
        String user = r.p("abu_id");
        JsonObject p = product(r.p("p_id"));
        JsonObject out = obj("response_code", "0", "response_data", new JsonArray(), "response_error", "", "product_id", p == null ? "" : str(p, "id"), "response_success", "");
        if (user(user) == null) out.addProperty("response_error", "Please sign in to use your wishlist.");
        else if (p == null) out.addProperty("response_error", "This product is not available.");
        else {
            JsonArray list = wishlistOf(user);
            JsonPrimitive id = new JsonPrimitive(str(p, "id"));
            boolean in = list.contains(id);
            if (r.p("action").equals("remove")) {
                if (!in) out.addProperty("response_error", "This product is not in your wishlist.");
                else { list.remove(id); ok(out, "Product removed from your wishlist"); }
            } else if (in) ok(out, "This product is already in your wishlist");
            else { list.add(id); ok(out, "Product added to your wishlist"); }
        }
        return out;
    }

    private static void ok(JsonObject out, String success) {
        out.addProperty("response_code", "1");
        out.addProperty("response_success", success);
    }

    /** The user's wishlist at today's prices. */
    private Object wishlist(StubServer.Req r) {
        JsonArray items = new JsonArray();
        if (user(r.p("abu_id")) != null) {
            for (JsonElement id : wishlistOf(r.p("abu_id"))) {
                JsonObject p = product(id.getAsString()), v = p.getAsJsonArray("variations").get(0).getAsJsonObject(), o = CatalogueApi.offer(p);
                int mrp = (int) num(v, "mrp"), sale = CatalogueApi.sale(p, v), stock = 0;
                for (JsonElement x : p.getAsJsonArray("variations")) stock += (int) num(x.getAsJsonObject(), "stock");
                String till = o == null ? "" : str(o, "till");
                items.add(obj("product_id", str(p, "id"), "product_name", str(p, "name"), "product_name_hindi", "",
                        "abpd_technical_name", str(p, "technical"), "abpd_technical_name_hindi", "",
                        "product_image_urls", arr(new JsonPrimitive(s.img("product-" + str(p, "id")))),
                        "product_price", String.valueOf(mrp), "product_sale_price", String.valueOf(sale), "product_discount", String.valueOf(mrp - sale),
                        "product_discount_percent", mrp > sale ? Math.round((mrp - sale) * 100f / mrp) + "%" : "0%",
                        "product_in_stock", stock > 0 ? "Y" : "N", "product_avg_rating", p.has("rating") ? str(p, "rating") : "0", "total_reviews", 0,
                        "today_offer_exists", o != null ? "y" : "n", "product_today_discount", o == null ? "0" : str(o, "discount_percent"),
                        "product_offer_till_date", o == null ? "" : till.substring(0, 10), "product_offer_till_time", o == null ? "" : till.substring(11, 16),
                        "product_meta_url", s.base() + "product/" + str(p, "id")));
            }
        }
        return items.size() == 0 ? answer("0", items, "Your wishlist is empty.", "") : answer("1", items, "", "");
    }

    // ---- delivery -------------------------------------------------------------------------------

    private JsonObject delivery() { return d().getAsJsonObject("delivery"); }

    private boolean served(String pincode) {
        for (JsonElement e : delivery().getAsJsonArray("not_served")) if (pincode.startsWith(e.getAsString())) return false;
        return true;
    }

    /** Can the cart go to this pincode in this state? An answer of "1" with a message tells why not. */
    private Object checkDelivery(StubServer.Req r) {
        String pin = r.p("postcode").trim(), stateId = r.p("delivery_state");
        if (!pin.matches("[1-9][0-9]{5}")) return obj("response_code", "0", "response_msg", "Enter a valid 6-digit pincode.");
        JsonObject state = find(s.data("account").getAsJsonArray("states"), "id", stateId);
        JsonArray prefixes = delivery().getAsJsonObject("state_pincodes").getAsJsonArray(stateId);
        boolean inState = false;
        if (prefixes != null) for (JsonElement e : prefixes) inState |= pin.startsWith(e.getAsString());
        String msg = "";
        if (state == null) msg = "Select your state.";
        else if (!inState) msg = "Pincode " + pin + " is not in " + str(state, "name") + ". Please check your state and pincode.";
        else if (!served(pin)) msg = str(globals(), "servicenotavailable");
        else for (String id : r.p("product_id").split(",")) {
            if (!id.isEmpty() && product(id) == null) msg = "A product in your cart is no longer available.";
        }
        return obj("response_code", "1", "response_msg", msg);
    }

    /** Near the sellers (the zones in checkout.json), sooner; pincodes not served get none. */
    private Object deliveryTime(StubServer.Req r) {
        String pin = r.p("pincode").trim();
        if (!pin.matches("[1-9][0-9]{5}") || !served(pin)) {
            return answer("0", null, pin.matches("[1-9][0-9]{5}") ? str(globals(), "servicenotavailable") : "Enter a valid 6-digit pincode.", "");
        }
        boolean near = false;
        for (JsonElement e : delivery().getAsJsonArray("near_zones")) near |= pin.startsWith(e.getAsString());
        String days = str(delivery(), near ? "near_days" : "far_days");
        return answer("1", obj("delivery_time", "Delivery in " + days + " days", "delivery_time_hindi", days + " दिन में डिलीवरी"), "", "");
    }

    // ---- coupons --------------------------------------------------------------------------------

    private JsonObject couponFor(String code) {
        for (JsonElement e : d().getAsJsonArray("coupons")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Why this user can't use the coupon now, or null. */
    private String couponRefused(JsonObject c, String user) {
        if (c == null) return "Invalid coupon code.";
        if (LocalDate.parse(str(c, "till")).isBefore(LocalDate.now())) return "This coupon has expired.";
        for (JsonElement e : d().getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "user_id").equals(user) && str(g, "coupon_id").equals(str(c, "id")) && !str(g, "cancelled").equals("y")) {
                return "You have already used this coupon.";
            }
        }
        return null;
    }

    private static boolean inList(String csv, String value) {
        if (csv.trim().isEmpty()) return true;
        for (String part : csv.split(",")) if (part.trim().equals(value)) return true;
        return false;
    }

    /** Does the coupon cover this product (of this seller and variation)? Empty terms cover all. */
    private boolean covers(JsonObject c, JsonObject p, String variationId) {
        JsonArray shippedBy = c.getAsJsonArray("shipped_by");
        return inList(str(c, "sellers"), str(p, "seller")) && inList(str(c, "products"), str(p, "id")) && inList(str(c, "variations"), variationId)
                && inList(str(c, "categories"), str(p, "cat")) && inList(str(c, "companies"), str(p, "company"))
                && (shippedBy.size() == 0 || shippedBy.contains(new JsonPrimitive(name("sellers", str(p, "seller")))));
    }

    /** The coupon's terms (the app works out the discount over the items they cover); refused when it covers none of the cart. */
    private Object coupon(StubServer.Req r) {
        JsonObject c = couponFor(r.p("coupon_code"));
        String refused = couponRefused(c, r.p("user_id"));
        if (refused == null) {
            boolean any = false;
            for (String id : r.p("product_id").split(",")) {
                JsonObject p = product(id);
                any |= p != null && covers(c, p, "");
            }
            if (!any) refused = "This coupon does not apply to the products in your cart.";
        }
        if (refused != null) return obj("response_code", "0", "response_msg", refused);
        return obj("response_code", "1", "response_msg", "Coupon " + str(c, "code") + " applied", "couponcode_id", str(c, "id"),
                "discount_val", str(c, "value"), "discount_type", str(c, "type"), "discount_mintotal", str(c, "min_total"), "maxdiscount", str(c, "max"),
                "couponcode_isonline", str(c, "online_only"), "discount_sellerid", str(c, "sellers"), "discount_productids", str(c, "products"),
                "discount_productvarids", str(c, "variations"), "coupon_categoryids", str(c, "categories"), "coupon_company_ids", str(c, "companies"),
                "allowshippedby", c.get("shipped_by"));
    }

    // ---- orders ---------------------------------------------------------------------------------

    /** A line of an order as checked against the catalogue. */
    private static final class Line {
        JsonObject p, v, sent;
        int qty;
        double price, total, dealer, qtyDiscount, combo;
        boolean coupon;
    }

    private static JsonObject refuseOrder(String error) {
        return obj("response_code", "0", "response_data", null, "response_error", error, "response_success", "");
    }

    /**
     * api_place_order_V41: the products and totals come as JSON in the query, the rest as multipart parts.
     * Refused unless every price is today's, the shipping and sub total add up and no discount is above
     * what the user may have; then one order per cart row, stock taken, wallet used, temp rows cleared.
     */
    private synchronized Object placeOrder(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"));
        if (u == null) return refuseOrder("Please sign in to place your order.");
        JsonObject t;
        JsonArray sent;
        try {
            t = JsonParser.parseString(r.query.getOrDefault("order_total", "{}")).getAsJsonObject();
            sent = JsonParser.parseString(r.query.getOrDefault("order_products", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return refuseOrder("The order could not be read.");
        }
        if (sent.size() == 0) return refuseOrder("Your cart is empty.");
        List<Line> lines = new ArrayList<>();
        Map<String, Double> bySeller = new LinkedHashMap<>();
        double sub = 0, dealerMax = 0, qtyMax = 0, comboMax = 0;
        boolean dealer = str(u, "user_type").equalsIgnoreCase("Dealer");
        for (JsonElement e : sent) {
            Line l = new Line();
            l.sent = e.getAsJsonObject();
            l.p = product(str(l.sent, "product_id"));
            l.v = l.p == null ? null : find(l.p.getAsJsonArray("variations"), "id", str(l.sent, "variation_id"));
            if (l.v == null) return refuseOrder(str(l.sent, "product_name") + " is no longer available.");
            l.qty = (int) num(l.sent, "qty");
            if (l.qty < 1 || l.qty > num(l.v, "stock")) return refuseOrder("Only " + (int) num(l.v, "stock") + " of " + str(l.p, "name") + " left in stock.");
            boolean child = str(l.sent, "is_combo").equalsIgnoreCase("y") && str(l.sent, "is_parent").equalsIgnoreCase("n");
            l.price = child ? num(l.v, "mrp") : CatalogueApi.sale(l.p, l.v);
            if (Math.abs(num(l.sent, "price") - l.price) > 0.001) {
                return refuseOrder("The price of " + str(l.p, "name") + " is now \u20B9" + money(l.price) + ". Please review your cart.");
            }
            l.total = l.price * l.qty;
            sub += l.total;
            bySeller.merge(str(l.p, "seller"), l.total, Double::sum);
            l.dealer = dealer ? l.total * num(l.p, "dealer_discount") / 100 : 0;
            JsonObject qd = l.p.getAsJsonObject("qty_discount");
            l.qtyDiscount = qd != null && l.qty >= num(qd, "min") ? l.total * num(qd, "percent") / 100 : 0;
            JsonObject main = child ? product(str(l.sent, "combo_main_product_id")) : null;
            if (main != null && main.has("combo") && main.getAsJsonArray("combo").contains(new JsonPrimitive(str(l.p, "id")))) {
                l.combo = Math.round(num(l.v, "mrp") * num(main, "combo_discount_percent") / 100);
            }
            dealerMax += l.dealer;
            qtyMax += l.qtyDiscount;
            comboMax += l.combo;
            lines.add(l);
        }
        double shipping = 0, free = num(globals(), "free_delivery_on");
        for (double total : bySeller.values()) if (total < free) shipping += num(d(), "global_shipping");

        String error = null;
        if (Math.abs(num(t, "sub_total") - round2(sub)) > 0.01) error = "The sub total is \u20B9" + money(sub) + ". Please review your cart.";
        else if (Math.abs(num(t, "shipping_charge") - shipping) > 0.01) error = "The shipping charge is \u20B9" + money(shipping) + ".";
        else if (num(t, "combo_discount") > comboMax + 0.01) error = "The combo discount is at most \u20B9" + money(comboMax) + ".";
        else if (num(t, "dealer_discount") > dealerMax + 0.01) error = "The dealer discount is at most \u20B9" + money(dealerMax) + ".";
        else if (num(t, "quantity_discount") > qtyMax + 0.01) error = "The quantity discount is at most \u20B9" + money(qtyMax) + ".";
        else if (num(t, "wallet_amount") > num(u, "wallet")) error = "Your wallet has \u20B9" + money(num(u, "wallet")) + ".";
        if (error != null) return refuseOrder(error);

        double referral = num(t, "referral_discount");
        if (referral > 0) {
            JsonObject check = (JsonObject) referral(refRequest(u, str(t, "referral_code"), sub));
            if (check.get("response_code").getAsInt() != 1) return refuseOrder(str(check, "response_error"));
            if (referral > num(globals(), "referral_code_min_dist")) return refuseOrder("The referral discount is at most \u20B9" + str(globals(), "referral_code_min_dist") + ".");
        }
        JsonObject coupon = null;
        double couponMax = 0, couponBase = 0;
        if (!r.p("aboit_coupon_code").isEmpty()) {
            coupon = couponFor(r.p("aboit_coupon_code"));
            error = couponRefused(coupon, str(u, "id"));
            if (error != null) return refuseOrder(error);
            for (Line l : lines) if ((l.coupon = covers(coupon, l.p, str(l.v, "id")))) couponBase += l.total;
            if (couponBase == 0) return refuseOrder("This coupon does not apply to the products in your cart.");
            if (couponBase < num(coupon, "min_total")) return refuseOrder("Coupon " + str(coupon, "code") + " needs products of \u20B9" + str(coupon, "min_total") + " or more.");
            couponMax = str(coupon, "type").contains("per") ? couponBase * num(coupon, "value") / 100 : num(coupon, "value");
            if (num(coupon, "max") > 0) couponMax = Math.min(couponMax, num(coupon, "max"));
            couponMax = Math.min(couponMax, couponBase);
        }
        double couponDiscount = num(t, "coupon_discount");
        if (couponDiscount > round2(couponMax) + 0.01) return refuseOrder("The coupon discount is at most \u20B9" + money(couponMax) + ".");
        double grand = sub - num(t, "combo_discount") + shipping - num(t, "dealer_discount") - num(t, "quantity_discount") - referral - couponDiscount - num(t, "wallet_amount");
        if (Math.abs(num(t, "grand_total") - grand) > 0.5) return refuseOrder("The order total is \u20B9" + money(grand) + ". Please review your cart.");

        String method = str(t, "payment_method");
        String mode = str(globals(), "payment_mode");
        boolean online = method.equals("CCA") || method.equals("PAYTM") || method.equals("NIMBBL");
        if (online && mode.equalsIgnoreCase("cod") || !online && mode.equalsIgnoreCase("online")) return refuseOrder("This payment method is not available.");
        String gst = r.p("abu_gst_no").trim();
        if (!gst.isEmpty() && !gst.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]")) return refuseOrder("The GST number is not valid.");
        byte[] gstFile = r.files.get("uploaded_file");

        // accepted: one order per line; the group keeps the payment and the order-wide amounts
        String group = String.valueOf(next("next_order"));
        String today = LocalDate.now().format(DAY);
        JsonObject bill = obj("name", r.query.getOrDefault("name", ""), "email", r.query.getOrDefault("email", ""), "phone", r.query.getOrDefault("phone", ""),
                "address", String.join(", ", nonEmpty(r.query.get("address"), r.query.get("address2"), r.query.get("address3"))),
                "city", r.query.getOrDefault("city", ""), "taluka", r.query.getOrDefault("taluka_name", ""), "district", r.query.getOrDefault("district_name", ""),
                "state", r.query.getOrDefault("state_name", ""), "zipcode", r.query.getOrDefault("zipcode", ""));
        double[] weights = new double[lines.size()], couponWeights = new double[lines.size()];
        for (int i = 0; i < lines.size(); i++) {
            weights[i] = lines.get(i).total;
            couponWeights[i] = lines.get(i).coupon ? lines.get(i).total : 0;
        }
        double[] couponShare = share(couponDiscount, couponWeights), referralShare = share(referral, weights),
                walletShare = share(num(t, "wallet_amount"), weights), onlineShare = share(num(t, "online_discount"), weights),
                dealerShare = share(num(t, "dealer_discount"), weights(lines, 'd')), qtyShare = share(num(t, "quantity_discount"), weights(lines, 'q'));
        JsonArray numbers = new JsonArray();
        List<String> sellersShipped = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            Line l = lines.get(i);
            String seller = str(l.p, "seller");
            double ship = !sellersShipped.contains(seller) && bySeller.get(seller) < free ? num(d(), "global_shipping") : 0;
            sellersShipped.add(seller);
            double combo = Math.min(l.combo, num(t, "combo_discount"));
            double net = l.total + ship - combo - dealerShare[i] - qtyShare[i] - couponShare[i] - referralShare[i] - walletShare[i] - onlineShare[i];
            int id = next("next_order");
            String number = "AB" + id;
            numbers.add(number);
            d().getAsJsonArray("orders").add(obj("abo_id", String.valueOf(id), "order_number", number, "group", group, "user_id", str(u, "id"),
                    "product_id", str(l.p, "id"), "variation_id", str(l.v, "id"), "qty", l.qty, "price", l.price, "mrp", num(l.v, "mrp"),
                    "color", str(l.sent, "color"), "date", today, "status", "Pending", "reason", "",
                    "sub_total", round2(l.total), "shipping", ship, "combo_discount", combo, "discount", round2(dealerShare[i] + qtyShare[i]),
                    "discount_type", dealerShare[i] > 0 ? "comission" : "min_qty", "coupon_discount", couponShare[i], "referral_discount", referralShare[i],
                    "wallet_amount", walletShare[i], "online_discount", onlineShare[i], "net", round2(net), "bill", bill));
            l.v.addProperty("stock", (int) num(l.v, "stock") - l.qty);
        }
        d().getAsJsonArray("groups").add(obj("id", group, "user_id", str(u, "id"), "orders", numbers, "payment_method", online ? method : "COD",
                "advance", num(r.p("advance_payment")), "advance_method", r.p("advance_payment_method"), "payment_status", online ? "awaiting" : "cod",
                "coupon_id", coupon == null ? "" : str(coupon, "id"), "coupon_code", coupon == null ? "" : str(coupon, "code"),
                "referral_code", referral > 0 ? str(t, "referral_code") : "", "grand_total", round2(grand), "payable_now", num(t, "payable_now"),
                "gst_no", gst, "gst_file_bytes", gstFile == null ? 0 : gstFile.length, "notes", r.p("order_notes"), "cancelled", "n"));
        u.addProperty("wallet", num(u, "wallet") - num(t, "wallet_amount"));
        JsonArray temp = d().getAsJsonArray("temp_cart");
        for (JsonElement e : sent) {
            JsonObject row = find(temp, "temp_id", str(e.getAsJsonObject(), "temp_id"));
            if (row != null) temp.remove(row);
        }
        return obj("response_code", "1", "response_data", obj("order_number", numbers, "new_order_number", numbers, "otp_num", "", "order_id", group),
                "response_error", "", "response_success", "Your order is placed");
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) if (p != null && !p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static StubServer.Req refRequest(JsonObject u, String code, double total) {
        StubServer.Req q = new StubServer.Req();
        q.form.put("user_id", str(u, "id"));
        q.form.put("refcode", code);
        q.form.put("order_total", String.valueOf(total));
        return q;
    }

    private static double[] weights(List<Line> lines, char kind) {
        double[] w = new double[lines.size()];
        for (int i = 0; i < w.length; i++) w[i] = kind == 'd' ? lines.get(i).dealer : lines.get(i).qtyDiscount;
        return w;
    }

    /** An order-wide amount split over the lines by weight, in paise; the last weighted line takes what rounding leaves. */
    private static double[] share(double amount, double[] weights) {
        double[] out = new double[weights.length];
        double sum = 0, given = 0;
        int last = -1;
        for (int i = 0; i < weights.length; i++) if (weights[i] > 0) { sum += weights[i]; last = i; }
        for (int i = 0; i < weights.length && amount > 0 && sum > 0; i++) {
            if (weights[i] <= 0) continue;
            out[i] = i == last ? round2(amount - given) : round2(amount * weights[i] / sum);
            given += out[i];
        }
        return out;
    }

    private JsonObject groupOf(JsonObject order) { return find(d().getAsJsonArray("groups"), "id", str(order, "group")); }

    private List<JsonObject> ordersOf(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d().getAsJsonArray("orders")) if (str(e.getAsJsonObject(), "user_id").equals(user)) out.add(0, e.getAsJsonObject());
        return out;
    }

    /** How the order is paid, as the order screens show it. */
    private static String paymentText(JsonObject group) {
        String method = str(group, "payment_method");
        if (method.equals("COD")) return num(group, "advance") > 0 ? "Advance payment and COD" : "COD";
        String status = str(group, "payment_status");
        return (method.equals("CCA") ? "CCAvenue" : method.equals("PAYTM") ? "Paytm" : "Nimbbl") + " online payment - "
                + (status.equals("failed") ? "payment failed" : "not paid");
    }

    /** The variation of an ordered product as it is today (the reorder uses it). */
    private JsonObject variationNow(JsonObject p, JsonObject v) {
        JsonObject o = CatalogueApi.offer(p);
        int mrp = (int) num(v, "mrp"), sale = CatalogueApi.sale(p, v);
        String[] unit = str(v, "unit").split(" ", 2);
        String till = o == null ? "" : str(o, "till");
        return obj("product_variation_id", str(v, "id"), "unit_quantity", num(unit[0]), "unit", unit.length > 1 ? unit[1] : "", "notes", "",
                "product_price", String.valueOf(mrp), "product_sale_price", String.valueOf(sale), "product_discount", mrp - sale,
                "product_discount_percent", mrp > sale ? Math.round((mrp - sale) * 100f / mrp) + "%" : "0%",
                "product_in_stock", num(v, "stock") > 0 ? "Y" : "N", "product_qty", String.valueOf((int) num(v, "stock")), "product_min_order_qty", "1",
                "product_minimum_qty_for_discount", CatalogueApi.qtyDiscount(p, "min"), "product_min_qty_discount", CatalogueApi.qtyDiscount(p, "percent"),
                "today_offer_exists", o != null ? "y" : "n", "product_today_discount", o == null ? "0" : str(o, "discount_percent"),
                "product_offer_till_date", o == null ? "" : till.substring(0, 10), "product_offer_till_time", o == null ? "" : till.substring(11, 16),
                "payment_method", "Pay On Delivery or Online Payment", "payment_method_new", "Pay On Delivery or Online Payment",
                "shipping_through", CatalogueApi.shipping(v), "shipping_charge", "0", "courir_fee", "0", "courir_fee_notice", "",
                "product_shipped_by", name("sellers", str(p, "seller")), "abpdv_status", "y");
    }

    /** The fields the list row and the details share. */
    private JsonObject orderItem(JsonObject x) {
        JsonObject p = product(str(x, "product_id")), v = find(p.getAsJsonArray("variations"), "id", str(x, "variation_id"));
        return obj("abo_id", str(x, "abo_id"), "order_number", str(x, "order_number"), "product_id", str(p, "id"), "product_name", str(p, "name"),
                "product_image", s.img("product-" + str(p, "id")), "product_cat_id", str(p, "cat"), "company_id", str(p, "company"),
                "company_name", name("companies", str(p, "company")), "seller_id", str(p, "seller"), "seller_name", name("sellers", str(p, "seller")),
                "product_qty", str(x, "qty"), "order_date", str(x, "date"), "prod_status", "Active", "coda_availble_msg", "Cash On Delivery Available",
                "aboi_product_color", str(x, "color"), "abpd_allow_advance_payment", "n", "restricted_state", "", "product_variation", variationNow(p, v));
    }

    /** GET: the user's orders, newest first. POST view=details|cancel|delete with o_id (and reason). */
    private synchronized Object orders(StubServer.Req r) {
        String user = r.p("user_id"), view = r.p("view");
        if (user(user) == null) return answer("0", null, "Please sign in to see your orders.", "");
        if (view.isEmpty()) {
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonObject x : ordersOf(user)) {
                JsonObject item = orderItem(x);
                item.addProperty("net_amt", money(num(x, "net")));
                item.addProperty("status", str(x, "status"));
                list.add(item);
                total += num(x, "net");
            }
            if (list.size() == 0) return answer("0", list, "You have not placed any order yet.", "");
            return obj("response_code", "1", "response_data", list, "record_count", list.size(), "final_total", round2(total), "response_error", "", "response_success", "");
        }
        JsonObject x = null;
        for (JsonObject o : ordersOf(user)) if (str(o, "abo_id").equals(r.p("o_id"))) x = o;
        if (x == null) return answer("0", null, "No such order.", "");
        JsonObject g = groupOf(x);
        if (view.equals("details")) {
            JsonObject item = orderItem(x), bill = x.getAsJsonObject("bill");
            for (String k : new String[]{"email", "phone", "address", "city", "taluka", "zipcode"}) item.addProperty("bill_" + k, str(bill, k));
            item.addProperty("bill_first_name", str(bill, "name"));
            item.addProperty("bill_districts", str(bill, "district"));
            item.addProperty("bill_states", str(bill, "state"));
            item.addProperty("product_price", money(num(x, "price")));
            item.addProperty("order_status", str(x, "status"));
            item.addProperty("payment_method", paymentText(g));
            item.addProperty("coupon_code", str(g, "coupon_code"));
            item.addProperty("coupon_discount", money(num(x, "coupon_discount")));
            item.addProperty("refcode_used", str(g, "referral_code"));
            double advance = num(g, "advance") * num(x, "net") / Math.max(0.01, num(g, "grand_total"));
            return answer("1", obj("0", item, "sub_total", money(num(x, "sub_total")), "shipping_price", money(num(x, "shipping")),
                    "discount", money(num(x, "discount")), "discount_type", str(x, "discount_type"), "referral_discount", money(num(x, "referral_discount")),
                    "online_payment_discount", money(num(x, "online_discount")), "manual_discount", "0.00", "wallet_amount", money(num(x, "wallet_amount")),
                    "combo_discount", money(num(x, "combo_discount")), "item_discount", money((num(x, "mrp") - num(x, "price")) * num(x, "qty")),
                    "sub_total_with_item_discount", money(num(x, "mrp") * num(x, "qty")), "net_amount", money(num(x, "net")),
                    "advance_amount", money(advance), "cod_amount", money(num(x, "net") - advance)), "", "");
        }
        if (!view.equals("cancel") && !view.equals("delete")) return answer("0", null, "Unknown view: " + view, "");
        if (!str(x, "status").equals("Pending")) return answer("0", "", "Only a pending order can be cancelled. This one is " + str(x, "status") + ".", "");
        if (r.p("reason").trim().isEmpty() || r.p("reason").equalsIgnoreCase("Select reason")) return answer("0", "", "Please tell us why you cancel this order.", "");
        x.addProperty("status", view.equals("cancel") ? "Cancelled" : "Deleted");
        x.addProperty("reason", r.p("reason"));
        x.addProperty("cancelled_on", LocalDate.now().format(DAY));
        JsonObject p = product(str(x, "product_id")), v = find(p.getAsJsonArray("variations"), "id", str(x, "variation_id"));
        v.addProperty("stock", (int) num(v, "stock") + (int) num(x, "qty"));
        boolean all = true;
        for (JsonElement n : g.getAsJsonArray("orders")) {
            all &= !find(d().getAsJsonArray("orders"), "order_number", n.getAsString()).get("status").getAsString().equals("Pending");
        }
        if (all) g.addProperty("cancelled", "y");
        return answer("1", "", "", "Order " + str(x, "order_number") + " is " + str(x, "status").toLowerCase(Locale.ENGLISH));
    }

    /**
     * The thank-you screen's call with the order numbers: a COD order is confirmed; an online one keeps its
     * payment unconfirmed, whatever status the app reports, as no payment reaches these stand-in gateways.
     */
    private synchronized Object thankYou(StubServer.Req r) {
        JsonArray items = new JsonArray();
        double shipping = 0, discount = 0, net = 0;
        for (String number : r.p("o_id").split(",")) {
            JsonObject x = number.isEmpty() ? null : find(d().getAsJsonArray("orders"), "order_number", number.trim());
            if (x == null || !str(x, "user_id").equals(r.p("user_id"))) continue;
            JsonObject g = groupOf(x), p = product(str(x, "product_id"));
            if (!str(g, "payment_method").equals("COD")) g.addProperty("payment_status", r.p("payment_status").endsWith("N") ? "failed" : "awaiting");
            else g.addProperty("payment_status", "confirmed");
            items.add(obj("order_number", str(x, "order_number"), "product_image", s.img("product-" + str(p, "id")), "product_qty", str(x, "qty"),
                    "product_price", money(num(x, "price")), "product_technical_name", str(p, "technical")));
            shipping += num(x, "shipping");
            discount += num(x, "sub_total") + num(x, "shipping") - num(x, "net");
            net += num(x, "net");
        }
        if (items.size() == 0) return answer("0", items, "No such order.", "");
        return obj("response_code", "1", "response_data", items, "shipping_cost", money(shipping), "discount", money(discount),
                "response_final_total", money(net), "net_amount", money(net), "response_error", "", "response_success", "Thank you for your order");
    }

    /** The tracking page of an order number: its steps so far. */
    private synchronized Object trackPage(StubServer.Req r) {
        JsonObject x = find(d().getAsJsonArray("orders"), "order_number", r.p("o_id"));
        StringBuilder b = new StringBuilder("<html><body><h2>Track your order</h2>");
        if (x == null) b.append("<p>No order has the number ").append(r.p("o_id").replaceAll("[<>&\"]", "")).append(".</p>");
        else {
            JsonObject p = product(str(x, "product_id"));
            b.append("<p>Order ").append(str(x, "order_number")).append(": ").append(str(p, "name")).append(" x ").append(str(x, "qty")).append("</p><ol>");
            b.append("<li>Placed on ").append(str(x, "date")).append("</li>");
            if (str(x, "status").equals("Pending")) b.append("<li>Waiting to be packed by ").append(name("sellers", str(p, "seller"))).append("</li>");
            else b.append("<li>").append(str(x, "status")).append(" on ").append(str(x, "cancelled_on")).append(": ").append(str(x, "reason")).append("</li>");
            b.append("</ol>");
        }
        return StubServer.Raw.html(b.append("</body></html>").toString());
    }
}
