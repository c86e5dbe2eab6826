/*
 * Sets up the Facebook SDK at process start and listens to the lifecycle of every activity.
 * Whenever an activity whose simple class name is "MainActivity" is created, it clears the local
 * database and saves an empty ref code. It then stores the remaining row count in Constants.count
 * and asks that activity to rebuild its options menu. Every created activity is locked to
 * portrait. Most of the other callbacks only log.
 */
package com.dorvaza.agribegri;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.database.DatabaseHandler;
import com.dorvaza.agribegri.utils.PrefManager;


public class AgriBegriApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    PrefManager prefManager;



    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this object, so the lifecycle callbacks below run for each activity in the
        // process.
        registerActivityLifecycleCallbacks(this);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);
        LogCustom.logd("xxxxxxxx","Application create");

    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogCustom.logd("xxxxxxxx","onActivityCreated");
        try {
            // Matches on the simple class name only, so a class named MainActivity in any package
            // triggers the reset.
            if(activity.getClass().getSimpleName().equals("MainActivity")){
                prefManager = new PrefManager(this.getApplicationContext());
                DatabaseHandler dbHandler= new DatabaseHandler(this.getApplicationContext());
                dbHandler.removeall();
                prefManager.saveRefCode("");
                // Read after removeall, so the count reflects what the database holds once it has
                // been cleared.
                Constants.count= dbHandler.getTotalDataCount();
                activity.invalidateOptionsMenu();
            }
            // Applies to every activity. If an earlier step throws for MainActivity, the catch
            // skips this line and orientation is not locked for that activity.
            activity. setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogCustom.logd("xxxxxxxx","onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogCustom.logd("xxxxxxxx","onActivityPaused");

    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogCustom.logd("xxxxxxxx","onActivityStopped");

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogCustom.logd("xxxxxxxx","onActivityDestroyed");
        prefManager = new PrefManager(this.getApplicationContext());
    }

    /**
     * Looks only at this process's own importance. Returns true only when the app is not the
     * foreground app.
     */
    public boolean isApplicationSentToBackground() {
        // getMyMemoryState fills processInfo with this process's state. Any importance other than
        // IMPORTANCE_FOREGROUND, such as visible or service, counts as background here.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            LogCustom.logd("Application classs", "xxxxxx:task name not match");
            return true;
        }
        LogCustom.logd("Application classs", "xxxxxx:task is empty");
        return false;
    }
}
