/* Part of the stand-in server: the start: global settings, advisory globals, texts per language, the splash OTP, the home page, banners, the drawer's categories. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

final class StartApi extends Area {
    /** The bearer every later call carries; made anew each time the server starts. */
    private final String bearer = UUID.randomUUID().toString().replace("-", "");
    private final SecureRandom random = new SecureRandom();

    StartApi(StubServer s) {
        super(s);
        s.api("api_glob_details.php", this::globals);
        s.api("api_get_advisory_global_detail.php", this::advisoryGlobals);
        s.api("api_multilanguage.php", this::texts);
        s.api("api_otp_V1.php", this::otp);
        s.api("api_call_update.php", this::callUpdate);
        s.api("api_home_page_V32.php", this::home);
        s.api("api_get_categories_V1.php", this::categoryTree);
        s.api("api_get_categories.php", this::categories);
        s.route("/translate/", "translate", this::translate);
    }

    private JsonObject start() { return s.data("start"); }

    private JsonObject catalogue() { return s.data("catalogue"); }

    private Object globals(StubServer.Req r) {
        JsonObject g = start().getAsJsonObject("globals").deepCopy();
        g.addProperty("site_logo", s.img("icon-logo"));
        g.addProperty("header_bearer", bearer);
        g.addProperty("advisory_cropcare_image", s.img("advisory-cropcare"));
        g.addProperty("advisory_weather_image", s.img("advisory-weather"));
        g.addProperty("advisory_image", s.img("advisory"));
        g.addProperty("advisory_video", s.base() + "advisory/video.mp4");
        g.addProperty("farmpost_pending", s.img("icon-post-pending"));
        g.addProperty("farmpost_approved", s.img("icon-post-approved"));
        g.addProperty("crop_seeds", s.img("crop-seeds"));
        g.addProperty("crop_protection", s.img("crop-protection"));
        g.addProperty("crop_nutrition", s.img("crop-nutrition"));
        g.addProperty("nimbble_gateway_url", s.base() + "nimbbl/");
        g.addProperty("paytm_CALLBACK_URL", s.base() + "paytm/callback");
        return obj("response_code", "1", "response_data", g, "response_error", "");
    }

    /** One language's texts laid over the English ones; keys missing in both are left out. */
    private JsonObject inLanguage(JsonObject byLanguage, String code) {
        JsonObject out = new JsonObject();
        for (String lang : new String[]{"en", code}) {
            JsonObject t = byLanguage.getAsJsonObject(lang);
            if (t != null) for (Map.Entry<String, JsonElement> e : t.entrySet()) out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    private Object advisoryGlobals(StubServer.Req r) {
        JsonObject texts = inLanguage(start().getAsJsonObject("advisory_texts"), r.p("language"));
        return obj("response_code", "1", "response_data", obj("constants", arr(texts)), "response_error", "");
    }

    /** Each key of data[0] in the asked language; a key with no text there keeps the English text the app sent. */
    private Object texts(StubServer.Req r) {
        String prefix = r.p("prefix");
        JsonObject sent;
        try {
            JsonElement data = JsonParser.parseString(r.p("data"));
            sent = (data.isJsonArray() ? data.getAsJsonArray().get(0) : data).getAsJsonObject();
        } catch (RuntimeException e) {
            return obj("response_code", "0", "response_error", "data must be a JSON array of one object");
        }
        if (prefix.isEmpty()) return obj("response_code", "0", "response_error", "prefix is missing");
        String lang = r.p("language_code");
        JsonObject known = lang.equals("en") ? null : start().getAsJsonObject("texts").getAsJsonObject(lang);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            JsonElement t = known != null ? known.get(e.getKey()) : null;
            out.add(e.getKey(), t != null ? t : e.getValue());
        }
        return obj("response_code", "1", "response_" + prefix, arr(out), "response_error", "");
    }

    /** The translation service: the text in lang's target ("en-hi" or "hi") where start.json's texts hold it in English, else the text itself. */
    private Object translate(StubServer.Req r) {
        String text = r.p("text").trim(), lang = r.p("lang");
        JsonObject texts = start().getAsJsonObject("texts"), to = texts.getAsJsonObject(lang.substring(lang.lastIndexOf('-') + 1));
        if (to != null) for (Map.Entry<String, JsonElement> e : texts.getAsJsonObject("en").entrySet()) {
            if (e.getValue().getAsString().equalsIgnoreCase(text) && to.has(e.getKey())) return obj("text", to.get(e.getKey()));
        }
        return obj("text", r.p("text"));
    }

    /** A new six-digit OTP for a ten-digit number, sent back in the answer (a real server would text it). */
    private Object otp(StubServer.Req r) {
        String phone = r.p("abu_phone");
        if (!phone.matches("[0-9]{10}")) {
            return obj("response_code", "0", "response_data", null, "response_error", "Please enter a valid mobile number");
        }
        int otp = 100000 + random.nextInt(900000);
        child(start(), "otps").addProperty(phone, otp);
        s.lastOtp = String.valueOf(otp);
        return obj("response_code", "1", "response_data", obj("user_data", obj("otp", otp)), "response_error", "");
    }

    /** Records the splash's mobile number (only a number that was sent an OTP) with its push token. */
    private Object callUpdate(StubServer.Req r) {
        String phone = r.p("call_update_phone");
        if (!child(start(), "otps").has(phone)) {
            return obj("response_code", "0", "response_data", new JsonArray(), "response_error", "No OTP was sent to this number", "response_success", "");
        }
        child(start(), "phones").addProperty(phone, r.p("fcm_token"));
        return obj("response_code", "1", "response_data", new JsonArray(), "response_error", "", "response_success", "Mobile number saved");
    }

    private static JsonObject child(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    // ---- home page -------------------------------------------------------------------------

    private Object home(StubServer.Req r) {
        JsonObject c = catalogue();
        JsonArray offers = new JsonArray(), best = new JsonArray(), fresh = new JsonArray(), viewed = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (offerOn(p)) offers.add(card(p));
            if (flag(p, "best_selling")) best.add(card(p));
            if (flag(p, "new")) fresh.add(card(p));
        }
        JsonObject seen = c.getAsJsonObject("viewed");
        String user = r.p("viewed");
        if (seen != null && !user.isEmpty() && seen.has(user)) {
            for (JsonElement id : seen.getAsJsonArray(user)) {
                JsonObject p = product(id.getAsString());
                if (p != null) viewed.add(card(p));
            }
        }
        JsonObject d = new JsonObject();
        d.add("banners", banners(""));
        d.add("full_width_banners1", banners("full1"));
        d.add("full_width_banners2", banners("full2"));
        d.add("full_width_banners3", banners("full3"));
        d.add("today_offer", offers);
        d.add("bestselling", best);
        d.add("new_arrival", fresh);
        d.add("recentlyviewed", viewed);
        d.add("by_crop", byCrop());
        JsonArray brands = new JsonArray(), associates = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("companies")) {
            JsonObject co = e.getAsJsonObject();
            brands.add(obj("brand_id", str(co, "id"), "brand_name", str(co, "name"), "brand_image_full_path", s.img("brand-" + str(co, "id"))));
            if (flag(co, "associate")) {
                associates.add(obj("seller_id", str(co, "id"), "seller_name", str(co, "name"), "seller_logo_full_path", s.img("brand-" + str(co, "id"))));
            }
        }
        d.add("popular_brands", brands);
        d.add("our_associates", associates);
        d.add("testimonials", testimonials());
        return obj("response_code", "1", "response_data", d, "response_error", "");
    }

    private JsonObject product(String id) {
        for (JsonElement e : catalogue().getAsJsonArray("products")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static boolean flag(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean(); }

    /** An offer runs until its "till" time (the catalogue's rule). */
    private static boolean offerOn(JsonObject p) { return CatalogueApi.offer(p) != null; }

    /** The home card of a product: its first variation's MRP and the catalogue's sale price (less a running offer). */
    private JsonObject card(JsonObject p) {
        JsonObject v = p.getAsJsonArray("variations").get(0).getAsJsonObject();
        int mrp = v.get("mrp").getAsInt(), sale = CatalogueApi.sale(p, v);
        boolean offer = offerOn(p);
        String till = offer ? str(p.getAsJsonObject("today_offer"), "till") : "";
        int todayPercent = offer ? p.getAsJsonObject("today_offer").get("discount_percent").getAsInt() : 0;
        int stock = 0;
        for (JsonElement e : p.getAsJsonArray("variations")) stock += e.getAsJsonObject().get("stock").getAsInt();
        return obj("product_id", str(p, "id"), "product_name", str(p, "name"), "product_name_hindi", "",
                "abpd_technical_name", str(p, "technical"), "abpd_technical_name_hindi", "",
                "product_main_cat_id", str(p, "cat"), "product_image_urls", arr(StubServer.GSON.toJsonTree(s.img("product-" + str(p, "id")))),
                "product_price", String.valueOf(mrp), "product_sale_price", String.valueOf(sale),
                "product_discount", mrp - sale, "product_discount_percent", mrp > sale ? Math.round((mrp - sale) * 100f / mrp) + "%" : "",
                "product_in_stock", stock > 0 ? "Y" : "N", "product_avg_rating", p.has("rating") ? p.get("rating").getAsString() : "0",
                "total_reviews", String.valueOf(reviews(str(p, "id"))),
                "today_offer_exists", offer ? "y" : "n", "product_today_discount", String.valueOf(todayPercent),
                "product_offer_till_date", offer ? till.substring(0, 10) : "", "product_offer_till_time", offer ? till.substring(11, 16) : "");
    }

    private int reviews(String productId) {
        JsonElement all = catalogue().get("reviews");
        int n = 0;
        if (all != null && all.isJsonArray()) for (JsonElement e : all.getAsJsonArray()) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), "product").equals(productId)) n++;
        }
        return n;
    }

    /** The catalogue's banners for one place on the page ("" = the top slider, "full1".."full3" = the full-width rows). */
    private JsonArray banners(String place) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue().getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!str(b, "place").equals(place)) continue;
            String action = str(b, "action"), target = str(b, "target");
            out.add(obj("banner_id", str(b, "id"), "banner_title", str(b, "title"), "banner_title_hindi", "",
                    "banner_desc", str(b, "title"), "banner_status", "1",
                    "banner_image", s.img("banner-" + str(b, "id")), "banner_image_hindi", s.img("banner-" + str(b, "id")),
                    "banner_image_link", action.equals("link") ? target : "",
                    "banner_click_action", action, "banner_filter_by", action, "banner_category_type", action.equals("category") ? "category" : "",
                    "banner_prod_id", action.equals("product") ? target : "", "banner_cat_id", action.equals("category") ? target : "",
                    "banner_sub_category_id", "", "banner_company_id", action.equals("brand") ? target : "",
                    "banner_seller_id", action.equals("seller") ? target : "",
                    "banner_offer_id", action.equals("offers") || action.equals("technical") ? target : ""));
        }
        return out;
    }

    /** Each crop, with whether seeds, nutrition and protection products are sold for it (start.json's crop_groups name their categories). */
    private JsonArray byCrop() {
        JsonArray out = new JsonArray();
        JsonObject groups = start().getAsJsonObject("crop_groups");
        int order = 0;
        for (JsonElement e : catalogue().getAsJsonArray("crops")) {
            JsonObject crop = e.getAsJsonObject();
            String id = str(crop, "id");
            JsonObject row = obj("ab_cat_id", id, "ab_cat_name", str(crop, "name"), "ab_cat_status", "1",
                    "ab_cat_image", s.img("crop-" + id), "ab_main_cat_id", "", "ab_order", String.valueOf(++order),
                    "ab_cat_slug", str(crop, "name").toLowerCase().replace(' ', '-'));
            for (String g : new String[]{"seeds", "nutrition", "protection"}) {
                boolean any = false;
                for (JsonElement pe : catalogue().getAsJsonArray("products")) {
                    JsonObject p = pe.getAsJsonObject();
                    any |= p.has("crops") && p.getAsJsonArray("crops").contains(crop.get("id"))
                            && groups.getAsJsonArray(g).contains(p.get("cat"));
                }
                row.addProperty("ab_" + g, any ? "y" : "n");
            }
            out.add(row);
        }
        return out;
    }

    private JsonArray testimonials() {
        JsonArray out = new JsonArray();
        JsonElement all = s.data("account").get("testimonials");
        if (all != null) for (JsonElement e : all.getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("approved") && !t.get("approved").getAsBoolean()) continue;
            out.add(obj("testi_name", str(t, "name"), "testi_message", str(t, "desc"), "testi_city", str(t, "city"),
                    "testi_state", str(t, "state"), "testi_date", str(t, "date"), "testi_image", t.has("image") ? s.img(str(t, "image")) : ""));
        }
        return out;
    }

    // ---- categories ------------------------------------------------------------------------

    /** The drawer's tree: categories, their subs and the subs' subs. */
    private Object categoryTree(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue().getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray subs = new JsonArray();
            for (JsonElement se : kids(cat)) {
                JsonObject sub = se.getAsJsonObject();
                JsonArray subSubs = new JsonArray();
                for (JsonElement ss : kids(sub)) subSubs.add(obj("cat_id", str(ss.getAsJsonObject(), "id"), "cat_name", str(ss.getAsJsonObject(), "name")));
                subs.add(obj("cat_id", str(sub, "id"), "cat_name", str(sub, "name"), "sub_sub_cat_available", subSubs.size() > 0 ? "y" : "n", "sub_sub_cat", subSubs));
            }
            out.add(obj("cat_id", str(cat, "id"), "cat_name", str(cat, "name"), "sub_cat_available", subs.size() > 0 ? "y" : "n", "sub_cat", subs));
        }
        return obj("response_code", "1", "response_error", "", "categories", out);
    }

    private static JsonArray kids(JsonObject cat) { return cat.has("subs") ? cat.getAsJsonArray("subs") : new JsonArray(); }

    /** The grid: the top categories, or the children of parent_cat_id, each with its product count. */
    private Object categories(StubServer.Req r) {
        JsonArray level = catalogue().getAsJsonArray("categories");
        String parent = r.p("parent_cat_id");
        if (!parent.isEmpty()) {
            JsonObject node = find(level, parent);
            if (node == null) return obj("response_code", "0", "response_error", "No category " + parent, "categories", new JsonArray());
            level = kids(node);
        }
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : level) {
            JsonObject cat = e.getAsJsonObject();
            String id = str(cat, "id");
            int count = 0;
            for (JsonElement pe : catalogue().getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (id.equals(str(p, "cat")) || id.equals(str(p, "sub")) || id.equals(str(p, "subsub"))) count++;
            }
            out.add(obj("cat_id", id, "cat_name", str(cat, "name"), "cat_name_hindi", "", "cat_desc", str(cat, "name"), "cat_desc_hindi", "",
                    "cat_menu_image", s.img("category-" + id), "cat_menu_image_hindi", s.img("category-" + id),
                    "cat_banner_image", s.img("category-" + id), "cat_banner_image_hindi", "", "cat_banner_link", "", "cat_menu_link", "",
                    "cat_order", String.valueOf(++order), "cat_active", "1",
                    "sub_cat_available", kids(cat).size() > 0 ? "Y" : "N", "number_of_products", String.valueOf(count)));
        }
        return obj("response_code", "1", "response_error", "", "categories", out);
    }

    private static JsonObject find(JsonArray level, String id) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(id)) return c;
            JsonObject deeper = find(kids(c), id);
            if (deeper != null) return deeper;
        }
        return null;
    }
}
