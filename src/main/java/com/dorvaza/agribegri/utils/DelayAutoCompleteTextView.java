/*
 * Delays autocomplete filtering until typing pauses, and shows an optional progress bar while a
 * query is pending. Each call to performFiltering cancels the queued request and queues a new one.
 * When the delay expires, the handler runs the real filtering, and onFilterComplete hides the
 * indicator.
 */
package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    private static final int MESSAGE_TEXT_CHANGED = 1000;
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;
    private ProgressBar mLoadingIndicator;

    /**
     * Created with no explicit Looper, so it is bound to the thread that builds the view. It calls
     * the superclass method directly, which keeps the request from being delayed again. arg1 is
     * never set, so keyCode reaches the superclass as 0.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        mLoadingIndicator = progressBar;
    }

    public void setAutoCompleteDelay(int autoCompleteDelay) {
        mAutoCompleteDelay = autoCompleteDelay;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Removing the pending message means only the last text is filtered. For example, three
        // keystrokes 200 ms apart give one filter run, 750 ms after the last keystroke.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text),
                mAutoCompleteDelay
        );
    }

    @Override
    public void onFilterComplete(int count) {
        // Runs once per completed filter. Because of the debounce, that is one run per settled
        // input.
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(View.GONE);
        }

        super.onFilterComplete(count);
    }
}
