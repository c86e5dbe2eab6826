/*
 * Looks up the five review-row views in a given root by id and stores them in the matching
 * Review_Adapter fields, and unbind() nulls the same fields. A missing id or a view of the wrong
 * type makes the constructor throw. A second unbind() on the same object throws
 * IllegalStateException because the target is cleared first.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Review_Adapter_ViewBinding implements Unbinder {
  private Review_Adapter target;

  public Review_Adapter_ViewBinding(Review_Adapter target, View source) {
    this.target = target;

    // The lookups run in a different order from the field declarations. Each assignment is
    // independent, so the order has no effect.
    target.rbReviewStars = Utils.findRequiredViewAsType(source, R.id.rb_reviewstars, "field 'rbReviewStars'", MaterialRatingBar.class);
    target.txt_discription = Utils.findRequiredViewAsType(source, R.id.txt_discription, "field 'txt_discription'", TextView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.lnrVerifiedBuyer = Utils.findRequiredViewAsType(source, R.id.lnrVerifiedBuyer, "field 'lnrVerifiedBuyer'", LinearLayout.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
  }

  @Override
  public void unbind() {
    Review_Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbReviewStars = null;
    target.txt_discription = null;
    target.txt_username = null;
    target.lnrVerifiedBuyer = null;
    target.txt_date = null;
  }
}
