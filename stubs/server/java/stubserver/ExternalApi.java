/* Part of the stand-in server: the outside services: weather forecast, translation, banner analytics, the payment gateways (Nimbbl, CCAvenue, Paytm). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ExternalApi extends Area {
    ExternalApi(StubServer s) {
        super(s);
        s.route("/weather/", "forecast", this::forecast);
        for (String code : new String[]{"01", "02", "03", "04", "09", "10", "11", "13", "50"}) {
            for (String part : new String[]{"d", "n"}) s.route("/weather/", "img/wn/" + code + part + ".png", r -> Images.png("icon-weather-" + code + part));
        }
        new NimbblGateway(s);
        new CardGateways(s);
    }

    // ---- weather: the 5-day / 3-hour forecast, computed from the climate normals in weather.json ----

    /** GET forecast?lat=&lon=&units=&appid=: 40 three-hourly entries from the next full 3 hours (UTC). */
    private Object forecast(StubServer.Req r) {
        if (r.p("appid").isEmpty()) return error(401, "Invalid API key.");
        double lat, lon;
        try { lat = Double.parseDouble(r.p("lat")); } catch (NumberFormatException e) { return error(400, "wrong latitude"); }
        try { lon = Double.parseDouble(r.p("lon")); } catch (NumberFormatException e) { return error(400, "wrong longitude"); }
        if (lat < -90 || lat > 90) return error(400, "wrong latitude");
        if (lon < -180 || lon > 180) return error(400, "wrong longitude");
        JsonObject w = s.data("weather"), cycle = w.getAsJsonObject("cycle");
        List<JsonObject> near = nearest(w.getAsJsonArray("places"), lat, lon);
        long now = System.currentTimeMillis() / 1000;
        long first = (now / 10800 + 1) * 10800;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) list.add(slot(near, cycle, lat, lon, first + i * 10800L, r.p("units")));
        LocalDate today = Instant.ofEpochSecond(now + (long) (lon * 240)).atZone(ZoneOffset.UTC).toLocalDate();
        long[] sun = sun(lat, lon, today);
        JsonObject nearestPlace = near.get(0);
        JsonObject city = obj("id", 0, "name", str(nearestPlace, "name"), "coord", obj("lat", lat, "lon", lon), "country", "IN",
                "timezone", Math.round(lon * 240), "sunrise", sun[0], "sunset", sun[1]);
        return obj("cod", "200", "message", 0, "cnt", list.size(), "list", list, "city", city);
    }

    private static StubServer.Raw error(int code, String msg) {
        String json = StubServer.GSON.toJson(obj("cod", code, "message", msg));
        return new StubServer.Raw(code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The three nearest places, nearest first, each with its weight (inverse squared distance) under "w". */
    private static List<JsonObject> nearest(JsonArray places, double lat, double lon) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            JsonObject p = places.get(i).getAsJsonObject().deepCopy();
            double dy = p.get("lat").getAsDouble() - lat, dx = (p.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            p.addProperty("w", 1 / (dx * dx + dy * dy + 1e-4));
            all.add(p);
        }
        all.sort((a, b) -> Double.compare(b.get("w").getAsDouble(), a.get("w").getAsDouble()));
        return all.subList(0, Math.min(3, all.size()));
    }

    /** A normal for this month, weighted over the near places, eased towards the next or last month by the day. */
    private static double normal(List<JsonObject> near, String key, LocalDate d) {
        int m = d.getMonthValue() - 1;
        double f = (d.getDayOfMonth() - 15) / 30.0;
        int other = ((f >= 0 ? m + 1 : m - 1) + 12) % 12;
        double sum = 0, ws = 0;
        for (JsonObject p : near) {
            JsonArray a = p.getAsJsonArray(key);
            double v = a.get(m).getAsDouble() * (1 - Math.abs(f)) + a.get(other).getAsDouble() * Math.abs(f);
            sum += v * p.get("w").getAsDouble();
            ws += p.get("w").getAsDouble();
        }
        return sum / ws;
    }

    /** The daily cycle value at a local hour, between its 3-hourly points. */
    private static double cycle(JsonObject cycle, String key, double hour) {
        JsonArray a = cycle.getAsJsonArray(key);
        int i = (int) (hour / 3) % 8;
        double f = (hour - i * 3) / 3;
        return a.get(i).getAsDouble() * (1 - f) + a.get((i + 1) % 8).getAsDouble() * f;
    }

    private JsonObject slot(List<JsonObject> near, JsonObject cycle, double lat, double lon, long t, String units) {
        long local = t + (long) (lon * 240);
        LocalDate day = Instant.ofEpochSecond(local).atZone(ZoneOffset.UTC).toLocalDate();
        double hour = Math.floorMod(local, 86400) / 3600.0;
        // The day's weather: a fixed draw per place cell and date, so one place and day always get the same answer.
        Random rnd = new Random(day.toEpochDay() * 73856093L ^ Math.round(lat * 2) * 19349663L ^ Math.round(lon * 2) * 83492791L);
        double shift = rnd.nextDouble() * 5 - 2.5, windShift = rnd.nextDouble() * .5 - .25;
        boolean rainy = rnd.nextDouble() < normal(near, "rain", day);
        double heavy = rnd.nextDouble();
        double max = normal(near, "max", day) + shift - (rainy ? 3 : 0), min = normal(near, "min", day) + shift + (rainy ? 1 : 0);
        double temp = min + (max - min) * cycle(cycle, "temp", hour);
        int humidity = (int) Math.round(Math.max(10, Math.min(100, normal(near, "humidity", day) + cycle(cycle, "humidity", hour) + (rainy ? 15 : 0))));
        long[] sun = sun(lat, lon, day);
        boolean daylight = t >= sun[0] && t < sun[1];
        String description, icon;
        if (rainy && hour >= 9 && hour < 21) {
            description = heavy < .15 ? "heavy intensity rain" : heavy < .45 ? "moderate rain" : "light rain";
            icon = "10";
        } else if (humidity < 45) { description = "clear sky"; icon = "01"; }
        else if (humidity < 60) { description = "few clouds"; icon = "02"; }
        else if (humidity < 75) { description = "scattered clouds"; icon = "03"; }
        else { description = rainy ? "overcast clouds" : "broken clouds"; icon = "04"; }
        double wind = normal(near, "wind", day) * cycle(cycle, "wind", hour) * (1 + windShift);
        double deg = (normal(near, "deg", day) + windShift * 80 + 360) % 360;
        int pressure = (int) Math.round(1010 + 4 * Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.0) - (rainy ? 4 : 0) + 1.2 * Math.cos(Math.PI * hour / 6));
        JsonObject main = obj("temp", temp(temp, units), "feels_like", temp(temp, units), "temp_min", temp(temp - .4, units), "temp_max", temp(temp + .4, units),
                "pressure", pressure, "sea_level", pressure, "humidity", humidity);
        JsonObject weather = obj("id", icon.equals("10") ? 500 : icon.equals("01") ? 800 : 801, "main", icon.equals("10") ? "Rain" : icon.equals("01") ? "Clear" : "Clouds",
                "description", description, "icon", icon + (daylight ? "d" : "n"));
        return obj("dt", t, "main", main, "weather", arr(weather), "clouds", obj("all", icon.equals("01") ? 5 : icon.equals("02") ? 20 : icon.equals("03") ? 45 : 85),
                "wind", obj("speed", round(units.equals("imperial") ? wind * 2.23694 : wind), "deg", Math.round(deg)),
                "visibility", rainy && icon.equals("10") ? (heavy < .15 ? 3000 : 7000) : 10000, "pop", rainy ? 0.8 : 0.05,
                "dt_txt", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(t).atZone(ZoneOffset.UTC)));
    }

    private static double temp(double celsius, String units) {
        return round(units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15);
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Sunrise and sunset (unix seconds) on that date: solar declination, equation of time and the sun's hour angle. */
    static long[] sun(double lat, double lon, LocalDate day) {
        int n = day.getDayOfYear();
        double decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365 * (n + 10)));
        double b = 2 * Math.PI * (n - 81) / 364;
        double eot = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double phi = Math.toRadians(lat);
        double cos = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
        double noon = 12 - lon / 15 - eot / 60;
        long midnight = day.toEpochDay() * 86400;
        return new long[]{midnight + Math.round((noon - half) * 3600), midnight + Math.round((noon + half) * 3600)};
    }

    /** A new 2048-bit RSA key pair (the gateways' page and card keys). */
    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the Nimbbl payment gateway: a billing service, so a plain stand-in; every payment ends unpaid ----

    /**
     * Stand-in for the Nimbbl gateway (billing: not rebuilt; README "Stand-ins"), under /nimbbl/: the app's
     * token call and the paths of the payment SDK (com.zl.nimbblpaycoresdk). It issues tokens for the merchant
     * keys in nimbbl.json, keeps orders and transactions in memory and takes no money: a transaction stays
     * "pending" until it ends "failed" (the payer left the payment page, or an OTP payment) or "cancelled".
     * create-order is the merchant server's call; the app has none, a caller (the SDK's example and its test) makes it.
     */
    static final class NimbblGateway extends Area {
        private static final String MOUNT = "/nimbbl/";
        private final Map<String, JsonObject> tokens = new HashMap<>();
        private final Map<String, JsonObject> orders = new HashMap<>();
        private final Map<String, JsonObject> transactions = new HashMap<>();
        private final SecureRandom random = new SecureRandom();
        private KeyPair keys;
        private int lastId = 1000;

        NimbblGateway(StubServer s) {
            super(s);
            on("generate-token", this::generateToken);
            on("create-order", this::createOrder);
            on("verify-domain", r -> {
                JsonObject m = merchant(r);
                return obj("domain_name_allowed", allowed(m, str(r.json(), "domain_name")), "sub_merchant_id", str(m, "sub_merchant_id"));
            });
            on("checkout-resources", r -> {
                JsonObject m = keyed(r, merchant(r));
                return obj("merchant_name", str(m, "name"), "sub_merchant_id", str(m, "sub_merchant_id"), "currency", "INR");
            });
            on("update-order/", this::updateOrder);
            on("get-order/", r -> order(r, r.path.substring("get-order/".length()), false));
            on("resolve-user", this::resolveUser);
            on("user/verify-otp", this::verifyOtp);
            on("list-of-banks", r -> list(r, "banks"));
            on("list-of-wallets", r -> list(r, "wallets"));
            on("payment-modes", r -> list(r, "payment_modes"));
            on("get-bin-data", this::binData);
            on("get-nimbbl-public-key", r -> obj("public_key", "-----BEGIN PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder().encodeToString(keys().getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----"));
            on("initiate-payment", this::initiatePayment);
            on("payment", this::payment);
            on("pay/", this::payPage);
            on("pay-return/", this::payReturn);
            on("transaction-enquiry", this::enquiry);
            on("update-transaction/", this::updateTransaction);
            on("resend-otp", r -> {
                JsonObject t = transaction(r, str(r.json(), "transaction_id"));
                return obj("otp_sent", str(t, "status").equals("pending"));
            });
        }

        /** An answer refused with an HTTP error: {"error": {"code", "message"}}. */
        private static final class Refused extends Exception {
            final StubServer.Raw answer;

            Refused(int code, String message) {
                super(message, null, false, false);
                answer = new StubServer.Raw(code, "application/json; charset=utf-8",
                        StubServer.GSON.toJson(obj("error", obj("code", code, "message", message))).getBytes(StandardCharsets.UTF_8));
            }
        }

        /** Registers a path; requests are handled one at a time, a Refused becomes its error answer. */
        private void on(String path, StubServer.Handler h) {
            s.route(MOUNT, path, r -> {
                synchronized (this) {
                    try { return h.handle(r); } catch (Refused e) { return e.answer; }
                }
            });
        }

        /** {token, expires_at} for the merchant's access key and secret. */
        private Object generateToken(StubServer.Req r) throws Refused {
            JsonObject b = r.json();
            for (JsonElement e : s.data("nimbbl").getAsJsonArray("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "access_key").equals(str(b, "access_key")) && str(m, "access_secret").equals(str(b, "access_secret"))) {
                    String token = hex(bytes(24));
                    Instant expires = Instant.now().plusSeconds(60L * s.data("nimbbl").get("token_minutes").getAsInt());
                    tokens.put(token, obj("merchant", m, "expires", expires.toEpochMilli()));
                    return obj("token", token, "expires_at", expires.toString());
                }
            }
            throw new Refused(401, "Invalid access key or secret");
        }

        /** The merchant whose live token the request bears. */
        private JsonObject merchant(StubServer.Req r) throws Refused {
            String auth = header(r, "Authorization");
            JsonObject t = tokens.get(auth.replaceFirst("^Bearer ", ""));
            if (t == null || t.get("expires").getAsLong() < System.currentTimeMillis()) throw new Refused(401, "Invalid or expired token");
            return t.getAsJsonObject("merchant");
        }

        /** The merchant again, once the request's x-nimbbl-key is the MD5 of its sub-merchant id and the token. */
        private JsonObject keyed(StubServer.Req r, JsonObject m) throws Refused {
            String token = header(r, "Authorization").replaceFirst("^Bearer ", "");
            if (!hex(digest("MD5", str(m, "sub_merchant_id") + token)).equals(header(r, "x-nimbbl-key"))) throw new Refused(401, "Invalid x-nimbbl-key");
            return m;
        }

        /** The merchant's order with this id (through a keyed request if asked). */
        private JsonObject order(StubServer.Req r, String id, boolean keyed) throws Refused {
            JsonObject m = keyed ? keyed(r, merchant(r)) : merchant(r);
            JsonObject o = orders.get(id);
            if (o == null || !str(o, "sub_merchant_id").equals(str(m, "sub_merchant_id"))) throw new Refused(404, "No such order: " + id);
            return o;
        }

        /** The transaction with this id on the order of a keyed request. */
        private JsonObject transaction(StubServer.Req r, String id) throws Refused {
            JsonObject o = order(r, str(r.json(), "order_id"), true), t = transactions.get(id);
            if (t == null || !str(t, "order_id").equals(str(o, "order_id"))) throw new Refused(404, "No such transaction: " + id);
            return t;
        }

        private static boolean allowed(JsonObject merchant, String domain) {
            for (JsonElement d : merchant.getAsJsonArray("domains")) if (d.getAsString().equals(domain)) return true;
            return false;
        }

        /** The merchant server's call: {amount, currency, invoice_id, user: {mobile_number, name, email}}. */
        private Object createOrder(StubServer.Req r) throws Refused {
            JsonObject m = merchant(r), b = r.json();
            double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
            if (amount <= 0) throw new Refused(400, "amount must be above 0");
            JsonObject user = b.has("user") ? b.getAsJsonObject("user") : new JsonObject();
            if (!str(user, "mobile_number").matches("\\d{10}")) throw new Refused(400, "user.mobile_number must have 10 digits");
            String id = "o_" + (++lastId);
            JsonObject o = obj("order_id", id, "status", "new", "amount", amount, "currency", b.has("currency") ? str(b, "currency") : "INR",
                    "invoice_id", str(b, "invoice_id"), "sub_merchant_id", str(m, "sub_merchant_id"), "user", user);
            orders.put(id, o);
            return o;
        }

        private Object updateOrder(StubServer.Req r) throws Refused {
            JsonObject o = order(r, r.path.substring("update-order/".length()), false), b = r.json();
            if (!allowed(merchant(r), str(b, "domain_name"))) throw new Refused(403, "Domain not allowed: " + str(b, "domain_name"));
            for (String k : new String[]{"callback_mode", "referrer_platform", "sdk_version"}) o.addProperty(k, str(b, k));
            return o;
        }

        /** The order's payer: a user token for the payment modes, and an OTP (sent to the payer's phone, so shown here). */
        private Object resolveUser(StubServer.Req r) throws Refused {
            JsonObject b = r.json(), o = order(r, str(b, "order_id"), true);
            if (!str(b, "mobile_number").matches("\\d{10}")) throw new Refused(400, "mobile_number must have 10 digits");
            o.addProperty("user_token", hex(bytes(16)));
            o.addProperty("otp", String.format("%06d", random.nextInt(1_000_000)));
            s.lastOtp = str(o, "otp");
            return obj("item", user(o, b), "next_step", "verify_otp", "otp", str(o, "otp"));
        }

        private Object verifyOtp(StubServer.Req r) throws Refused {
            JsonObject b = r.json(), o = order(r, str(b, "order_id"), true);
            if (str(o, "otp").isEmpty() || !str(o, "otp").equals(str(b, "otp"))) throw new Refused(401, "Wrong OTP");
            return obj("item", user(o, b), "verified", true);
        }

        private static JsonObject user(JsonObject order, JsonObject b) {
            return obj("token", str(order, "user_token"), "mobile_number", str(b, "mobile_number"), "name", str(order.getAsJsonObject("user"), "name"));
        }

        /** A list of nimbbl.json; the payment modes only for the order's resolved payer. */
        private Object list(StubServer.Req r, String key) throws Refused {
            JsonObject b = r.json(), o = order(r, str(b, "order_id"), true);
            if (key.equals("payment_modes") && (str(o, "user_token").isEmpty() || !str(o, "user_token").equals(str(b, "user_token"))))
                throw new Refused(401, "Unknown user token");
            return obj(key, s.data("nimbbl").get(key));
        }

        /** The card's network and BIN, from the number's first digits. */
        private Object binData(StubServer.Req r) throws Refused {
            JsonObject b = r.json();
            order(r, str(b, "order_id"), true);
            String no = str(b, "card_no").replace(" ", "");
            if (!no.matches("\\d{12,19}")) return obj("data", null, "error", obj("code", "1003", "c_message", "Invalid card number"));
            int two = Integer.parseInt(no.substring(0, 2)), four = Integer.parseInt(no.substring(0, 4));
            String network = no.startsWith("4") ? "Visa" : (two >= 51 && two <= 55) || (four >= 2221 && four <= 2720) ? "Mastercard"
                    : two == 34 || two == 37 ? "American Express" : two == 60 || two == 65 || two == 81 || two == 82 || no.startsWith("508") ? "RuPay" : "Unknown";
            return obj("data", obj("bin", no.substring(0, 6), "network", network), "error", null);
        }

        private JsonObject newTransaction(JsonObject order, String mode, String callback) {
            String id = "t_" + (++lastId);
            JsonObject t = obj("transaction_id", id, "order_id", str(order, "order_id"), "payment_mode", mode, "callback_url", callback,
                    "status", "pending", "message", "Payment pending");
            transactions.put(id, t);
            return t;
        }

        private static void end(JsonObject t, String status, String message) {
            if (!str(t, "status").equals("pending")) return;
            t.addProperty("status", status);
            t.addProperty("message", message);
        }

        /** A card's data must come RSA-encrypted with the public key; a UPI collect checks the VPA; others get the payment page. */
        private Object initiatePayment(StubServer.Req r) throws Refused {
            JsonObject b = r.json(), o = order(r, str(b, "order_id"), true);
            if (!str(b, "encrypted_data").isEmpty()) {
                try {
                    Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    c.init(Cipher.DECRYPT_MODE, keys().getPrivate());
                    JsonObject card = JsonParser.parseString(new String(c.doFinal(Base64.getDecoder().decode(str(b, "encrypted_data"))), StandardCharsets.UTF_8)).getAsJsonObject();
                    if (!str(card, "card_no").matches("\\d{12,19}")) throw new Refused(400, "Invalid card number");
                } catch (GeneralSecurityException | RuntimeException e) {
                    throw new Refused(400, "Card data could not be read");
                }
            }
            JsonObject t = newTransaction(o, str(b, "payment_mode"), str(b, "callback_url"));
            String vpa = str(b, "upi_id");
            if (str(b, "payment_mode").equals("UPI") && !vpa.isEmpty()) {
                boolean valid = vpa.matches("[\\w.\\-]{2,}@[A-Za-z]{2,}");
                if (!valid) end(t, "failed", "Invalid VPA");
                return obj("transaction_id", str(t, "transaction_id"), "status_code", 200, "status", str(t, "status"), "isVPAValid", valid,
                        "vpa", vpa, "payerAccountName", valid ? str(o.getAsJsonObject("user"), "name") : null, "extra_info", null);
            }
            return obj("transaction_id", str(t, "transaction_id"), "status_code", 200, "status", str(t, "status"),
                    "extra_info", obj("data", obj("redirectUrl", s.base() + "nimbbl/pay/" + str(t, "transaction_id"))));
        }

        /** Completes a payment: a UPI intent gets the UPI app's link; any other way (an OTP) ends unpaid here. */
        private Object payment(StubServer.Req r) throws Refused {
            JsonObject b = r.json(), o = order(r, str(b, "order_id"), true);
            JsonObject t = transactions.get(str(b, "transaction_id"));
            if (t == null || !str(t, "order_id").equals(str(o, "order_id"))) t = newTransaction(o, str(b, "payment_mode"), "");
            String redirect = null;
            if (str(b, "payment_mode").equals("UPI") && str(b, "flow").equals("intent")) {
                JsonObject m = merchant(r);
                redirect = "upi://pay?pa=" + str(m, "upi_vpa") + "&pn=" + str(m, "name") + "&tr=" + str(t, "transaction_id")
                        + "&am=" + o.get("amount").getAsDouble() + "&cu=" + str(o, "currency");
            } else end(t, "failed", "The stand-in gateway takes no payment");
            return obj("transaction_id", str(t, "transaction_id"), "status_code", 200, "status", str(t, "status"),
                    "extra_info", redirect == null ? null : obj("data", obj("redirectUrl", redirect)));
        }

        /** The payment page the SDK's activity shows: nothing can be paid, the payer can only go back. */
        private Object payPage(StubServer.Req r) {
            JsonObject t = transactions.get(r.path.substring("pay/".length()));
            if (t == null) return new StubServer.Raw(404, "text/html; charset=utf-8", "<html><body>No such payment</body></html>".getBytes(StandardCharsets.UTF_8));
            JsonObject o = orders.get(str(t, "order_id"));
            return StubServer.Raw.html("<html><body style='font-family:sans-serif;padding:16px'><h3>Payment (stand-in gateway)</h3>"
                    + "<p>Order " + str(o, "order_id") + ": " + str(o, "currency") + " " + String.format("%.2f", o.get("amount").getAsDouble())
                    + " by " + str(t, "payment_mode") + "</p><p>This stand-in takes no payment.</p>"
                    + "<p><a href='" + s.base() + "nimbbl/pay-return/" + str(t, "transaction_id") + "'>Return to the merchant</a></p></body></html>");
        }

        /** The payer left the payment page: the transaction fails, and the page sends the payer to the callback URL. */
        private Object payReturn(StubServer.Req r) {
            JsonObject t = transactions.get(r.path.substring("pay-return/".length()));
            if (t == null) return new StubServer.Raw(404, "text/html; charset=utf-8", "<html><body>No such payment</body></html>".getBytes(StandardCharsets.UTF_8));
            end(t, "failed", "The payer left the payment page; nothing was paid");
            String to = str(t, "callback_url") + "?transaction_id=" + str(t, "transaction_id") + "&status=" + str(t, "status");
            return StubServer.Raw.html("<html><head><meta http-equiv='refresh' content='0;url=" + to + "'></head><body></body></html>");
        }

        /** Where a transaction stands, signed with the merchant's secret (HMAC-SHA256 of order|transaction|status). */
        private Object enquiry(StubServer.Req r) throws Refused {
            JsonObject t = transaction(r, str(r.json(), "transaction_id")), m = merchant(r);
            String signature;
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(str(m, "access_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                signature = hex(mac.doFinal((str(t, "order_id") + "|" + str(t, "transaction_id") + "|" + str(t, "status")).getBytes(StandardCharsets.UTF_8)));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return obj("message", str(t, "message"), "status", str(t, "status"), "nimbbl_order_id", str(t, "order_id"),
                    "nimbbl_transaction_id", str(t, "transaction_id"), "nimbbl_signature", signature);
        }

        /** The SDK's report that the payer cancelled: a pending transaction ends unpaid (cancelled or failed) with the given message. */
        private Object updateTransaction(StubServer.Req r) throws Refused {
            JsonObject m = merchant(r), b = r.json();
            JsonObject t = transactions.get(r.path.substring("update-transaction/".length()));
            if (t == null || !str(orders.get(str(t, "order_id")), "sub_merchant_id").equals(str(m, "sub_merchant_id")))
                throw new Refused(404, "No such transaction");
            if (!str(b, "status_code").matches("cancelled|failed")) throw new Refused(400, "status_code must be cancelled or failed");
            end(t, str(b, "status_code"), str(b, "message"));
            return obj("transaction_id", str(t, "transaction_id"), "status", str(t, "status"), "message", str(t, "message"));
        }

        private KeyPair keys() {
            if (keys == null) keys = rsaKeys();
            return keys;
        }

        private static String header(StubServer.Req r, String name) {
            List<String> v = r.headers.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        private byte[] bytes(int n) {
            byte[] b = new byte[n];
            random.nextBytes(b);
            return b;
        }

        private static byte[] digest(String algorithm, String text) {
            try {
                return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String hex(byte[] b) {
            StringBuilder sb = new StringBuilder();
            for (byte x : b) sb.append(String.format("%02x", x));
            return sb.toString();
        }
    }

    // ---- CCAvenue and Paytm: billing services, so plain stand-ins; no payment is ever taken ----

    /**
     * Stand-in for CCAvenue and Paytm (billing: not rebuilt; README "Stand-ins"). CCAvenue: the RSA key the
     * shop's api_getrsa.php hands out for an order, the payment page under /ccavenue/ that takes the encrypted
     * amount, and the shop's return page ccavResponseHandler.php. Nobody pays on this page: it sends every
     * payer back with the order "Aborted". Paytm: the checksum api_generate_checksum.php signs an order with
     * (an HMAC with the merchant key); it takes no payment either.
     */
    static final class CardGateways extends Area {
        private final KeyPair keys;

        CardGateways(StubServer s) {
            super(s);
            keys = rsaKeys();
            s.api("api_getrsa.php", this::rsaKey);
            s.route("/ccavenue/", "transaction/initTrans", this::payPage);
            s.api("ccavResponseHandler.php", r -> page("Transaction Aborted", "The payment was not made."));
            s.api("api_generate_checksum.php", this::checksum);
        }

        /** The merchant account the app's checkout.xml names (checkout.json "ccavenue"). */
        private JsonObject merchant() { return s.data("checkout").getAsJsonObject("ccavenue"); }

        private static StubServer.Raw page(String title, String text) {
            return StubServer.Raw.html("<html><body><h3>" + title + "</h3><p>" + text.replaceAll("[<>&]", "") + "</p></body></html>");
        }

        /** The public key (Base64 X.509) for the merchant's access code and an order; "!ERROR!" text otherwise. */
        private Object rsaKey(StubServer.Req r) {
            if (!r.p("access_code").equals(str(merchant(), "access_code"))) return StubServer.Raw.text("!ERROR! Invalid access code");
            if (r.p("order_id").isEmpty()) return StubServer.Raw.text("!ERROR! The order id is missing");
            return StubServer.Raw.text(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        }

        /** The payment page: reads the encrypted amount, then sends the payer back to the shop unpaid. */
        private Object payPage(StubServer.Req r) {
            Map<String, String> fields = new HashMap<>();
            try {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                for (String kv : new String(c.doFinal(Base64.getDecoder().decode(r.p("enc_val"))), StandardCharsets.UTF_8).split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) fields.put(kv.substring(0, i), kv.substring(i + 1));
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return page("Error", "The payment request could not be read.");
            }
            if (!r.p("merchant_id").equals(str(merchant(), "merchant_id")) || !r.p("access_code").equals(str(merchant(), "access_code"))) {
                return page("Error", "Unknown merchant.");
            }
            double amount;
            try { amount = Double.parseDouble(fields.getOrDefault("amount", "")); } catch (NumberFormatException e) { amount = 0; }
            if (amount <= 0 || r.p("cancel_url").isEmpty()) return page("Error", "The amount or the return address is missing.");
            String back = r.p("cancel_url") + "?order_id=" + enc(r.p("order_id")) + "&order_status=Aborted&amount=" + enc(fields.get("amount"));
            return StubServer.Raw.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body><p>"
                    + "No payment is taken here. Returning to the shop.</p></body></html>");
        }

        private static String enc(String v) { return java.net.URLEncoder.encode(v, StandardCharsets.UTF_8); }

        /** Paytm's checksum of an order: Base64 HMAC-SHA256 of its fields with the merchant key of the global settings. */
        private Object checksum(StubServer.Req r) {
            double amount;
            try { amount = Double.parseDouble(r.p("txn_amount")); } catch (NumberFormatException e) { amount = 0; }
            if (r.p("order_id").isEmpty() || amount <= 0) {
                return obj("response_code", "0", "response_data", null, "response_error", "The order id or the amount is missing.", "response_success", "");
            }
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(str(s.data("start").getAsJsonObject("globals"), "PAYTM_MERCHANT_KEY").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                String text = String.join("|", r.p("order_id"), r.p("cust_id"), r.p("txn_amount"), r.p("callback_url"));
                String sum = Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
                return obj("response_code", "1", "response_data", obj("checkSum", sum), "response_error", "", "response_success", "");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
