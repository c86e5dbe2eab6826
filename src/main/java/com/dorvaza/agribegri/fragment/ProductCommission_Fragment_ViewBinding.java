/*
 * Connects ProductCommission_Fragment to its layout: the constructor looks up each view by id in
 * source and assigns it to the fragment's fields, failing if a view is missing or has the wrong
 * type, and sends img_search clicks to onViewClicked. unbind sets those fields to null and
 * detaches the listener, and it may run only once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;
import com.dorvaza.agribegri.utils.refreshview.SwipyRefreshLayout;

public class ProductCommission_Fragment_ViewBinding implements Unbinder {
  private ProductCommission_Fragment target;

  private View viewSource;

  public ProductCommission_Fragment_ViewBinding(final ProductCommission_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.swipyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'", SwipyRefreshLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onViewClicked'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    // The clicked view is kept here so that unbind can remove its listener after the fragment's
    // field has been set to null.
    viewSource = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in before the previous
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductCommission_Fragment target = this.target;
    // A second call, or a call after the target has been cleared, fails fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.swipyrefreshlayout = null;
    target.edit_search = null;
    target.img_search = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
