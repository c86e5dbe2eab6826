/*
 * Connects each widget field of a product offer row holder to its view in an inflated row layout,
 * and later clears those fields. The constructor looks up every field by resource id and expected
 * type. unbind drops the holder reference and nulls the same fields, and can succeed only once per
 * binding.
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

public class ProductlistOfferFragment_Adapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which marks the binding as released.
   */
  private ProductlistOfferFragment_Adapter.SingleItemRowHolder target;

  public ProductlistOfferFragment_Adapter$SingleItemRowHolder_ViewBinding(
      ProductlistOfferFragment_Adapter.SingleItemRowHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in source with the named type. The quoted string
    // names the field in the failure message when it is not.
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_productcontent = Utils.findRequiredViewAsType(source, R.id.txt_productcontent, "field 'txt_productcontent'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_discountprice = Utils.findRequiredViewAsType(source, R.id.txt_discountprice, "field 'txt_discountprice'", TextView.class);
    target.txt_dicount_percentege = Utils.findRequiredViewAsType(source, R.id.txt_dicount_percentege, "field 'txt_dicount_percentege'", TextView.class);
    target.rb_rating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rb_rating'", MaterialRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_review = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txt_review'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.btn_addcart = Utils.findRequiredViewAsType(source, R.id.btn_addcart, "field 'btn_addcart'", Button.class);
  }

  @Override
  public void unbind() {
    ProductlistOfferFragment_Adapter.SingleItemRowHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the holder with no references to the row's views.
    target.txt_productname = null;
    target.txt_productcontent = null;
    target.txt_price = null;
    target.txt_mrp = null;
    target.txt_discountprice = null;
    target.txt_dicount_percentege = null;
    target.rb_rating = null;
    target.txt_rating = null;
    target.txt_review = null;
    target.img_product = null;
    target.btn_addcart = null;
  }
}
