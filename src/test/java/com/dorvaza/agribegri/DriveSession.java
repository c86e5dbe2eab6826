package com.dorvaza.agribegri;

import static com.dorvaza.agribegri.StandIn.click;
import static com.dorvaza.agribegri.StandIn.dialog;
import static com.dorvaza.agribegri.StandIn.find;
import static com.dorvaza.agribegri.StandIn.id;
import static com.dorvaza.agribegri.StandIn.toast;
import static com.dorvaza.agribegri.StandIn.top;
import static com.dorvaza.agribegri.StandIn.windows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command's host: starts the stand-in server, then the app's launcher activity (SplashScreen)
 * under Robolectric, and lets a person drive it with line commands, saving a PNG after each in target/drive/:
 *   dump | shot | click <id-name or visible text> | text <id-name> <value> | menu <item-id-name> | back
 *   | view <url> (a link opened from outside) | wait <ms> | drag <id> <from%> <to%> (a finger across a view)
 *   | show <id or text> (scrolls it into sight) | quit      (an id may be "outer-id/inner-id")
 *   | push key=value key="a value" ... (a push message) | tap (the notification) | boot | newtoken (the push token renewed)
 *   | turn (the device turns: the top activity is rebuilt) | offline (the stand-in server stops: the connection is lost)
 *   | nimbbl (NimbblExample: an order paid with the payment SDK from the app's activity, left with back on its page)
 * ("{otp}" in a text value stands for the last OTP the stand-in sent, as the SMS would show it.)
 * The device's location (for weather) is a fixed stand-in point. Not a test (no "Test" in the name): run it as
 *   mvn -q test -Dtest=DriveSession -Ddrive.in=FILE          (commands from a file; -Ddrive.dir=DIR for the PNGs)
 *   mvn -q test -Dtest=DriveSession -Ddrive.in=/dev/stdin    (commands typed in)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DriveSession {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(DriveSession.class).wasSuccessful() ? 0 : 1);
    }

    private int shots;

    @Test public void drive() throws Exception {
        StubServer server = StandIn.start();
        System.out.println("DRIVE stand-in server " + server.base());
        Context ctx = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52); here.setLongitude(73.86); here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        StandIn.answerPhotos();
        // The stand-in device is in Pune: India's time, and its user lets the app use the location.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandIn.startApp();
        StandIn.idle(500); report();
        String in = System.getProperty("drive.in");
        BufferedReader r = new BufferedReader(in != null ? new FileReader(in) : new InputStreamReader(System.in));
        System.out.println("DRIVE ready: dump | shot | click <id|text> | text <id> <value> | menu <id> | back | wait <ms> | quit");
        for (String line; (line = r.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("DRIVE > " + line.trim());
            try {
                switch (w[0]) {
                    case "quit": server.stop(); return;
                    case "dump": dump(windows().get(0), 0); break;
                    case "shot": break;
                    case "click": click(find(w[1] + (w.length > 2 ? " " + w[2] : ""))); break;
                    case "text": ((EditText) find(w[1])).setText(w.length > 2 ? w[2].replace("{otp}", server.lastOtp) : ""); break;
                    case "menu": shadowOf(top()).clickMenuItem(id(w[1])); break;
                    case "drag": drag(find(w[1]), w[2].split("\\s+")); break;
                    case "show": { View v = find(w[1] + (w.length > 2 ? " " + w[2] : "")); v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true); break; }
                    case "back": if (dialog() != null) dialog().cancel(); else top().onBackPressed(); break;
                    case "view": top().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(w[1]))); break;
                    case "push": push(ctx, line); break;
                    case "tap": notification(ctx).contentIntent.send(); break;
                    case "boot": ctx.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)); break;
                    case "newtoken": System.out.println("DRIVE new token " + com.google.firebase.messaging.FirebaseMessaging.renewToken(ctx)); break;
                    case "nimbbl": NimbblExample.run(server.base(), top()); break;
                    case "wait": StandIn.idle(Long.parseLong(w[1])); break;
                    case "turn": StandIn.recreate(); break;
                    case "offline": server.stop(); break;
                    default: System.out.println("DRIVE ? " + line);
                }
            } catch (Exception | AssertionError e) { System.out.println("DRIVE error: " + e); }
            StandIn.idle(300);
            report();
        }
        server.stop();
    }

    /** The notification on show (the app posts under one id), or null. */
    private static android.app.Notification notification(Context ctx) {
        android.service.notification.StatusBarNotification[] all = ((android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        return all.length > 0 ? all[all.length - 1].getNotification() : null;
    }

    /** push key=value key="a value" ...: hands the message to the messaging stand-in, then shows what the app posted. */
    private static void push(Context ctx, String line) throws InterruptedException {
        java.util.Map<String, String> m = new java.util.LinkedHashMap<>();
        java.util.regex.Matcher kv = java.util.regex.Pattern.compile("(\\S+?)=(\"[^\"]*\"|\\S*)").matcher(line.trim().substring(4));
        while (kv.find()) m.put(kv.group(1), kv.group(2).replace("\"", ""));
        android.app.Notification before = notification(ctx);
        com.google.firebase.messaging.FirebaseMessaging.deliver(ctx, m);
        long end = System.currentTimeMillis() + 3000;
        while (notification(ctx) == before && System.currentTimeMillis() < end) StandIn.idle(100);
        android.app.Notification n = notification(ctx);
        System.out.println(n == before ? "DRIVE no new notification" : "DRIVE notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }

    private void report() throws IOException {
        String toast = toast();
        if (!toast.equals("null")) System.out.println("DRIVE toast: " + toast);
        System.out.println("DRIVE screen " + top().getClass().getSimpleName() + (dialog() != null ? " + dialog" : ""));
        shot();
    }

    /** A finger moved across the view at half its height, from and to the given percents of its width. */
    private static void drag(View v, String[] percents) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f, x0 = v.getWidth() * Float.parseFloat(percents[0]) / 100, x1 = v.getWidth() * Float.parseFloat(percents[1]) / 100;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x1, y, 0));
    }

    private void dump(View v, int depth) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) {}
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println("DRIVE " + "  ".repeat(depth) + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }

    /** A WebView draws nothing here: the text of its page (StandIn.pages) is drawn in its place. */
    private static void drawPages(View v, Canvas c) {
        String text = v instanceof android.webkit.WebView && v.isShown() ? StandIn.pages.get(v) : null;
        View box = v.getWidth() > 0 || !(v.getParent() instanceof View) ? v : (View) v.getParent(); // a WebView measures itself 0x0 here
        if (text != null && box.getWidth() > 32) {
            int[] at = new int[2];
            box.getLocationInWindow(at);
            android.text.TextPaint p = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(14 * v.getResources().getDisplayMetrics().density);
            c.save();
            c.clipRect(at[0], at[1], at[0] + box.getWidth(), at[1] + box.getHeight());
            c.translate(at[0] + 16, at[1] + 16);
            android.text.StaticLayout.Builder.obtain(text, 0, text.length(), p, box.getWidth() - 32).build().draw(c);
            c.restore();
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) drawPages(((ViewGroup) v).getChildAt(i), c);
    }

    private void shot() throws IOException {
        View act = top().getWindow().getDecorView().getRootView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, act.getWidth()), Math.max(1, act.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        act.draw(c);
        drawPages(act, c);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            c.drawARGB(110, 0, 0, 0);
            c.save();
            c.translate(Math.max(0, (b.getWidth() - dv.getWidth()) / 2f), Math.max(0, (b.getHeight() - dv.getHeight()) / 2f));
            dv.draw(c);
            c.restore();
        }
        File f = new File(System.getProperty("drive.dir", "target/drive"), "screen-" + (shots++) + ".png"); f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("DRIVE screenshot " + f.getPath());
    }
}
