/*
 * Connects the fragment's five view fields to views in the inflated layout, and clears them again.
 * The constructor looks up each id in source and casts it to the field's type, throwing if a view
 * is missing or has another type. unbind sets the fields and the stored target to null, so the
 * fragment's onDestroyView must not touch those views afterwards.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class SearchByTechnicalNameFragment_ViewBinding implements Unbinder {
  private SearchByTechnicalNameFragment target;

  public SearchByTechnicalNameFragment_ViewBinding(SearchByTechnicalNameFragment target,
      View source) {
    this.target = target;

    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.listForSearch = Utils.findRequiredViewAsType(source, R.id.listForSearch, "field 'listForSearch'", RecyclerViewEmptySupport.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SearchByTechnicalNameFragment target = this.target;
    // Clearing target on the first call makes unbind one-shot, so a second call on the same
    // binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_nodata = null;
    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.listForSearch = null;
    target.scrollView = null;
  }
}
