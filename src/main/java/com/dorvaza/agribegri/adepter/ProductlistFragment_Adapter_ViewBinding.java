/*
 * Connects the view fields of a ProductlistFragment_Adapter to the views inside one row. The
 * constructor looks up each of eleven views by id in source and stores it in the adapter field of
 * the same name. unbind nulls those same eleven fields, and it may run only once per instance.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProductlistFragment_Adapter_ViewBinding implements Unbinder {
  private ProductlistFragment_Adapter target;

  public ProductlistFragment_Adapter_ViewBinding(ProductlistFragment_Adapter target,
      View source) {
    this.target = target;

    // If a view is missing from source or has the wrong type, the lookup throws an exception
    // naming the field, so a layout without one of these ids fails on binding.
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_productcontent = Utils.findRequiredViewAsType(source, R.id.txt_productcontent, "field 'txt_productcontent'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_discountprice = Utils.findRequiredViewAsType(source, R.id.txt_discountprice, "field 'txt_discountprice'", TextView.class);
    target.txt_dicount_percentege = Utils.findRequiredViewAsType(source, R.id.txt_dicount_percentege, "field 'txt_dicount_percentege'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.btn_addcart = Utils.findRequiredViewAsType(source, R.id.btn_addcart, "field 'btn_addcart'", Button.class);
    target.rb_rating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rb_rating'", MaterialRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductlistFragment_Adapter target = this.target;
    // A second unbind on the same instance fails here instead of silently nulling fields that a
    // later binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what arms the guard above for any later call.
    this.target = null;

    target.txt_productname = null;
    target.txt_productcontent = null;
    target.txt_price = null;
    target.txt_mrp = null;
    target.txt_discountprice = null;
    target.txt_dicount_percentege = null;
    target.img_product = null;
    target.btn_addcart = null;
    target.rb_rating = null;
    target.txt_rating = null;
    target.txt_review = null;
  }
}
