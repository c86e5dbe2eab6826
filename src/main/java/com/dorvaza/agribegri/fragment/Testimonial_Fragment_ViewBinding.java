/*
 * Connects a Testimonial_Fragment to its layout: it finds the review list, the testimonial button
 * and the title text in the root view passed to the constructor and assigns them to the matching
 * fragment fields. Utils.findRequiredViewAsType receives a field description that names the field
 * in its error if a view is missing or of the wrong type.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

public class Testimonial_Fragment_ViewBinding implements Unbinder {
  private Testimonial_Fragment target;

  public Testimonial_Fragment_ViewBinding(Testimonial_Fragment target, View source) {
    this.target = target;

    target.recyclerViewListCust = Utils.findRequiredViewAsType(source, R.id.recycler_view_review_list, "field 'recyclerViewListCust'", RecyclerViewEmptySupport.class);
    target.btnProdGuide = Utils.findRequiredViewAsType(source, R.id.btnProdGuide, "field 'btnProdGuide'", Button.class);
    target.txt_customerTitle = Utils.findRequiredViewAsType(source, R.id.txt_customerTitle, "field 'txt_customerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Testimonial_Fragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewListCust = null;
    target.btnProdGuide = null;
    target.txt_customerTitle = null;
  }
}
