/* Part of the stand-in server: crop advisory: categories, crop details, inquiries, remarks, my crops, Farm Voice posts, comments and likes. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class AdvisoryApi extends Area {
    private static final int PAGE = 9, LIST_PAGE = 10;
    private static final DateTimeFormatter POST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ENQUIRY_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a");

    /** Uploaded photos (inquiries, posts) by name, served at uploads/image?name=... */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    AdvisoryApi(StubServer s) {
        super(s);
        s.api("api_get_crop_main_category_V1.php", this::mainCategories);
        s.api("api_get_crop_category_V2.php", this::categories);
        s.api("api_get_crop_manage_V1.php", this::manageList);
        s.api("api_get_crop_manage_detail_V1.php", this::manageDetail);
        s.api("api_add_crop_enquiry.php", this::addEnquiry);
        s.api("api_get_crop_enquiry_V1.php", this::enquiries);
        s.api("api_add_remarks_advisory.php", this::addRemark);
        s.api("api_get_farm_post.php", this::posts);
        s.api("api_add_farm_post.php", r -> savePost(r, null));
        s.api("api_update_farm_post.php", r -> savePost(r, r.p("post_id")));
        s.api("api_delete_farm_post.php", this::deletePost);
        s.api("api_like_dislike_farm_post.php", this::like);
        s.api("api_get_user_list_by_post_liked.php", this::likedBy);
        s.api("api_get_all_comment_farm_post.php", this::comments);
        s.api("api_add_comment_to_farm_post.php", r -> saveComment(r, null));
        s.api("api_update_comment_to_farm_post.php", r -> saveComment(r, r.p("comment_id")));
        s.api("api_delete_comment_farm_post.php", this::deleteComment);
        // the advisory how-to video: a plain 2-second clip of one colour
        s.route("/advisory/", "video.mp4", r -> {
            try (java.io.InputStream in = AdvisoryApi.class.getResourceAsStream("/stubdata/advisory-video.mp4")) {
                return new StubServer.Raw(200, "video/mp4", in.readAllBytes());
            }
        });
        s.route("/uploads/", "image", r -> {
            byte[] b = uploads.get(r.p("name"));
            return b == null ? new StubServer.Raw(404, "text/plain", new byte[0]) : new StubServer.Raw(200, "image/jpeg", b);
        });
    }

    private JsonObject d() { return s.data("advisory"); }

    private JsonArray list(String key) { return d().getAsJsonArray(key); }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A text of the data in the asked language, else in English. */
    private static String text(JsonObject o, String key, String lang) {
        JsonObject t = o.getAsJsonObject(key);
        return t.has(lang) ? str(t, lang) : str(t, "en");
    }

    /** The items of a page (1-based; 0 = all), and the page count. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        if (page <= 0) return all;
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int pages(int count, int size) { return Math.max(1, (count + size - 1) / size); }

    private static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject answer(boolean ok, Object data, String success, String error) {
        return obj("response_code", ok ? "1" : "0", "response_data", data, "response_success", ok ? success : "", "response_error", ok ? "" : error);
    }

    private static int nextId(JsonArray a) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, num(str(e.getAsJsonObject(), "id")));
        return max + 1;
    }

    private String store(String name, byte[] bytes) {
        uploads.put(name, bytes);
        return s.base() + "uploads/image?name=" + name;
    }

    // ---- crop categories and problems ----

    private Object mainCategories(StubServer.Req r) {
        String lang = r.p("language");
        List<JsonObject> all = where(list("main_categories"), o -> true);
        JsonArray out = new JsonArray();
        for (JsonObject c : page(all, num(r.p("pagination")), PAGE)) {
            out.add(obj("ab_cat_id", str(c, "id"), "ab_cat_name", text(c, "name", lang), "ab_cat_image", s.img("maincrop-" + str(c, "id")), "ab_cat_status", "y"));
        }
        return obj("response_code", "1", "response_data", out, "response_data_total_record", all.size(),
                "response_data_total_pages", pages(all.size(), PAGE), "response_data_current_page", String.valueOf(Math.max(1, num(r.p("pagination")))));
    }

    private Object categories(StubServer.Req r) {
        String lang = r.p("language"), main = r.p("main_category_id");
        List<JsonObject> all = where(list("categories"), c -> str(c, "main").equals(main));
        if (find(list("main_categories"), main) == null) {
            return obj("response_code", "0", "response_data", new JsonArray(), "response_data_total_record", 0,
                    "response_data_total_pages", 0, "response_data_current_page", 0, "response_msg", "No such main category");
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : page(all, num(r.p("pagination")), PAGE)) {
            out.add(obj("ab_cat_id", str(c, "id"), "ab_cat_name", text(c, "name", lang), "ab_cat_image", s.img("crop-" + str(c, "id")), "ab_cat_status", "y"));
        }
        return obj("response_code", "1", "response_data", out, "response_data_total_record", all.size(),
                "response_data_total_pages", pages(all.size(), PAGE), "response_data_current_page", Math.max(1, num(r.p("pagination"))), "response_msg", "");
    }

    /** The problems of one crop; crop_type (Nutrition / Protection) narrows them, empty keeps all. */
    private Object manageList(StubServer.Req r) {
        String lang = r.p("language"), cat = r.p("category_id"), type = r.p("crop_type");
        List<JsonObject> all = where(list("manage"), m -> str(m, "category").equals(cat) && (type.isEmpty() || str(m, "type").equalsIgnoreCase(type)));
        JsonArray out = new JsonArray();
        for (JsonObject m : page(all, num(r.p("pagination")), PAGE)) {
            out.add(obj("ab_manage_id", str(m, "id"), "ab_title", text(m, "title", lang), "image", s.img("problem-" + str(m, "id"))));
        }
        return obj("response_code", "1", "response_data", out, "response_data_total_record", all.size(),
                "response_data_total_pages", pages(all.size(), PAGE), "response_data_current_page", String.valueOf(Math.max(1, num(r.p("pagination")))));
    }

    /** The user's latest inquiry about this problem, or null. */
    private JsonObject latestEnquiry(String user, String manage) {
        JsonObject last = null;
        for (JsonObject e : where(list("enquiries"), e -> str(e, "user_id").equals(user) && !user.isEmpty() && str(e, "manage_id").equals(manage))) last = e;
        return last;
    }

    private Object manageDetail(StubServer.Req r) {
        String lang = r.p("language");
        JsonObject m = find(list("manage"), r.p("manage_id"));
        if (m == null) return obj("response_code", "0", "response_data", new JsonArray(), "response_data_total_record", 0, "response_data_total_pages", 0, "response_data_current_page", 0);
        JsonObject cat = find(list("categories"), str(m, "category"));
        JsonArray products = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("products")) {
            JsonObject p = product(id.getAsString());
            if (p != null) products.add(p);
        }
        JsonArray images = new JsonArray();
        for (int i = 1; i <= m.get("images").getAsInt(); i++) images.add(obj("image", s.img("problem-" + str(m, "id") + "-" + i)));
        JsonObject enquiry = latestEnquiry(r.p("user_id"), str(m, "id"));
        JsonArray remarks = new JsonArray();
        if (enquiry != null) for (JsonElement e : enquiry.getAsJsonArray("remarks")) remarks.add(e);
        JsonObject item = obj("ab_manage_id", str(m, "id"), "ab_category_id", str(m, "category"), "ab_cat_name", text(cat, "name", lang),
                "ab_title", text(m, "title", lang), "ab_description", text(m, "description", lang), "image", s.img("crop-" + str(m, "category")),
                "ab_product", String.join(",", StubServer.GSON.fromJson(m.getAsJsonArray("products"), String[].class)), "product", products,
                "additionalimages", images, "remarks", remarks, "ab_status", "y", "enq_id", enquiry == null ? "" : str(enquiry, "id"));
        return obj("response_code", "1", "response_data", arr(item), "response_data_total_record", 1, "response_data_total_pages", 1, "response_data_current_page", 1);
    }

    /** A catalogue product as a recommended product: its first variation's sale price against its MRP, its reviews' rating. */
    private JsonObject product(String id) {
        JsonObject cat = s.data("catalogue");
        JsonObject p = find(cat.getAsJsonArray("products"), id);
        if (p == null) return null;
        JsonObject v = p.getAsJsonArray("variations").get(0).getAsJsonObject();
        int mrp = v.get("mrp").getAsInt(), price = CatalogueApi.sale(p, v), reviews = 0, stock = 0;
        double stars = 0;
        if (cat.has("reviews")) for (JsonElement e : cat.getAsJsonArray("reviews")) {
            if (id.equals(str(e.getAsJsonObject(), "product"))) { reviews++; stars += num(str(e.getAsJsonObject(), "rating")); }
        }
        for (JsonElement e : p.getAsJsonArray("variations")) stock += e.getAsJsonObject().get("stock").getAsInt();
        String rating = reviews > 0 ? String.format(java.util.Locale.ENGLISH, "%.1f", stars / reviews) : p.has("rating") ? str(p, "rating") : "0";
        return obj("product_id", id, "product_name", str(p, "name"), "product_image", s.img("product-" + id), "product_price", String.valueOf(mrp),
                "product_in_stock", stock > 0 ? "1" : "0", "product_avg_rating", rating,
                "total_reviews", reviews, "product_discount", mrp - price, "product_sale_price", String.valueOf(price),
                "product_discount_percent", mrp > price ? Math.round((mrp - price) * 100f / mrp) + "%" : "0%");
    }

    // ---- inquiries (the photos sent for advice), remarks, my crops ----

    /** Stores the photo as an inquiry; last_insert_id names an inquiry of this user to update instead. */
    private Object addEnquiry(StubServer.Req r) {
        byte[] photo = r.files.get("crop_image");
        JsonObject m = find(list("manage"), r.p("crop_manage_id"));
        if (photo == null || photo.length == 0) return answer(false, 0, "", "Please add a photo of the crop");
        if (m == null || !str(m, "category").equals(r.p("crop_category_id"))) return answer(false, 0, "", "Unknown crop problem");
        JsonObject e = find(list("enquiries"), r.p("last_insert_id"));
        if (e == null || !str(e, "user_id").equals(r.p("user_id"))) {
            e = obj("id", String.valueOf(nextId(list("enquiries"))), "user_id", r.p("user_id"), "remarks", new JsonArray(),
                    "created_at", LocalDateTime.now().format(ENQUIRY_DATE));
            list("enquiries").add(e);
        }
        e.addProperty("main_category_id", r.p("main_category_id"));
        e.addProperty("category_id", r.p("crop_category_id"));
        e.addProperty("manage_id", r.p("crop_manage_id"));
        e.addProperty("image", store("enquiry-" + str(e, "id") + "-" + System.nanoTime(), photo));
        return answer(true, num(str(e, "id")), "Your crop photo has been sent", "");
    }

    private Object enquiries(StubServer.Req r) {
        String lang = r.p("language"), user = r.p("user_id");
        List<JsonObject> mine = where(list("enquiries"), e -> !user.isEmpty() && str(e, "user_id").equals(user));
        java.util.Collections.reverse(mine);
        JsonArray out = new JsonArray();
        for (JsonObject e : page(mine, num(r.p("pagination")), LIST_PAGE)) {
            JsonObject m = find(list("manage"), str(e, "manage_id")), cat = find(list("categories"), str(e, "category_id"));
            out.add(obj("ab_user_id", user, "ab_crop_category_id", str(e, "category_id"), "ab_cat_name", text(cat, "name", lang),
                    "crop_category_image", s.img("crop-" + str(e, "category_id")), "ab_crop_manage_id", str(e, "manage_id"),
                    "ab_crop_manage_name", text(m, "title", lang), "crop_manage_image", s.img("problem-" + str(e, "manage_id")),
                    "user_enquiry_image", str(e, "image"), "created_at", str(e, "created_at")));
        }
        return obj("response_code", mine.isEmpty() ? "0" : "1", "response_data", out, "response_data_total_record", mine.size(),
                "response_data_total_pages", pages(mine.size(), LIST_PAGE), "response_data_current_page", String.valueOf(Math.max(1, num(r.p("pagination")))));
    }

    private Object addRemark(StubServer.Req r) {
        JsonObject e = find(list("enquiries"), r.p("enq_id"));
        String remark = r.p("remarks").trim();
        if (e == null || !str(e, "user_id").equals(r.p("user_id"))) return answer(false, 0, "", "No such crop inquiry");
        if (remark.isEmpty()) return answer(false, 0, "", "Please enter remarks!");
        JsonArray remarks = e.getAsJsonArray("remarks");
        int id = 0;
        for (JsonElement x : list("enquiries")) {
            for (JsonElement y : x.getAsJsonObject().getAsJsonArray("remarks")) id = Math.max(id, num(str(y.getAsJsonObject(), "abr_id")));
        }
        remarks.add(obj("abr_id", String.valueOf(id + 1), "abr_remark", remark));
        return answer(true, id + 1, "Remark added", "");
    }

    // ---- Farm Voice: posts, likes, comments ----

    /** The first name a user goes by: the seeded farmers, then the shop's accounts. */
    private String userName(String id) {
        JsonObject f = find(list("farmers"), id);
        if (f != null) return str(f, "name");
        JsonObject account = s.data("account");
        if (account.has("users")) for (JsonElement e : account.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!id.equals(str(u, "id")) && !id.equals(str(u, "user_id"))) continue;
            for (String k : new String[]{"abu_firstname", "firstname", "first_name", "name"}) if (!str(u, k).isEmpty()) return str(u, k);
        }
        return "Farmer";
    }

    private JsonObject postItem(JsonObject p, String user, String lang) {
        JsonObject main = find(list("main_categories"), str(p, "topic")), cat = find(list("categories"), str(p, "sub_topic"));
        String image = str(p, "image");
        JsonArray likes = p.getAsJsonArray("likes");
        return obj("id", str(p, "id"), "ab_user_id", str(p, "user_id"), "abu_firstname", userName(str(p, "user_id")),
                "ab_post_content", str(p, "content"), "ab_post_topic", str(p, "topic"), "ab_post_sub_topic", str(p, "sub_topic"),
                "ab_cat_name", main == null ? "" : text(main, "name", lang), "ab_sub_cate_name", cat == null ? "" : text(cat, "name", lang),
                "ab_post_image", image.isEmpty() || image.startsWith("http") ? image : s.img(image), "ab_status", str(p, "status"),
                "ab_created_at", str(p, "created_at"), "liked", likes.contains(new com.google.gson.JsonPrimitive(user)) ? "1" : "0",
                "total_likes", String.valueOf(likes.size()), "total_comments", String.valueOf(p.getAsJsonArray("comments").size()));
    }

    /** All approved posts (and the user's own), newest first; and the user's own posts, whatever their approval. */
    private Object posts(StubServer.Req r) {
        String user = r.p("user_id"), lang = r.p("language");
        int page = num(r.p("pagination"));
        List<JsonObject> all = where(list("posts"), p -> str(p, "status").equals("y") || (!user.isEmpty() && str(p, "user_id").equals(user)));
        List<JsonObject> mine = where(list("posts"), p -> !user.isEmpty() && str(p, "user_id").equals(user));
        java.util.Collections.reverse(all);
        java.util.Collections.reverse(mine);
        JsonArray a = new JsonArray(), m = new JsonArray();
        for (JsonObject p : page(all, page, LIST_PAGE)) a.add(postItem(p, user, lang));
        for (JsonObject p : page(mine, page, LIST_PAGE)) m.add(postItem(p, user, lang));
        String current = String.valueOf(Math.max(1, page));
        return obj("response_all_post_code", all.isEmpty() ? "0" : "1", "response_data_all_post", a, "response_data_all_post_total_record", all.size(),
                "response_data_all_post_total_pages", pages(all.size(), LIST_PAGE), "response_data_all_post_current_page", current,
                "response_my_post_code", mine.isEmpty() ? "0" : "1", "response_data_my_post", m, "response_data_my_post_total_record", mine.size(),
                "response_data_my_post_total_pages", pages(mine.size(), LIST_PAGE), "response_data_my_post_current_page", current);
    }

    /** Adds a post, or changes one of the user's own; either way it waits for approval again. */
    private Object savePost(StubServer.Req r, String postId) {
        String user = r.p("user_id"), content = r.p("post_content").trim();
        if (user.isEmpty()) return answer(false, 0, "", "Please log in to post");
        if (content.isEmpty()) return answer(false, 0, "", "Please enter post content");
        JsonObject cat = find(list("categories"), r.p("post_sub_topic"));
        if (cat == null || !str(cat, "main").equals(r.p("post_topic"))) return answer(false, 0, "", "Please select a crop");
        JsonObject p;
        if (postId == null) {
            p = obj("id", String.valueOf(nextId(list("posts"))), "user_id", user, "image", "", "created_at", LocalDateTime.now().format(POST_DATE),
                    "likes", new JsonArray(), "comments", new JsonArray());
            list("posts").add(p);
        } else {
            p = find(list("posts"), postId);
            if (p == null || !str(p, "user_id").equals(user)) return answer(false, 0, "", "No such post of yours");
        }
        p.addProperty("content", content);
        p.addProperty("topic", r.p("post_topic"));
        p.addProperty("sub_topic", r.p("post_sub_topic"));
        p.addProperty("status", "n");
        byte[] photo = r.files.get("post_image");
        if (photo != null && photo.length > 0) p.addProperty("image", store("post-" + str(p, "id") + "-" + System.nanoTime(), photo));
        else if (r.files.containsKey("post_image") || r.form.containsKey("post_image")) p.addProperty("image", "");
        return answer(true, num(str(p, "id")), postId == null ? "Your post is sent for approval" : "Your post is updated and sent for approval", "");
    }

    private JsonObject ownPost(StubServer.Req r) {
        JsonObject p = find(list("posts"), r.p("post_id"));
        return p != null && !r.p("user_id").isEmpty() && str(p, "user_id").equals(r.p("user_id")) ? p : null;
    }

    private Object deletePost(StubServer.Req r) {
        JsonObject p = ownPost(r);
        if (p == null) return answer(false, "", "", "No such post of yours");
        list("posts").remove(p);
        return answer(true, str(p, "id"), "Post deleted", "");
    }

    private Object like(StubServer.Req r) {
        JsonObject p = find(list("posts"), r.p("post_id"));
        String user = r.p("user_id");
        if (p == null) return answer(false, "", "", "No such post");
        if (user.isEmpty()) return answer(false, "", "", "Please log in to like posts");
        JsonArray likes = p.getAsJsonArray("likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(user);
        if (r.p("is_liked").equals("1")) { if (!likes.contains(me)) likes.add(me); }
        else if (r.p("is_liked").equals("0")) likes.remove(me);
        else return answer(false, "", "", "is_liked must be 1 or 0");
        return answer(true, String.valueOf(likes.size()), r.p("is_liked").equals("1") ? "Post liked" : "Post unliked", "");
    }

    private Object likedBy(StubServer.Req r) {
        JsonObject p = find(list("posts"), r.p("post_id"));
        List<String> users = new ArrayList<>();
        if (p != null) for (JsonElement e : p.getAsJsonArray("likes")) users.add(e.getAsString());
        JsonArray out = new JsonArray();
        int n = 0;
        for (String u : page(users, num(r.p("pagination")), LIST_PAGE * 2)) {
            out.add(obj("id", str(p, "id") + "-" + (++n), "ab_farm_post_id", str(p, "id"), "ab_user_id", u, "ab_is_like", "1", "abu_firstname", userName(u)));
        }
        return obj("response_all_post_code", users.isEmpty() ? "0" : "1", "response_all_user_likes_data", out, "response_data_all_post_total_record", users.size(),
                "response_data_all_post_total_pages", pages(users.size(), LIST_PAGE * 2), "response_data_all_post_current_page", String.valueOf(Math.max(1, num(r.p("pagination")))));
    }

    private Object comments(StubServer.Req r) {
        JsonObject p = find(list("posts"), r.p("post_id"));
        List<JsonObject> all = p == null ? new ArrayList<>() : where(p.getAsJsonArray("comments"), c -> true);
        JsonArray out = new JsonArray();
        for (JsonObject c : page(all, num(r.p("pagination")), LIST_PAGE)) {
            out.add(obj("id", str(c, "id"), "ab_farm_post_id", str(p, "id"), "ab_user_id", str(c, "user_id"), "abu_firstname", userName(str(c, "user_id")),
                    "ab_post_comment", str(c, "comment"), "created_at", str(c, "created_at")));
        }
        return obj("response_all_comments_code", p == null ? "0" : "1", "response_data_all_comments", out, "response_data_all_comments_total_record", all.size(),
                "response_data_all_comments_total_pages", pages(all.size(), LIST_PAGE), "response_data_all_comments_current_page", String.valueOf(Math.max(1, num(r.p("pagination")))));
    }

    /** Comment ids run over all posts. */
    private int nextCommentId() {
        int max = 0;
        for (JsonElement p : list("posts")) max = Math.max(max, nextId(p.getAsJsonObject().getAsJsonArray("comments")) - 1);
        return max + 1;
    }

    private Object saveComment(StubServer.Req r, String commentId) {
        JsonObject p = find(list("posts"), r.p("post_id"));
        String user = r.p("user_id"), text = r.p("post_comment").trim();
        if (p == null || !str(p, "status").equals("y")) return answer(false, 0, "", "No such post");
        if (user.isEmpty()) return answer(false, 0, "", "Please log in to comment");
        if (text.isEmpty()) return answer(false, 0, "", "Please enter comment!");
        JsonObject c;
        if (commentId == null) {
            c = obj("id", String.valueOf(nextCommentId()), "user_id", user, "created_at", LocalDateTime.now().format(POST_DATE));
            p.getAsJsonArray("comments").add(c);
        } else {
            c = find(p.getAsJsonArray("comments"), commentId);
            if (c == null || !str(c, "user_id").equals(user)) return answer(false, 0, "", "No such comment of yours");
        }
        c.addProperty("comment", text);
        return answer(true, num(str(c, "id")), commentId == null ? "Comment added" : "Comment updated", "");
    }

    private Object deleteComment(StubServer.Req r) {
        JsonObject p = find(list("posts"), r.p("post_id"));
        JsonObject c = p == null ? null : find(p.getAsJsonArray("comments"), r.p("comment_id"));
        if (c == null || r.p("user_id").isEmpty() || !str(c, "user_id").equals(r.p("user_id"))) return answer(false, "", "", "No such comment of yours");
        p.getAsJsonArray("comments").remove(c);
        return answer(true, str(c, "id"), "Comment deleted", "");
    }
}
