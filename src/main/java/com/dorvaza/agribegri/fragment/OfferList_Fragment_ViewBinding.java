/*
 * Connects OfferList_Fragment's four view fields to views found by id in its inflated layout, and
 * clears them again when unbound; unbind may run only once per binding.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class OfferList_Fragment_ViewBinding implements Unbinder {
  private OfferList_Fragment target;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is absent from the
   * layout or the view has another type.
   */
  public OfferList_Fragment_ViewBinding(OfferList_Fragment target, View source) {
    this.target = target;

    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.rvOfferList, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferList_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.txt_nodata = null;
    target.txt_title = null;
  }
}
