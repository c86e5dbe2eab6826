/*
 * Does at run time what the @BindView and @OnClick marks on Investor_Fragment ask for: it finds
 * each view by id, stores it in the fragment's field and sends submit clicks to onViewClicked.
 * ButterKnife.bind in onCreateView creates it and returns it as the Unbinder. unbind reverses all
 * of it once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Investor_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private Investor_Fragment target;

  private View btnSubmitView;

  @UiThread
  public Investor_Fragment_ViewBinding(final Investor_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.txtInvestorTitle = Utils.findRequiredViewAsType(source, R.id.txt_InvestTitle, "field 'txtInvestorTitle'", TextView.class);
    target.txtInvestorText = Utils.findRequiredViewAsType(source, R.id.txt_InvestText, "field 'txtInvestorText'", TextView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept so that unbind can detach the click listener.
    btnSubmitView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // looper, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editCountry = Utils.findRequiredViewAsType(source, R.id.edit_country, "field 'editCountry'", EditText.class);
    target.edit_CompanyName = Utils.findRequiredViewAsType(source, R.id.edit_CompanyName, "field 'edit_CompanyName'", EditText.class);
    target.edit_WebAddress = Utils.findRequiredViewAsType(source, R.id.edit_WebAddress, "field 'edit_WebAddress'", EditText.class);
    target.edit_CompanyActivities = Utils.findRequiredViewAsType(source, R.id.edit_CompanyActivities, "field 'edit_CompanyActivities'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Investor_Fragment target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its destroyed view without keeping the old
    // views alive.
    target.txtInvestorTitle = null;
    target.txtInvestorText = null;
    target.editUsername = null;
    target.editEmail = null;
    target.editPhone = null;
    target.btnSubmit = null;
    target.editCity = null;
    target.editCountry = null;
    target.edit_CompanyName = null;
    target.edit_WebAddress = null;
    target.edit_CompanyActivities = null;

    // Detaching the listener drops the button's reference to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
