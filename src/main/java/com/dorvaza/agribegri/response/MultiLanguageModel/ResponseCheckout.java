/*
 * Gson model for one set of text strings used around checkout. It holds headings such as price
 * details and billing address, button labels, and messages for coupon, wallet point, email and
 * terms checks, each a String mapped from its own key. Every field is filled only by parsing and
 * has a getter but no setter. A key the server leaves out gives a null from its getter, and
 * callers must handle that before showing it.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckout{

	@SerializedName("terms_and_conditions")
	private String termsAndConditions;

	/**
	 * The field name is a lower-case i followed by a capital, so its getter capitalises both
	 * leading letters; the JSON key still governs parsing.
	 */
	@SerializedName("i_accept_agribegri")
	private String iAcceptAgribegri;

	@SerializedName("place_order")
	private String placeOrder;

	@SerializedName("quantity_discount")
	private String quantityDiscount;

	/**
	 * This key, enter_email_address_to_continue and enter_valid_email_address_to_continue are
	 * three distinct keys, so each message must be looked up by its own getter.
	 */
	@SerializedName("please_enter_email_address_for_online_payment")
	private String pleaseEnterEmailAddressForOnlinePayment;

	@SerializedName("please_enter_coupon_code")
	private String pleaseEnterCouponCode;

	/**
	 * Four keys concern wallet points: this one, enter_point_to_redeem,
	 * please_enter_valid_wallet_point and entered_point_should_not_greater_then_wallet_point; each
	 * must match the server's key exactly as written.
	 */
	@SerializedName("redeem_wallet_point")
	private String redeemWalletPoint;

	@SerializedName("your_saving")
	private String yourSaving;

	@SerializedName("apply")
	private String apply;

	@SerializedName("enter_valid_email_address_to_continue")
	private String enterValidEmailAddressToContinue;

	@SerializedName("wallet_amount")
	private String walletAmount;

	@SerializedName("price_details")
	private String priceDetails;

	@SerializedName("please_enter_valid_wallet_point")
	private String pleaseEnterValidWalletPoint;

	@SerializedName("coupon_code_discount")
	private String couponCodeDiscount;

	@SerializedName("cod_amount")
	private String codAmount;

	@SerializedName("grand_total")
	private String grandTotal;

	@SerializedName("billing_address")
	private String billingAddress;

	@SerializedName("enter_email_address_to_continue")
	private String enterEmailAddressToContinue;

	@SerializedName("entered_point_should_not_greater_then_wallet_point")
	private String enteredPointShouldNotGreaterThenWalletPoint;

	@SerializedName("back")
	private String back;

	@SerializedName("email")
	private String email;

	/**
	 * The longest key here; a one-letter difference from the JSON leaves this field null, because
	 * Gson matches keys exactly.
	 */
	@SerializedName("note_products_in_cart_are_not_available_for_cash_on_delivery")
	private String noteProductsInCartAreNotAvailableForCashOnDelivery;

	@SerializedName("shipping_charge")
	private String shippingCharge;

	@SerializedName("payment_method")
	private String paymentMethod;

	@SerializedName("sub_total")
	private String subTotal;

	@SerializedName("please_accept_terms_and_conditions")
	private String pleaseAcceptTermsAndConditions;

	@SerializedName("dealer_discount")
	private String dealerDiscount;

	@SerializedName("enter_coupon_code")
	private String enterCouponCode;

	@SerializedName("enter_point_to_redeem")
	private String enterPointToRedeem;

	@SerializedName("pay_now")
	private String payNow;

	/**
	 * The getters come in a different order from the fields; that order has no effect on parsing
	 * or access.
	 */
	public String getIAcceptAgribegri() {
		return iAcceptAgribegri;
	}

	public String getPriceDetails() {
		return priceDetails;
	}

	public String getEnteredPointShouldNotGreaterThenWalletPoint() {
		return enteredPointShouldNotGreaterThenWalletPoint;
	}

	public String getPleaseAcceptTermsAndConditions() {
		return pleaseAcceptTermsAndConditions;
	}

	public String getBack() {
		return back;
	}

	public String getBillingAddress() {
		return billingAddress;
	}

	public String getPleaseEnterEmailAddressForOnlinePayment() {
		return pleaseEnterEmailAddressForOnlinePayment;
	}

	public String getCouponCodeDiscount() {
		return couponCodeDiscount;
	}

	public String getCodAmount() {
		return codAmount;
	}

	public String getDealerDiscount() {
		return dealerDiscount;
	}

	public String getEnterCouponCode() {
		return enterCouponCode;
	}

	public String getPlaceOrder() {
		return placeOrder;
	}

	public String getGrandTotal() {
		return grandTotal;
	}

	public String getEnterEmailAddressToContinue() {
		return enterEmailAddressToContinue;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getEmail() {
		return email;
	}

	public String getPleaseEnterCouponCode() {
		return pleaseEnterCouponCode;
	}

	public String getPleaseEnterValidWalletPoint() {
		return pleaseEnterValidWalletPoint;
	}

	public String getQuantityDiscount() {
		return quantityDiscount;
	}

	public String getRedeemWalletPoint() {
		return redeemWalletPoint;
	}

	public String getApply() {
		return apply;
	}

	public String getPayNow() {
		return payNow;
	}

	public String getEnterPointToRedeem() {
		return enterPointToRedeem;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public String getShippingCharge() {
		return shippingCharge;
	}

	public String getSubTotal() {
		return subTotal;
	}

	public String getEnterValidEmailAddressToContinue() {
		return enterValidEmailAddressToContinue;
	}

	public String getNoteProductsInCartAreNotAvailableForCashOnDelivery() {
		return noteProductsInCartAreNotAvailableForCashOnDelivery;
	}

	public String getYourSaving() {
		return yourSaving;
	}

	/**
	 * Like every getter here, it returns the parsed text unchanged, including null when the key is
	 * missing.
	 */
	public String getWalletAmount() {
		return walletAmount;
	}
}
