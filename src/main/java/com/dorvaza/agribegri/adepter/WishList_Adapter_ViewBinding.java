/*
 * Links the twelve views of one wishlist row to WishList_Adapter's fields by id and sets them back
 * to null on unbind. The constructor looks each view up in the given source view and writes it
 * straight into the adapter, so those fields hold views only between construction and unbind. The
 * target reference doubles as the marker of whether the bindings are still live.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binds the wishlist row views of WishList_Adapter onto the adapter's own fields, and clears them
 * again on unbind.
 */
public class WishList_Adapter_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private WishList_Adapter target;

  public WishList_Adapter_ViewBinding(WishList_Adapter target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws an IllegalStateException naming the field when
    // the id is missing from the source view or has another type.
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
    target.txt_discountprice = Utils.findRequiredViewAsType(source, R.id.txt_discountprice, "field 'txt_discountprice'", TextView.class);
    target.img_remove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'img_remove'", ImageView.class);
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_dicount_percentege = Utils.findRequiredViewAsType(source, R.id.txt_dicount_percentege, "field 'txt_dicount_percentege'", TextView.class);
    // The rating bar's id is rb_productrating, while the field is rbProductRating.
    target.rbProductRating = Utils.findRequiredViewAsType(source, R.id.rb_productrating, "field 'rbProductRating'", MaterialRatingBar.class);
    target.liner_fullview = Utils.findRequiredViewAsType(source, R.id.liner_fullview, "field 'liner_fullview'", LinearLayout.class);
    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
  }

  @Override
  public void unbind() {
    WishList_Adapter target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared.
    this.target = null;

    target.img_product = null;
    target.img_arrow = null;
    target.txt_discountprice = null;
    target.img_remove = null;
    target.txt_productname = null;
    target.txt_rating = null;
    target.txt_mrp = null;
    target.txt_price = null;
    target.txt_dicount_percentege = null;
    target.rbProductRating = null;
    target.liner_fullview = null;
    target.txt_review = null;
  }
}
