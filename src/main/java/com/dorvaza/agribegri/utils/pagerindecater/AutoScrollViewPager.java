/*
 * Drives paging with one Runnable posted on the view's own handler. Attaching posts it, each run
 * moves one page and posts itself again, and detaching or a finger going down removes it. Only
 * schedule() posts it, and it removes any pending run first, so at most one run is ever waiting
 * and repeated attaches or touches never speed the paging up.
 */
package com.dorvaza.agribegri.utils.pagerindecater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page on its own every few seconds while it is attached,
 * going back to the first page after the last. Paging waits while the user touches it.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_INTERVAL_MS = 3000;

    private final long interval;

    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // Past the last page it jumps to page 0 with no animation. For example, with 4
                // pages, item 3 gives next 4, so the call is setCurrentItem(0, false), while item
                // 1 goes to 2 with a smooth scroll.
                setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
            }
            // This reschedules even with no adapter or a single page, so paging starts by itself
            // once more pages are added.
            schedule();
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_INTERVAL_MS);
    }

    protected AutoScrollViewPager(Context context, AttributeSet attrs, long interval) {
        super(context, attrs);
        this.interval = interval;
    }

    private void schedule() {
        removeCallbacks(scrollNext);
        postDelayed(scrollNext, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollNext);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(scrollNext);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }
}
