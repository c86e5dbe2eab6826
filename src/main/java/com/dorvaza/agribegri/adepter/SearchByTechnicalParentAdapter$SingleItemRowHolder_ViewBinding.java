/*
 * Binds the five views of a SearchByTechnicalParentAdapter row holder from its item view: the
 * group title, the nested child RecyclerView, the row container, a second container and a second
 * title TextView. Each lookup throws if its id is missing or the view has another type. unbind()
 * nulls all five and can run only once per binding object.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class SearchByTechnicalParentAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private SearchByTechnicalParentAdapter.SingleItemRowHolder target;

  public SearchByTechnicalParentAdapter$SingleItemRowHolder_ViewBinding(SearchByTechnicalParentAdapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    target.txt_title_row_parent = Utils.findRequiredViewAsType(source, R.id.txt_title_row_parent, "field 'txt_title_row_parent'", TextView.class);
    target.rv_child = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rv_child'", RecyclerView.class);
    target.row_ll = Utils.findRequiredViewAsType(source, R.id.row_ll, "field 'row_ll'", LinearLayout.class);
    target.child_Part = Utils.findRequiredViewAsType(source, R.id.child_Part, "field 'child_Part'", LinearLayout.class);
    target.txt_title_row_parent_for_search = Utils.findRequiredViewAsType(source, R.id.txt_title_row_parent_for_search, "field 'txt_title_row_parent_for_search'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind() throws IllegalStateException.
    SearchByTechnicalParentAdapter.SingleItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title_row_parent = null;
    target.rv_child = null;
    target.row_ll = null;
    target.child_Part = null;
    target.txt_title_row_parent_for_search = null;
  }
}
