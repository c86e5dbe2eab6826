package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private preferences file "AgribegriSplash", kept apart from the session file so
 * that logout does not clear it. It holds the mobile number verified on the first start.
 */
public class PrefManagerInstallTime {

    private static final String PREF_NAME = "AgribegriSplash";
    private static final String KEY_MOBILE_FOR_SPLASH = "mobileforsplash";

    private SharedPreferences pref;

    public PrefManagerInstallTime(Context context) {
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getKeyMobileForSplash() {
        return pref.getString(KEY_MOBILE_FOR_SPLASH, "");
    }

    public void setKeyMobileForSplash(String mobile) {
        pref.edit().putString(KEY_MOBILE_FOR_SPLASH, mobile).commit();
    }
}
