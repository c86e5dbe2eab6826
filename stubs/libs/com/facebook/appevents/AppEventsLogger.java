// Stand-in for the Facebook SDK's app events (see com.facebook.FacebookSdk). Events are kept in
// memory in this process and written to the log; nothing is sent anywhere.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    /** Key under which each recorded event holds its name, beside its parameters. */
    public static final String KEY_EVENT_NAME = "_eventName";
    private static final List<Bundle> loggedEvents = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
        Log.d(TAG, "activateApp " + application.getPackageName());
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, parameters == null ? new Bundle() : new Bundle(parameters));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Bundle event = parameters == null ? new Bundle() : new Bundle(parameters);
        event.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, valueToSum);
        record(eventName, event);
    }

    private static void record(String eventName, Bundle event) {
        event.putString(KEY_EVENT_NAME, eventName);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
        if (FacebookSdk.isLoggingAppEvents()) {
            Log.d(TAG, eventName + " " + event);
        }
    }

    /** Copies of the events logged so far in this process, oldest first. */
    public static List<Bundle> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
