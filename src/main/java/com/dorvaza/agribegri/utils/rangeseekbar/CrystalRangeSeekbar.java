/*
 * Keeps two sets of values. The setters write staged ones; absoluteMin/Max and selectedMin/Max are
 * the live ones that drawing and touch use. apply() copies staged into live, and touches change
 * only selectedMin or selectedMax. valueToX and xToValue map values to pixels on a track inset by
 * one thumb radius at each end, so a thumb at either end stays inside the padding. The listener
 * hears the rounded values on apply(), when it is set, and on each down or move.
 */
package com.dorvaza.agribegri.utils.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorvaza.agribegri.R;

/**
 * A seek bar with two thumbs that select a whole-number range between a minimum and a maximum.
 * The setters only stage values; apply() makes them take effect.
 */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue = 0;
    private float maxStartValue = 100;

    /**
     * selectedMin <= selectedMax holds after apply() and after every touch.
     */
    private float absoluteMin = 0;
    private float absoluteMax = 100;
    private float selectedMin = 0;
    private float selectedMax = 100;

    private OnRangeSeekbarChangeListener listener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbRadius;
    /**
     * This records which thumb the current gesture drives; it is chosen on ACTION_DOWN and kept
     * until the next down.
     */
    private boolean draggingMin;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Takes the staged range and start values; the thumbs are kept inside the range and in order.
     */
    public void apply() {
        absoluteMin = minValue;
        // A maximum below the minimum collapses the range to one point. For example, min 10 and
        // max 5 give 10..10, so both thumbs sit at 10.
        absoluteMax = Math.max(minValue, maxValue);
        selectedMin = clamp(minStartValue);
        // The upper thumb is never left below the lower one: with a range of 0..100, start values
        // 50 and 20 give 50 and 50.
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        // Calls back at once, so a new listener learns the current range without waiting for a
        // touch.
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float clamp(float value) {
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    private float startX() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // The width is never below 1px, so xToValue does not divide by zero before layout gives
        // the view a width.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueToX(float value) {
        float span = absoluteMax - absoluteMin;
        // Example at density 1 with no padding and a width of 220px: thumbRadius is 10 and the
        // track runs 200px from x=10. In a range of 0..100, the value 25 lands at 10 + 0.25 * 200
        // = 60. An empty span puts every value at the track start.
        return startX() + (span == 0 ? 0 : (value - absoluteMin) / span * trackWidth());
    }

    private float xToValue(float x) {
        float fraction = Math.max(0, Math.min(1, (x - startX()) / trackWidth()));
        // This is the inverse of valueToX, clamped to the track and rounded to a whole number. So
        // x=60 gives back 25, and touches past either end give the range limits.
        return Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus 8dp, e.g. 48px at density 2, plus vertical
        // padding.
        int height = (int) (2 * thumbRadius + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawLine(startX(), y, startX() + trackWidth(), y, barPaint);
        canvas.drawLine(minX, y, maxX, y, rangePaint);
        canvas.drawCircle(minX, y, thumbRadius, rangePaint);
        canvas.drawCircle(maxX, y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = xToValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; with both on one spot, the one that can move.
                float toMin = Math.abs(event.getX() - valueToX(selectedMin));
                float toMax = Math.abs(event.getX() - valueToX(selectedMax));
                // Example: with both thumbs at 50, a touch at 30 is as far from each, and 30 < 50,
                // so the min thumb moves; a touch at 70 moves the max thumb.
                draggingMin = toMin < toMax || (toMin == toMax && value < selectedMin);
                // Keeps a scrolling parent from taking the drag as a scroll until up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touched point
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    // Each thumb stops at the other, so a drag cannot cross them. For example,
                    // dragging min to 80 with max at 60 leaves min at 60.
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                notifyListener();
                // Returning true on down makes the gesture's later move and up events come to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
