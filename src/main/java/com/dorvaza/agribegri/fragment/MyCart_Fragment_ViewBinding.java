/*
 * Wires the cart fragment's layout into its fields with ButterKnife. The constructor looks up each
 * required view under the given root and stores it on the target fragment. Clicks from four
 * controls all go to the fragment's single onViewClicked handler. Those four clickable views are
 * also kept here so that unbind can detach their listeners after it has cleared every field on the
 * fragment. unbind may run only once per binding.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.RecyclerViewEmptySupport;

/**
 * Holds the fragment and the clickable views between construction and unbind; after unbind all of
 * them are null.
 */
public class MyCart_Fragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MyCart_Fragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching field on the fragment
   * is cleared separately.
   */
  private View referralTitleView;

  private View continueView;

  private View cancelView;

  private View submitReferralView;

  /**
   * Each lookup throws if the id is missing from source or the view is of another class, and it
   * puts the quoted field name in the message. A layout change that drops or retypes a view
   * therefore fails here rather than later as a null. Every field assignment happens in this
   * constructor, so the fragment's views are usable once it returns.
   */
  public MyCart_Fragment_ViewBinding(final MyCart_Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found untyped so it can both be cast into the
    // fragment field and remembered for unbind.
    View view;
    target.toDoEmptyView = Utils.findRequiredViewAsType(source, R.id.toDoEmptyView, "field 'toDoEmptyView'", LinearLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", RecyclerViewEmptySupport.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    // Resolved from txt_referraltitle, an id that differs only in case from txt_referralTitle
    // bound a few lines below, so these are two separate views and only the second one gets a
    // click listener.
    target.txtReferralTitle = Utils.findRequiredViewAsType(source, R.id.txt_referraltitle, "field 'txtReferralTitle'", TextView.class);
    target.txtReferralAmount = Utils.findRequiredViewAsType(source, R.id.txt_referralamount, "field 'txtReferralAmount'", TextView.class);
    target.txt_ProdDetails = Utils.findRequiredViewAsType(source, R.id.txt_ProdDetailsTitle, "field 'txt_ProdDetails'", TextView.class);
    target.layout_referral = Utils.findRequiredViewAsType(source, R.id.layout_referral, "field 'layout_referral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_referralTitle, "field 'txt_referralTitle' and method 'onViewClicked'");
    target.txt_referralTitle = Utils.castView(view, R.id.txt_referralTitle, "field 'txt_referralTitle'", TextView.class);
    referralTitleView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled in the same frame, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives clicks from all four views, so the fragment has to tell them
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.txt_subTotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_totalitem, "field 'txt_subTotalTitle'", TextView.class);
    target.txt_deliveryTitle = Utils.findRequiredViewAsType(source, R.id.txt_deliveryTitle, "field 'txt_deliveryTitle'", TextView.class);
    target.txt_quntyDiscountTitle = Utils.findRequiredViewAsType(source, R.id.txt_quntyDiscountTitle, "field 'txt_quntyDiscountTitle'", TextView.class);
    target.txt_delerDiscountTitle = Utils.findRequiredViewAsType(source, R.id.txt_delerDiscountTitle, "field 'txt_delerDiscountTitle'", TextView.class);
    target.txt_grandtotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_grandtotalTitle, "field 'txt_grandtotalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.txtGrandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txtGrandtotal'", TextView.class);
    target.liearTotal = Utils.findRequiredViewAsType(source, R.id.liear_total, "field 'liearTotal'", LinearLayout.class);
    target.liner_button = Utils.findRequiredViewAsType(source, R.id.liner_button, "field 'liner_button'", LinearLayout.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // Like the continue and cancel buttons, this one reports to onViewClicked with itself as the
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_submit_referral, "field 'btnSubmitReferral' and method 'onViewClicked'");
    target.btnSubmitReferral = Utils.castView(view, R.id.btn_submit_referral, "field 'btnSubmitReferral'", Button.class);
    submitReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editReferralCode = Utils.findRequiredViewAsType(source, R.id.edit_referral_code, "field 'editReferralCode'", EditText.class);
    target.txtCourierNotice = Utils.findRequiredViewAsType(source, R.id.txt_courierNotice, "field 'txtCourierNotice'", TextView.class);
    target.txtQuntyDiscount = Utils.findRequiredViewAsType(source, R.id.txt_quntyDiscount, "field 'txtQuntyDiscount'", TextView.class);
    target.linerQuntityDiscount = Utils.findRequiredViewAsType(source, R.id.liner_quntityDiscount, "field 'linerQuntityDiscount'", LinearLayout.class);
    target.txtDelerDiscount = Utils.findRequiredViewAsType(source, R.id.txt_delerDiscount, "field 'txtDelerDiscount'", TextView.class);
    target.txt_yoursavingtotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_yoursavingtotalTitle, "field 'txt_yoursavingtotalTitle'", TextView.class);
    target.tvyoursavingtotal = Utils.findRequiredViewAsType(source, R.id.tvyoursavingtotal, "field 'tvyoursavingtotal'", TextView.class);
    target.linerDelerDiscount = Utils.findRequiredViewAsType(source, R.id.liner_DelerDiscount, "field 'linerDelerDiscount'", LinearLayout.class);
    target.lnrYourSaving = Utils.findRequiredViewAsType(source, R.id.lnrYourSaving, "field 'lnrYourSaving'", LinearLayout.class);
    target.lnrComboDiscountPart = Utils.findRequiredViewAsType(source, R.id.lnrComboDiscountPart, "field 'lnrComboDiscountPart'", LinearLayout.class);
    target.txt_comboDiscountTotal = Utils.findRequiredViewAsType(source, R.id.txt_comboDiscountTotal, "field 'txt_comboDiscountTotal'", TextView.class);
  }

  /**
   * Clearing fields and listeners lets the fragment and its old view tree be collected once its
   * view is gone; calling this a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyCart_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a retry reports the bindings
    // as already cleared instead of running part of the teardown again.
    this.target = null;

    // After this block any use of these fragment fields reads null, so fragment code that can run
    // after unbind must not rely on them.
    target.toDoEmptyView = null;
    target.recyclerViewList = null;
    target.txtTotal = null;
    target.txtReferralTitle = null;
    target.txtReferralAmount = null;
    target.txt_ProdDetails = null;
    target.layout_referral = null;
    target.txt_referralTitle = null;
    target.txt_subTotalTitle = null;
    target.txt_deliveryTitle = null;
    target.txt_quntyDiscountTitle = null;
    target.txt_delerDiscountTitle = null;
    target.txt_grandtotalTitle = null;
    target.btnContinue = null;
    target.btn_cancel = null;
    target.txtDelivery = null;
    target.txtGrandtotal = null;
    target.liearTotal = null;
    target.liner_button = null;
    target.txt_nodata = null;
    target.btnSubmitReferral = null;
    target.editReferralCode = null;
    target.txtCourierNotice = null;
    target.txtQuntyDiscount = null;
    target.linerQuntityDiscount = null;
    target.txtDelerDiscount = null;
    target.txt_yoursavingtotalTitle = null;
    target.tvyoursavingtotal = null;
    target.linerDelerDiscount = null;
    target.lnrYourSaving = null;
    target.lnrComboDiscountPart = null;
    target.txt_comboDiscountTotal = null;

    // Each anonymous listener holds the fragment through its captured target, so leaving it
    // attached would keep the fragment reachable from a view that may outlive it.
    referralTitleView.setOnClickListener(null);
    referralTitleView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitReferralView.setOnClickListener(null);
    submitReferralView = null;
  }
}
