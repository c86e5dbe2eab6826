package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

/**
 * Binds the fragment's view fields by id. Every lookup is required, so a layout without any of
 * these ids throws while binding.
 */
public class MyWishList_Fragment_ViewBinding implements Unbinder {
  private MyWishList_Fragment target;

  @UiThread
  public MyWishList_Fragment_ViewBinding(MyWishList_Fragment target, View source) {
    this.target = target;

    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewEmptySupport = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerViewEmptySupport'", RecyclerViewEmptySupport.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWishList_Fragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields once onDestroyView has run gets a
    // NullPointerException.
    target.toDoEmptyView = null;
    target.recyclerViewEmptySupport = null;
    target.txt_nodata = null;
    target.txt_title = null;
  }
}
