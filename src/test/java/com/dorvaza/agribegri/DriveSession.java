package com.dorvaza.agribegri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start command's host: starts the stand-in server, then the app's launcher activity (SplashScreen)
 * under Robolectric, and lets a person drive it with line commands, saving a PNG after each in target/drive/:
 *   dump | shot | click <id-name or visible text> | text <id-name> <value> | menu <item-id-name> | back
 *   | view <url> (a link opened from outside) | wait <ms> | quit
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
                    case "dump": dump(root(), 0); break;
                    case "shot": break;
                    case "click": find(w[1] + (w.length > 2 ? " " + w[2] : "")).performClick(); break;
                    case "text": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "menu": shadowOf(top()).clickMenuItem(top().getResources().getIdentifier(w[1], "id", top().getPackageName())); break;
                    case "back": if (dialog() != null) dialog().cancel(); else top().onBackPressed(); break;
                    case "view": top().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(w[1]))); break;
                    case "wait": StandIn.idle(Long.parseLong(w[1])); break;
                    default: System.out.println("DRIVE ? " + line);
                }
            } catch (Exception e) { System.out.println("DRIVE error: " + e); }
            StandIn.idle(300);
            report();
        }
        server.stop();
    }

    private static Activity top() { return StandIn.top(); }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void report() throws IOException {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) { System.out.println("DRIVE toast: " + toast); ShadowToast.reset(); }
        System.out.println("DRIVE screen " + top().getClass().getSimpleName() + (dialog() != null ? " + dialog" : ""));
        shot();
    }

    private View find(String key) {
        View root = root();
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        if (v == null) v = byText(root, key);
        if (v == null) throw new IllegalArgumentException("no view " + key);
        return v;
    }

    private View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
            View c = v; while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c.isClickable() ? c : v; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    private void dump(View v, int depth) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) {}
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println("DRIVE " + "  ".repeat(depth) + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }

    private void shot() throws IOException {
        View act = top().getWindow().getDecorView().getRootView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, act.getWidth()), Math.max(1, act.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        act.draw(c);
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
