// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose real
// package registers with Google's servers and needs a Firebase project. Only the members the app
// calls. The token is made on this machine once per install and kept in the app's preferences;
// nothing is sent anywhere.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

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
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return Tasks.forResult(token);
        }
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
