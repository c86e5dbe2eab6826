/*
 * Looks up Otpvarification_Fragment's views in the inflated layout and sends clicks on the submit
 * and resend buttons to onViewClicked; unbind reverses all of this.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Otpvarification_Fragment_ViewBinding implements Unbinder {
  private Otpvarification_Fragment target;

  /**
   * Kept only so that unbind can remove the click listeners after the fragment's fields are
   * cleared.
   */
  private View btnSubmitView;
  private View btnResendView;

  public Otpvarification_Fragment_ViewBinding(final Otpvarification_Fragment target, View source) {
    this.target = target;

    View view;
    target.editOtp = Utils.findRequiredViewAsType(source, R.id.edit_otp, "field 'editOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liner_resend = Utils.findRequiredViewAsType(source, R.id.liner_resend, "field 'liner_resend'", LinearLayout.class);
    // The resend button has no field in the fragment, only this click binding.
    view = Utils.findRequiredView(source, R.id.btn_resendotp, "method 'onViewClicked'");
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Otpvarification_Fragment target = this.target;
    // A second call throws, because target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOtp = null;
    target.btnSubmit = null;
    target.liner_resend = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
  }
}
