package com.dorvaza.agribegri;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClientForNimbbleGenerateToken;
import com.zl.nimbblpaycoresdk.NimbblPayCheckoutBaseSDK;
import com.zl.nimbblpaycoresdk.ui.NimbblPaymentActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * The Nimbbl payment SDK's one short example, run by the start command's `nimbbl` (NimbblSdkTest calls its steps).
 * It does the merchant's part and no more: the app's token call with the global settings' keys, and the order the
 * merchant's server would create at the gateway. Then, from the app's activity: initResource, registerCallback,
 * process with initiate_order, paymentModes and initiatePayment, and back on the payment page. Each answer the SDK's
 * listeners get is printed as a DRIVE line; each step waits for its answer (StandIn.idleUntil: at most 30 s, then it fails).
 */
final class NimbblExample {
    final AppCompatActivity activity;
    final NimbblPayCheckoutBaseSDK sdk;
    final List<JSONObject> events = new ArrayList<>();
    private Object[] loaded;

    NimbblExample(AppCompatActivity activity) {
        this.activity = activity;
        sdk = NimbblPayCheckoutBaseSDK.Companion.getInstance(activity.getApplicationContext());
    }

    /** The start command's `nimbbl`: an order, its payment modes, and a net-banking payment left with back. */
    static void run(String base, Activity activity) throws Exception {
        NimbblExample n = new NimbblExample((AppCompatActivity) activity);
        String token = n.token(), order = createOrder(base, token);
        System.out.println("DRIVE nimbbl order " + order);
        n.init(token, activity.getPackageName());
        n.listen();
        n.process(action("initiate_order", token, order), "initiate_order");
        n.process(action("paymentModes", token, order), "payment_modes");
        n.back(n.pay(token, order, "netbanking", "SBIN"));
    }

    /** The app's own token call, with the keys its global settings gave. */
    String token() throws Exception {
        JSONObject keys = new JSONObject().put("access_key", Constants.NIMBBLE_ACCESS_KEY).put("access_secret", Constants.NIMBBLE_ACCESS_SECRET);
        return ApiClientForNimbbleGenerateToken.getClient(activity).create(ApiCallInterface.class).getToken(keys.toString()).execute().body().getToken();
    }

    /** The merchant server's part: an order for the payer. */
    static String createOrder(String base, String token) throws Exception {
        String body = "{\"amount\": 450.0, \"currency\": \"INR\", \"invoice_id\": \"AB-1\", \"user\": {\"mobile_number\": \"9876500001\", \"name\": \"Asha\"}}";
        Request request = new Request.Builder().url(base + "nimbbl/create-order").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string()).getString("order_id");
    }

    /** initResource for the given app; its answer: {loaded, message}. */
    Object[] init(String token, String packageName) throws Exception {
        loaded = null;
        sdk.initResource(activity, payload(token, "packageName", packageName), (ok, message) -> {
            loaded = new Object[]{ok, message};
            System.out.println("DRIVE nimbbl resources loaded: " + ok + (message.isEmpty() ? "" : ", " + message));
        });
        StandIn.idleUntil(() -> loaded != null);
        return loaded;
    }

    void listen() {
        sdk.registerCallback(activity, e -> {
            events.add(e);
            System.out.println("DRIVE nimbbl " + e);
        });
    }

    /** Hands the SDK an action and waits for the event that answers it. */
    JSONObject process(JSONObject action, String answer) throws Exception {
        sdk.process(action);
        return await(answer);
    }

    /** initiatePayment by the given mode; the SDK's payment page, once open. */
    NimbblPaymentActivity pay(String token, String order, String mode, String sub) throws Exception {
        JSONObject pay = action("initiatePayment", token, order);
        pay.getJSONObject("nimbblPayload").put("payment_mode", mode).put("sub_payment_mode", sub);
        sdk.process(pay);
        StandIn.idleUntil(() -> StandIn.top() instanceof NimbblPaymentActivity);
        return (NimbblPaymentActivity) StandIn.top();
    }

    /** The payer presses back on the payment page; the gateway's answer to the SDK's enquiry. */
    JSONObject back(NimbblPaymentActivity page) throws Exception {
        page.onBackPressed();
        return await("payment_enquiry");
    }

    private JSONObject await(String event) throws InterruptedException {
        StandIn.idleUntil(() -> last(event) != null);
        return last(event);
    }

    static JSONObject payload(String token, String key, String value) throws Exception {
        return new JSONObject().put("token", token).put("nimbblPayload", new JSONObject().put(key, value));
    }

    static JSONObject action(String action, String token, String order) throws Exception {
        return payload(token, "order_id", order).put("action", action);
    }

    JSONObject last(String event) {
        for (int i = events.size() - 1; i >= 0; i--) if (events.get(i).optString("event").equals(event)) return events.get(i);
        return null;
    }
}
