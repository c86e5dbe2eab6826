/*
 * Connects the coupon text field of a coupon row holder to its view by id, and clears it again on
 * unbind, which throws if called a second time.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class ProductsCouponCode_Adapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private ProductsCouponCode_Adapter.SingleItemRowHolder target;

  public ProductsCouponCode_Adapter$SingleItemRowHolder_ViewBinding(
      ProductsCouponCode_Adapter.SingleItemRowHolder target, View source) {
    this.target = target;

    // Fails if the row has no TextView with id tvCouponTxt.
    target.tvCouponTxt = Utils.findRequiredViewAsType(source, R.id.tvCouponTxt, "field 'tvCouponTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsCouponCode_Adapter.SingleItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponTxt = null;
  }
}
