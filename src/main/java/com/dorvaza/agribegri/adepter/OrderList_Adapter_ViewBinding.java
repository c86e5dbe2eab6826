/*
 * Fills eight of an OrderList_Adapter's view fields from a row view by id and type, and unbind
 * later sets those same fields back to null.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class OrderList_Adapter_ViewBinding implements Unbinder {
  private OrderList_Adapter target;

  public OrderList_Adapter_ViewBinding(OrderList_Adapter target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not of the expected type, naming the field
    // in the message.
    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_placedate = Utils.findRequiredViewAsType(source, R.id.txt_placedate, "field 'txt_placedate'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_delete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txt_delete'", TextView.class);
    target.txt_track_order = Utils.findRequiredViewAsType(source, R.id.txt_myorder_track, "field 'txt_track_order'", TextView.class);
    target.txt_ordernmbr = Utils.findRequiredViewAsType(source, R.id.txt_ordernmbr, "field 'txt_ordernmbr'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderList_Adapter target = this.target;
    // Unbind works only once: it clears target before nulling the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_productname = null;
    target.txt_status = null;
    target.txt_placedate = null;
    target.txt_price = null;
    target.txt_delete = null;
    target.txt_track_order = null;
    target.txt_ordernmbr = null;
    target.img_product = null;
  }
}
