/*
 * Handles incoming SMS broadcasts by building an SmsMessage from each PDU in the extras. The body
 * of every message whose shown sender contains "AGRIBG" goes to one static listener, and with no
 * listener bound those bodies are dropped.
 */
package com.dorvaza.agribegri.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.dorvaza.agribegri.callbackInterface.SmsListener;
import com.dorvaza.agribegri.constants.LogCustom;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Static, so it is shared by every receiver instance the system creates, and each bindListener
     * call replaces the previous listener.
     */
    private static SmsListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        LogCustom.logd("xxxx","receiv sms");
        for (int i = 0; i < pdus.length; i++) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
            if(smsMessage.getDisplayOriginatingAddress().contains("AGRIBG")) {
                String messageBody = smsMessage.getMessageBody();
                // A listener failure is printed and swallowed, so the remaining PDUs in the same
                // broadcast are still handled.
                try {
                    if (mListener!=null) {
                        mListener.messageReceived(messageBody);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void bindListener(SmsListener  listener) {
        mListener = listener;
    }
}
