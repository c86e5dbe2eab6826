// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), whose real package contacts
// Facebook's servers and needs an app id and client token. Only the members the app calls; it
// keeps its settings in memory and sends nothing off this machine.
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class FacebookSdk {
    private static boolean debugEnabled;
    private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();

    private FacebookSdk() {
    }

    /** Nothing to start here: the stand-in needs no initialisation. */
    public static void setAutoInitEnabled(boolean flag) {
    }

    public static void fullyInitialize() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    /** True when app events are written to the log: debug on, or APP_EVENTS added. */
    public static synchronized boolean isLoggingAppEvents() {
        return debugEnabled || loggingBehaviors.contains(LoggingBehavior.APP_EVENTS);
    }
}
