/*
 * Connects the four view fields of Category_Fragment to views found by id in the inflated layout,
 * and clears them on unbind. The constructor requires each view to exist with the expected type,
 * throwing otherwise. Category_Fragment calls unbind from onDestroyView.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Category_Fragment_ViewBinding implements Unbinder {
  private Category_Fragment target;

  public Category_Fragment_ViewBinding(Category_Fragment target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.lnrTitlePart = Utils.findRequiredViewAsType(source, R.id.lnrTitlePart, "field 'lnrTitlePart'", LinearLayout.class);
    target.listviewCategory = Utils.findRequiredViewAsType(source, R.id.listview_category, "field 'listviewCategory'", ListView.class);
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Category_Fragment target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.txt_title = null;
    target.lnrTitlePart = null;
    target.listviewCategory = null;
    target.toDoEmptyView = null;
  }
}
