package com.dorvaza.agribegri.utils;

import android.content.Context;

/**
 * The app's session and settings store. GlobalPrefManager already holds every member the screens
 * call, so this is that class under the name the screens use.
 */
public class PrefManager extends GlobalPrefManager {

    public PrefManager(Context context) {
        super(context);
    }
}
