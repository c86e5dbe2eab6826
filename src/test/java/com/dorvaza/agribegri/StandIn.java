package com.dorvaza.agribegri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvaza.agribegri.network.ApiClient;
import com.dorvaza.agribegri.network.ApiClientForBannerAnalytic;
import com.dorvaza.agribegri.network.ApiClientForNimbbleGenerateToken;
import com.dorvaza.agribegri.network.ApiClientForPreRegistration;
import com.dorvaza.agribegri.network.ApiClientForWeather;
import com.dorvaza.agribegri.utils.TranslatorBackgroundTask;
import com.zl.nimbblpaycoresdk.api.ServiceConstants;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Test side: starts the stand-in server on 127.0.0.1 and points every server setting of the app at it; plays the device; looks at the screen and taps it. */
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
        activities.clear(); pending.clear(); controllers.clear(); device.clear(); services.clear();
        // ButterKnife lets one click through until the main looper runs its re-enable; a test that ends before
        // that would leave every bound click dead for the next test in this JVM.
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        // Each test has new storage folders: FileProvider must not keep the roots it found for the last one.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // As on a device: a media player that plays any video it is given (two seconds long),
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(d -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        // a camera folder on the shared storage (whose public folders lie inside it), and the media types of photo files.
        File dcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        new File(dcim, "Camera").mkdirs();
        for (String[] t : new String[][]{{"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"}, {"pdf", "application/pdf"}}) {
            shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(t[0], t[1]);
        }
        StubServer s = new StubServer().start(0);
        ApiClient.BASE_URL = s.apiBase();
        ApiClient.WEB_URL = webBase = s.base();
        ApiClientForPreRegistration.BASE_URL = s.apiBase();
        ApiClientForBannerAnalytic.BASE_URL = s.apiBase();
        ApiClientForNimbbleGenerateToken.BASE_URL = s.base() + "nimbbl/";
        WebViewActivity.CCAVENUE_URL = s.base() + "ccavenue/transaction/initTrans";
        ServiceConstants.BASE_URL = s.base() + "nimbbl/";
        ServiceConstants.VERIFY_OTP_URL = s.base() + "nimbbl/user/verify-otp";
        ApiClientForWeather.BASE_URL = s.base() + "weather/";
        ApiClientForWeather.ICON_URL = s.base() + "weather/img/wn/";
        TranslatorBackgroundTask.BASE_URL = s.base() + "translate/";
        return s;
    }

    /**
     * Answers for intents that leave the app (camera, gallery, ...), as a device would: given the intent,
     * the result Intent to hand back with RESULT_OK, or null to leave it unanswered.
     */
    public static final List<java.util.function.Function<Intent, Intent>> device = new ArrayList<>();

    /**
     * A device with a camera and a gallery: the camera writes a small JPEG (a green leaf with a brown spot)
     * into the EXTRA_OUTPUT uri it is given; the gallery hands back a content uri of such a photo.
     */
    public static void answerPhotos() {
        // its user has let the app use the camera and the photos
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        device.add(i -> {
            Application app = RuntimeEnvironment.getApplication();
            try {
                if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) {
                    android.net.Uri out = i.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                    try (java.io.OutputStream o = app.getContentResolver().openOutputStream(out)) { photo().compress(Bitmap.CompressFormat.JPEG, 90, o); }
                    return new Intent();
                }
                if ((Intent.ACTION_PICK.equals(i.getAction()) || Intent.ACTION_GET_CONTENT.equals(i.getAction())) && String.valueOf(i.getType()).startsWith("image")) {
                    File f = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "IMG_" + System.nanoTime() + ".jpg");
                    try (FileOutputStream o = new FileOutputStream(f)) { photo().compress(Bitmap.CompressFormat.JPEG, 90, o); }
                    return new Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, "com.agribegri.provider", f));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return null;
        });
    }

    private static Bitmap photo() {
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(0xFF4CAF50);
        android.graphics.Paint p = new android.graphics.Paint();
        p.setColor(0xFF795548);
        c.drawCircle(180, 110, 40, p);
        return b;
    }

    /**
     * Does what the system would do with the activities the app started: starts those of this app, hands
     * results back to the one that asked, and prints the others (web pages, share, store). Returns whether
     * anything happened.
     */
    public static boolean follow() {
        boolean any = false;
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric logs each start in both lists: handle it once, here if a result was asked for.
        java.util.Set<Intent> handled = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (Activity a : new ArrayList<>(activities)) any |= loadPages(a.getWindow().getDecorView());
        // Robolectric keeps one list for all activities: the one that asked is the one on top.
        Activity caller = top();
        if (caller != null) {
            ShadowActivity.IntentForResult fr;
            while ((fr = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                if (fr.requestCode < 0) continue;
                any = true;
                Intent i = fr.intent;
                handled.add(i);
                if (ours(app, i)) {
                    Activity a = launch(app, i);
                    pending.put(a, new Object[]{caller, fr.requestCode});
                } else {
                    Intent answer = null;
                    for (java.util.function.Function<Intent, Intent> f : device) if (answer == null) answer = f.apply(i);
                    System.out.println("STANDIN outside intent for result: " + i + (answer != null ? " -> answered" : ""));
                    if (answer != null) result(caller, fr.requestCode, Activity.RESULT_OK, answer);
                }
            }
        }
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (handled.contains(i)) continue;
            any = true;
            if (ours(app, i)) launch(app, i);
            else System.out.println("STANDIN outside intent: " + i + (i.getData() != null ? " " + i.getData() : ""));
        }
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            any = true;
            startService(app, i);
        }
        for (Activity a : new ArrayList<>(pending.keySet())) {
            if (a.isFinishing()) {
                Object[] p = pending.remove(a);
                result((Activity) p[0], (Integer) p[1], shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                any = true;
            }
        }
        for (Activity a : new ArrayList<>(activities)) if (a.isFinishing() && !a.isDestroyed() && !pending.containsKey(a)) {
            controllers.remove(a).pause().stop().destroy();
            any = true;
        }
        return any;
    }

    /** The page each WebView shows, as text (a WebView draws nothing here). */
    public static final java.util.Map<android.webkit.WebView, String> pages = new java.util.WeakHashMap<>();
    private static final java.util.Map<android.webkit.WebView, String> loaded = new java.util.WeakHashMap<>();
    private static String webBase = "";

    /**
     * As a browser engine would: a page a WebView was told to load from the stand-in is fetched, its text kept
     * in pages and printed, and the WebView's client told that it finished. Pages elsewhere are not fetched.
     */
    private static boolean loadPages(View v) {
        boolean any = false;
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView w = (android.webkit.WebView) v;
            String url = shadowOf(w).getLastLoadedUrl();
            if (url != null && !url.equals(loaded.put(w, url))) {
                String text = "(outside this machine: not loaded)";
                if (url.startsWith("javascript:")) text = StandInWebView.script(w, url);
                else if (url.startsWith(webBase)) {
                    try {
                        String[] page = StandInWebView.load(w, url); // a posted form is sent, a meta refresh followed
                        url = page[0];
                        text = android.text.Html.fromHtml(page[1], 0).toString().trim();
                    } catch (IOException e) {
                        text = "(not loaded: " + e + ")";
                    }
                    android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
                    if (client != null) { client.onPageStarted(w, url, null); client.onPageFinished(w, url); }
                }
                if (!url.startsWith("javascript:")) pages.put(w, text);
                System.out.println("STANDIN page " + url + ": " + text.replaceAll("\\s+", " "));
                any = true;
            }
        }
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) any |= loadPages(((ViewGroup) v).getChildAt(k));
        return any;
    }

    /** Hands a result to the activity under the request code it asked with (Robolectric's receiveResult mixes up equal intents). */
    private static void result(Activity caller, int requestCode, int resultCode, Intent data) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, caller, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, resultCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    private static final java.util.Map<Activity, Object[]> pending = new java.util.HashMap<>();
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    private static final java.util.Map<Class<?>, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private static int startIds;

    /** Hands a start to one of the app's services, created first if it is not running (or stopped itself). */
    private static void startService(Application app, Intent i) {
        ComponentName c = i.getComponent();
        if (c == null || !c.getPackageName().equals(app.getPackageName())) { System.out.println("STANDIN outside service: " + i); return; }
        try {
            Class<? extends android.app.Service> cls = Class.forName(c.getClassName()).asSubclass(android.app.Service.class);
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> sc = services.get(cls);
            if (sc == null || shadowOf(sc.get()).isStoppedBySelf()) {
                if (sc != null) sc.destroy();
                services.put(cls, sc = Robolectric.buildService(cls, i).create());
            }
            sc.withIntent(i).startCommand(0, ++startIds);
            System.out.println("STANDIN started service " + cls.getSimpleName() + " " + i.getAction());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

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

    /** Turns the device: the top activity is rebuilt with its saved state, as a rotation does. */
    public static void recreate() {
        ActivityController<? extends Activity> ac = controllers.remove(top());
        ac.recreate();
        controllers.put(ac.get(), ac);
    }

    /**
     * Idles the main looper until the condition holds (callbacks arrive from other threads); fails the test when it has
     * not held within 30 s of real time. The looper's clock follows real time.
     */
    public static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited 30 s: the condition never held (on " + top() + " " + screen() + ")");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); follow(); Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); follow(); Thread.sleep(20); } while (System.currentTimeMillis() < end);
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

    // ---- the screen as its user sees it: the tests and the start command look and tap through these

    /** The first visible view showing this text, in the window on top that has one; null if none. */
    public static TextView text(String shown) {
        for (View root : windows()) {
            TextView t = text(root, shown);
            if (t != null) return t;
        }
        return null;
    }

    /** The dialog on top, if any (one left by an activity that is gone went away with its window, as on a device). */
    public static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Activity owner = shown.get(i).getOwnerActivity();
            if (shown.get(i).isShowing() && (owner == null || !owner.isDestroyed())) return shown.get(i);
        }
        return null;
    }

    /** The windows shown over the top activity (popup lists and menus, dialogs), the one on top first, then the activity's. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        List<View> out = new ArrayList<>(), gone = new ArrayList<>();
        View screen = top().getWindow().getDecorView();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getOwnerActivity() != null && d.getOwnerActivity().isDestroyed()) gone.add(d.getWindow().getDecorView());
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (View v : (List<View>) g.getClass().getMethod("getWindowViews").invoke(g)) {
                if (v == screen) out.clear(); // the windows of the activities below and of their dialogs are hidden
                else if (v.isShown() && !gone.contains(v)) out.add(0, v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        out.add(screen);
        return out;
    }

    /** An id of the app, else of the platform (e.g. "home", "search_src_text"); 0 if neither has it. */
    public static int id(String key) {
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        return id != 0 ? id : top().getResources().getIdentifier(key, "id", "android");
    }

    /** A view by id or by the text it shows, in the window on top that has it; "outer/inner" is the inner one within the outer one,
     *  or within the nearest view around an outer text that holds one (a row named by its text). */
    public static View find(String key) {
        int cut = key.indexOf('/');
        int inner = cut > 0 ? id(key.substring(cut + 1)) : 0;
        if (inner != 0) {
            View v = find(key.substring(0, cut));
            while (v.findViewById(inner) == null && v.getParent() instanceof View) v = (View) v.getParent();
            v = v.findViewById(inner);
            if (v == null) throw new IllegalArgumentException("no view " + key);
            return v;
        }
        int id = id(key);
        for (View root : windows()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = text(root, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + key);
    }

    /** The text of the view with this id. */
    public static String textOf(String id) {
        return ((TextView) find(id)).getText().toString();
    }

    public static void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    /** A tap on the view with this id or text. */
    public static void click(String key) throws InterruptedException {
        click(find(key));
    }

    /** A tap on what shows this text. */
    public static void tap(String shown) throws InterruptedException {
        View v = text(shown);
        if (v == null) throw new AssertionError("no " + shown);
        click(v);
    }

    /**
     * A tap on the view, as a finger's: it lands on the nearest view around it that listens or takes clicks; a row of a
     * list (a list dialog, a menu, a spinner's list) that does neither is picked through its list.
     */
    public static void click(View v) throws InterruptedException {
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        if (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        } else {
            v.performClick();
        }
        idle(300);
    }

    /** Picks the entry with this text in the spinner. */
    public static void select(String spinner, String entry) throws InterruptedException {
        Spinner s = (Spinner) find(spinner);
        for (int i = 0; i < s.getCount(); i++) if (entry.equals(s.getItemAtPosition(i))) s.setSelection(i);
        idle(500);
    }

    /** The rows of the list with this id (-1 while it has no adapter). */
    public static int rows(String id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) find(id)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** The text of the last toast, "null" if none; taken off, so that the next one can be told apart. */
    public static String toast() {
        String t = String.valueOf(ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        return t;
    }

    /** The fragment in the top activity's content frame, or null. */
    public static Fragment content() {
        return top() instanceof FragmentActivity ? ((FragmentActivity) top()).getSupportFragmentManager().findFragmentById(R.id.framcontent) : null;
    }

    /** The name of the screen shown in the content frame ("" if none). */
    public static String screen() {
        Fragment f = content();
        return f == null ? "" : f.getClass().getSimpleName();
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
