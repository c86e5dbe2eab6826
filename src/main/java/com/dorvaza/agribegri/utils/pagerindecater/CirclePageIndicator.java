/*
 * Draws one dot per page of the attached ViewPager and redraws through three listeners: page
 * selection, adapter swaps and adapter data changes each just call invalidate(). onDraw then reads
 * the page count and current item from the pager every time. setViewPager moves these listeners
 * from any earlier pager to the new one, and the adapter listener keeps the data observer on
 * whichever adapter is current. Sizes are in dp: a 4dp radius and 12dp between dot centres.
 */
package com.dorvaza.agribegri.utils.pagerindecater;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvaza.agribegri.R;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled.
 */
public class CirclePageIndicator extends View {

    private ViewPager viewPager;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;

    /**
     * This observer sits on the pager's current adapter, so a change in the page count redraws the
     * dots.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            // Moves the data observer from the old adapter to the new one. Without this, a
            // replaced adapter would keep redrawing this view and the new adapter's changes would
            // go unseen.
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(dataObserver);
            }
            if (newAdapter != null) {
                newAdapter.registerDataSetObserver(dataObserver);
            }
            invalidate();
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 12 * density;
        pagePaint.setColor(Color.LTGRAY);
        currentPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setViewPager(ViewPager viewPager) {
        // Unhooks the previous pager and its adapter first, so they stop invalidating this view
        // once it shows another pager.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
            this.viewPager.removeOnAdapterChangeListener(adapterListener);
            if (this.viewPager.getAdapter() != null) {
                this.viewPager.getAdapter().unregisterDataSetObserver(dataObserver);
            }
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener(adapterListener);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(dataObserver);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one dot plus vertical padding; for example, a 4dp radius at density 2
        // gives 16px. resolveSize lets an exact or smaller height from the layout win.
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Centres the row. For 3 pages, a width of 300px and a spacing of 24px, x = (300 - 48) / 2
        // = 126, so the dots fall at 126, 150 and 174 around the middle at 150.
        float x = (getWidth() - (count - 1) * spacing) / 2f;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * spacing, y, radius, i == current ? currentPaint : pagePaint);
        }
    }
}
