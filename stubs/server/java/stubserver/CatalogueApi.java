/* Part of the stand-in server: categories, product lists, filters, search, product pages, reviews, enquiries, offers, brands. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Every answer is computed from catalogue.json: lists are filtered, sorted and cut into pages of PAGE
 * products; a sale price is the variation's price less the product's running today's offer. What users
 * send (reviews, views, enquiries, notify-me requests, contacts, pre-bookings, analytics clicks) is kept
 * in the same data, in memory.
 */
final class CatalogueApi extends Area {
    static final int PAGE = 6;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();

    CatalogueApi(StubServer s) {
        super(s);
        s.api("api_products_V27.php", this::products);
        s.api("api_products_V31.php", this::products);
        s.api("api_search_by_technical.php", this::products);
        s.api("api_products_V37.php", this::detail);
        s.api("api_search_product.php", this::search);
        s.api("api_search_by_technical_list.php", this::technicalNames);
        s.api("api_get_company.php", this::companies);
        s.api("api_get_crop_product_v1.php", this::cropProducts);
        s.api("api_offers_v2.php", this::offers);
        s.api("banner_analytic.php", r -> analytic(r, "banner"));
        s.api("offer_analytic.php", r -> analytic(r, "offer"));
        s.api("api_similarproductclick.php", this::similarClick);
        s.api("api_add_user_notify_product.php", this::notifyMe);
        s.api("api_product_inquiry.php", r -> enquiry(r, "name", "phone_number", "city", "dstrict", "state", "product_id", "enquiry"));
        s.api("api_bulk_product_enquiry.php", r -> enquiry(r, "abpd_inq_name", "abpd_inq_phone", "abpd_inq_city_name",
                "abpd_inq_dist_name", "abpd_inq_state", "abpd_id", "bulk"));
        s.api("api_contact_login_check.php", this::contactCheck);
        s.api("api_product_contact_details.php", this::contactDetails);
        s.api("api_contact_seller.php", this::contactSeller);
        s.api("api_rating.php", this::rate);
        s.api("pre_booking_form.php", this::preBooking);
        s.api("api_dealer_product.php", this::commissions);
    }

    private JsonObject c() { return s.data("catalogue"); }

