// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose real
// package registers with Google's servers and needs a Firebase project. Only the members the app
// calls. The token is made on this machine once per install and kept in the app's preferences;
// nothing is sent anywhere. Stand-in only: deliver() and renewToken() do on this machine what FCM's
// servers do (hand a message to the app's service; renew the token and tell the service), for the
// start command and the tests.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The token of this install, made on first use. Fails when no application is running.
     */
    public Task<String> getToken() {
        Application application = currentApplication();
        if (application == null) {
            return Tasks.forException(new IllegalStateException("No application in this process"));
        }
        synchronized (this) {
            SharedPreferences prefs = application.getSharedPreferences(PREFS, Application.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = newToken(application);
            }
            return Tasks.forResult(token);
        }
    }

    private static String newToken(Context context) {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        String token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).commit();
        return token;
    }

    /**
     * Hands a message to the app's messaging service (the one its manifest registers for
     * ACTION_MESSAGE): keys as in RemoteMessage ("from", "notification.title", "notification.body",
     * the others are data).
     */
    public static void deliver(Context context, Map<String, String> message) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE);
        for (Map.Entry<String, String> e : message.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        toService(context, intent);
    }

    /** Replaces the install's token with a new one and hands it to the app's service (onNewToken). */
    public static String renewToken(Context context) {
        String token;
        synchronized (getInstance()) {
            token = newToken(context);
        }
        toService(context, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        return token;
    }

    private static void toService(Context context, Intent intent) {
        Intent find = new Intent(FirebaseMessagingService.ACTION_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(find, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("No service for " + FirebaseMessagingService.ACTION_MESSAGE + " in the manifest");
        }
        intent.setClassName(context.getPackageName(), found.get(0).serviceInfo.name);
        context.startService(intent);
    }

    /** getInstance() takes no Context, so the running application is looked up. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
