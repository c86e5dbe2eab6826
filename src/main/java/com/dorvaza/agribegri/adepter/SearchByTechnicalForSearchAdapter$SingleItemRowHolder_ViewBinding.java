/*
 * Fills the title TextView and clickable LinearLayout of a SearchByTechnicalForSearchAdapter row
 * holder by id from its item view, and nulls both on unbind(). The lookups are the same as those
 * for the child adapter's holder, since both holders inflate row_child.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class SearchByTechnicalForSearchAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private SearchByTechnicalForSearchAdapter.SingleItemRowHolder target;

  public SearchByTechnicalForSearchAdapter$SingleItemRowHolder_ViewBinding(SearchByTechnicalForSearchAdapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    target.txt_title_row_parent = Utils.findRequiredViewAsType(source, R.id.txt_title_row_parent, "field 'txt_title_row_parent'", TextView.class);
    target.child_ll = Utils.findRequiredViewAsType(source, R.id.child_ll, "field 'child_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes any second unbind() fail with IllegalStateException.
    SearchByTechnicalForSearchAdapter.SingleItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title_row_parent = null;
    target.child_ll = null;
  }
}
