/*
 * Points the seller adapter's btn_buynow field at the button in a given card view, and clears it
 * on unbind. findRequiredViewAsType throws if the card has no Button with id btn_buynow.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class SellerlistBuyNow_Adapter_ViewBinding implements Unbinder {
  private SellerlistBuyNow_Adapter target;

  public SellerlistBuyNow_Adapter_ViewBinding(SellerlistBuyNow_Adapter target, View source) {
    this.target = target;

    target.btn_buynow = Utils.findRequiredViewAsType(source, R.id.btn_buynow, "field 'btn_buynow'", Button.class);
  }

  @Override
  public void unbind() {
    SellerlistBuyNow_Adapter target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_buynow = null;
  }
}
