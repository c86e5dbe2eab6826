// Stand-in for Firebase Cloud Messaging (see FirebaseMessaging): a push message as the app's
// service receives it. Only the members the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Made from the extras of a message intent (see FirebaseMessagingService): "from" is the sender,
 * "notification.title" and "notification.body" make the notification payload, and every other
 * string extra is part of the data payload.
 */
public class RemoteMessage {
    static final String KEY_FROM = "from";
    static final String KEY_NOTIFICATION_TITLE = "notification.title";
    static final String KEY_NOTIFICATION_BODY = "notification.body";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        from = bundle.getString(KEY_FROM);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals(KEY_FROM)
                    && !key.equals(KEY_NOTIFICATION_TITLE) && !key.equals(KEY_NOTIFICATION_BODY)) {
                data.put(key, (String) value);
            }
        }
        if (bundle.containsKey(KEY_NOTIFICATION_TITLE) || bundle.containsKey(KEY_NOTIFICATION_BODY)) {
            notification = new Notification(bundle.getString(KEY_NOTIFICATION_TITLE), bundle.getString(KEY_NOTIFICATION_BODY));
        } else {
            notification = null;
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null when the message has no notification payload. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
