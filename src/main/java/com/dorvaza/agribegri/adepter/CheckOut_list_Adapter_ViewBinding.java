/*
 * Connects a CheckOut_list_Adapter to one inflated row. The constructor looks up eleven views by
 * id and stores them directly in the adapter's fields, and unbind clears them again. Each lookup
 * goes through ButterKnife's findRequiredViewAsType, which throws if the view is missing or has
 * another type. The description string names the adapter field in that error.
 */
package com.dorvaza.agribegri.adepter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class CheckOut_list_Adapter_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used as the marker that the binding has already been undone.
   */
  private CheckOut_list_Adapter target;

  public CheckOut_list_Adapter_ViewBinding(CheckOut_list_Adapter target, View source) {
    this.target = target;

    target.txt_productname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txt_productname'", TextView.class);
    target.txt_productcontent = Utils.findRequiredViewAsType(source, R.id.txt_productcontent, "field 'txt_productcontent'", TextView.class);
    target.txt_mrp = Utils.findRequiredViewAsType(source, R.id.txt_mrp, "field 'txt_mrp'", TextView.class);
    target.txt_quntity = Utils.findRequiredViewAsType(source, R.id.txt_quntity, "field 'txt_quntity'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_cash_ava = Utils.findRequiredViewAsType(source, R.id.txt_cash_ava, "field 'txt_cash_ava'", TextView.class);
    target.edit_quntity = Utils.findRequiredViewAsType(source, R.id.edit_quntity, "field 'edit_quntity'", EditText.class);
    target.txt_dicount_percentege = Utils.findRequiredViewAsType(source, R.id.txt_dicount_percentege, "field 'txt_dicount_percentege'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    // The field liner_fullview is filled from the layout id liner_fulllayout.
    target.liner_fullview = Utils.findRequiredViewAsType(source, R.id.liner_fulllayout, "field 'liner_fullview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckOut_list_Adapter target = this.target;
    // A second unbind on the same instance throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding cannot be used again after unbind
    // starts.
    this.target = null;

    target.txt_productname = null;
    target.txt_productcontent = null;
    target.txt_mrp = null;
    target.txt_quntity = null;
    target.txt_price = null;
    target.txt_total = null;
    target.txt_cash_ava = null;
    target.edit_quntity = null;
    target.txt_dicount_percentege = null;
    target.img_product = null;
    target.liner_fullview = null;
  }
}
