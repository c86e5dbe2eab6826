// Stand-in for Firebase Cloud Messaging (see FirebaseMessaging): the base of the app's push
// service. Messages come only from this machine, as an intent with action ACTION_MESSAGE sent to
// the app's service (its manifest entry names that action); the intent's extras make the
// RemoteMessage. An intent with ACTION_NEW_TOKEN hands its EXTRA_TOKEN to onNewToken (see
// FirebaseMessaging.renewToken).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A message intent is handed to onMessageReceived, a new token to onNewToken, on a background
     * thread; any other intent only ends this start.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final boolean newToken = intent != null && ACTION_NEW_TOKEN.equals(intent.getAction());
        if (intent == null || !newToken && !ACTION_MESSAGE.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final RemoteMessage message = new RemoteMessage(intent.getExtras());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (newToken) {
                        onNewToken(intent.getStringExtra(EXTRA_TOKEN));
                    } else {
                        onMessageReceived(message);
                    }
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
