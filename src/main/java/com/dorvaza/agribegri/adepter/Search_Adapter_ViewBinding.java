/*
 * Binds the adapter's annotated view fields to one row. The constructor looks up each required
 * view in source by id and casts it to its declared type. unbind() then nulls every field and
 * allows only one clear.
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

public class Search_Adapter_ViewBinding implements Unbinder {
  private Search_Adapter target;

  public Search_Adapter_ViewBinding(Search_Adapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // quoted field in its message.
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_discountprice = Utils.findRequiredViewAsType(source, R.id.txt_discountprice, "field 'txt_discountprice'", TextView.class);
    target.txt_techname = Utils.findRequiredViewAsType(source, R.id.txt_techname, "field 'txt_techname'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.liner_fullview = Utils.findRequiredViewAsType(source, R.id.liner_fullview, "field 'liner_fullview'", RelativeLayout.class);
    target.rb_rating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rb_rating'", MaterialRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
  }

  @Override
  public void unbind() {
    Search_Adapter target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.txt_productname = null;
    target.txt_mrp = null;
    target.txt_price = null;
    target.txt_discountprice = null;
    target.txt_techname = null;
    target.img_product = null;
    target.liner_fullview = null;
    target.rb_rating = null;
    target.txt_rating = null;
    target.txt_review = null;
  }
}
