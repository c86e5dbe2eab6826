/*
 * Wires ContactUs_Fragment's widget fields to views in an inflated layout, sends their clicks back
 * to the fragment, and undoes all of it in unbind(). The constructor finds each view by id, casts
 * it to the field's type and stores it on the target. Views that get click handlers are also kept
 * in this object's own fields, so unbind() can still reach them after the target's fields are
 * cleared. The constructor runs once on a view tree and unbind() runs once afterwards; a second
 * unbind() throws.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class ContactUs_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null here is how unbind() knows it has
   * already run.
   */
  private ContactUs_Fragment target;

  /**
   * Each of these fields holds one clickable view whose listener unbind() must remove. Once the
   * target's fields are nulled, these are the only handles left on those views.
   */
  private View view7f0a01e3;

  private View view7f0a01d0;

  private View view7f0a0226;

  private View view7f0a0227;

  private View view7f0a022a;

  private View view7f0a022b;

  private View view7f0a022d;

  private View view7f0a022c;

  public ContactUs_Fragment_ViewBinding(final ContactUs_Fragment target, View source) {
    this.target = target;

    // A reused temporary. Each clickable view is first found untyped, so the same object can be
    // cast into the target field and also saved for unbind().
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when source
    // lacks the id or the view has another type. A layout missing any of these ids therefore fails
    // here, not at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_termcondition, "field 'txtTermcondition' and method 'ontermandcondition'");
    target.txtTermcondition = Utils.castView(view, R.id.txt_termcondition, "field 'txtTermcondition'", TextView.class);
    view7f0a01e3 = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that come in quick succession, so
    // a double tap reaches ontermandcondition only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermandcondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0a01d0 = view;
    // The submit button calls the no-argument onViewClicked. The contact rows below call the
    // overload that takes the clicked view p0, so one handler learns which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The address, the two LinearLayouts and txt_mobilewhts2 are bound without listeners. They
    // need no saved view, and unbind() only nulls their target fields.
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_mobile, "field 'txtMobile' and method 'onViewClicked'");
    target.txtMobile = Utils.castView(view, R.id.txt_mobile, "field 'txtMobile'", TextView.class);
    view7f0a0226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnr_mobile = Utils.findRequiredViewAsType(source, R.id.lnr_mobile, "field 'lnr_mobile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_mobile_1, "field 'txt_mobile_1' and method 'onViewClicked'");
    target.txt_mobile_1 = Utils.castView(view, R.id.txt_mobile_1, "field 'txt_mobile_1'", TextView.class);
    view7f0a0227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mobilewhts, "field 'txt_mobilewhts' and method 'onViewClicked'");
    target.txt_mobilewhts = Utils.castView(view, R.id.txt_mobilewhts, "field 'txt_mobilewhts'", TextView.class);
    // The saved fields are not paired with the views in layout order: txt_mobilewhts goes to
    // view7f0a022d and the support email to view7f0a022c. Check these pairings in the constructor
    // before editing unbind().
    view7f0a022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnr_whatsapp = Utils.findRequiredViewAsType(source, R.id.lnr_whatsapp, "field 'lnr_whatsapp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_mobilewhts1, "field 'txt_mobilewhts1' and method 'onViewClicked'");
    target.txt_mobilewhts1 = Utils.castView(view, R.id.txt_mobilewhts1, "field 'txt_mobilewhts1'", TextView.class);
    view7f0a022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_mobilewhts2 = Utils.findRequiredViewAsType(source, R.id.txt_mobilewhts2, "field 'txt_mobilewhts2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_supportemail, "field 'txtSupportemail' and method 'onViewClicked'");
    target.txtSupportemail = Utils.castView(view, R.id.txt_supportemail, "field 'txtSupportemail'", TextView.class);
    view7f0a022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_url, "field 'txtUrl' and method 'onViewClicked'");
    target.txtUrl = Utils.castView(view, R.id.txt_url, "field 'txtUrl'", TextView.class);
    view7f0a022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field first, so a repeated call hits the null check
    // and throws instead of nulling the views twice.
    ContactUs_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding on to the old views after its
    // view hierarchy is gone.
    target.tvTitle = null;
    target.editUsername = null;
    target.editEmail = null;
    target.editPhone = null;
    target.editMsg = null;
    target.chackbox = null;
    target.txtTermcondition = null;
    target.btnSubmit = null;
    target.txtAddress = null;
    target.txtMobile = null;
    target.lnr_mobile = null;
    target.txt_mobile_1 = null;
    target.txt_mobilewhts = null;
    target.lnr_whatsapp = null;
    target.txt_mobilewhts1 = null;
    target.txt_mobilewhts2 = null;
    target.txtSupportemail = null;
    target.txtUrl = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment. The saved field is then nulled as well.
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
    view7f0a0226.setOnClickListener(null);
    view7f0a0226 = null;
    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
    view7f0a022d.setOnClickListener(null);
    view7f0a022d = null;
    view7f0a022a.setOnClickListener(null);
    view7f0a022a = null;
    view7f0a022c.setOnClickListener(null);
    view7f0a022c = null;
    view7f0a022b.setOnClickListener(null);
    view7f0a022b = null;
  }
}
