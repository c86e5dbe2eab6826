package com.dorvaza.agribegri.utils.timer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the time left until an end time, as "HH:mm:ss" (with a day count in front when a day or
 * more is left), updated every second while the view is attached. It stops at "00:00:00".
 */
public class CountDownTimerView extends AppCompatTextView {

    /** Format of the end time the offer lists pass in: date, space, time with seconds. */
    private static final String END_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private long endMillis = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the end time, e.g. "2024-05-31 18:30:00". Text that does not parse clears the view.
     */
    public void setEndTime(String endTime) {
        try {
            endMillis = new SimpleDateFormat(END_TIME_FORMAT, Locale.ENGLISH).parse(endTime).getTime();
        } catch (ParseException | NullPointerException e) {
            endMillis = -1;
        }
        update();
    }

    private void update() {
        removeCallbacks(tick);
        if (endMillis < 0) {
            setText("");
            return;
        }
        long left = Math.max(0, endMillis - System.currentTimeMillis());
        long seconds = left / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "d " + time : time);
        if (left > 0 && isAttachedToWindow()) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
