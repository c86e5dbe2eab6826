/*
 * Stores one notification status string in its own private SharedPreferences file, separate from
 * GlobalPrefManager. The getter returns an empty string until a status is saved, and the setter
 * commits synchronously, so a read after the setter sees the new value.
 */
package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationPreference {

    private static final String PREF_NAME = "Agribegri_Notification";
    private static final String KEY_NOTIFICATION_STATUS = "";

    // Shared Preferences reference
    private SharedPreferences pref;

    // Editor reference for Shared preferences
    private SharedPreferences.Editor editor;

    public NotificationPreference(final Context context) {
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getNotificationStatus() {
        return pref.getString(KEY_NOTIFICATION_STATUS, "");
    }

    public void setNotificationStatus(String status) {
        editor = pref.edit();
        editor.putString(KEY_NOTIFICATION_STATUS, status);
        // Because commit is synchronous, the value is on disk before this method returns.
        editor.commit();
    }

}
