/* Part of the stand-in server: sign in and up, OTPs, profiles, addresses, notifications, forms, testimonials, wallet, account deletion. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Users are found by mobile number; each sign-in or sign-up is confirmed with an OTP this server makes
 * and returns in its answer (the app compares it, then sends it back to be checked here again).
 */
final class AccountApi extends Area {
    private static final String RUPEE = "\u20B9";
    private final SecureRandom random = new SecureRandom();
    /** The OTP last sent to each mobile number, until it is used. */
    private final Map<String, String> otps = new HashMap<>();
    /** Uploaded profile pictures by name. */
    private final Map<String, byte[]> pictures = new HashMap<>();

    AccountApi(StubServer s) {
        super(s);
        s.api("api_preregister_V3.php", this::preRegister);
        s.api("api_registerV1.php", this::register);
        s.api("api_login_V3.php", this::loginV3);
        s.api("api_login_V1.php", this::loginV1);
        s.api("api_check_user_register.php", this::checkUserRegister);
        s.api("api_otp.php", this::otp);
        s.api("api_forgot_password.php", this::forgotPassword);
        s.api("api_user_account_details_V26.php", this::accountDetails);
        s.api("api_user_profile_V26.php", this::updateProfile);
        s.api("api_get_state.php", this::states);
        s.api("api_get_district.php", this::districts);
        s.api("api_get_taluka.php", this::talukas);
        s.api("api_get_notifications.php", this::notifications);
        s.api("api_delete_notifications.php", this::clearNotifications);
        s.api("api_refreshFcmToken.php", this::refreshFcmToken);
        s.api("api_add_widthdraw_request.php", this::withdraw);
        s.api("api_user_account_delete.php", this::deleteAccount);
        s.api("api_contact_details.php", r -> ok(data().get("contact"), null));
        s.api("api_contact.php", this::contactForm);
        s.api("api_investor_v2.php", this::investor);
        s.api("api_get_testimonials.php", this::testimonials);
        s.api("api_submit_testimonial.php", this::submitTestimonial);
        s.route("/uploads/", "picture.php", this::picture);
        for (String page : new String[]{"terms_condition_only", "privacy_policy_only", "cancellation_policy_only", "return_policy_only", "share_and_earn"}) {
            s.route("/", page + ".php", r -> page(page));
        }
    }

    // ---- answers: {response_code, response_data, response_error, response_success}

    private static JsonObject answer(String code, Object data, String error, String success) {
        return obj("response_code", code, "response_data", data, "response_error", error, "response_success", success);
    }

    private static JsonObject ok(Object data, String success) { return answer("1", data, "", success); }

    private static JsonObject refuse(String error) { return answer("0", null, error, null); }

    private JsonObject data() { return s.data("account"); }

    private JsonArray users() { return data().getAsJsonArray("users"); }

    /** The shop's global settings (api_glob_details), which the app also reads. */
    private JsonObject globals() { return s.data("start").getAsJsonObject("globals"); }

