package com.dorvaza.agribegri.utils.pagerindecater;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The auto-paging pager of the testimonials; it stays longer on each page, to leave time to read.
 */
public class AutoScrollViewPagerForFeedback extends AutoScrollViewPager {

    public AutoScrollViewPagerForFeedback(Context context, AttributeSet attrs) {
        super(context, attrs, 5000);
    }
}
