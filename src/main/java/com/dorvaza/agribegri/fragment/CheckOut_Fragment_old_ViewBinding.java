/*
 * Binds views from an inflated checkout layout onto fields of a CheckOut_Fragment_old and attaches
 * four click handlers, then releases all of it when asked. The constructor looks up each view by
 * resource id under the source view, casts it to the field's declared type and assigns it to the
 * target; if an id is missing or the view has another type, the library throws an exception whose
 * message names the field. The four clickable views are also kept in this object's own fields so
 * that unbind can later detach their listeners. unbind may run only once per instance: it nulls
 * every bound field on the target, and a second call throws.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;
import com.dorvaza.agribegri.utils.NestedListView;

/**
 * Implements the library's Unbinder interface so that the fragment can keep this object and
 * release every binding through one call when its view is torn down.
 */
public class CheckOut_Fragment_old_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private CheckOut_Fragment_old target;

  /**
   * Holds the terms-and-conditions view only so unbind can remove its listener; the three view
   * fields below serve the same purpose for the cancel, continue and apply buttons.
   */
  private View view7f090708;

  private View view7f0900b7;

  private View view7f0900bb;

  private View view7f0900b3;

  /**
   * source must be a view whose subtree contains every id used here, since each lookup is
   * required; the constructor therefore has to run after the layout is inflated and before the
   * fragment reads any of these fields.
   */
  public CheckOut_Fragment_old_ViewBinding(final CheckOut_Fragment_old target, View source) {
    this.target = target;

    // Reused for the four clickable lookups, where the untyped view is needed both for the cast
    // and for attaching the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call; it is used for every
    // field that needs no click handler.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    target.txtPriceDetailTitle = Utils.findRequiredViewAsType(source, R.id.txtPriceDetailTitle, "field 'txtPriceDetailTitle'", TextView.class);
    target.txtPaymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.txtpaymentmethodTitle, "field 'txtPaymentMethodTitle'", TextView.class);
    target.txt_subtotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_subtotalTitle, "field 'txt_subtotalTitle'", TextView.class);
    target.txtReferralTitle = Utils.findRequiredViewAsType(source, R.id.txt_referralitem, "field 'txtReferralTitle'", TextView.class);
    target.lnrReferalItem = Utils.findRequiredViewAsType(source, R.id.lnrReferalItem, "field 'lnrReferalItem'", LinearLayout.class);
    target.txtReferralAmount = Utils.findRequiredViewAsType(source, R.id.txt_referral, "field 'txtReferralAmount'", TextView.class);
    target.txt_shippingfeeTitle = Utils.findRequiredViewAsType(source, R.id.txt_shippingfeeTitle, "field 'txt_shippingfeeTitle'", TextView.class);
    target.txt_coupondiscountTitle = Utils.findRequiredViewAsType(source, R.id.txt_coupondiscountTitle, "field 'txt_coupondiscountTitle'", TextView.class);
    target.txt_qualitydiscTitle = Utils.findRequiredViewAsType(source, R.id.txt_qualitydiscTitle, "field 'txt_qualitydiscTitle'", TextView.class);
    target.txt_dealerdiscTitle = Utils.findRequiredViewAsType(source, R.id.txt_dealerdiscTitle, "field 'txt_dealerdiscTitle'", TextView.class);
    target.txt_grandtotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_grandtotalTitle, "field 'txt_grandtotalTitle'", TextView.class);
    // Clickable views are looked up untyped first and cast afterwards, so the same View instance
    // can be stored in the field, cached for unbind and given a listener; the message mentions
    // both the field and the method so that a failure points at both.
    view = Utils.findRequiredView(source, R.id.txt_termcondition, "field 'txt_termcondition' and method 'ontermandcondition'");
    target.txt_termcondition = Utils.castView(view, R.id.txt_termcondition, "field 'txt_termcondition'", TextView.class);
    view7f090708 = view;
    // The debouncing listener keeps rapid repeated taps from firing the handler more than once;
    // this one calls ontermandcondition with no arguments, unlike the buttons below, which pass
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontermandcondition();
      }
    });
    // Cancel and continue both route to onViewClicked(p0), so the target has to tell them apart by
    // the id of p0.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelOrder' and method 'onViewClicked'");
    target.btnCancelOrder = Utils.castView(view, R.id.btn_cancel, "field 'btnCancelOrder'", Button.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as the cancel button; only the id, the field and the cached view differ, and the
    // handler is shared.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinueOrder' and method 'onViewClicked'");
    target.btnContinueOrder = Utils.castView(view, R.id.btn_continue, "field 'btnContinueOrder'", Button.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain fields need no listener, and their order among the clickable blocks does
    // not matter, because each lookup depends only on source.
    target.txt_deliverytime = Utils.findRequiredViewAsType(source, R.id.txt_deliverytime, "field 'txt_deliverytime'", TextView.class);
    target.txt_coupondiscount = Utils.findRequiredViewAsType(source, R.id.txt_coupondiscount, "field 'txt_coupondiscount'", TextView.class);
    target.txtGrandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txtGrandtotal'", TextView.class);
    target.txt_codnotavilable = Utils.findRequiredViewAsType(source, R.id.txt_codnotavilable, "field 'txt_codnotavilable'", TextView.class);
    target.txt_noproductforcod = Utils.findRequiredViewAsType(source, R.id.txt_noproductforcod, "field 'txt_noproductforcod'", TextView.class);
    target.liner_codnot = Utils.findRequiredViewAsType(source, R.id.liner_codnot, "field 'liner_codnot'", LinearLayout.class);
    target.liearTotal = Utils.findRequiredViewAsType(source, R.id.liear_total, "field 'liearTotal'", LinearLayout.class);
    target.liner_copon = Utils.findRequiredViewAsType(source, R.id.liner_copon, "field 'liner_copon'", LinearLayout.class);
    target.edit_coupon = Utils.findRequiredViewAsType(source, R.id.edit_coupon, "field 'edit_coupon'", EditText.class);
    target.list_payment = Utils.findRequiredViewAsType(source, R.id.list_payment, "field 'list_payment'", NestedListView.class);
    target.layout_checkout_email = Utils.findRequiredViewAsType(source, R.id.layout_checkout_email, "field 'layout_checkout_email'", LinearLayout.class);
    target.edit_checkout_email = Utils.findRequiredViewAsType(source, R.id.edit_checkout_email, "field 'edit_checkout_email'", EditText.class);
    target.txt_checkout_email = Utils.findRequiredViewAsType(source, R.id.txt_checkout_email, "field 'txt_checkout_email'", TextView.class);
    target.chackbox = Utils.findRequiredViewAsType(source, R.id.chackbox, "field 'chackbox'", CheckBox.class);
    target.txtCourierNotice = Utils.findRequiredViewAsType(source, R.id.txt_courierNotice, "field 'txtCourierNotice'", TextView.class);
    target.txtQuntyDiscount = Utils.findRequiredViewAsType(source, R.id.txt_quntyDiscount, "field 'txtQuntyDiscount'", TextView.class);
    target.linerQuntityDiscount = Utils.findRequiredViewAsType(source, R.id.liner_quntityDiscount, "field 'linerQuntityDiscount'", LinearLayout.class);
    target.txtDelerDiscount = Utils.findRequiredViewAsType(source, R.id.txt_delerDiscount, "field 'txtDelerDiscount'", TextView.class);
    target.linerDelerDiscount = Utils.findRequiredViewAsType(source, R.id.liner_DelerDiscount, "field 'linerDelerDiscount'", LinearLayout.class);
    target.txt_yoursavingtotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_yoursavingtotalTitle, "field 'txt_yoursavingtotalTitle'", TextView.class);
    target.tvyoursavingtotal = Utils.findRequiredViewAsType(source, R.id.tvyoursavingtotal, "field 'tvyoursavingtotal'", TextView.class);
    target.lnrYourSaving = Utils.findRequiredViewAsType(source, R.id.lnrYourSaving, "field 'lnrYourSaving'", LinearLayout.class);
    target.lnrCouponCardPart = Utils.findRequiredViewAsType(source, R.id.lnrCouponCardPart, "field 'lnrCouponCardPart'", LinearLayout.class);
    target.lnrPayNowCodPart = Utils.findRequiredViewAsType(source, R.id.lnrPayNowCodPart, "field 'lnrPayNowCodPart'", LinearLayout.class);
    target.txt_PaynowTotal = Utils.findRequiredViewAsType(source, R.id.txt_PaynowTotal, "field 'txt_PaynowTotal'", TextView.class);
    target.txt_CODTotal = Utils.findRequiredViewAsType(source, R.id.txt_CODTotal, "field 'txt_CODTotal'", TextView.class);
    target.imgExpandAddress = Utils.findRequiredViewAsType(source, R.id.imgExpandAddress, "field 'imgExpandAddress'", ImageView.class);
    target.lnrBillingAddress = Utils.findRequiredViewAsType(source, R.id.lnrBillingAddress, "field 'lnrBillingAddress'", LinearLayout.class);
    target.txt_MyOrderBilling = Utils.findRequiredViewAsType(source, R.id.txt_MyOrderBilling, "field 'txt_MyOrderBilling'", TextView.class);
    target.tvPaynow = Utils.findRequiredViewAsType(source, R.id.tvPaynow, "field 'tvPaynow'", TextView.class);
    target.tvCODAmount = Utils.findRequiredViewAsType(source, R.id.tvCODAmount, "field 'tvCODAmount'", TextView.class);
    target.tvBillingAddress = Utils.findRequiredViewAsType(source, R.id.tvBillingAddress, "field 'tvBillingAddress'", TextView.class);
    // The coupon apply button is the third view routed to onViewClicked, so that method's id check
    // has to cover it as well.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'onViewClicked'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", Button.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnrWalletPart = Utils.findRequiredViewAsType(source, R.id.lnrWalletPart, "field 'lnrWalletPart'", LinearLayout.class);
    target.edit_wallet_amount = Utils.findRequiredViewAsType(source, R.id.edit_wallet_amount, "field 'edit_wallet_amount'", EditText.class);
    // The redeem button is bound as a field only and gets no listener here, so any click handling
    // for it must be set up by the target itself.
    target.btn_redeem_apply = Utils.findRequiredViewAsType(source, R.id.btn_redeem_apply, "field 'btn_redeem_apply'", Button.class);
    target.lnrPriceWalletPart = Utils.findRequiredViewAsType(source, R.id.lnrPriceWalletPart, "field 'lnrPriceWalletPart'", LinearLayout.class);
    target.txt_WalletTitle = Utils.findRequiredViewAsType(source, R.id.txt_WalletTitle, "field 'txt_WalletTitle'", TextView.class);
    target.txt_Wallet = Utils.findRequiredViewAsType(source, R.id.txt_Wallet, "field 'txt_Wallet'", TextView.class);
    target.lnrComboDiscountPart = Utils.findRequiredViewAsType(source, R.id.lnrComboDiscountPart, "field 'lnrComboDiscountPart'", LinearLayout.class);
    target.txt_comboDiscountTotal = Utils.findRequiredViewAsType(source, R.id.txt_comboDiscountTotal, "field 'txt_comboDiscountTotal'", TextView.class);
  }

  /**
   * Must be called at most once and only after the constructor has completed; afterwards the
   * target must not read any of its bound view fields.
   */
  @Override
  public void unbind() {
    CheckOut_Fragment_old target = this.target;
    // A null target means unbind has already run, so a repeated release fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work starts, so a second call throws even if this one
    // later failed partway through.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so the views can be
    // collected while the fragment instance itself lives on; code in the target that touches these
    // fields after unbind gets a NullPointerException.
    target.recyclerViewList = null;
    target.txtTotal = null;
    target.txtDelivery = null;
    target.nested_scroll = null;
    target.txtPriceDetailTitle = null;
    target.txtPaymentMethodTitle = null;
    target.txt_subtotalTitle = null;
    target.txtReferralTitle = null;
    target.lnrReferalItem = null;
    target.txtReferralAmount = null;
    target.txt_shippingfeeTitle = null;
    target.txt_coupondiscountTitle = null;
    target.txt_qualitydiscTitle = null;
    target.txt_dealerdiscTitle = null;
    target.txt_grandtotalTitle = null;
    target.txt_termcondition = null;
    target.btnCancelOrder = null;
    target.btnContinueOrder = null;
    target.txt_deliverytime = null;
    target.txt_coupondiscount = null;
    target.txtGrandtotal = null;
    target.txt_codnotavilable = null;
    target.txt_noproductforcod = null;
    target.liner_codnot = null;
    target.liearTotal = null;
    target.liner_copon = null;
    target.edit_coupon = null;
    target.list_payment = null;
    target.layout_checkout_email = null;
    target.edit_checkout_email = null;
    target.txt_checkout_email = null;
    target.chackbox = null;
    target.txtCourierNotice = null;
    target.txtQuntyDiscount = null;
    target.linerQuntityDiscount = null;
    target.txtDelerDiscount = null;
    target.linerDelerDiscount = null;
    target.txt_yoursavingtotalTitle = null;
    target.tvyoursavingtotal = null;
    target.lnrYourSaving = null;
    target.lnrCouponCardPart = null;
    target.lnrPayNowCodPart = null;
    target.txt_PaynowTotal = null;
    target.txt_CODTotal = null;
    target.imgExpandAddress = null;
    target.lnrBillingAddress = null;
    target.txt_MyOrderBilling = null;
    target.tvPaynow = null;
    target.tvCODAmount = null;
    target.tvBillingAddress = null;
    target.btn_apply = null;
    target.lnrWalletPart = null;
    target.edit_wallet_amount = null;
    target.btn_redeem_apply = null;
    target.lnrPriceWalletPart = null;
    target.txt_WalletTitle = null;
    target.txt_Wallet = null;
    target.lnrComboDiscountPart = null;
    target.txt_comboDiscountTotal = null;

    // Each listener is an anonymous class holding the target, so it is removed before the cached
    // view is dropped; otherwise a view that outlived the binding would keep the fragment
    // reachable and could still call into it.
    view7f090708.setOnClickListener(null);
    view7f090708 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
