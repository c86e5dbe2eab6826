/*
 * Draws the image into an offscreen layer, then paints the area outside a centred circle with a
 * DST_OUT paint. That makes those pixels transparent before the layer is merged back onto the
 * canvas.
 */
package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image cut to the largest circle that fits in the view.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outside = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_OUT keeps destination pixels only where the drawn shape is transparent, so whatever
        // the shape covers is erased.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Inverse fill makes the path cover everything outside the circle rather than inside it.
        outside.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The separate layer keeps the erase away from pixels already on the canvas;
        // restoreToCount merges it back.
        int saved = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // Erases everything outside the circle
        outside.reset();
        // The radius is half the shorter side: a 200×100 view gets a circle of radius 50 centred
        // at (100, 50).
        outside.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        canvas.drawPath(outside, maskPaint);
        canvas.restoreToCount(saved);
    }
}
