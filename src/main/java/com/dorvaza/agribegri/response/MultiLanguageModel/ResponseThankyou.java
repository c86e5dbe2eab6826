/*
 * Holds localized text labels for totals, discounts, payment and order messages, read by Gson from
 * a JSON object. Each private field is bound to the JSON key in its @SerializedName annotation,
 * not to its Java name. Gson writes the fields by reflection, so the class needs no setters, and
 * each getter returns exactly what was parsed. A key missing from the JSON leaves its field null,
 * so any getter can return null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one; Gson can use it to create
 * the object before filling fields, and an object made with new in code has every field null.
 */
public class ResponseThankyou{

	@SerializedName("thank_you_for_your_latest_order_with_us")
	private String thankYouForYourLatestOrderWithUs;

	/**
	 * The key toast_nointernet also appears in the other label classes; each object keeps only the
	 * value from the JSON it was parsed from.
	 */
	@SerializedName("toast_nointernet")
	private String toastNointernet;

	@SerializedName("quantity_discount")
	private String quantityDiscount;

	@SerializedName("price_details")
	private String priceDetails;

	@SerializedName("continue_shopping")
	private String continueShopping;

	@SerializedName("cod_payment_amount")
	private String codPaymentAmount;

	@SerializedName("dear_customer")
	private String dearCustomer;

	@SerializedName("coupon_code_discount")
	private String couponCodeDiscount;

	@SerializedName("your_order_number_is")
	private String yourOrderNumberIs;

	@SerializedName("dealer_discount")
	private String dealerDiscount;

	@SerializedName("online_discount")
	private String onlineDiscount;

	@SerializedName("shipping_charge")
	private String shippingCharge;

	@SerializedName("feel_free_to_contact_our_customer_support")
	private String feelFreeToContactOurCustomerSupport;

	@SerializedName("order_place_successfully")
	private String orderPlaceSuccessfully;

	@SerializedName("sub_total")
	private String subTotal;

	@SerializedName("advance_payment")
	private String advancePayment;

	@SerializedName("your_payment_was_declined")
	private String yourPaymentWasDeclined;

	@SerializedName("grand_total")
	private String grandTotal;

	@SerializedName("your_saving")
	private String yourSaving;

	@SerializedName("wallet_amount")
	private String walletAmount;

	/**
	 * The field keeps the key's underscore spelling, and so does its getter getReferral_discount;
	 * renaming the field would not change the JSON binding, which comes only from the annotation.
	 */
	@SerializedName("referral_discount")
	private String referral_discount;

	public String getThankYouForYourLatestOrderWithUs(){
		return thankYouForYourLatestOrderWithUs;
	}

	public String getToastNointernet(){
		return toastNointernet;
	}

	public String getQuantityDiscount(){
		return quantityDiscount;
	}

	public String getPriceDetails(){
		return priceDetails;
	}

	public String getContinueShopping(){
		return continueShopping;
	}

	public String getCodPaymentAmount(){
		return codPaymentAmount;
	}

	public String getDearCustomer(){
		return dearCustomer;
	}

	public String getCouponCodeDiscount(){
		return couponCodeDiscount;
	}

	public String getYourOrderNumberIs(){
		return yourOrderNumberIs;
	}

	public String getDealerDiscount(){
		return dealerDiscount;
	}

	public String getOnlineDiscount(){
		return onlineDiscount;
	}

	public String getShippingCharge(){
		return shippingCharge;
	}

	public String getFeelFreeToContactOurCustomerSupport(){
		return feelFreeToContactOurCustomerSupport;
	}

	public String getOrderPlaceSuccessfully(){
		return orderPlaceSuccessfully;
	}

	public String getSubTotal(){
		return subTotal;
	}

	public String getAdvancePayment(){
		return advancePayment;
	}

	public String getYourPaymentWasDeclined(){
		return yourPaymentWasDeclined;
	}

	public String getGrandTotal(){
		return grandTotal;
	}

	public String getYourSaving(){
		return yourSaving;
	}

	public String getWalletAmount(){
		return walletAmount;
	}

	/**
	 * Returns null when referral_discount was not in the parsed JSON.
	 */
	public String getReferral_discount(){
		return referral_discount;
	}
}