    /** The user whose key has this value, or null. */
    private JsonObject user(String value, String key) {
        if (value.isEmpty()) return null;
        for (JsonElement e : users()) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static boolean phone(String p) { return p.matches("\\d{10}"); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** A new OTP for the number, "sent" by SMS: kept in the data's "sms" list and printed. */
    private String newOtp(String phone) {
        String otp = String.valueOf(100000 + random.nextInt(900000)), text = otp + " is your OTP to confirm your mobile number.";
        otps.put(phone, otp);
        s.lastOtp = otp;
        data().getAsJsonArray("sms").add(obj("phone", phone, "text", text, "date", now()));
        System.out.println("STANDIN SMS to " + phone + ": " + text);
        return otp;
    }

    // ---- sign up, sign in

    private synchronized Object preRegister(StubServer.Req r) {
        String phone = r.p("abu_phone");
        if (!phone(phone)) return refuse("Enter a valid 10-digit mobile number.");
        if (user(phone, "phone") != null) return refuse("This mobile number is already registered. Please sign in.");
        return ok(obj("user_data", obj("otp", newOtp(phone))), null);
    }

    private synchronized Object register(StubServer.Req r) {
        String name = r.p("abu_name").trim(), phone = r.p("abu_phone_reg"), alt = r.p("abu_alternet_phone");
        if (name.isEmpty() || !phone(phone) || !alt.isEmpty() && (!phone(alt) || alt.equals(phone))) {
            return refuse("Enter your name, your mobile number and a different alternative number, if any.");
        }
        if (user(phone, "phone") != null) return refuse("This mobile number is already registered. Please sign in.");
        if (!otps.containsKey(phone)) return refuse("Confirm your mobile number with its OTP first.");
        return ok(obj("user_data", userData(newUser(name, phone, alt))), "Registered");
    }

    private synchronized Object loginV3(StubServer.Req r) {
        JsonObject u = user(r.p("abu_phone"), "phone");
        if (u == null) return refuse("This mobile number is not registered. Please sign up.");
        if (!r.p("fcm_token").isEmpty()) u.addProperty("fcm_token", r.p("fcm_token"));
        if (r.p("flag").equals("verify")) return verify(u, r.p("abu_pass"));
        return ok(obj("user_data", obj("otp", newOtp(r.p("abu_phone")))), null);
    }

    /** Sign-in right after sign-up (flag "prelogin"): the OTP of the sign-up. */
    private synchronized Object loginV1(StubServer.Req r) {
        JsonObject u = user(r.p("abu_phone"), "phone");
        if (u == null) return refuse("This mobile number is not registered. Please sign up.");
        if (!r.p("fcm_token").isEmpty()) u.addProperty("fcm_token", r.p("fcm_token"));
        return verify(u, r.p("abu_pass"));
    }

    private Object verify(JsonObject u, String otp) {
        String phone = str(u, "phone");
        if (otp.isEmpty() || !otp.equals(otps.get(phone))) return refuse("The OTP is not valid.");
        otps.remove(phone);
        return ok(obj("user_data", userData(u)), "Signed in");
    }

    /** A mobile number already confirmed with an OTP at the start: its user, registered now if new. */
    private synchronized Object checkUserRegister(StubServer.Req r) {
        String phone = r.p("abu_phone");
        if (!phone(phone)) return refuse("Enter a valid 10-digit mobile number.");
        JsonObject u = user(phone, "phone");
        return ok(obj("user_data", userData(u != null ? u : newUser("", phone, ""))), null);
    }

    private synchronized Object otp(StubServer.Req r) {
        if (user(r.p("phone"), "phone") == null) return refuse("This mobile number is not registered.");
        return ok(obj("otp_no", newOtp(r.p("phone"))), null);
    }

    private synchronized Object forgotPassword(StubServer.Req r) {
        if (user(r.p("abu_phone"), "phone") == null) return refuse("This mobile number is not registered.");
        return ok(null, "No password is needed: each sign-in is confirmed with an OTP sent to " + r.p("abu_phone") + ".");
    }

    private JsonObject userData(JsonObject u) {
        return obj("abu_id", str(u, "id"), "abu_firstname", str(u, "name"), "abu_lastname", "", "abu_user_type", str(u, "user_type"),
                "abu_success", "1", "profile_picture", str(u, "image"), "otp", "");
    }

    private JsonObject newUser(String name, String phone, String alt) {
        int last = 1000;
        for (JsonElement e : users()) last = Math.max(last, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        String id = String.valueOf(last + 1), now = now();
        JsonObject u = obj("id", id, "name", name, "phone", phone, "alt_phone", alt, "email", "", "city", "", "zipcode", "",
                "address", "", "address2", "", "address3", "", "state", "", "district", "", "taluka", "", "other_district", "",
                "other_taluka", "", "image", "", "user_type", "Farmer", "regdate", now.substring(0, 10),
                "wallet", 0, "wallet_pending", 0, "wallet_withdrawn", 0, "refcode", "REF" + id);
        // the inbox starts with the shop's notices to new users (the data's "new_user_notifications")
        JsonArray n = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("new_user_notifications")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("abn_user_id", id);
            m.addProperty("abn_image", s.img(str(m, "abn_image")));
            m.addProperty("abn_datetime", now);
            n.add(m);
        }
        u.add("notifications", n);
        users().add(u);
        return u;
    }

    // ---- profile and addresses

    /** The profile as the app reads it (getprofile.ProfileDataItem and updateshippingaddress.UserDataItem). */
    private JsonObject profile(JsonObject u) {
        String id = str(u, "id"), code = str(u, "refcode");
        String share = "Use my referral code " + code + " on your first order and get " + RUPEE + (int) globals().get("referral_code_min_dist").getAsDouble()
                + " off: " + s.base() + "share_and_earn.php?ref=" + code;
        JsonObject p = obj("user_id", id, "first_name", str(u, "name"), "last_name", "", "full_name", str(u, "name"),
                "email", str(u, "email"), "phone", str(u, "phone"), "alternet_phone", str(u, "alt_phone"), "city", str(u, "city"),
                "zipcode", str(u, "zipcode"), "address", str(u, "address"), "address2", str(u, "address2"), "address3", str(u, "address3"),
                "state", str(u, "state"), "district", str(u, "district"), "taluka", str(u, "taluka"),
                "otherDistVal", str(u, "other_district"), "otherTalukaVal", str(u, "other_taluka"), "image", str(u, "image"),
                "user_type", str(u, "user_type"), "regdate", str(u, "regdate"), "status", "1", "register_using", "app",
                "deposit", "0", "order_limit", "0", "order_reject_limit", "0", "reject_status", "0", "reject_check_date", "",
                "remark", "", "specialnotes", "", "referred_by", "", "refcode", code, "social_share_link", share,
                "social_share_link_twitter", share, "social_share_text", share,
                "token_code", Base64.getEncoder().encodeToString((id + ":" + str(u, "phone")).getBytes(StandardCharsets.UTF_8)),
                "walletCreditedAmount", money(u, "wallet"), "walletPendingAmount", money(u, "wallet_pending"),
                "walletWithdrawaldAmount", money(u, "wallet_withdrawn"));
        for (String k : new String[]{"address", "address2", "address3", "phone", "city", "zipcode", "state", "district", "taluka"}) {
            p.addProperty("ship_" + k, u.has("ship_" + k) ? str(u, "ship_" + k) : str(p, k));
            p.addProperty("bill_" + k, str(p, k));
        }
        return p;
    }

    private static String money(JsonObject u, String k) { return String.format("%.2f", u.get(k).getAsDouble()); }

    /** Profile (only user_id) or, with action=update, the delivery address before checkout. */
    private synchronized Object accountDetails(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"), "id");
        if (u == null) return refuse("User not found.");
        if (!r.p("action").equals("update")) return ok(arr(profile(u)), null);
        String error = save(u, r.p("user_name"), r.p("email"), r.p("phone"), r.p("alternet_phone"), r.p("address"), r.p("address2"),
                r.p("address3"), r.p("city"), r.p("zipcode"), r.p("state"), r.p("district"), r.p("other_district"), r.p("taluka"),
                r.p("other_taluka"));
        if (error != null) return refuse(error);
        for (String k : new String[]{"address", "address2", "address3", "phone", "city", "zipcode", "state", "district", "taluka"}) {
            u.addProperty("ship_" + k, r.p("ship_" + k).equals("Other") ? "" : r.p("ship_" + k));
        }
        JsonObject o = ok(arr(profile(u)), "Address saved.");
        o.addProperty("response_user_id", str(u, "id"));
        return o;
    }

    private synchronized Object updateProfile(StubServer.Req r) {
        JsonObject u = user(r.p("abu_id"), "id"), owner = user(r.p("abu_phone"), "phone");
        if (u == null) return refuse("User not found.");
        if (owner != null && owner != u) return refuse("This mobile number belongs to another account.");
        byte[] image = r.p("image").isEmpty() ? null : Base64.getDecoder().decode(r.p("image"));
        if (image != null && !(image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8)) return refuse("The picture is not a JPEG image.");
        String error = save(u, r.p("abu_firstname"), r.p("abu_email"), r.p("abu_phone"), r.p("alternet_phone"), r.p("abu_address"),
                r.p("abu_address2"), r.p("abu_address3"), r.p("abu_city"), r.p("abu_zipcode"), r.p("abu_state"), r.p("abu_district"),
                r.p("other_district"), r.p("abu_taluka"), r.p("other_taluka"));
        if (error != null) return refuse(error);
        if (image != null) {
            String name = "user-" + str(u, "id") + "-" + (pictures.size() + 1) + ".jpg";
            pictures.put(name, image);
            u.addProperty("image", s.base() + "uploads/picture.php?name=" + name);
        }
        return obj("response_code", "1", "response_error", "", "user_name", str(u, "name"), "phone", str(u, "phone"),
                "profile_picture", str(u, "image"));
    }

    private synchronized Object picture(StubServer.Req r) {
        byte[] b = pictures.get(r.p("name"));
        return b == null ? new StubServer.Raw(404, "text/plain", new byte[0]) : new StubServer.Raw(200, "image/jpeg", b);
    }

    /** Checks and stores the user's name and address; the error to show, or null. District/taluka "Other" come with a typed name. */
    private String save(JsonObject u, String name, String email, String phone, String alt, String address, String address2, String address3,
                        String city, String zipcode, String stateId, String districtId, String otherDistrict, String talukaId, String otherTaluka) {
        if (name.trim().isEmpty()) return "Enter your name.";
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "Enter a valid email address.";
        if (!phone(phone) || !alt.isEmpty() && (!phone(alt) || alt.equals(phone))) return "Enter valid mobile numbers.";
        if (address.trim().isEmpty() || city.trim().isEmpty()) return "Enter your address and city.";
        if (!zipcode.matches("[1-9]\\d{5}")) return "Enter a valid pincode.";
        JsonObject state = find(data().getAsJsonArray("states"), stateId);
        if (state == null) return "Select your state.";
        JsonObject district = districtId.equals("Other") ? null : find(state.getAsJsonArray("districts"), districtId);
        if (district == null && (!districtId.equals("Other") || otherDistrict.trim().isEmpty())) return "Select your district.";
        JsonObject taluka = talukaId.equals("Other") || district == null ? null : find(district.getAsJsonArray("talukas"), talukaId);
        if (taluka == null && (!talukaId.equals("Other") || otherTaluka.trim().isEmpty())) return "Select your taluka.";
        String[] kv = {"name", name.trim(), "email", email, "phone", phone, "alt_phone", alt, "address", address, "address2", address2,
                "address3", address3, "city", city, "zipcode", zipcode, "state", stateId, "district", district == null ? "" : districtId,
                "other_district", district == null ? otherDistrict.trim() : "", "taluka", taluka == null ? "" : talukaId,
                "other_taluka", taluka == null ? otherTaluka.trim() : ""};
        for (int i = 0; i < kv.length; i += 2) u.addProperty(kv[i], kv[i + 1]);
        return null;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> places(JsonArray list, String id, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) out.add(obj(id, str(e.getAsJsonObject(), "id"), name, str(e.getAsJsonObject(), "name")));
        return out;
    }

    private Object states(StubServer.Req r) {
        return ok(obj("state_data", places(data().getAsJsonArray("states"), "abs_id", "abs_name")), null);
    }

    private Object districts(StubServer.Req r) {
        JsonObject state = find(data().getAsJsonArray("states"), r.p("abu_state"));
        if (state == null) return refuse("Unknown state.");
        return ok(obj("district_data", places(state.getAsJsonArray("districts"), "abd_id", "abd_name")), null);
    }

    private Object talukas(StubServer.Req r) {
        for (JsonElement st : data().getAsJsonArray("states")) {
            JsonObject d = find(st.getAsJsonObject().getAsJsonArray("districts"), r.p("abu_district"));
            if (d != null) return ok(obj("taluka_data", places(d.getAsJsonArray("talukas"), "abt_id", "abt_name")), null);
        }
        return refuse("Unknown district.");
    }

    // ---- notifications, wallet, deletion

    /** A user's renewed push token (kept like the one sign-in sends). */
    private synchronized Object refreshFcmToken(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"), "id");
        if (u == null || r.p("fcm_token").isEmpty()) return refuse("User not found.");
        u.addProperty("fcm_token", r.p("fcm_token"));
        return ok(null, "Token updated");
    }

    private synchronized Object notifications(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"), "id");
        return u == null ? refuse("User not found.") : ok(obj("notification_data", u.get("notifications")), null);
    }

    /** The app shows response_error of this answer as its message. */
    private synchronized Object clearNotifications(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"), "id");
        if (u == null) return refuse("User not found.");
        u.add("notifications", new JsonArray());
        return answer("1", "", "All notifications cleared.", null);
    }

    /**
     * type=verify asks whether the wallet can be withdrawn; the bank details then ask for the whole wallet.
     * Refused while the wallet is below the withdrawal limit.
     */
    private synchronized Object withdraw(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"), "id");
        if (u == null) return refuse("User not found.");
        double wallet = u.get("wallet").getAsDouble(), limit = globals().get("withdraw_limit").getAsDouble();
        String error = null, success = "";
        if (wallet < limit) {
            error = String.format("Your wallet has %s%.2f. A withdrawal needs at least %s%.2f.", RUPEE, wallet, RUPEE, limit);
        } else if (!r.p("type").equals("verify")) {
            String[] bank = {r.p("withdrawer_name"), r.p("withdrawer_bank_name"), r.p("withdrawer_bank_ifac"), r.p("withdrawer_bank_acc_no")};
            if (java.util.Arrays.asList(bank).contains("")) {
                error = "Enter the account holder, bank, IFSC code and account number.";
            } else {
                data().getAsJsonArray("withdrawals").add(obj("user_id", str(u, "id"), "amount", wallet, "name", bank[0], "bank", bank[1],
                        "ifsc", bank[2], "account", bank[3], "date", now(), "status", "pending"));
                u.addProperty("wallet_pending", u.get("wallet_pending").getAsDouble() + wallet);
                u.addProperty("wallet", 0);
                success = String.format("Your request to withdraw %s%.2f has been sent.", RUPEE, wallet);
            }
        }
        JsonObject wallets = obj("walletCreditedAmount", (int) u.get("wallet").getAsDouble(),
                "walletPendingAmount", money(u, "wallet_pending"), "walletWithdrawaldAmount", money(u, "wallet_withdrawn"));
        return error != null ? answer("0", wallets, error, null) : ok(wallets, success);
    }

    private synchronized Object deleteAccount(StubServer.Req r) {
        JsonObject u = user(r.p("user_id"), "id");
        if (u == null) return refuse("User not found.");
        users().remove(u);
        otps.remove(str(u, "phone"));
        return obj("response_code", "1", "response_data", new JsonArray(), "response_error", "", "user_id", str(u, "id"),
                "response_success", "Your account has been deleted.");
    }

    // ---- contact, investor, testimonials, pages

    private synchronized Object contactForm(StubServer.Req r) {
        String name = r.p("name").trim(), email = r.p("email").trim(), mobile = r.p("mobile").trim(), msg = r.p("msg").trim();
        if (name.isEmpty() || msg.isEmpty() || !phone(mobile) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return refuse("Enter your name, a valid email, a 10-digit mobile number and your message.");
        }
        data().getAsJsonArray("contact_messages").add(obj("name", name, "email", email, "mobile", mobile, "msg", msg, "date", now()));
        return ok(obj("response_msg", "Thank you, " + name + ". We have received your message and will reply to " + email + "."), null);
    }

    private synchronized Object investor(StubServer.Req r) {
        JsonObject form = new JsonObject();
        for (String k : new String[]{"name", "email", "phone", "city", "country", "company_name", "web_address", "company_activities"}) {
            if (r.p(k).trim().isEmpty()) return refuse("Fill in every field of the form.");
            form.addProperty(k, r.p(k).trim());
        }
        if (!phone(r.p("phone").trim())) return refuse("Enter a valid 10-digit mobile number.");
        form.addProperty("date", now());
        data().getAsJsonArray("investors").add(form);
        return ok(obj("abinvr_name", str(form, "name"), "abinvr_phone", str(form, "phone"), "abinvr_email", str(form, "email"),
                "abinvr_city", str(form, "city"), "abinvr_country", str(form, "country")),
                "Thank you, " + str(form, "name") + ". Our team will contact you at " + str(form, "phone") + ".");
    }

    /** Newest first. */
    private synchronized Object testimonials(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("testimonials")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!t.has("testi_img")) t.addProperty("testi_img", "");
            out.add(t);
        }
        out.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return ok(out, null);
    }

