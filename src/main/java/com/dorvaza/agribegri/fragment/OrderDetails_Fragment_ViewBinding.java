/*
 * Connects OrderDetails_Fragment's view fields to views found by id in the supplied layout, and
 * wires six of them as click sources. Each of these six forwards its click to the fragment's
 * single onViewClicked method, which must tell them apart by the clicked view. The binding keeps
 * its own references to the six clickable views because unbind nulls the fragment's fields before
 * it detaches their listeners. The constructor runs once per inflated layout, and unbind at most
 * once afterwards.
 */
package com.dorvaza.agribegri.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvaza.agribegri.R;

public class OrderDetails_Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark this binding as cleared.
   */
  private OrderDetails_Fragment target;

  /**
   * These are the references unbind uses to detach listeners; each is set once in the constructor
   * and nulled in unbind.
   */
  private View btnWriteReviewView;
  private View btnViewItemsView;
  private View btnBackView;
  private View btnCancelView;
  private View btnReorderView;
  private View btnTrackView;

  /**
   * target is final so the anonymous listeners below can call back into it; they keep the fragment
   * reachable for as long as they stay attached.
   */
  public OrderDetails_Fragment_ViewBinding(final OrderDetails_Fragment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view: it is looked up untyped first, then cast,
    // stored and given a listener.
    View view;
    // Each required lookup throws an IllegalStateException with the quoted description if the
    // layout lacks the id or the view is not of the given class, so a layout change shows up here
    // at bind time.
    target.txtAddressline = Utils.findRequiredViewAsType(source, R.id.txt_addressline, "field 'txtAddressline'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProductname = Utils.findRequiredViewAsType(source, R.id.txt_productname, "field 'txtProductname'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtPlacedate = Utils.findRequiredViewAsType(source, R.id.txt_placedate, "field 'txtPlacedate'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtTotalitem = Utils.findRequiredViewAsType(source, R.id.txt_totalitem, "field 'txtTotalitem'", TextView.class);
    // Field and id names differ here: txtReferralTitle reads txt_referralitem and
    // txtReferralAmount reads txt_referral, so search by id when editing the layout.
    target.txtReferralTitle = Utils.findRequiredViewAsType(source, R.id.txt_referralitem, "field 'txtReferralTitle'", TextView.class);
    target.txtReferralAmount = Utils.findRequiredViewAsType(source, R.id.txt_referral, "field 'txtReferralAmount'", TextView.class);
    target.txtOnlineDisTitle = Utils.findRequiredViewAsType(source, R.id.txt_onlinediscountTitle, "field 'txtOnlineDisTitle'", TextView.class);
    target.txtShippingFeeTitle = Utils.findRequiredViewAsType(source, R.id.txt_shippingfeeTitle, "field 'txtShippingFeeTitle'", TextView.class);
    target.txtQtyDisTitle = Utils.findRequiredViewAsType(source, R.id.txt_qtydiscountTitle, "field 'txtQtyDisTitle'", TextView.class);
    target.txtDealerDisTitle = Utils.findRequiredViewAsType(source, R.id.txt_dealerdiscountTitle, "field 'txtDealerDisTitle'", TextView.class);
    target.txtGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.txt_grandtotalTitle, "field 'txtGrandTotalTitle'", TextView.class);
    target.txt_productColor = Utils.findRequiredViewAsType(source, R.id.txt_productColor, "field 'txt_productColor'", TextView.class);
    target.tvWalletTitle = Utils.findRequiredViewAsType(source, R.id.tvWalletTitle, "field 'tvWalletTitle'", TextView.class);
    target.tvWalletPrice = Utils.findRequiredViewAsType(source, R.id.tvWalletPrice, "field 'tvWalletPrice'", TextView.class);
    target.lnrWalletPart = Utils.findRequiredViewAsType(source, R.id.lnrWalletPart, "field 'lnrWalletPart'", LinearLayout.class);
    // The description names both the field and the click method, so a missing id reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.btnWriteReview, "field 'btnWriteReview' and method 'onViewClicked'");
    // Typed as TextView here, while btn_back and btn_track are cast to Button; the layout view
    // must match the class given or the cast throws.
    target.btnWriteReview = Utils.castView(view, R.id.btnWriteReview, "field 'btnWriteReview'", TextView.class);
    btnWriteReviewView = view;
    // Debouncing drops further clicks that arrive in quick succession before the listener
    // re-enables itself on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners pass the clicked view itself; for example, a tap on btn_cancel calls
        // onViewClicked with the view whose id is R.id.btn_cancel.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as above: untyped lookup, cast to the field's type, reference kept for unbind,
    // and the click forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnViewItems, "field 'btnViewItems' and method 'onViewClicked'");
    target.btnViewItems = Utils.castView(view, R.id.btnViewItems, "field 'btnViewItems'", TextView.class);
    btnViewItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCouponCodeLbl = Utils.findRequiredViewAsType(source, R.id.tvCouponCodeLbl, "field 'tvCouponCodeLbl'", TextView.class);
    target.tvAdvancePaymentLbl = Utils.findRequiredViewAsType(source, R.id.tvAdvancePaymentLbl, "field 'tvAdvancePaymentLbl'", TextView.class);
    target.tvCODAmountLbl = Utils.findRequiredViewAsType(source, R.id.tvCODAmountLbl, "field 'tvCODAmountLbl'", TextView.class);
    target.tvCouponDiscountLbl = Utils.findRequiredViewAsType(source, R.id.tvCouponDiscountLbl, "field 'tvCouponDiscountLbl'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.txtOnlineDiscount = Utils.findRequiredViewAsType(source, R.id.txt_onlinediscount, "field 'txtOnlineDiscount'", TextView.class);
    target.liner_onlineDiscount = Utils.findRequiredViewAsType(source, R.id.liner_onlineDiscount, "field 'liner_onlineDiscount'", LinearLayout.class);
    // Here the field name linear_ManualDiscount differs from the id liner_manualDiscount.
    target.linear_ManualDiscount = Utils.findRequiredViewAsType(source, R.id.liner_manualDiscount, "field 'linear_ManualDiscount'", LinearLayout.class);
    target.txtManualDiscTitle = Utils.findRequiredViewAsType(source, R.id.txt_manualdiscTitle, "field 'txtManualDiscTitle'", TextView.class);
    target.txt_manualDiscount = Utils.findRequiredViewAsType(source, R.id.txt_manualDiscount, "field 'txt_manualDiscount'", TextView.class);
    target.txtCoupondiscount = Utils.findRequiredViewAsType(source, R.id.txt_coupondiscount, "field 'txtCoupondiscount'", TextView.class);
    target.linerCopon = Utils.findRequiredViewAsType(source, R.id.liner_copon, "field 'linerCopon'", LinearLayout.class);
    target.txtGrandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txtGrandtotal'", TextView.class);
    target.liearTotal = Utils.findRequiredViewAsType(source, R.id.liear_total, "field 'liearTotal'", LinearLayout.class);
    target.txt_ordernmbr = Utils.findRequiredViewAsType(source, R.id.txt_ordernmbr, "field 'txt_ordernmbr'", TextView.class);
    target.txt_quntity = Utils.findRequiredViewAsType(source, R.id.txt_quntity, "field 'txt_quntity'", TextView.class);
    target.txt_paymentmethod = Utils.findRequiredViewAsType(source, R.id.txt_paymentmethod, "field 'txt_paymentmethod'", TextView.class);
    target.txt_MyOrderBilling = Utils.findRequiredViewAsType(source, R.id.txt_MyOrderBilling, "field 'txt_MyOrderBilling'", TextView.class);
    // txt_MyOrderPrice is bound to the id txt_MyorderPrice, which differs in case.
    target.txt_MyOrderPrice = Utils.findRequiredViewAsType(source, R.id.txt_MyorderPrice, "field 'txt_MyOrderPrice'", TextView.class);
    target.txt_MyorderDetails = Utils.findRequiredViewAsType(source, R.id.txt_MyorderDetails, "field 'txt_MyorderDetails'", TextView.class);
    target.txt_MyOrderPayment = Utils.findRequiredViewAsType(source, R.id.txt_MyOrderPayment, "field 'txt_MyOrderPayment'", TextView.class);
    // The back, cancel, reorder and track views follow the same four steps and share onViewClicked
    // with the two views above.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reorder, "field 'btn_reorder' and method 'onViewClicked'");
    target.btn_reorder = Utils.castView(view, R.id.btn_reorder, "field 'btn_reorder'", TextView.class);
    btnReorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_track, "field 'btn_track' and method 'onViewClicked'");
    // Cast to Button like btn_back; replacing this view with a plain TextView in the layout would
    // make the cast throw.
    target.btn_track = Utils.castView(view, R.id.btn_track, "field 'btn_track'", Button.class);
    btnTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining discount, coupon, pay-now and combo views are display-only and get no
    // listener.
    target.txtQuntyDiscount = Utils.findRequiredViewAsType(source, R.id.txt_quntyDiscount, "field 'txtQuntyDiscount'", TextView.class);
    target.linerQuntityDiscount = Utils.findRequiredViewAsType(source, R.id.liner_quntityDiscount, "field 'linerQuntityDiscount'", LinearLayout.class);
    target.txtDelerDiscount = Utils.findRequiredViewAsType(source, R.id.txt_delerDiscount, "field 'txtDelerDiscount'", TextView.class);
    target.linerDelerDiscount = Utils.findRequiredViewAsType(source, R.id.liner_DelerDiscount, "field 'linerDelerDiscount'", LinearLayout.class);
    target.liner_coponCode = Utils.findRequiredViewAsType(source, R.id.liner_coponCode, "field 'liner_coponCode'", LinearLayout.class);
    target.txt_couponCode = Utils.findRequiredViewAsType(source, R.id.txt_couponCode, "field 'txt_couponCode'", TextView.class);
    target.lnrPayNowCodPart = Utils.findRequiredViewAsType(source, R.id.lnrPayNowCodPart, "field 'lnrPayNowCodPart'", LinearLayout.class);
    target.txt_PaynowTotal = Utils.findRequiredViewAsType(source, R.id.txt_PaynowTotal, "field 'txt_PaynowTotal'", TextView.class);
    target.txt_CODTotal = Utils.findRequiredViewAsType(source, R.id.txt_CODTotal, "field 'txt_CODTotal'", TextView.class);
    target.liner_ComboDiscount = Utils.findRequiredViewAsType(source, R.id.liner_ComboDiscount, "field 'liner_ComboDiscount'", LinearLayout.class);
    target.txt_ComboDiscount = Utils.findRequiredViewAsType(source, R.id.txt_ComboDiscount, "field 'txt_ComboDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetails_Fragment target = this.target;
    // A second unbind call throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its hold on the fragment.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment must not read these
    // views after unbind.
    target.txtAddressline = null;
    target.imgProduct = null;
    target.txtProductname = null;
    target.txtStatus = null;
    target.txtPlacedate = null;
    target.txtPrice = null;
    target.txtTotalitem = null;
    target.txtReferralTitle = null;
    target.txtReferralAmount = null;
    target.txtOnlineDisTitle = null;
    target.txtShippingFeeTitle = null;
    target.txtQtyDisTitle = null;
    target.txtDealerDisTitle = null;
    target.txtGrandTotalTitle = null;
    target.txt_productColor = null;
    target.tvWalletTitle = null;
    target.tvWalletPrice = null;
    target.lnrWalletPart = null;
    target.btnWriteReview = null;
    target.btnViewItems = null;
    target.tvCouponCodeLbl = null;
    target.tvAdvancePaymentLbl = null;
    target.tvCODAmountLbl = null;
    target.tvCouponDiscountLbl = null;
    target.txtTotal = null;
    target.txtDelivery = null;
    target.txtOnlineDiscount = null;
    target.liner_onlineDiscount = null;
    target.linear_ManualDiscount = null;
    target.txtManualDiscTitle = null;
    target.txt_manualDiscount = null;
    target.txtCoupondiscount = null;
    target.linerCopon = null;
    target.txtGrandtotal = null;
    target.liearTotal = null;
    target.txt_ordernmbr = null;
    target.txt_quntity = null;
    target.txt_paymentmethod = null;
    target.txt_MyOrderBilling = null;
    target.txt_MyOrderPrice = null;
    target.txt_MyorderDetails = null;
    target.txt_MyOrderPayment = null;
    target.btn_back = null;
    target.btn_cancel = null;
    target.btn_reorder = null;
    target.btn_track = null;
    target.txtQuntyDiscount = null;
    target.linerQuntityDiscount = null;
    target.txtDelerDiscount = null;
    target.linerDelerDiscount = null;
    target.liner_coponCode = null;
    target.txt_couponCode = null;
    target.lnrPayNowCodPart = null;
    target.txt_PaynowTotal = null;
    target.txt_CODTotal = null;
    target.liner_ComboDiscount = null;
    target.txt_ComboDiscount = null;

    // Listeners are removed through the binding's own references, since the fragment's button
    // fields were already nulled above; this also drops the listeners' hold on the fragment.
    btnWriteReviewView.setOnClickListener(null);
    btnWriteReviewView = null;
    btnViewItemsView.setOnClickListener(null);
    btnViewItemsView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnReorderView.setOnClickListener(null);
    btnReorderView = null;
    btnTrackView.setOnClickListener(null);
    // Nulling these afterwards leaves nothing in the binding pointing at the layout.
    btnTrackView = null;
  }
}
