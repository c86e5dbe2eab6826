/*
 * Gson model for one reply that bundles a response code with many lists, each under its own
 * response_ key and each typed to its own item class. Gson fills every list independently, so a
 * key missing from the JSON leaves that list null rather than empty, and callers must check it
 * before reading any element. Field names mostly copy the JSON keys, but the mapping comes only
 * from SerializedName: renaming a Java field does not change parsing, while editing a key string
 * does.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiLanguageResponse {

	/**
	 * The only field that is not a list; it comes from response_code, the same key GetOTPResponse
	 * reads.
	 */
	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Item type names do not always mirror their keys: response_filter uses ResponseDataFilter and
	 * response_offerlist uses ResponseOffersList, so find the type by its SerializedName, not by
	 * the key text.
	 */
	@SerializedName("response_filter")
	private List<ResponseDataFilter> response_filter;

	/**
	 * The key string must match the JSON exactly, spelling included, or this list stays null.
	 */
	@SerializedName("response_invester")
	private List<ResponseInvester> response_invester;

	@SerializedName("response_login_checkout")
	private List<ResponseLoginCheckout> response_login_checkout;

	@SerializedName("response_login")
	private List<ResponseLogin> response_login;

	/**
	 * The key is singular brand while the type name is plural Brands; parsing depends only on the
	 * key.
	 */
	@SerializedName("response_popular_brand_list")
	private List<ResponsePopularBrandsList> response_popular_brand_list;

	@SerializedName("response_my_account")
	private List<ResponseMyAccount> response_my_account;

	@SerializedName("response_mycart")
	private List<ResponseMyCart> response_mycart;

	@SerializedName("response_myorder")
	private List<ResponseMyOrder> response_myorder;

	@SerializedName("response_myprofile")
	private List<ResponseMyProfile> response_myprofile;

	@SerializedName("response_mywishlist")
	private List<ResponseMyWishlist> response_mywishlist;

	@SerializedName("response_notificationlist")
	private List<ResponseNotificationList> response_notificationlist;

	@SerializedName("response_offerlist")
	private List<ResponseOffersList> response_offerlist;

	@SerializedName("response_orderdetails")
	private List<ResponseOrderDetails> response_orderdetails;

	@SerializedName("response_prebooking")
	private List<ResponsePrebooking> response_prebooking;

	@SerializedName("response_productlisting")
	private List<ResponseProductListing> response_productlisting;

	@SerializedName("response_registercheckout")
	private List<ResponseRegisterCheckout> response_registercheckout;

	@SerializedName("response_testimonial")
	private List<ResponseTestimonial> response_testimonial;

	@SerializedName("response_thankyou")
	private List<ResponseThankyou> response_thankyou;

	@SerializedName("response_verifyaddress")
	private List<ResponseVerifyAddress> response_verifyaddress;

	@SerializedName("response_productdetail")
	private List<ResponseProductDetail> response_productdetail;

	@SerializedName("response_mainactivity")
	private List<ResponseMainActivity> response_mainactivity;

	@SerializedName("response_homescreen")
	private List<ResponseHomeScreen> response_homescreen;

	/**
	 * Each element of this list is a ResponseCheckout, whose String fields map the checkout keys
	 * one by one.
	 */
	@SerializedName("response_checkout")
	private List<ResponseCheckout> response_checkout;

	@SerializedName("response_contactus")
	private List<ResponseContactUs> response_contactus;

	@SerializedName("response_weather")
	private List<ResponseWeather> response_weather;

	@SerializedName("response_globalsearch")
	private List<ResponseGlobalSearch> response_globalsearch;

	/**
	 * Returned as a String, so the caller compares it by text.
	 */
	public String getResponseCode(){
		return responseCode;
	}

	/**
	 * Returns the field itself, not a copy, so changes made through a returned list show up in
	 * this object.
	 */
	public List<ResponseDataFilter> getResponse_filter() {
		return response_filter;
	}

	public List<ResponseInvester> getResponse_invester() {
		return response_invester;
	}

	public List<ResponseLoginCheckout> getResponse_login_checkout() {
		return response_login_checkout;
	}

	public List<ResponseLogin> getResponse_login() {
		return response_login;
	}

	public List<ResponsePopularBrandsList> getResponse_popular_brand_list() {
		return response_popular_brand_list;
	}

	public List<ResponseMyAccount> getResponse_my_account() {
		return response_my_account;
	}

	public List<ResponseMyCart> getResponse_mycart() {
		return response_mycart;
	}

	public List<ResponseMyOrder> getResponse_myorder() {
		return response_myorder;
	}

	public List<ResponseMyProfile> getResponse_myprofile() {
		return response_myprofile;
	}

	public List<ResponseMyWishlist> getResponse_mywishlist() {
		return response_mywishlist;
	}

	public List<ResponseNotificationList> getResponse_notificationlist() {
		return response_notificationlist;
	}

	public List<ResponseOffersList> getResponse_offerlist() {
		return response_offerlist;
	}

	public List<ResponseOrderDetails> getResponse_orderdetails() {
		return response_orderdetails;
	}

	public List<ResponsePrebooking> getResponse_prebooking() {
		return response_prebooking;
	}

	public List<ResponseProductListing> getResponse_productlisting() {
		return response_productlisting;
	}

	public List<ResponseRegisterCheckout> getResponse_registercheckout() {
		return response_registercheckout;
	}

	public List<ResponseTestimonial> getResponse_testimonial() {
		return response_testimonial;
	}

	public List<ResponseThankyou> getResponse_thankyou() {
		return response_thankyou;
	}

	public List<ResponseVerifyAddress> getResponse_verifyaddress() {
		return response_verifyaddress;
	}

	public List<ResponseProductDetail> getResponse_productdetail() {
		return response_productdetail;
	}

	public List<ResponseMainActivity> getResponse_mainactivity() {
		return response_mainactivity;
	}

	public List<ResponseHomeScreen> getResponse_homescreen() {
		return response_homescreen;
	}

	public List<ResponseCheckout> getResponse_checkout() {
		return response_checkout;
	}

	public List<ResponseContactUs> getResponse_contactus() {
		return response_contactus;
	}

	public List<ResponseWeather> getResponse_weather() {
		return response_weather;
	}

	/**
	 * The list getters keep the underscored JSON style, unlike getResponseCode, so a search for a
	 * key's text also finds its getter.
	 */
	public List<ResponseGlobalSearch> getResponse_globalsearch() {
		return response_globalsearch;
	}
}
