/*
 * Binds the checkout login fragment's email field, checkbox, buttons and texts from a root view,
 * and routes their clicks to the fragment. Sign-in, sign-up and forgot-password go to
 * onViewClicked(View), and the terms text goes to ontermandcondition(). unbind nulls the fields,
 * clears the four listeners, and may run once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class Login_chackout_Fragment_ViewBinding implements Unbinder {
  private Login_chackout_Fragment target;

  /**
   * These hold the sign-in, sign-up, terms and forgot-password views, in that order, only so
   * unbind can clear their listeners.
   */
  private View view612;

  private View view613;

  private View view616;

  private View view139;

  public Login_chackout_Fragment_ViewBinding(final Login_chackout_Fragment target, View source) {
    this.target = target;

    View view;
    target.editEmailandmobile = Utils.findRequiredViewAsType(source, R.id.edit_emailandmobile, "field 'editEmailandmobile'", EditText.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", Button.class);
    view612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", Button.class);
    view613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header is bound after the buttons here, but lookups are independent, so the order has no
    // effect.
    target.txt_heder = Utils.findRequiredViewAsType(source, R.id.txt_heder, "field 'txt_heder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_termcondition, "field 'txt_termcondition' and method 'ontermandcondition'");
    target.txt_termcondition = Utils.castView(view, R.id.txt_termcondition, "field 'txt_termcondition'", TextView.class);
    view616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermandcondition();
      }
    });
    // Forgot-password is looked up only for its click; no fragment field receives it, so unbind
    // has no field to null for it. It shares onViewClicked with the two buttons.
    view = Utils.findRequiredView(source, R.id.txt_forgotpswd, "method 'onViewClicked'");
    view139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_chackout_Fragment target = this.target;
    // The non-null target shows the bindings are live; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmailandmobile = null;
    target.chackbox = null;
    target.btnSignin = null;
    target.btnSignup = null;
    target.txt_heder = null;
    target.txt_termcondition = null;

    // Removing the listeners drops their captured reference to the fragment after the view is torn
    // down.
    view612.setOnClickListener(null);
    view612 = null;
    view613.setOnClickListener(null);
    view613 = null;
    view616.setOnClickListener(null);
    view616 = null;
    view139.setOnClickListener(null);
    view139 = null;
  }
}
