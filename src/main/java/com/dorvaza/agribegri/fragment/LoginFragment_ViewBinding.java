/*
 * Connects a LoginFragment's view fields to the views under a given root and forwards their clicks
 * to the fragment; unbind undoes both. The constructor looks up each required id with Butter
 * Knife's Utils, which fails with a message naming the field if the view is missing or of the
 * wrong type. It stores each result on the target. The four clickable views are also kept in
 * private fields so unbind can detach their listeners. Sign-in, sign-up and forgot-password all
 * call onViewClicked with the clicked view, so the fragment must tell them apart by view. The
 * terms text calls ontermandcondition.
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

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Each of these four fields holds one clickable view: sign-in, sign-up, forgot-password and
   * terms, in that order. They exist only so unbind can remove the listener that captures the
   * fragment.
   */
  private View view539;

  private View view540;

  private View view537;

  private View view541;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.txtLoginHeader = Utils.findRequiredViewAsType(source, R.id.txt_heder, "field 'txtLoginHeader'", TextView.class);
    target.editEmailandmobile = Utils.findRequiredViewAsType(source, R.id.edit_emailandmobile, "field 'editEmailandmobile'", EditText.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", Button.class);
    view539 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap cannot
    // start sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", Button.class);
    view540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgotpswd, "field 'txtForgotPwd' and method 'onViewClicked'");
    target.txtForgotPwd = Utils.castView(view, R.id.txt_forgotpswd, "field 'txtForgotPwd'", TextView.class);
    view537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This listener passes no view, unlike the three above, so the terms handler takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.txt_termcondition, "field 'txtTermsCondition' and method 'ontermandcondition'");
    target.txtTermsCondition = Utils.castView(view, R.id.txt_termcondition, "field 'txtTermsCondition'", TextView.class);
    view541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermandcondition();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // The target is the marker that unbind has not yet run, so a second call fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLoginHeader = null;
    target.editEmailandmobile = null;
    target.chackbox = null;
    target.btnSignin = null;
    target.btnSignup = null;
    target.txtForgotPwd = null;
    target.txtTermsCondition = null;

    // The anonymous listeners hold the final target, so they must be removed or the views would
    // keep the fragment reachable.
    view539.setOnClickListener(null);
    view539 = null;
    view540.setOnClickListener(null);
    view540 = null;
    view537.setOnClickListener(null);
    view537 = null;
    view541.setOnClickListener(null);
    view541 = null;
  }
}
