/*
 * Binds the views of SearchByProductCategoryFragment from its inflated layout: the no-data text,
 * the empty-state layout, the RecyclerViewEmptySupport list, the scroll view and the load-more
 * button. Each lookup throws if the id is missing or the view has another type. The load-more
 * button gets a debouncing click listener that calls onViewClicked. Its view is kept in
 * loadMoreView so unbind can remove that listener after nulling the fragment's fields. unbind can
 * run only once, and a second call throws because target is already cleared.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class SearchByProductCategoryFragment_ViewBinding implements Unbinder {
  private SearchByProductCategoryFragment target;

  private View loadMoreView;

  public SearchByProductCategoryFragment_ViewBinding(
      final SearchByProductCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_loadMore, "field 'btn_loadMore' and method 'onViewClicked'");
    target.btn_loadMore = Utils.castView(view, R.id.btn_loadMore, "field 'btn_loadMore'", Button.class);
    loadMoreView = view;
    // The listener reaches the fragment through the final constructor parameter rather than the
    // field, so clearing the field alone would not release it, and unbind removes the listener for
    // that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchByProductCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_nodata = null;
    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.scrollView = null;
    target.btn_loadMore = null;

    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
  }
}