    private JsonArray list(String key) {
        if (!c().has(key)) c().add(key, new JsonArray());
        return c().getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject product(String id) { return find(list("products"), id); }

    private List<JsonObject> products(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("products")) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static boolean flag(JsonObject o, String k) { return o.has(k) && o.get(k).getAsBoolean(); }

    private static int num(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsInt() : 0; }

    private static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static boolean phone(String p) { return p.matches("[6-9][0-9]{9}"); }

    // ---- prices ----------------------------------------------------------------------------

    /** The running today's offer of a product, or null. */
    static JsonObject offer(JsonObject p) {
        JsonObject o = p.getAsJsonObject("today_offer");
        return o != null && LocalDateTime.parse(str(o, "till"), TIME).isAfter(LocalDateTime.now()) ? o : null;
    }

    static int sale(JsonObject p, JsonObject v) {
        JsonObject o = offer(p);
        return Math.round(num(v, "price") * (100 - (o == null ? 0 : num(o, "discount_percent"))) / 100f);
    }

    private static String percent(int mrp, int sale) { return mrp > sale ? Math.round((mrp - sale) * 100f / mrp) + "%" : "0%"; }

    private static JsonObject first(JsonObject p) { return p.getAsJsonArray("variations").get(0).getAsJsonObject(); }

    private static int stock(JsonObject p) {
        int n = 0;
        for (JsonElement v : p.getAsJsonArray("variations")) n += num(v.getAsJsonObject(), "stock");
        return n;
    }

    private List<JsonObject> reviews(String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("reviews")) if (str(e.getAsJsonObject(), "product").equals(productId)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The mean of its reviews, else the rating the catalogue gives it. */
    private String rating(JsonObject p) {
        List<JsonObject> r = reviews(str(p, "id"));
        if (r.isEmpty()) return p.has("rating") ? str(p, "rating") : "0";
        double sum = 0;
        for (JsonObject x : r) sum += num(x, "rating");
        return String.format(Locale.ENGLISH, "%.1f", sum / r.size());
    }

    private String name(String list, String id) {
        JsonObject o = find(list(list), id);
        return o == null ? "" : str(o, "name");
    }

    private static String slug(String technical) { return technical.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    /** A product as a list card (ProductListModel): its first variation, at today's price. */
    private JsonObject card(JsonObject p) {
        JsonObject v = first(p), o = offer(p);
        int mrp = num(v, "mrp"), sale = sale(p, v);
        String till = o == null ? "" : str(o, "till");
        return obj("product_id", str(p, "id"), "product_name", str(p, "name"), "product_name_hindi", "",
                "abpd_technical_name", str(p, "technical"), "abpd_technical_name_hindi", "", "product_main_cat_id", str(p, "cat"),
                "product_image_urls", arr(StubServer.GSON.toJsonTree(s.img("product-" + str(p, "id")))),
                "product_price", String.valueOf(mrp), "product_sale_price", sale, "product_discount", String.valueOf(mrp - sale),
                "product_discount_percent", percent(mrp, sale), "product_in_stock", stock(p) > 0 ? "Y" : "N",
                "product_avg_rating", rating(p), "total_reviews", String.valueOf(reviews(str(p, "id")).size()),
                "today_offer_exists", o != null ? "y" : "n", "product_today_discount", String.valueOf(o == null ? 0 : num(o, "discount_percent")),
                "product_offer_till_date", o == null ? "" : till.substring(0, 10), "product_offer_till_time", o == null ? "" : till.substring(11, 16));
    }

    // ---- product lists ---------------------------------------------------------------------

    /** One page of a list of products, as ProductListResponse (or ByCropProductListResponse's page fields). */
    private JsonObject page(List<JsonObject> all, String pageNo, Object items) {
        int pages = Math.max(1, (all.size() + PAGE - 1) / PAGE), page = Math.max(1, num(pageNo));
        if (all.isEmpty() || page > pages) {
            return obj("response_code", "0", "response_data", items, "response_data_count", all.size(), "response_data_total_pages", pages,
                    "response_data_current_page", String.valueOf(page), "response_prodcoupon", new JsonArray(), "response_error", "No products found");
        }
        return obj("response_code", "1", "response_data", items, "response_data_count", all.size(), "response_data_total_pages", pages,
                "response_data_current_page", String.valueOf(page), "response_prodcoupon", new JsonArray(), "response_error", "");
    }

    private List<JsonObject> cut(List<JsonObject> all, String pageNo) {
        int from = (Math.max(1, num(pageNo)) - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private JsonArray cards(List<JsonObject> some) {
        JsonArray out = new JsonArray();
        for (JsonObject p : some) out.add(card(p));
        return out;
    }

    /** api_products_V27 (category, offers, best selling, new, today's offers, recently viewed, associate), V31 (brand), technical slug. */
    private Object products(StubServer.Req r) {
        String by = r.path.equals("api_search_by_technical.php") ? "slug" : r.p("filter_by");
        Predicate<JsonObject> keep;
        switch (by) {
            case "category": {
                String cat = r.p("category_id"), sub = r.p("sub_category_id"), subSub = r.p("sub_sub_category_id");
                if (cat.isEmpty() && sub.isEmpty() && subSub.isEmpty()) return page(new ArrayList<>(), "1", new JsonArray());
                keep = p -> (cat.isEmpty() || cat.equals(str(p, "cat"))) && (sub.isEmpty() || sub.equals(str(p, "sub")))
                        && (subSub.isEmpty() || subSub.equals(str(p, "subsub")));
                break;
            }
            case "offers": {
                JsonObject o = find(list("offers"), r.p("category_id"));
                JsonArray ids = o == null ? new JsonArray() : o.getAsJsonArray("products");
                keep = p -> ids.contains(p.get("id"));
                break;
            }
            case "brand":
                keep = p -> str(p, "company").equals(r.p("brand_id"));
                break;
            case "associate":
                keep = p -> str(p, "company").equals(r.p("associate_id"));
                break;
            case "slug":
                keep = p -> slug(str(p, "technical")).equals(r.p("technical_slug"));
                break;
            case "best_selling":
                keep = p -> flag(p, "best_selling");
                break;
            case "new_arrival":
                keep = p -> flag(p, "new");
                break;
            case "today_offer":
                keep = p -> offer(p) != null;
                break;
            case "recently_viewed": {
                // The call names no user: every user's views, newest first.
                JsonArray seen = new JsonArray();
                JsonObject viewed = c().getAsJsonObject("viewed");
                if (viewed != null) for (String u : viewed.keySet()) for (JsonElement id : viewed.getAsJsonArray(u)) if (!seen.contains(id)) seen.add(id);
                keep = p -> seen.contains(p.get("id"));
                break;
            }
            default:
                return obj("response_code", "0", "response_data", new JsonArray(), "response_data_count", 0, "response_data_total_pages", 0,
                        "response_data_current_page", "0", "response_prodcoupon", new JsonArray(), "response_error", "Unknown list " + by);
        }
        List<JsonObject> all = products(keep.and(filters(r)));
        sort(all, r.p("sort_by"));
        String pageNo = r.p("pagination");
        return page(all, pageNo, cards(cut(all, pageNo)));
    }

    /** The filter screen's price range (on today's price), companies and pack units. */
    private Predicate<JsonObject> filters(StubServer.Req r) {
        String from = r.p("price_from"), to = r.p("price_to"), companies = r.p("company_id"), units = r.p("volume_in");
        return p -> {
            int price = sale(p, first(p));
            if (!from.isEmpty() && price < num(from)) return false;
            if (!to.isEmpty() && price > num(to)) return false;
            if (!companies.isEmpty() && !("," + companies + ",").contains("," + str(p, "company") + ",")) return false;
            if (units.isEmpty()) return true;
            for (JsonElement v : p.getAsJsonArray("variations")) {
                String unit = str(v.getAsJsonObject(), "unit").replaceAll("^[0-9. ]+", "");
                for (String u : units.split(",")) {
                    if (unit.equals(u.equals("ml") ? "ml" : u.equals("litrs") ? "l" : u.equals("gm") ? "g" : u)) return true;
                }
            }
            return false;
        };
    }

    private void sort(List<JsonObject> all, String by) {
        Comparator<JsonObject> order;
        switch (by) {
            case "price_low_to_high": order = Comparator.comparingInt(p -> sale(p, first(p))); break;
            case "price_high_to_low": order = Comparator.<JsonObject>comparingInt(p -> sale(p, first(p))).reversed(); break;
            case "popularity": order = Comparator.<JsonObject>comparingDouble(p -> Double.parseDouble(rating(p))).reversed(); break;
            case "discount": order = Comparator.<JsonObject>comparingInt(p -> {
                int mrp = num(first(p), "mrp");
                return Math.round((mrp - sale(p, first(p))) * 1000f / mrp);
            }).reversed(); break;
            default: return;
        }
        all.sort(order);
    }

    /** Products for a crop: the seeds sold for it, or the products of one of its problems (manage_id, from the advisory data). */
    private Object cropProducts(StubServer.Req r) {
        String crop = r.p("category_id"), manage = r.p("manage_id");
        JsonArray ids = new JsonArray();
        if (!manage.isEmpty()) {
            JsonObject m = find(s.data("advisory").getAsJsonArray("manage"), manage);
            if (m != null) ids = m.getAsJsonArray("products");
        }
        JsonArray chosen = ids;
        JsonArray groups = s.data("start").getAsJsonObject("crop_groups").getAsJsonArray(r.p("crop_type").toLowerCase(Locale.ENGLISH));
        List<JsonObject> all = products(p -> manage.isEmpty()
                ? groups != null && groups.contains(p.get("cat")) && p.has("crops") && p.getAsJsonArray("crops").contains(new com.google.gson.JsonPrimitive(crop))
                : chosen.contains(p.get("id")));
        String pageNo = String.valueOf(Math.max(1, num(r.p("pagination"))));
        JsonArray items = new JsonArray();
        for (JsonObject p : cut(all, pageNo)) {
            JsonObject v = first(p);
            int mrp = num(v, "mrp"), sale = sale(p, v);
            items.add(obj("product_id", str(p, "id"), "product_name", str(p, "name"), "product_image", s.img("product-" + str(p, "id")),
                    "product_price", String.valueOf(mrp), "product_sale_price", sale, "product_discount", String.valueOf(mrp - sale),
                    "discount_per", percent(mrp, sale), "product_stock_status", stock(p) > 0 ? "In Stock" : "Sold Out",
                    "product_avg_rating", rating(p), "product_total_reviews", reviews(str(p, "id")).size(),
                    "product_url", s.base() + "product/" + str(p, "id"), "btn_color", stock(p) > 0 ? "green" : "orange"));
        }
        JsonObject out = page(all, pageNo, obj("product_detail", items));
        out.addProperty("response_data_total_record", all.size());
        return out;
    }

    private Object search(StubServer.Req r) {
        String q = r.p("p_name").trim().toLowerCase(Locale.ENGLISH);
        if (q.length() < 3) {
            return obj("response_code", "0", "response_data", new JsonArray(), "response_data_count", 0, "response_data_total_pages", 0,
                    "response_data_current_page", "1", "response_prodcoupon", new JsonArray(), "response_error", "Please enter at least 3 letters");
        }
        List<JsonObject> all = products(p -> (str(p, "name") + " " + str(p, "technical") + " " + name("companies", str(p, "company")) + " "
                + name("categories", str(p, "cat"))).toLowerCase(Locale.ENGLISH).contains(q));
        return page(all, "1", cards(all));
    }

    /** Every technical name, grouped by first letter. */
    private Object technicalNames(StubServer.Req r) {
        List<String> names = new ArrayList<>();
        for (JsonObject p : products(p -> true)) if (!names.contains(str(p, "technical"))) names.add(str(p, "technical"));
        names.sort(String.CASE_INSENSITIVE_ORDER);
        JsonArray groups = new JsonArray(), all = new JsonArray();
        JsonObject group = null;
        for (String n : names) {
            String alpha = n.substring(0, 1).toUpperCase(Locale.ENGLISH);
            if (group == null || !str(group, "alpha").equals(alpha)) {
                group = obj("alpha", alpha, "technical", new JsonArray());
                groups.add(group);
            }
            JsonObject item = obj("name", n, "slug", slug(n));
            group.getAsJsonArray("technical").add(item);
            all.add(item);
        }
        return obj("response_code", "1", "response_msg", "", "response_data", groups, "technical_data", all);
    }

    private Object companies(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("companies")) out.add(obj("company_id", str(e.getAsJsonObject(), "id"), "company_name", str(e.getAsJsonObject(), "name")));
        return obj("response_code", "1", "response_data", obj("company_data", out), "response_error", "");
    }

    // ---- the product page ------------------------------------------------------------------

    private Object detail(StubServer.Req r) {
        JsonObject p = product(r.p("product_id"));
        if (p == null) return obj("response_code", "0", "response_data", new JsonArray(), "response_data_count", 0, "response_error", "No such product");
        String user = r.p("user_id");
        if (!user.isEmpty() && !user.equals("0")) {
            if (!c().has("viewed")) c().add("viewed", new JsonObject());
            JsonObject viewed = c().getAsJsonObject("viewed");
            JsonArray old = viewed.has(user) ? viewed.getAsJsonArray(user) : new JsonArray(), seen = new JsonArray();
            seen.add(str(p, "id"));
            for (JsonElement id : old) if (!id.getAsString().equals(str(p, "id")) && seen.size() < 10) seen.add(id);
            viewed.add(user, seen);
        }
        String id = str(p, "id");
        JsonObject seller = find(list("sellers"), str(p, "seller")), v0 = first(p), o = offer(p);
        int mrp = num(v0, "mrp"), sale = sale(p, v0);
        JsonObject d = card(p);
        d.add("product_image_urls", arr(StubServer.GSON.toJsonTree(s.img("product-" + id)), StubServer.GSON.toJsonTree(s.img("product-" + id + "-2"))));
        d.addProperty("total_reviews", reviews(id).size());
        JsonObject more = obj("seller_id", str(p, "seller"), "company_id", str(p, "company"), "product_cat_id", str(p, "cat"),
                "product_manufacturer", name("companies", str(p, "company")), "product_manufacturer_logo", s.img("brand-" + str(p, "company")),
                "product_seller", str(seller, "name"), "product_description_en", "<p>" + str(p, "description") + "</p>", "product_description_hindi", "",
                "product_meta_title", str(p, "name"), "product_meta_desc", str(p, "description"), "product_meta_keyword", str(p, "technical"),
                "product_url", s.base() + "product/" + id, "product_code", "AB" + id, "product_qty", String.valueOf(stock(p)),
                "product_cod", "Y", "coda_availble_msg", "", "product_min_order_qty", "1", "shipping_charge", "0",
                "product_minimum_qty_for_discount", qtyDiscount(p, "min"), "product_min_qty_discount", qtyDiscount(p, "percent"),
                "courir_fee", "0", "courir_fee_notice", "", "shipping_through", shipping(v0), "product_shipped_by", str(seller, "name"),
                "dealer_discount", String.valueOf(num(p, "dealer_discount")), "returnable", "y",
                "returnable_text", "Returnable within 7 days if the seal is unbroken.", "video", "", "guildline_doc", "",
                "agribegri_fulfilment", "n", "best_selling", flag(p, "best_selling") ? "y" : "n", "abpd_having_color", "n", "abpd_product_color", "",
                "pickup_address", str(seller, "address"), "country_of_origin", "India", "display_transport_variant_price", "n",
                "total_repeated", "0", "product_exp_date", "", "isWishlisted", wishlisted(user, id) ? "Y" : "N",
                "abpd_allow_advance_payment", "n", "restricted_state", "",
                "seller_data", arr(obj("seller_name", str(seller, "name"), "seller_logo", "", "seller_item_price", String.valueOf(sale))),
                "product_reviews", reviewItems(id), "product_variation", variations(p),
                "product_similar_products", related(p, q -> !str(q, "id").equals(id) && (str(p, "sub").isEmpty()
                        ? str(q, "cat").equals(str(p, "cat")) : str(q, "sub").equals(str(p, "sub")))),
                "product_recomamended_products", related(p, q -> !str(q, "cat").equals(str(p, "cat")) && shareCrop(p, q)),
                "other_seller", otherSellers(p));
        for (String k : more.keySet()) d.add(k, more.get(k));
        return obj("response_code", "1", "response_data", arr(d), "response_data_count", 1, "response_prodcoupon", new JsonArray(), "response_error", "");
    }

    static String qtyDiscount(JsonObject p, String k) {
        return p.has("qty_discount") ? str(p.getAsJsonObject("qty_discount"), k) : "0";
    }

    /** Big packs (25 kg and more) go by transport, the rest by courier. */
    static String shipping(JsonObject v) {
        String unit = str(v, "unit");
        boolean heavy = unit.endsWith(" kg") && Double.parseDouble(unit.substring(0, unit.length() - 3)) >= 25;
        return heavy ? "Shipping Through Transport" : "Shipping Through Courier";
    }

    /** The wishlist the checkout part keeps (checkout.json's "wishlist": {userId: [productIds]}), if it keeps one. */
    private boolean wishlisted(String user, String productId) {
        try {
            JsonElement w = s.data("checkout").get("wishlist");
            return w != null && w.isJsonObject() && w.getAsJsonObject().has(user)
                    && w.getAsJsonObject().getAsJsonArray(user).contains(new com.google.gson.JsonPrimitive(productId));
        } catch (IllegalStateException noData) {
            return false;
        }
    }

    private JsonArray reviewItems(String productId) {
        JsonArray out = new JsonArray();
        for (JsonObject x : reviews(productId)) {
            out.add(obj("abpdr_rater_name", str(x, "name"), "abpdr_comment", str(x, "comment"), "abpdr_date", str(x, "date"),
                    "abpdr_raings", str(x, "rating"), "abpdr_is_verified", x.has("verified") ? str(x, "verified") : "N"));
        }
        return out;
    }

    private JsonArray variations(JsonObject p) {
        JsonArray out = new JsonArray();
        JsonObject o = offer(p);
        boolean first = true;
        for (JsonElement e : p.getAsJsonArray("variations")) {
            JsonObject v = e.getAsJsonObject();
            int mrp = num(v, "mrp"), sale = sale(p, v);
            String[] unit = str(v, "unit").split(" ", 2);
            String till = o == null ? "" : str(o, "till");
            JsonObject x = obj("product_variation_id", str(v, "id"), "unit_quantity", unit[0], "unit", unit.length > 1 ? unit[1] : "",
                    "notes", str(v, "note"), "is_default", first ? "Y" : "N", "display_order", "", "list", "",
                    "product_price", String.valueOf(mrp), "product_sale_price", String.valueOf(sale), "product_discount", mrp - sale,
                    "product_discount_percent", percent(mrp, sale), "product_in_stock", num(v, "stock") > 0 ? "Y" : "N",
                    "product_min_order_qty", "1", "product_qty", String.valueOf(num(v, "stock")),
                    "product_minimum_qty_for_discount", qtyDiscount(p, "min"), "product_min_qty_discount", qtyDiscount(p, "percent"),
                    "today_offer_exists", o != null ? "y" : "n", "product_today_discount", String.valueOf(o == null ? 0 : num(o, "discount_percent")),
                    "product_offer_till_date", o == null ? "" : till.substring(0, 10), "product_offer_till_time", o == null ? "" : till.substring(11, 16),
                    "payment_method", "Pay On Delivery or Online Payment", "shipping_through", shipping(v), "shipping_charge", "0",
                    "courir_fee", "0", "courir_fee_notice", "", "product_shipped_by", name("sellers", str(p, "seller")),
                    "variation_seller_id", str(p, "seller"), "variation_image", "", "variation_color", "", "variation_color_image", "",
                    "variation_pickup_address", "", "variation_exp_date", "", "variation_address_origin", "India",
                    "combo_product", combos(p, v));
            out.add(x);
            first = false;
        }
        return out;
    }

    /** The product's combo: this variation first, then each combo product's first variation, at the combo's discount. */
    private JsonArray combos(JsonObject p, JsonObject v) {
        JsonArray out = new JsonArray();
        if (!p.has("combo")) return out;
        out.add(comboItem(p, v, 0));
        for (JsonElement id : p.getAsJsonArray("combo")) {
            JsonObject q = product(id.getAsString());
            if (q != null) out.add(comboItem(q, first(q), num(p, "combo_discount_percent")));
        }
        return out;
    }

    private JsonObject comboItem(JsonObject p, JsonObject v, int discountPercent) {
        int mrp = num(v, "mrp"), sale = sale(p, v), discount = Math.round(mrp * discountPercent / 100f);
        String[] unit = str(v, "unit").split(" ", 2);
        return obj("product_id", str(p, "id"), "product_name", str(p, "name"), "product_name_hindi", "", "product_variation_id", str(v, "id"),
                "product_variation", str(v, "unit"), "product_notes", discountPercent > 0 ? discountPercent + "% off in this combo" : "",
                "product_price", String.valueOf(mrp), "product_sale_price", String.valueOf(sale), "product_discount", discount,
                "combo_discount_price", discount, "product_discount_percent", percent(mrp, sale),
                "product_img", s.img("product-" + str(p, "id")), "product_avg", rating(p), "product_review", String.valueOf(reviews(str(p, "id")).size()),
                "product_technical_name", str(p, "technical"), "abpd_technical_name", str(p, "technical"), "abpd_technical_name_hindi", "",
                "product_meta_title", str(p, "name"), "abpd_allow_advance_payment", "n", "abpd_product_color", "", "company_id", str(p, "company"),
                "unit_quantity", unit[0], "unit", unit.length > 1 ? unit[1] : "", "shipping_charge", "0", "seller_id", str(p, "seller"),
                "product_qty", String.valueOf(num(v, "stock")), "payment_method", "Pay On Delivery or Online Payment", "product_min_order_qty", "1",
                "dealer_discount", String.valueOf(num(p, "dealer_discount")),
                "product_minimum_qty_for_discount", qtyDiscount(p, "min"), "product_min_qty_discount", qtyDiscount(p, "percent"),
                "courir_fee_notice", "", "courir_fee", "0", "product_shipped_by", name("sellers", str(p, "seller")),
                "shipping_through", shipping(v), "product_cat_id", str(p, "cat"), "product_cod", "Y");
    }

    private static boolean shareCrop(JsonObject p, JsonObject q) {
        if (!p.has("crops") || !q.has("crops")) return false;
        for (JsonElement crop : p.getAsJsonArray("crops")) if (q.getAsJsonArray("crops").contains(crop)) return true;
        return false;
    }

    /** Similar or recommended products: cards whose image is one plain URL. */
    private JsonArray related(JsonObject p, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject q : products(keep)) {
            if (out.size() == 6) break;
            JsonObject card = card(q);
            card.addProperty("product_image_urls", s.img("product-" + str(q, "id")));
            card.addProperty("product_sale_price", String.valueOf(card.get("product_sale_price").getAsInt()));
            out.add(card);
        }
        return out;
    }

    /** The same technical product sold by other sellers: abpd_id opens that product. */
    private JsonArray otherSellers(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonObject q : products(q -> str(q, "technical").equals(str(p, "technical")) && !str(q, "seller").equals(str(p, "seller")))) {
            JsonObject v = first(q);
            String[] unit = str(v, "unit").split(" ", 2);
            out.add(obj("abpd_id", str(q, "id"), "sale_price", String.valueOf(sale(q, v)), "price", String.valueOf(num(v, "mrp")),
                    "notes", name("sellers", str(q, "seller")) + ": " + str(q, "name"), "unit_qty", unit[0], "unit", unit.length > 1 ? unit[1] : "",
                    "company_manufacturer_name", name("companies", str(q, "company")), "avg_rating", rating(q),
                    "total_reviews", String.valueOf(reviews(str(q, "id")).size())));
        }
        return out;
    }

    // ---- offers page, analytics ------------------------------------------------------------

    private Object offers(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("offers")) {
            JsonObject o = e.getAsJsonObject();
            JsonArray banners = new JsonArray();
            for (JsonElement be : o.getAsJsonArray("banners")) {
                JsonObject b = be.getAsJsonObject();
                String action = str(b, "action"), target = str(b, "target");
                banners.add(obj("banner_id", str(b, "id"), "banner_title", str(b, "title"), "bannerimage", s.img("offer-" + str(b, "id")),
                        "banner_click_action", action, "banner_filter_by", action, "banner_category_type", action.equals("category") ? "category" : "",
                        "banner_prod_id", action.equals("product") ? target : "", "banner_cat_id", action.equals("category") ? target : "",
                        "banner_sub_category_id", "", "banner_company_id", action.equals("brand") ? target : "",
                        "banner_seller_id", action.equals("seller") ? target : "",
                        "banner_offer_id", action.equals("offers") || action.equals("technical") ? target : "",
                        "banner_url", action.equals("link") ? target : ""));
            }
            out.add(obj("id", str(o, "id"), "cat_name", str(o, "name"), "cat_image", banners));
        }
        return obj("response_code", "1", "response_data", out, "response_success", "", "response_error", "");
    }

    /** Counts a tap on a home banner ("banner") or an offers-page banner ("offer"). */
    private Object analytic(StubServer.Req r, String kind) {
        String bid = r.p("bid");
        boolean known = false;
        if (kind.equals("banner")) known = find(list("banners"), bid) != null;
        else for (JsonElement o : list("offers")) known |= find(o.getAsJsonObject().getAsJsonArray("banners"), bid) != null;
        if (!known || !r.p("type").equals("banalytic")) {
            return obj("response_code", "0", "response_data", "", "response_error", "Unknown banner " + bid);
        }
        if (!c().has("analytics")) c().add("analytics", new JsonObject());
        JsonObject a = c().getAsJsonObject("analytics");
        String key = kind + "-" + bid;
        a.addProperty(key, (a.has(key) ? a.get(key).getAsInt() : 0) + 1);
        return obj("response_code", "1", "response_data", "Tap counted", "response_error", "");
    }

    private Object similarClick(StubServer.Req r) {
        if (product(r.p("abp_id")) == null) return obj("response_code", "0", "response_error", "No such product");
        list("similar_clicks").add(obj("product", r.p("abp_id"), "lang", r.p("lang"), "ip", r.p("viewip"), "date", now()));
        return obj("response_code", "1", "response_error", "");
    }

    // ---- notify me, enquiries, contacts ----------------------------------------------------

    private static JsonObject answer(boolean ok, Object data, String success, String error) {
        return obj("response_code", ok ? "1" : "0", "response_data", data, "response_success", ok ? success : "", "response_error", ok ? "" : error);
    }

    private Object notifyMe(StubServer.Req r) {
        JsonObject p = product(r.p("prod_id"));
        String mobile = r.p("mobile");
        if (p == null) return answer(false, null, "", "No such product");
        if (!phone(mobile)) return answer(false, null, "", "Please enter a valid mobile number");
        if (stock(p) > 0) return answer(false, null, "", str(p, "name") + " is in stock now");
        for (JsonElement e : list("notify")) {
            if (str(e.getAsJsonObject(), "product").equals(str(p, "id")) && str(e.getAsJsonObject(), "mobile").equals(mobile)) {
                return answer(false, null, "", "You will already be told when " + str(p, "name") + " is back in stock");
            }
        }
        list("notify").add(obj("product", str(p, "id"), "mobile", mobile, "date", now()));
        return answer(true, null, "We will tell you on " + mobile + " when " + str(p, "name") + " is back in stock", "");
    }

    /** A product enquiry or a bulk enquiry: every field is needed, the state must be known. */
    private Object enquiry(StubServer.Req r, String name, String phone, String city, String district, String state, String product, String kind) {
        JsonObject p = product(r.p(product));
        if (p == null) return answer(false, null, "", "No such product");
        if (r.p(name).trim().isEmpty() || r.p(city).trim().isEmpty() || r.p(district).trim().isEmpty()) return answer(false, null, "", "Please fill in every field");
        if (!phone(r.p(phone))) return answer(false, null, "", "Please enter a valid mobile number");
        JsonObject st = null;
        for (JsonElement e : s.data("account").getAsJsonArray("states")) if (str(e.getAsJsonObject(), "id").equals(r.p(state))) st = e.getAsJsonObject();
        if (st == null) return answer(false, null, "", "Please select a state");
        list("enquiries").add(obj("kind", kind, "product", str(p, "id"), "name", r.p(name), "phone", r.p(phone), "city", r.p(city),
                "district", r.p(district), "state", str(st, "name"), "date", now()));
        String done = "Thank you, " + r.p(name).trim() + ". The seller will call you on " + r.p(phone) + " about " + str(p, "name") + ".";
        return kind.equals("bulk") ? answer(true, done, "", "") : answer(true, null, done, "");
    }

    /** A guest proves the number first: send_otp makes an OTP (returned, as an SMS would show it), verify_otp checks it. */
    private Object contactCheck(StubServer.Req r) {
        String phone = r.p("userphone");
        if (!phone(phone)) return answer(false, "", "", "Please enter a valid mobile number");
        if (product(r.p("product_id")) == null) return answer(false, "", "", "No such product");
        if (!c().has("contact_otps")) c().add("contact_otps", new JsonObject());
        JsonObject otps = c().getAsJsonObject("contact_otps");
        if (r.p("action").equals("send_otp")) {
            String otp = String.valueOf(100000 + random.nextInt(900000));
            otps.addProperty(phone, otp);
            s.lastOtp = otp;
            return answer(true, otp, "", "");
        }
        if (r.p("action").equals("verify_otp")) {
            if (!otps.has(phone) || !str(otps, phone).equals(r.p("strotp"))) return answer(false, "", "", "Entered OTP not matched!");
            otps.remove(phone);
            list("verified_phones").add(phone);
            return answer(true, "verified", "", "");
        }
        return answer(false, "", "", "Unknown action");
    }

    /** The seller's name, address and phone for a product, given a name and a number. */
    private Object contactDetails(StubServer.Req r) {
        JsonObject p = product(r.p("product_id"));
        if (p == null) return answer(false, null, "", "No such product");
        if (r.p("name").trim().isEmpty() || !phone(r.p("phone"))) return answer(false, null, "", "Please enter your name and a valid mobile number");
        JsonArray contacts = list("contacts");
        contacts.add(obj("kind", "details", "product", str(p, "id"), "name", r.p("name"), "phone", r.p("phone"), "date", now()));
        JsonObject seller = find(list("sellers"), str(p, "seller"));
        return answer(true, obj("contact_details_id", contacts.size()), str(seller, "name") + "\n" + str(seller, "address") + "\nPhone: " + str(seller, "phone"), "");
    }

    private Object contactSeller(StubServer.Req r) {
        JsonObject p = product(r.p("product_id"));
        if (p == null || find(list("sellers"), r.p("seller_id")) == null) return answer(false, null, "", "No such product or seller");
        if (r.p("name").trim().isEmpty() || r.p("query").trim().isEmpty()) return answer(false, null, "", "Please enter your name and your question");
        if (!phone(r.p("phone"))) return answer(false, null, "", "Please enter a valid mobile number");
        JsonArray contacts = list("contacts");
        contacts.add(obj("kind", "seller", "product", str(p, "id"), "seller", r.p("seller_id"), "name", r.p("name"), "phone", r.p("phone"),
                "query", r.p("query"), "date", now()));
        return answer(true, obj("contact_seller_id", contacts.size()), "Your question is sent to " + name("sellers", r.p("seller_id")) + ".", "");
    }

    // ---- reviews ---------------------------------------------------------------------------

    private Object rate(StubServer.Req r) {
        JsonObject p = product(r.p("p_id"));
        int rating = num(r.p("rating_value"));
        if (p == null) return obj("response_code", "0", "response_data", null, "response_error", "No such product");
        if (rating < 1 || rating > 5) return obj("response_code", "0", "response_data", null, "response_error", "Please give 1 to 5 stars");
        if (r.p("rater_name").trim().isEmpty() || r.p("comment").trim().isEmpty()) {
            return obj("response_code", "0", "response_data", null, "response_error", "Please write your name and your review");
        }
        JsonArray all = list("reviews");
        all.add(obj("product", str(p, "id"), "name", r.p("rater_name").trim(), "rating", rating, "comment", r.p("comment").trim(),
                "date", now(), "user", r.p("user_id"), "verified", r.p("user_id").isEmpty() || r.p("user_id").equals("0") ? "N" : "Y"));
        return obj("response_code", "1", "response_error", "", "response_data", obj("abpdr_rater_name", r.p("rater_name").trim(),
                "abpdr_rating_id", all.size(), "abpdr_product_id", str(p, "id"), "abpr_success", "Thank you for reviewing " + str(p, "name")));
    }

    // ---- pre-booking, dealer commissions ---------------------------------------------------

    private Object preBooking(StubServer.Req r) {
        String[] need = {"name", "address", "city", "state", "district", "taluka", "land", "crops_sowing", "pre_crops_advisory"};
        for (String k : need) if (r.p(k).trim().isEmpty()) return obj("response_code", 0, "response_success", "Please fill in " + k.replace('_', ' '));
        if (!phone(r.p("phone"))) return obj("response_code", 0, "response_success", "Please enter a valid mobile number");
        if (!r.p("pincode").matches("[1-9][0-9]{5}")) return obj("response_code", 0, "response_success", "Please enter a valid pincode");
        JsonObject booking = new JsonObject();
        for (String k : new String[]{"name", "phone", "address", "city", "pincode", "state", "district", "taluka", "land", "crops_sowing",
                "pre_crops_advisory", "order_from"}) booking.addProperty(k, r.p(k));
        booking.addProperty("date", now());
        list("prebookings").add(booking);
        return obj("response_code", 1, "response_success", "Thank you, " + r.p("name").trim() + ". Your pre-booking number is PB" + (1000 + list("prebookings").size()) + ".");
    }

    /** The products that give dealers a discount, with that discount and the quantity it needs. */
    private Object commissions(StubServer.Req r) {
        List<JsonObject> all = products(p -> num(p, "dealer_discount") > 0);
        String pageNo = String.valueOf(Math.max(1, num(r.p("page"))));
        JsonArray items = new JsonArray();
        for (JsonObject p : cut(all, pageNo)) {
            JsonObject v = first(p);
            items.add(obj("product_id", str(p, "id"), "product_name", str(p, "name"), "company_name", name("companies", str(p, "company")),
                    "seller_name", name("sellers", str(p, "seller")), "product_price", String.valueOf(num(v, "mrp")),
                    "sale_price", String.valueOf(sale(p, v)), "dealer_agent_agro_com", num(p, "dealer_discount") + "%",
                    "distributor_commission", num(p, "dealer_discount") + 1 + "%", "minimum_dealer_qty", "1",
                    "minimum_order_qty_discount", qtyDiscount(p, "min").equals("0") ? "-" : qtyDiscount(p, "min") + " for " + qtyDiscount(p, "percent") + "%"));
        }
        int pages = Math.max(1, (all.size() + PAGE - 1) / PAGE);
        boolean ok = num(pageNo) <= pages && !all.isEmpty();
        return obj("response_code", ok ? "1" : "0", "response_data", items, "record_count", all.size(), "response_data_count", items.size(),
                "response_data_total_pages", pages, "response_data_current_page", pageNo, "response_success", "", "response_error", ok ? "" : "No products");
    }
}
