/*
 * Connects Search_Fragment's annotated fields to the views in its inflated layout and routes
 * clicks on the load-more button to onViewClicked. unbind reverses this by clearing the fields and
 * the click listener, and it may be called only once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class Search_Fragment_ViewBinding implements Unbinder {
  private Search_Fragment target;

  /**
   * Holds the load-more button so unbind can detach its click listener.
   */
  private View view7f0900c2;

  @UiThread
  public Search_Fragment_ViewBinding(final Search_Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if a view id is missing from the layout, it throws with the field
    // name in the message.
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_loadMore, "field 'btn_loadMore' and method 'onViewClicked'");
    target.btn_loadMore = Utils.castView(view, R.id.btn_loadMore, "field 'btn_loadMore'", Button.class);
    view7f0900c2 = view;
    // The debouncing listener passes one click of a rapid burst to onViewClicked, so a double tap
    // does not start two page loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_Fragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_nodata = null;
    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.scrollView = null;
    target.btn_loadMore = null;

    // The listener is detached so the button no longer references the fragment.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
