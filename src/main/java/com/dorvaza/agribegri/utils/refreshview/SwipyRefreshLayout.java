/*
 * Adds the bottom pull by watching raw touches in dispatchTouchEvent, then hands each one on
 * unchanged, so the top pull and the children's own scrolling still work. A pull counts once per
 * gesture when three things hold: the finger has risen more than 64dp since going down, the
 * content cannot scroll further down, and no refresh is running. Both edges report through the one
 * OnRefreshListener.
 */
package com.dorvaza.agribegri.utils.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container that refreshes from either edge: a pull down at the top of its content
 * (handled by SwipeRefreshLayout), or a pull up once the content is scrolled to its end. The
 * listener is told which edge was pulled.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private OnRefreshListener listener;
    private final float pullDistance;
    private float downY;
    private boolean bottomPullDone;

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        this.listener = listener;
        // The top pull comes from SwipeRefreshLayout's own listener, wrapped to report TOP;
        // passing null clears it.
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // This resets on each new gesture, so one gesture starts at most one bottom
                // refresh.
                bottomPullDone = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example at density 3: pullDistance is 192px, so a finger that went down at
                // y=1000 triggers at y=800 (200 > 192), if the content is at its end.
                if (!bottomPullDone && listener != null && isEnabled() && !isRefreshing()
                        && downY - ev.getY() > pullDistance && !canContentScrollDown()) {
                    bottomPullDone = true;
                    // Shows the spinner as for a top pull; it stays until setRefreshing(false) is
                    // called.
                    setRefreshing(true);
                    listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canContentScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }
}
