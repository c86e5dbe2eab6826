package com.dorvaza.agribegri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.ApiClientForBannerAnalytic;
import com.dorvaza.agribegri.network.ApiClientForNimbbleGenerateToken;
import com.dorvaza.agribegri.network.ApiClientForPreRegistration;
import com.dorvaza.agribegri.network.ApiClientForWeather;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** Test side: starts the stand-in server on 127.0.0.1 and points every server setting of the app at it. */
public final class StandIn {
    private StandIn() {}

    private static final List<Activity> activities = new ArrayList<>();

    /** The activity on top: the last one created that is not finishing (tracked since start()). */
    public static Activity top() {
        Activity a = null;
        for (Activity x : activities) if (!x.isFinishing() && !x.isDestroyed()) a = x;
        return a;
    }

    /** Starts the app from its launcher activity (SplashScreen), as a tap on its icon does. */
    public static Activity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static StubServer start() throws IOException {
        activities.clear(); pending.clear(); controllers.clear(); device.clear();
        // As on a device: Retrofit (and OkHttp) take the Android platform, so callbacks reach the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { activities.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) { activities.remove(a); activities.add(a); }
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) { activities.remove(a); }
        });
        StubServer s = new StubServer().start(0);
        ApiClient.BASE_URL = s.apiBase();
        ApiClientForPreRegistration.BASE_URL = s.apiBase();
        ApiClientForBannerAnalytic.BASE_URL = s.apiBase();
        ApiClientForNimbbleGenerateToken.BASE_URL = s.base() + "nimbbl/";
        ApiClientForWeather.BASE_URL = s.base() + "weather/";
        TranslatorBackgroundTask.BASE_URL = s.base() + "translate/";
        return s;
    }

    /**
     * Answers for intents that leave the app (camera, gallery, ...), as a device would: given the intent,
     * the result Intent to hand back with RESULT_OK, or null to leave it unanswered.
     */
    public static final List<java.util.function.Function<Intent, Intent>> device = new ArrayList<>();

    /**
     * Does what the system would do with the activities the app started: starts those of this app, hands
     * results back to the one that asked, and prints the others (web pages, share, store). Returns whether
     * anything happened.
     */
    public static boolean follow() {
        boolean any = false;
        Application app = RuntimeEnvironment.getApplication();
        for (Activity caller : new ArrayList<>(activities)) {
            ShadowActivity.IntentForResult fr;
            while ((fr = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                any = true;
                Intent i = fr.intent;
                if (ours(app, i)) {
                    Activity a = launch(app, i);
                    pending.put(a, new Object[]{caller, i});
                } else {
                    Intent answer = null;
                    for (java.util.function.Function<Intent, Intent> f : device) if (answer == null) answer = f.apply(i);
                    System.out.println("STANDIN outside intent for result: " + i + (answer != null ? " -> answered" : ""));
                    if (answer != null) shadowOf(caller).receiveResult(i, Activity.RESULT_OK, answer);
                }
            }
        }
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            any = true;
            if (ours(app, i)) launch(app, i);
            else System.out.println("STANDIN outside intent: " + i + (i.getData() != null ? " " + i.getData() : ""));
        }
        for (Activity a : new ArrayList<>(pending.keySet())) {
            if (a.isFinishing()) {
                Object[] p = pending.remove(a);
                shadowOf((Activity) p[0]).receiveResult((Intent) p[1], shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                any = true;
            }
        }
        for (Activity a : new ArrayList<>(activities)) if (a.isFinishing() && !a.isDestroyed() && !pending.containsKey(a)) {
            controllers.remove(a).pause().stop().destroy();
            any = true;
        }
        return any;
    }

    private static final java.util.Map<Activity, Object[]> pending = new java.util.HashMap<>();
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    private static boolean ours(Application app, Intent i) {
        ComponentName c = i.getComponent() != null ? i.getComponent() : i.resolveActivity(app.getPackageManager());
        return c != null && c.getPackageName().equals(app.getPackageName());
    }

    /** Starts one of the app's activities (or brings it to the top) as the system would. */
    public static Activity launch(Application app, Intent i) {
        ComponentName c = i.getComponent() != null ? i.getComponent() : i.resolveActivity(app.getPackageManager());
        try {
            Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
            if ((i.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)) != 0) {
                for (Activity a : new ArrayList<>(activities)) {
                    if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || a.getClass() == cls) a.finish();
                }
            }
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(cls, i).setup();
            controllers.put(ac.get(), ac);
            System.out.println("STANDIN started " + cls.getSimpleName());
            return ac.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds (callbacks arrive from other threads), at most ~10 s. */
    public static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); follow(); Thread.sleep(25); }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do { shadowOf(Looper.getMainLooper()).idle(); follow(); Thread.sleep(20); } while (System.currentTimeMillis() < end);
    }

    /** The first visible view showing this text, below root. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Saves a PNG of the activity's window under target/screenshots. */
    public static File shot(Activity a, String name) throws IOException {
        View root = a.getWindow().getDecorView().getRootView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File("target/screenshots/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return f;
    }
}
