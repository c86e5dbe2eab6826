// Stand-in for the KProgressHUD library (com.kaopiz:kprogresshud), which no package registry
// serves. A small working progress dialog with only the members the app calls; nothing leaves
// this machine.
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner in a dark rounded box over a dimmed screen. show() does nothing while the owning
 * activity is finishing or gone, and dismiss() tolerates a window that is already detached.
 */
public class KProgressHUD {
    private final Context context;
    private Dialog dialog;
    private boolean cancellable = true;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        cancellable = isCancellable;
        if (dialog != null) {
            dialog.setCancelable(isCancellable);
        }
        return this;
    }

    public KProgressHUD show() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || isShowing()) {
            return this;
        }
        if (dialog == null) {
            dialog = createDialog(activity);
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // The activity's window went away between the check and show().
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // The window was already removed with its activity.
            }
        }
    }

    private Dialog createDialog(Activity activity) {
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.argb(204, 0, 0, 0));
        box.setCornerRadius(10 * density);
        FrameLayout content = new FrameLayout(activity);
        content.setBackground(box);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        d.setContentView(content);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.3f);
        }
        d.setCancelable(cancellable);
        return d;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
