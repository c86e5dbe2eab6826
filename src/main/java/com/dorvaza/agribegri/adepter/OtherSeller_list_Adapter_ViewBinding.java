/*
 * Connects OtherSeller_list_Adapter's annotated view fields to views inside one row. The
 * constructor looks up each id under the source view, casts the result and assigns it, and unbind
 * sets the same fields back to null. Each ButterKnife.bind call on the adapter creates a new
 * instance, so every bind reassigns all the fields.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OtherSeller_list_Adapter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private OtherSeller_list_Adapter target;

  public OtherSeller_list_Adapter_ViewBinding(OtherSeller_list_Adapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type; the quoted field name goes into that error message.
    target.txt_otherSellerSalePrice = Utils.findRequiredViewAsType(source, R.id.txt_otherSellerSalePrice, "field 'txt_otherSellerSalePrice'", TextView.class);
    target.txt_otherSellerPrice = Utils.findRequiredViewAsType(source, R.id.txt_otherSellerPrice, "field 'txt_otherSellerPrice'", TextView.class);
    target.layout_otherSeller = Utils.findRequiredViewAsType(source, R.id.layout_otherSeller, "field 'layout_otherSeller'", LinearLayout.class);
    target.rb_rating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rb_rating'", MaterialRatingBar.class);
    target.txt_otherSellerForUnit = Utils.findRequiredViewAsType(source, R.id.txt_otherSellerForUnit, "field 'txt_otherSellerForUnit'", TextView.class);
    target.txt_otherSellerQty = Utils.findRequiredViewAsType(source, R.id.txt_otherSellerQty, "field 'txt_otherSellerQty'", TextView.class);
    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
    target.txt_MoreDetail = Utils.findRequiredViewAsType(source, R.id.txt_MoreDetail, "field 'txt_MoreDetail'", TextView.class);
    target.txt_otherSellerMenufecturer = Utils.findRequiredViewAsType(source, R.id.txt_otherSellerMenufecturer, "field 'txt_otherSellerMenufecturer'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherSeller_list_Adapter target = this.target;
    // target is cleared before the fields are, so a second call to unbind fails at this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_otherSellerSalePrice = null;
    target.txt_otherSellerPrice = null;
    target.layout_otherSeller = null;
    target.rb_rating = null;
    target.txt_otherSellerForUnit = null;
    target.txt_otherSellerQty = null;
    target.txt_review = null;
    target.txt_MoreDetail = null;
    target.txt_otherSellerMenufecturer = null;
  }
}
