/*
 * Wires the view fields of a Recommended_list_Adapter to child views of a given root, and clears
 * them again on unbind. The constructor looks up each view by resource id and casts it to the
 * field's type. unbind() nulls every field, and each binding object allows it only once.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Recommended_list_Adapter_ViewBinding implements Unbinder {
  private Recommended_list_Adapter target;

  /**
   * Each lookup is required. Utils.findRequiredViewAsType throws if the id is missing from source
   * or the view has another type, and the quoted field name is used in that error message.
   */
  public Recommended_list_Adapter_ViewBinding(Recommended_list_Adapter target, View source) {
    this.target = target;

    target.txtProductname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txtProductname'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_discountprice = Utils.findRequiredViewAsType(source, R.id.txt_discountprice, "field 'txt_discountprice'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.liner_fullview = Utils.findRequiredViewAsType(source, R.id.liner_fullview, "field 'liner_fullview'", RelativeLayout.class);
    target.rb_rating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rb_rating'", MaterialRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target before clearing the fields makes a second
    // unbind() fail with IllegalStateException.
    Recommended_list_Adapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductname = null;
    target.txt_price = null;
    target.txt_mrp = null;
    target.txt_discountprice = null;
    target.img_product = null;
    target.liner_fullview = null;
    target.rb_rating = null;
    target.txt_rating = null;
    target.txt_review = null;
  }
}
