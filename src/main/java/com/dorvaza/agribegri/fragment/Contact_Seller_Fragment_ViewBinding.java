/*
 * Finds the seven form and label views of Contact_Seller_Fragment in an inflated layout and stores
 * each in the matching fragment field. unbind() nulls them all again. No listeners are attached
 * here, because the fragment sets its own submit listener, so unbind() only has fields to clear.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Contact_Seller_Fragment_ViewBinding implements Unbinder {
  private Contact_Seller_Fragment target;

  public Contact_Seller_Fragment_ViewBinding(Contact_Seller_Fragment target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view has
    // another type, so the layout must contain all seven ids.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_askquery = Utils.findRequiredViewAsType(source, R.id.edit_askquery, "field 'edit_askquery'", EditText.class);
    target.btn_querysubmit = Utils.findRequiredViewAsType(source, R.id.btn_querysubmit, "field 'btn_querysubmit'", Button.class);
    target.txt_contactNameTitle = Utils.findRequiredViewAsType(source, R.id.txt_contactNameTitle, "field 'txt_contactNameTitle'", TextView.class);
    target.txt_contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.txt_contactPhoneTitle, "field 'txt_contactPhoneTitle'", TextView.class);
    target.txt_contactQueryTitle = Utils.findRequiredViewAsType(source, R.id.txt_contactQueryTitle, "field 'txt_contactQueryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Contact_Seller_Fragment target = this.target;
    // Because target is cleared before the fields, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_phone = null;
    target.edit_askquery = null;
    target.btn_querysubmit = null;
    target.txt_contactNameTitle = null;
    target.txt_contactPhoneTitle = null;
    target.txt_contactQueryTitle = null;
  }
}
