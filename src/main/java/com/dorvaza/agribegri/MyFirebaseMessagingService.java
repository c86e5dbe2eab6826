/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming messages into one system
 * notification. A renewed token is sent to the server through an asynchronous Retrofit call, and
 * only the result is logged. onMessageReceived copies the payload values into instance fields and,
 * when the stored notification preference is "1", calls sendNotification. sendNotification reads
 * those fields rather than taking parameters, so they must be set before each call. It builds a
 * notification that opens SplashScreen with the routing values as extras and shows a picture
 * fetched by getBitmap when one can be downloaded.
 */
package com.dorvaza.agribegri;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorvaza.agribegri.network.ApiCallInterface;
import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.response.RefreshTokenResponse.RefreshTokenResponse;
import com.dorvaza.agribegri.utils.NotificationPreference;
import com.dorvaza.agribegri.utils.PrefManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFcmListenerService";
    private NotificationManager notifManager;
    /**
     * These fields live as long as the service instance. Each message clears the optional values
     * first, so a key missing from a message leaves its field empty.
     */
    private String key_body = "";
    private String key_title = "";
    private String key_url = "";
    private String key_filter_by = "";
    private String key_product_id = "";
    private String key_photo_url = "";
    private String key_typename = "";
    /**
     * Every notification is posted with this same id, so each new one replaces the one already
     * shown rather than stacking.
     */
    public static final int NOTIFICATION_ID = 0;
    private NotificationPreference notificationPreference;

    public static String NOTIFICATION_CHANNEL_ID = "com.agribegri";

    /** A renewed token reaches the server for the signed-in user (sign-in sends the first one). */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The user id comes from PrefManager, and enqueue runs the request asynchronously, so
        // nothing here waits for or acts on the server's answer.
        Call<RefreshTokenResponse> call = ApiClient.getClient(getApplicationContext()).create(ApiCallInterface.class)
                .apiRefreshFcmToken(new PrefManager(getApplicationContext()).getUserId(), token);
        call.enqueue(new Callback<RefreshTokenResponse>() {
            @Override
            public void onResponse(Call<RefreshTokenResponse> call, Response<RefreshTokenResponse> response) {
                // Logs the server's own response code when a body was parsed, otherwise the HTTP
                // status code.
                Log.e(TAG, "onNewToken: " + (response.body() != null ? response.body().getResponseCode() : response.code()));
            }

            @Override
            public void onFailure(Call<RefreshTokenResponse> call, Throwable t) {
                Log.e(TAG, "onNewToken: " + t);
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Title and body are not reset here because each branch that sends a notification assigns
        // them first.
        key_url = "";
        key_filter_by = "";
        key_product_id = "";
        key_photo_url = "";
        key_typename = "";
        // The preference is read again for every message, so changing the setting affects the next
        // message received.
        notificationPreference = new NotificationPreference(MyFirebaseMessagingService.this);
        Log.e(TAG, "onMessageReceived: "+notificationPreference.getNotificationStatus() );
        Log.e(TAG, "From: " + remoteMessage.getFrom());


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData() + " - "  + remoteMessage.getData().get("url"));
            // Title and body are read without a containsKey check and can be null, while the
            // optional keys below keep their cleared "" value when absent.
            key_title = remoteMessage.getData().get("title");
            key_body = remoteMessage.getData().get("body");
            if (remoteMessage.getData().containsKey("url")) {
                key_url = remoteMessage.getData().get("url");
            }

            if (remoteMessage.getData().containsKey("notify_type")) {
                key_filter_by = remoteMessage.getData().get("notify_type");
            }
            if (remoteMessage.getData().containsKey("notify_id")) {
                key_product_id = remoteMessage.getData().get("notify_id");
            }
            if (remoteMessage.getData().containsKey("photo")) {
                key_photo_url = remoteMessage.getData().get("photo");
            }
            if (remoteMessage.getData().containsKey("typename")) {
                key_typename = remoteMessage.getData().get("typename");
            }
            Log.e(TAG, "onMessageReceived: "+ key_photo_url);
            // Any stored status other than "1" drops the message without showing anything.
            if (notificationPreference.getNotificationStatus().equalsIgnoreCase("1")) {
                sendNotification(this);
            }
        }



        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A message with both payloads notifies twice: this pass replaces title and body but
            // keeps the data fields, and the shared NOTIFICATION_ID makes the second notification
            // replace the first.
            key_title = remoteMessage.getNotification().getTitle();
            key_body = remoteMessage.getNotification().getBody();
            Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody() + " - - " + remoteMessage.getNotification().getTitle());

            if (notificationPreference.getNotificationStatus().equalsIgnoreCase("1")) {
                sendNotification(this);
            }

        }
    }

    private void sendNotification(Context context) {
        String title = key_title;
        String notification = key_body;
        Intent resultIntent = null;
        PendingIntent pendingIntent;
        try {
            // SplashScreen receives the routing values as extras so it can decide where to go
            // after launch.
            resultIntent = new Intent(this, SplashScreen.class);
            resultIntent.putExtra("key_url", "" + key_url);
            resultIntent.putExtra("key_filter_by", "" + key_filter_by);
            resultIntent.putExtra("key_product_id", "" + key_product_id);
            resultIntent.putExtra("key_typename", "" + key_typename);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_MUTABLE there.
        // Older versions use FLAG_ONE_SHOT, so the intent can fire once. With request code 0 and
        // FLAG_UPDATE_CURRENT, each notification overwrites the extras of the same PendingIntent.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        else{
            pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        }

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The manager is fetched once and kept for the life of the service instance.
        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // The picture is downloaded here and downloaded again by each later getBitmap call in this
        // method. With no photo key, the URL is "" and the download yields null.
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                .bigPicture(getBitmap(key_photo_url));
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On Android 8 and later a notification needs a channel. It is created only the
                // first time, and its name is the title of the message that created it. Because
                // channel settings can't be changed by the app after creation, the importance and
                // vibration pattern set here stay fixed.
                NotificationChannel importantChannel = notifManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
                if (importantChannel == null) {
                    importantChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
                    importantChannel.enableVibration(true);
                    importantChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notifManager.createNotificationChannel(importantChannel);

            }
            Log.e(TAG, "sendNotification: "+getBitmap(key_photo_url) );
            // With a picture, the big picture style is used, and the second setLargeIcon replaces
            // the launcher icon with the downloaded bitmap.
            if(getBitmap(key_photo_url)!=null){
                builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(notification)
                        .setContentIntent(pendingIntent)
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .setSound(alarmSound)
                        .setAutoCancel(true)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setStyle(bigPictureStyle)
                        .setLargeIcon(getBitmap(key_photo_url))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(Notification.PRIORITY_HIGH);
            }
            else{
                // Without a picture, the notification shows title and text only, with no big
                // picture style.
                builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(notification)
                        .setContentIntent(pendingIntent)
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .setSound(alarmSound)
                        .setAutoCancel(true)
                        .setLargeIcon(getBitmap(key_photo_url))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(Notification.PRIORITY_HIGH);
            }
        } else {
            // Below Android 8 there are no channels, so sound, vibration and priority are set on
            // the notification itself through defaults, the vibrate pattern and PRIORITY_HIGH.
            if (getBitmap(key_photo_url) != null) {
                builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                builder.setContentTitle(title)
                        .setContentText(notification)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setStyle(bigPictureStyle)
                        .setLargeIcon(getBitmap(key_photo_url))
                        .setContentIntent(pendingIntent)
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .setTicker("Accept your request")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);
            } else {
                builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                builder.setContentTitle(title)
                        .setContentText(notification)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setColor(getResources().getColor(R.color.colorPrimary))
                        .setTicker("Accept your request")
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setPriority(Notification.PRIORITY_HIGH);
            }

        }

        // Posting through NotificationManagerCompat with the fixed id replaces any notification of
        // this service still on screen.
        Notification mNotification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * Opens a connection to the URL and decodes the stream into a bitmap; try-with-resources
     * closes the stream. Any IOException, including the MalformedURLException from an empty or
     * invalid URL, is printed and gives null, and decodeStream also gives null when the data is
     * not an image. The download blocks the calling thread.
     */
    private Bitmap getBitmap(String imgUrl) {
        URL url = null;
        Bitmap bmp = null;
        try {
            url = new URL(imgUrl);
            try (InputStream in = url.openConnection().getInputStream()) {
                bmp = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

}
