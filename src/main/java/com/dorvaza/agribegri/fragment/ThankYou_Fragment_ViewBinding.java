/*
 * Binds the views of a ThankYou_Fragment's layout to the fragment's fields and later releases
 * them. The constructor looks up each view by id in the source view, casts it to the field's type
 * and stores it on the fragment. Only the continue button also gets a click listener, which
 * forwards to the fragment's onViewClicked. unbind reverses this by nulling every field and
 * detaching that listener, and it may run only once per binding instance. The fragment's view
 * fields therefore hold views only between construction and unbind.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class ThankYou_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ThankYou_Fragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own btnContinue
   * field has been cleared.
   */
  private View btnContinueView;

  /**
   * Every lookup here is required. ButterKnife's Utils throws an IllegalStateException whose
   * message includes the quoted field description when an id is missing from source, so the layout
   * must contain every id listed below.
   */
  public ThankYou_Fragment_ViewBinding(final ThankYou_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, so a view of the wrong class also
    // fails, for example if liear_total were not a LinearLayout.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txt_ordernmbr = Utils.findRequiredViewAsType(source, R.id.txt_ordernmbr, "field 'txt_ordernmbr'", TextView.class);
    // The button is found in two steps because the same raw view is needed both as the typed field
    // and as the listener host. The description names the method as well, so a failure points at
    // both.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one is
    // accepted, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler receives the clicked view itself, which here is always the continue button.
        target.onViewClicked(clickedView);
      }
    });
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.txtReferralTitle = Utils.findRequiredViewAsType(source, R.id.txt_referralitem, "field 'txtReferralTitle'", TextView.class);
    target.txtReferralAmount = Utils.findRequiredViewAsType(source, R.id.txt_referral, "field 'txtReferralAmount'", TextView.class);
    target.txtGrandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txtGrandtotal'", TextView.class);
    target.liearTotal = Utils.findRequiredViewAsType(source, R.id.liear_total, "field 'liearTotal'", LinearLayout.class);
    target.liner_copon = Utils.findRequiredViewAsType(source, R.id.liner_copon, "field 'liner_copon'", LinearLayout.class);
    target.lnrPayNowCodPart = Utils.findRequiredViewAsType(source, R.id.lnrPayNowCodPart, "field 'lnrPayNowCodPart'", LinearLayout.class);
    target.txt_coupondiscount = Utils.findRequiredViewAsType(source, R.id.txt_coupondiscount, "field 'txt_coupondiscount'", TextView.class);
    target.txt_PaynowTotal = Utils.findRequiredViewAsType(source, R.id.txt_PaynowTotal, "field 'txt_PaynowTotal'", TextView.class);
    target.txt_CODTotal = Utils.findRequiredViewAsType(source, R.id.txt_CODTotal, "field 'txt_CODTotal'", TextView.class);
    target.tvWalletTitle = Utils.findRequiredViewAsType(source, R.id.tvWalletTitle, "field 'tvWalletTitle'", TextView.class);
    target.tvWalletPrice = Utils.findRequiredViewAsType(source, R.id.tvWalletPrice, "field 'tvWalletPrice'", TextView.class);
    target.lnrWalletPart = Utils.findRequiredViewAsType(source, R.id.lnrWalletPart, "field 'lnrWalletPart'", LinearLayout.class);
    target.lnrComboDiscountPart = Utils.findRequiredViewAsType(source, R.id.lnrComboDiscountPart, "field 'lnrComboDiscountPart'", LinearLayout.class);
    target.txt_comboDiscountTotal = Utils.findRequiredViewAsType(source, R.id.txt_comboDiscountTotal, "field 'txt_comboDiscountTotal'", TextView.class);
    // Only the view reference is bound here; no adapter or layout manager is set, so the fragment
    // must supply them before the list shows anything.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.txtCourierNotice = Utils.findRequiredViewAsType(source, R.id.txt_courierNotice, "field 'txtCourierNotice'", TextView.class);
    target.txtQuntyDiscount = Utils.findRequiredViewAsType(source, R.id.txt_quntyDiscount, "field 'txtQuntyDiscount'", TextView.class);
    target.linerQuntityDiscount = Utils.findRequiredViewAsType(source, R.id.liner_quntityDiscount, "field 'linerQuntityDiscount'", LinearLayout.class);
    target.txtDelerDiscount = Utils.findRequiredViewAsType(source, R.id.txt_delerDiscount, "field 'txtDelerDiscount'", TextView.class);
    target.linerDelerDiscount = Utils.findRequiredViewAsType(source, R.id.liner_DelerDiscount, "field 'linerDelerDiscount'", LinearLayout.class);
    target.txtOnlineDiscount = Utils.findRequiredViewAsType(source, R.id.txt_onlineDiscount, "field 'txtOnlineDiscount'", TextView.class);
    target.linerOnlineDiscount = Utils.findRequiredViewAsType(source, R.id.liner_OnlineDiscount, "field 'linerOnlineDiscount'", LinearLayout.class);
    target.txt_thankPrice = Utils.findRequiredViewAsType(source, R.id.txt_thankPrice, "field 'txt_thankPrice'", TextView.class);
    target.txt_thankDear = Utils.findRequiredViewAsType(source, R.id.txt_thankDear, "field 'txt_thankDear'", TextView.class);
    target.txt_thankMsg = Utils.findRequiredViewAsType(source, R.id.txt_thankMsg, "field 'txt_thankMsg'", TextView.class);
    target.txt_thankCCAveMsg = Utils.findRequiredViewAsType(source, R.id.txt_thankCCAveMsg, "field 'txt_thankCCAveMsg'", TextView.class);
    target.txt_subTotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_subTotalTitle, "field 'txt_subTotalTitle'", TextView.class);
    target.txt_deliveryTitle = Utils.findRequiredViewAsType(source, R.id.txt_deliveryTitle, "field 'txt_deliveryTitle'", TextView.class);
    target.txt_couponTitle = Utils.findRequiredViewAsType(source, R.id.txt_couponTitle, "field 'txt_couponTitle'", TextView.class);
    target.txt_quantityTitle = Utils.findRequiredViewAsType(source, R.id.txt_quantityTitle, "field 'txt_quantityTitle'", TextView.class);
    target.txt_dealerTitle = Utils.findRequiredViewAsType(source, R.id.txt_dealerTitle, "field 'txt_dealerTitle'", TextView.class);
    target.txt_onlineTitle = Utils.findRequiredViewAsType(source, R.id.txt_onlineTitle, "field 'txt_onlineTitle'", TextView.class);
    target.txt_grandTitle = Utils.findRequiredViewAsType(source, R.id.txt_grandTitle, "field 'txt_grandTitle'", TextView.class);
    target.txt_contactTitle = Utils.findRequiredViewAsType(source, R.id.txt_contactTitle, "field 'txt_contactTitle'", TextView.class);
    target.tvAdvancePaymentLbl = Utils.findRequiredViewAsType(source, R.id.tvAdvancePaymentLbl, "field 'tvAdvancePaymentLbl'", TextView.class);
    target.tvCODAmountLbl = Utils.findRequiredViewAsType(source, R.id.tvCODAmountLbl, "field 'tvCODAmountLbl'", TextView.class);
    target.txt_yoursavingtotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_yoursavingtotalTitle, "field 'txt_yoursavingtotalTitle'", TextView.class);
    target.tvyoursavingtotal = Utils.findRequiredViewAsType(source, R.id.tvyoursavingtotal, "field 'tvyoursavingtotal'", TextView.class);
    target.lnrYourSaving = Utils.findRequiredViewAsType(source, R.id.lnrYourSaving, "field 'lnrYourSaving'", LinearLayout.class);
    target.lnrReferralPart = Utils.findRequiredViewAsType(source, R.id.lnrReferralPart, "field 'lnrReferralPart'", LinearLayout.class);
  }

  /**
   * Clears every reference so the fragment no longer keeps the destroyed view hierarchy reachable.
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ThankYou_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, even though the fragment's fields are
    // cleared after it.
    this.target = null;

    target.txtTotal = null;
    target.txt_ordernmbr = null;
    target.btnContinue = null;
    target.txtDelivery = null;
    target.txtReferralTitle = null;
    target.txtReferralAmount = null;
    target.txtGrandtotal = null;
    target.liearTotal = null;
    target.liner_copon = null;
    target.lnrPayNowCodPart = null;
    target.txt_coupondiscount = null;
    target.txt_PaynowTotal = null;
    target.txt_CODTotal = null;
    target.tvWalletTitle = null;
    target.tvWalletPrice = null;
    target.lnrWalletPart = null;
    target.lnrComboDiscountPart = null;
    target.txt_comboDiscountTotal = null;
    target.recyclerViewList = null;
    target.txtCourierNotice = null;
    target.txtQuntyDiscount = null;
    target.linerQuntityDiscount = null;
    target.txtDelerDiscount = null;
    target.linerDelerDiscount = null;
    target.txtOnlineDiscount = null;
    target.linerOnlineDiscount = null;
    target.txt_thankPrice = null;
    target.txt_thankDear = null;
    target.txt_thankMsg = null;
    target.txt_thankCCAveMsg = null;
    target.txt_subTotalTitle = null;
    target.txt_deliveryTitle = null;
    target.txt_couponTitle = null;
    target.txt_quantityTitle = null;
    target.txt_dealerTitle = null;
    target.txt_onlineTitle = null;
    target.txt_grandTitle = null;
    target.txt_contactTitle = null;
    target.tvAdvancePaymentLbl = null;
    target.tvCODAmountLbl = null;
    target.txt_yoursavingtotalTitle = null;
    target.tvyoursavingtotal = null;
    target.lnrYourSaving = null;
    target.lnrReferralPart = null;

    // The anonymous listener captures the fragment, so removing it cuts the link from the button
    // back to the fragment. The stored button reference is then dropped too.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
