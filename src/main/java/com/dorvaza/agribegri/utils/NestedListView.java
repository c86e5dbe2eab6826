package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView meant to sit inside a scrolling parent. Unless given an exact height, it sizes itself
 * to the sum of its rows, up to 99 of them.
 */
public class NestedListView extends ListView implements AbsListView.OnScrollListener, View.OnTouchListener {
    /* This is the maximum number of list items to be displayed */
    private static final int MAXIMUM_LIST_ITEMS_VIEWABLE = 99;

    private int listViewTouchAction;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        listViewTouchAction = -1;

        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
	 * Scrolls the list up by one pixel
	 */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Nudges happen only when there are more than 99 items and the recorded touch action is a
        // move.
        if ((this.getAdapter() != null) && (this.getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE) && (this.listViewTouchAction == MotionEvent.ACTION_MOVE))
            this.scrollBy(0, -1);
    }

    /**
	 * This method has been overridden to enable the nested scrolling to function
	 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get the heightMeasureSpec mode
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // This has been added to maximize the list view to a specific number of list items
        if (heightMode != MeasureSpec.EXACTLY) {
            ListAdapter listAdapter = this.getAdapter();
            int listAllItemsHeight = 0;
            if (listAdapter != null && !listAdapter.isEmpty()) {
                int listItemCount = listAdapter.getCount();

                // Impose a height limit of MAXIMUM_LIST_ITEMS_VIEWABLE list items.
                listItemCount = Math.min(MAXIMUM_LIST_ITEMS_VIEWABLE, listItemCount);

                for (int ix = 0; ix < listItemCount; ix++) {
                    // Passing a null convertView builds a fresh row view for each item, purely for
                    // measuring.
                    View listItem = listAdapter.getView(ix, null, this);
                    if (listItem instanceof ViewGroup)
                        listItem.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    listItem.measure(widthMeasureSpec, heightMeasureSpec);
                    listAllItemsHeight += listItem.getMeasuredHeight();
                }

                // One divider sits between each pair of rows. For example, 3 rows of 40px with 2px dividers
                // give 120 + 4 = 124.
                int totalDividerHeight = getDividerHeight() * (listItemCount - 1);
                listAllItemsHeight = listAllItemsHeight + totalDividerHeight;
            }

            // AT_MOST caps the height at the parent's limit. UNSPECIFIED takes the full sum, and
            // EXACTLY keeps the height measured by super.
            if ((heightMode == MeasureSpec.AT_MOST) && (listAllItemsHeight > heightSize))
                listAllItemsHeight = heightSize;
            heightSize = listAllItemsHeight;
        } else
            heightSize = this.getMeasuredHeight();

        // Measured dimensions can be set using the two parameter setMeasuredDimension(int, int) call
        this.setMeasuredDimension(this.getMeasuredWidth(), heightSize);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if ((this.getAdapter() != null) && (this.getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE) && (this.listViewTouchAction == MotionEvent.ACTION_MOVE)) {
            this.scrollBy(0, +1);
        }
        // Returning false leaves the event to the list's normal touch handling.
        return false;
    }
}
