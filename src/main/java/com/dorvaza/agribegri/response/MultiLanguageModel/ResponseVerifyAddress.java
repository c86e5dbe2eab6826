/*
 * Holds localized labels and validation messages for an address and GST details form, read by Gson
 * from a JSON object whose keys are named in the @SerializedName annotations. The class has only
 * getters and no setters, so its values are set only when Gson parses the JSON. Gson matches keys
 * to annotated fields wherever a field sits in the class body, so mobile_number_star is still
 * filled although it is declared after the getters. A key missing from the response leaves its
 * field null, and so its getter returns null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseVerifyAddress{

	/**
	 * Keys are matched exactly and are case-sensitive. If the server spells a key differently,
	 * Gson by default ignores that JSON entry and leaves the field null without raising an error.
	 */
	@SerializedName("nearby_landmark_this_will_help_to_reach_the_product_to_you")
	private String nearbyLandmarkThisWillHelpToReachTheProductToYou;

	@SerializedName("enter_valid_gst_number")
	private String enterValidGstNumber;

	/**
	 * The _star suffix is part of the key itself, so only a JSON entry spelled name_star fills
	 * this field.
	 */
	@SerializedName("name_star")
	private String nameStar;

	@SerializedName("enter_pincode_to_continue")
	private String enterPincodeToContinue;

	@SerializedName("enter_email_address_to_continue")
	private String enterEmailAddressToContinue;

	@SerializedName("email")
	private String email;

	@SerializedName("add_your_district")
	private String addYourDistrict;

	@SerializedName("image")
	private String image;

	@SerializedName("toast_nointernet")
	private String toastNointernet;

	@SerializedName("attach_gst_certificate")
	private String attachGstCertificate;

	@SerializedName("flat_house_no_building_company_apartment")
	private String flatHouseNoBuildingCompanyApartment;

	@SerializedName("area_colony_street_sector")
	private String areaColonyStreetSector;

	@SerializedName("please_attach_gst_certificate")
	private String pleaseAttachGstCertificate;

	@SerializedName("district_star")
	private String districtStar;

	@SerializedName("select_taluka_to_continue")
	private String selectTalukaToContinue;

	@SerializedName("pdf")
	private String pdf;

	@SerializedName("enter_mobile_no_to_continue")
	private String enterMobileNoToContinue;

	@SerializedName("enter_city_to_continue")
	private String enterCityToContinue;

	@SerializedName("city_village_star")
	private String cityVillageStar;

	@SerializedName("note")
	private String note;

	@SerializedName("select_image_options")
	private String selectImageOptions;

	@SerializedName("enter_valid_email_address_to_continue")
	private String enterValidEmailAddressToContinue;

	@SerializedName("select_state_to_continue")
	private String selectStateToContinue;

	@SerializedName("alternative_mobile_number")
	private String alternativeMobileNumber;

	@SerializedName("enter_your_taluka_to_continue")
	private String enterYourTalukaToContinue;

	@SerializedName("taluka_mandal_tehsil_block_star")
	private String talukaMandalTehsilBlockStar;

	@SerializedName("enter_address_to_continue")
	private String enterAddressToContinue;

	@SerializedName("pincode_star")
	private String pincodeStar;

	@SerializedName("enter_your_district_to_continue")
	private String enterYourDistrictToContinue;

	@SerializedName("add_your_taluka")
	private String addYourTaluka;

	@SerializedName("enter_name_to_continue")
	private String enterNameToContinue;

	@SerializedName("enter_valid_pincode_to_continue")
	private String enterValidPincodeToContinue;

	@SerializedName("enter_valid_mobile_no_to_continue")
	private String enterValidMobileNoToContinue;

	@SerializedName("your_order_will_be_deliver_at_your_billing_address")
	private String yourOrderWillBeDeliverAtYourBillingAddress;

	@SerializedName("billing_address")
	private String billingAddress;

	/**
	 * The field keeps the key's underscore spelling, and its getter follows it as
	 * getVerify_billing_address.
	 */
	@SerializedName("verify_billing_address")
	private String verify_billing_address;

	@SerializedName("select_district_to_continue")
	private String selectDistrictToContinue;

	@SerializedName("gst_no")
	private String gstNo;

	@SerializedName("back")
	private String back;

	@SerializedName("state_star")
	private String stateStar;

	/**
	 * The word continue is reserved in Java and cannot be a field name. The field therefore has
	 * another name, and only this annotation ties it to the JSON key continue. Callers read it
	 * through getJsonMemberContinue.
	 */
	@SerializedName("continue")
	private String jsonMemberContinue;

	/**
	 * The getters are listed in a different order from the fields; this order has no effect on
	 * parsing or lookup.
	 */
	public String getNote(){
		return note;
	}

	public String getEnterYourDistrictToContinue(){
		return enterYourDistrictToContinue;
	}

	public String getSelectDistrictToContinue(){
		return selectDistrictToContinue;
	}

	public String getYourOrderWillBeDeliverAtYourBillingAddress(){
		return yourOrderWillBeDeliverAtYourBillingAddress;
	}

	public String getEnterCityToContinue(){
		return enterCityToContinue;
	}

	public String getPincodeStar(){
		return pincodeStar;
	}

	public String getEnterNameToContinue(){
		return enterNameToContinue;
	}

	public String getBack(){
		return back;
	}

	public String getSelectTalukaToContinue(){
		return selectTalukaToContinue;
	}

	public String getBillingAddress(){
		return billingAddress;
	}

	public String getNameStar(){
		return nameStar;
	}

	public String getAddYourDistrict(){
		return addYourDistrict;
	}

	public String getGstNo(){
		return gstNo;
	}

	/**
	 * Returns the text parsed from the continue key, or null if that key was absent.
	 */
	public String getJsonMemberContinue(){
		return jsonMemberContinue;
	}

	public String getSelectStateToContinue(){
		return selectStateToContinue;
	}

	public String getEnterValidPincodeToContinue(){
		return enterValidPincodeToContinue;
	}

	public String getNearbyLandmarkThisWillHelpToReachTheProductToYou(){
		return nearbyLandmarkThisWillHelpToReachTheProductToYou;
	}

	public String getEnterValidGstNumber(){
		return enterValidGstNumber;
	}

	public String getEnterPincodeToContinue(){
		return enterPincodeToContinue;
	}

	public String getEnterEmailAddressToContinue(){
		return enterEmailAddressToContinue;
	}

	public String getEmail(){
		return email;
	}

	public String getImage(){
		return image;
	}

	public String getToastNointernet(){
		return toastNointernet;
	}

	public String getAttachGstCertificate(){
		return attachGstCertificate;
	}

	/**
	 * Reads mobileNumberStar, which is declared at the bottom of the class. Java lets a method use
	 * a field declared later in the same class body.
	 */
	public String getMobileNumberStar(){
		return mobileNumberStar;
	}

	public String getEnterMobileNoToContinue(){
		return enterMobileNoToContinue;
	}

	public String getEnterValidMobileNoToContinue(){
		return enterValidMobileNoToContinue;
	}

	public String getPleaseAttachGstCertificate(){
		return pleaseAttachGstCertificate;
	}

	public String getDistrictStar(){
		return districtStar;
	}

	public String getStateStar(){
		return stateStar;
	}

	public String getAlternativeMobileNumber(){
		return alternativeMobileNumber;
	}

	public String getAddYourTaluka(){
		return addYourTaluka;
	}

	public String getPdf(){
		return pdf;
	}

	public String getCityVillageStar(){
		return cityVillageStar;
	}

	public String getAreaColonyStreetSector(){
		return areaColonyStreetSector;
	}

	public String getEnterValidEmailAddressToContinue(){
		return enterValidEmailAddressToContinue;
	}

	public String getEnterYourTalukaToContinue(){
		return enterYourTalukaToContinue;
	}

	public String getFlatHouseNoBuildingCompanyApartment(){
		return flatHouseNoBuildingCompanyApartment;
	}

	public String getTalukaMandalTehsilBlockStar(){
		return talukaMandalTehsilBlockStar;
	}

	public String getSelectImageOptions(){
		return selectImageOptions;
	}

	public String getEnterAddressToContinue(){
		return enterAddressToContinue;
	}

	public String getVerify_billing_address(){
		return verify_billing_address;
	}

	/**
	 * Declared last, but Gson binds it like every other annotated field. Moving it would not
	 * change parsing.
	 */
	@SerializedName("mobile_number_star")
	private String mobileNumberStar;
}
