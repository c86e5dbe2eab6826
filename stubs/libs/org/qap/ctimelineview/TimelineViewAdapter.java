// Stand-in for the ctimelineview library (org.qap.ctimelineview), which no package registry
// serves. A list adapter that draws each TimelineRow as a dot on a vertical line beside its
// title; the row views are built in code.
package org.qap.ctimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Builds each row in code and shows only its title beside the dot, whereas the library's rows also
 * show a date, a description and an image.
 */
public class TimelineViewAdapter extends ArrayAdapter<TimelineRow> {

    /**
     * With orderTheList the rows are shown in order of their ids.
     */
    public TimelineViewAdapter(Context context, int resource, ArrayList<TimelineRow> objects, boolean orderTheList) {
        super(context, resource, objects);
        if (orderTheList) {
            Collections.sort(objects, new Comparator<TimelineRow>() {
                @Override
                public int compare(TimelineRow a, TimelineRow b) {
                    return Integer.compare(a.getId(), b.getId());
                }
            });
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout rowView;
        if (convertView instanceof LinearLayout && convertView.getTag() instanceof MarkerView) {
            rowView = (LinearLayout) convertView;
        } else {
            rowView = createRowView(getContext());
        }
        TimelineRow row = getItem(position);
        MarkerView marker = (MarkerView) rowView.getTag();
        marker.row = row;
        marker.above = position > 0 ? getItem(position - 1) : null;
        marker.last = position == getCount() - 1;
        marker.invalidate();
        TextView title = (TextView) rowView.getChildAt(1);
        title.setText(row.getTitle());
        title.setTextColor(row.getTitleColor());
        return rowView;
    }

    private static LinearLayout createRowView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout rowView = new LinearLayout(context);
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        rowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MarkerView marker = new MarkerView(context);
        rowView.addView(marker, new LinearLayout.LayoutParams((int) (48 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * density);
        title.setPadding(0, padding, padding, padding);
        rowView.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rowView.setTag(marker);
        return rowView;
    }

    /**
     * Draws the line coming from the row above, the line going to the row below, and the dot.
     */
    static class MarkerView extends View {
        TimelineRow row;
        TimelineRow above;
        boolean last;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MarkerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (row == null) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            if (above != null) {
                drawLine(canvas, above, cx, 0, cy, density);
            }
            if (!last) {
                drawLine(canvas, row, cx, cy, getHeight(), density);
            }
            paint.setColor(row.getBackgroundColor());
            canvas.drawCircle(cx, cy, row.getBackgroundSize() * density / 2f, paint);
        }

        private void drawLine(Canvas canvas, TimelineRow owner, float cx, float top, float bottom, float density) {
            float half = owner.getBellowLineSize() * density / 2f;
            paint.setColor(owner.getBellowLineColor());
            canvas.drawRect(cx - half, top, cx + half, bottom, paint);
        }
    }
}
