/*
 * Binds the views of a Register_checkout_Fragment layout into the fragment's fields, connects
 * three clicks to its handler methods, and undoes all of this on unbind. The constructor looks up
 * each id under the given root view and fails if an id is missing or has the wrong type. It keeps
 * the three clickable views so that unbind can detach their listeners. unbind works once per
 * binding, and a second call throws.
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

public class Register_checkout_Fragment_ViewBinding implements Unbinder {
  private Register_checkout_Fragment target;

  /**
   * The clickable views are held here as well as in the target's fields, because unbind nulls
   * those fields first and still needs these views to remove their listeners.
   */
  private View btnRegisterView;

  private View backToSignInView;

  private View termConditionView;

  public Register_checkout_Fragment_ViewBinding(final Register_checkout_Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted description names the field in that error.
    target.editUname = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUname'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.edit_alter_phone = Utils.findRequiredViewAsType(source, R.id.edit_alter_phone, "field 'edit_alter_phone'", EditText.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", CheckBox.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener ignores a repeat click until the previous one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backtosignin, "field 'btn_backtosignin' and method 'backtoSignIn'");
    target.btn_backtosignin = Utils.castView(view, R.id.btn_backtosignin, "field 'btn_backtosignin'", Button.class);
    backToSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backtoSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_termcondition, "field 'txt_termcondition' and method 'ontermandcondition'");
    target.txt_termcondition = Utils.castView(view, R.id.txt_termcondition, "field 'txt_termcondition'", TextView.class);
    termConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermandcondition();
      }
    });
    target.txt_heder = Utils.findRequiredViewAsType(source, R.id.txt_heder, "field 'txt_heder'", TextView.class);
  }

  @Override
  public void unbind() {
    Register_checkout_Fragment target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUname = null;
    target.editPhone = null;
    target.edit_alter_phone = null;
    target.chackbox = null;
    target.btnRegister = null;
    target.btn_backtosignin = null;
    target.txt_termcondition = null;
    target.txt_heder = null;

    // The anonymous listeners captured the final target parameter, so removing them drops their
    // hold on the fragment.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    backToSignInView.setOnClickListener(null);
    backToSignInView = null;
    termConditionView.setOnClickListener(null);
    termConditionView = null;
  }
}
