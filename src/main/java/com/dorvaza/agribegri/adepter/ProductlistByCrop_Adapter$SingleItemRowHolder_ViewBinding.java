/*
 * Connects the fields of the crop product row holder to views in a row layout, and clears them
 * again. The constructor looks up each id in the source view and assigns it, cast to the field's
 * type. If a view is missing or has another type, findRequiredViewAsType raises an error naming
 * the field. unbind undoes this once: it drops the target reference and then nulls every field.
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

public class ProductlistByCrop_Adapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private ProductlistByCrop_Adapter.SingleItemRowHolder target;

  public ProductlistByCrop_Adapter$SingleItemRowHolder_ViewBinding(
      ProductlistByCrop_Adapter.SingleItemRowHolder target, View source) {
    this.target = target;

    // The description string is used only to name the field in the error raised when the lookup
    // fails.
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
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
    ProductlistByCrop_Adapter.SingleItemRowHolder target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.txt_productname = null;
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
