// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), whose real package
// needs Google's servers and a Firebase project. Only the members the app calls; events are kept
// in memory in this process and written to the log, and nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    /** Key under which each recorded event holds its name, beside its parameters. */
    public static final String KEY_EVENT_NAME = "_eventName";
    private static FirebaseAnalytics instance;
    private final List<Bundle> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString(KEY_EVENT_NAME, name);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
        Log.d(TAG, name + " " + event);
    }

    /** Copies of the events logged so far in this process, oldest first. */
    public List<Bundle> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    public static final class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String ADD_SHIPPING_INFO = "add_shipping_info";

        private Event() {
        }
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_BRAND = "item_brand";
        public static final String QUANTITY = "quantity";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
        public static final String ITEMS = "items";

        private Param() {
        }
    }
}
