/*
 * Binds four required views of the order list fragment's layout to its fields and clears them
 * again on unbind. No listeners are attached, so unbind has nothing else to detach. Each lookup
 * throws if its id is missing or the view is of the wrong class.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class MyOrder_Fragment_ViewBinding implements Unbinder {
  private MyOrder_Fragment target;

  public MyOrder_Fragment_ViewBinding(MyOrder_Fragment target, View source) {
    this.target = target;

    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    // The list view comes from the generic id list, not from an id matching the field name.
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrder_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.txt_nodata = null;
    target.txt_title = null;
  }
}
