/*
 * Starts MyFirebaseMessagingService explicitly by class on every broadcast it receives, without
 * checking the intent's action.
 */
package com.dorvaza.agribegri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnBootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent("com.dorvaza.agribegri.FirebaseMessagingReceiveService");
        service.setClass(context, MyFirebaseMessagingService.class);
        context.startService(service);
    }
}
