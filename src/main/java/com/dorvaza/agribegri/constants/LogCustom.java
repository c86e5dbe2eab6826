package com.dorvaza.agribegri.constants;

import android.content.Context;
import android.util.Log;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Logging, toast and progress-dialog helpers shared by the screens. A toast for a screen that is
 * already gone (null context) is dropped.
 */
public final class LogCustom {

    private LogCustom() {
    }

    public static void logd(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void loge(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void Toast(Context context, String message) {
        if (context != null) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void ToastLong(Context context, String message) {
        if (context != null) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A progress dialog that the back key cannot close; the caller shows and dismisses it.
     */
    public static KProgressHUD loderProgressDialog2(Context context) {
        KProgressHUD hud = new KProgressHUD(context);
        hud.setCancellable(false);
        return hud;
    }
}
