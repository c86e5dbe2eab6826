/*
 * Connects RegisterFragment's fields to the views in its layout by id, and routes clicks on the
 * register button, the back-to-sign-in button and the terms text to the fragment's handlers. The
 * constructor does all lookups at once. unbind undoes them by nulling the fragment's fields and
 * removing the listeners, and it may be called only once.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fragment's fields; set to null itself to mark the bindings as
   * cleared.
   */
  private RegisterFragment target;

  /**
   * Each clicked view is held so unbind can remove its listener.
   */
  private View view7f0900c9;

  private View view7f0900b5;

  private View view7f090708;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.editUname = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUname'", EditText.class);
    target.txtRegHeader = Utils.findRequiredViewAsType(source, R.id.txt_heder, "field 'txtRegHeader'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editAlterPhone = Utils.findRequiredViewAsType(source, R.id.edit_alter_phone, "field 'editAlterPhone'", EditText.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f0900c9 = view;
    // ButterKnife's debouncing listener ignores another click that arrives in quick succession, so
    // a fast double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backtosignin, "field 'btnBackSignin' and method 'backtoSignIn'");
    target.btnBackSignin = Utils.castView(view, R.id.btn_backtosignin, "field 'btnBackSignin'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtoSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_termcondition, "field 'txtTermsCondition' and method 'ontermandcondition'");
    target.txtTermsCondition = Utils.castView(view, R.id.txt_termcondition, "field 'txtTermsCondition'", TextView.class);
    view7f090708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermandcondition();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUname = null;
    target.txtRegHeader = null;
    target.editPhone = null;
    target.editAlterPhone = null;
    target.chackbox = null;
    target.btnRegister = null;
    target.btnBackSignin = null;
    target.txtTermsCondition = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields are already null.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f090708.setOnClickListener(null);
    view7f090708 = null;
  }
}
