/*
 * Listens for SMS_RECEIVED broadcasts and searches each message body for a standalone six-digit
 * code. For the first message that has such a code and a sender containing "AGRIBG", only that
 * code is forwarded to a static listener. extractOTP does the matching and handleOTP does the
 * delivery and logging. bindListener must be called first, or the code is dropped.
 */
package com.dorvaza.agribegri.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import com.dorvaza.agribegri.callbackInterface.SmsNewListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiverNew extends BroadcastReceiver {

    private static SmsNewListener mListener;
    private String TAG = SmsReceiverNew.class.getSimpleName();
    private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action is processed, so any other broadcast routed to this receiver does
        // nothing.
        if (intent.getAction().equals(SMS_RECEIVED)) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus != null) {
                    for (Object pdu : pdus) {
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                        String messageBody = smsMessage.getMessageBody();
                        String sender = smsMessage.getDisplayOriginatingAddress();
                        String otp = extractOTP(messageBody);

                        // Both tests must pass, and the break stops the loop after the first hit,
                        // so a broadcast carrying several PDUs gives at most one callback.
                        if (otp != null && sender.contains("AGRIBG")) {
                            handleOTP(otp);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The word boundaries reject longer digit runs: "Code 123456 now" yields "123456", while
     * "1234567" finds no match and null is returned.
     */
    private String extractOTP(String messageBody) {
        // Use regular expression to extract the 6-digit OTP from the message
        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = pattern.matcher(messageBody);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return null;
    }

    private void handleOTP(String otp) {
        // Pass the received OTP to the bound listener
        try {
            if (mListener!=null) {
                mListener.messageReceived(otp);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Logged even when no listener is bound or the listener threw.
        Log.e(TAG, "Received OTP");
    }

    public static void bindListener(SmsNewListener  listener) {
        mListener = listener;
    }
}