    private synchronized Object submitTestimonial(StubServer.Req r) {
        JsonObject state = find(data().getAsJsonArray("states"), r.p("abts_state"));
        String name = r.p("abts_name").trim(), city = r.p("abts_city").trim(), desc = r.p("abts_desc").trim();
        if (state == null || name.isEmpty() || city.isEmpty() || desc.isEmpty()) return refuse("Enter your name, state, city and comment.");
        JsonArray list = data().getAsJsonArray("testimonials");
        int last = 0;
        for (JsonElement e : list) last = Math.max(last, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        String id = String.valueOf(last + 1);
        list.add(obj("id", id, "name", name, "city", city, "state", str(state, "name"), "date", now().substring(0, 10), "desc", desc));
        return ok(obj("abts_id", id), "Thank you for your feedback.");
    }

    private StubServer.Raw page(String name) {
        StringBuilder html = new StringBuilder();
        JsonArray page = data().getAsJsonObject("pages").getAsJsonArray(name);
        String title = page.get(0).getAsString();
        html.append("<html><head><meta charset=\"utf-8\"></head><body><h1>").append(title).append("</h1>");
        for (int i = 1; i < page.size(); i++) html.append("<p>").append(page.get(i).getAsString()).append("</p>");
        return StubServer.Raw.html(html.append("</body></html>").toString());
    }
}
