/*
 * Holds String values that Gson fills from a JSON object, with each private field bound by
 * @SerializedName to one key. By name the keys fall into groups: keys ending in _to_continue, keys
 * ending in _star, and a few others such as pre_booking and submit. Nothing in the class checks
 * input or picks a message; callers read the values through getters, which return null for any key
 * the JSON did not carry.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

/**
 * No code here assigns a field, so only Gson deserialization gives an instance non-null values.
 */
public class ResponsePrebooking {

    /**
     * toast_nointernet is also declared in the order-details and popular-brands models; each class
     * is filled independently from its own JSON object.
     */
    @SerializedName("toast_nointernet")
    private String toastNointernet;

    /**
     * Each _to_continue key maps to its own field; which one a caller uses, and when, is decided
     * outside this class.
     */
    @SerializedName("enter_name_to_continue")
    private String enterNameToContinue;

    @SerializedName("enter_mobile_no_to_continue")
    private String enterMobileNoToContinue;

    /**
     * This key and enter_mobile_no_to_continue are distinct, so a JSON object carrying only one of
     * them leaves the other field null.
     */
    @SerializedName("enter_valid_mobile_no_to_continue")
    private String enterValidMobileNoToContinue;

    @SerializedName("enter_address_to_continue")
    private String enterAddressToContinue;

    @SerializedName("enter_city_to_continue")
    private String enterCityToContinue;

    @SerializedName("enter_pincode_to_continue")
    private String enterPincodeToContinue;

    @SerializedName("enter_valid_pincode_to_continue")
    private String enterValidPincodeToContinue;

    @SerializedName("select_taluka_to_continue")
    private String selectTalukaToContinue;

    @SerializedName("select_district_to_continue")
    private String selectDistrictToContinue;

    @SerializedName("select_state_to_continue")
    private String selectStateToContinue;

    @SerializedName("select_crop_sowing_to_continue")
    private String selectCropSowingToContinue;

    @SerializedName("select_total_land_to_continue")
    private String selectTotalLandToContinue;

    @SerializedName("select_advisory_service_to_continue")
    private String selectAdvisoryServiceToContinue;

    @SerializedName("pre_booking")
    private String preBooking;

    /**
     * The key contains a hyphen in pre-booking, which a Java identifier cannot hold; because the
     * annotation carries the exact key, Gson still binds it to this field, whose name drops the
     * hyphen and underscores.
     */
    @SerializedName("we_would_like_to_offer_you_a_discounted_price_for_pre-booking_the_products_your_yield_requires_could_you_please_share_more_details_about_the_land_you_are_using_and_the_crop_you_are_growing")
    private String weWouldLikeToOfferYouADiscountedPriceForPreBookingTheProductsYourYieldRequiresCouldYouPleaseShareMoreDetailsAboutTheLandYouAreUsingAndTheCropYouAreGrowing;

    @SerializedName("name_star")
    private String nameStar;

    @SerializedName("mobile_number_star")
    private String mobileNumberStar;

    @SerializedName("address_star")
    private String addressStar;

    @SerializedName("city_village_star")
    private String cityVillageStar;

    @SerializedName("pincode_star")
    private String pincodeStar;

    /**
     * One key maps to one field here; the several place words in it are only part of the key text.
     */
    @SerializedName("taluka_mandal_tehsil_block_star")
    private String talukaMandalTehsilBlockStar;

    @SerializedName("district_star")
    private String districtStar;

    @SerializedName("state_star")
    private String stateStar;

    @SerializedName("crop_sowing_star")
    private String cropSowingStar;

    @SerializedName("total_land_star")
    private String totalLandStar;

    @SerializedName("would_you_like_our_advisory_service")
    private String wouldYouLikeOurAdvisoryService;

    /**
     * add_your_taluka and enter_your_taluka_to_continue are separate from
     * select_taluka_to_continue, and each is read from its own key.
     */
    @SerializedName("add_your_taluka")
    private String addYourTaluka;

    @SerializedName("enter_your_taluka_to_continue")
    private String enterYourTalukaToContinue;

    @SerializedName("add_your_district")
    private String addYourDistrict;
    @SerializedName("enter_your_district_to_continue")
    private String enterYourDistrictToContinue;
    /**
     * submit is also a key in the order-details model; the two fields are unrelated and filled
     * from different JSON objects.
     */
    @SerializedName("submit")
    private String submit;

    /**
     * The getters appear in a different order from the fields, which has no effect, since Gson
     * binds by key name and not by position.
     */
    public String getWeWouldLikeToOfferYouADiscountedPriceForPreBookingTheProductsYourYieldRequiresCouldYouPleaseShareMoreDetailsAboutTheLandYouAreUsingAndTheCropYouAreGrowing() {
        return weWouldLikeToOfferYouADiscountedPriceForPreBookingTheProductsYourYieldRequiresCouldYouPleaseShareMoreDetailsAboutTheLandYouAreUsingAndTheCropYouAreGrowing;
    }

    public String getEnterYourDistrictToContinue() {
        return enterYourDistrictToContinue;
    }

    public String getSelectAdvisoryServiceToContinue() {
        return selectAdvisoryServiceToContinue;
    }

    public String getSelectDistrictToContinue() {
        return selectDistrictToContinue;
    }

    public String getSubmit() {
        return submit;
    }

    public String getEnterCityToContinue() {
        return enterCityToContinue;
    }

    public String getPincodeStar() {
        return pincodeStar;
    }

    public String getEnterNameToContinue() {
        return enterNameToContinue;
    }

    public String getSelectTalukaToContinue() {
        return selectTalukaToContinue;
    }

    public String getSelectCropSowingToContinue() {
        return selectCropSowingToContinue;
    }

    public String getSelectTotalLandToContinue() {
        return selectTotalLandToContinue;
    }

    public String getNameStar() {
        return nameStar;
    }

    public String getWouldYouLikeOurAdvisoryService() {
        return wouldYouLikeOurAdvisoryService;
    }

    public String getPreBooking() {
        return preBooking;
    }

    public String getCropSowingStar() {
        return cropSowingStar;
    }

    public String getAddYourDistrict() {
        return addYourDistrict;
    }

    public String getSelectStateToContinue() {
        return selectStateToContinue;
    }

    /**
     * Returns the value of enter_valid_pincode_to_continue, stored apart from
     * enter_pincode_to_continue, so either may be null independently.
     */
    public String getEnterValidPincodeToContinue() {
        return enterValidPincodeToContinue;
    }

    public String getEnterPincodeToContinue() {
        return enterPincodeToContinue;
    }

    public String getTotalLandStar() {
        return totalLandStar;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getMobileNumberStar() {
        return mobileNumberStar;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getEnterValidMobileNoToContinue() {
        return enterValidMobileNoToContinue;
    }

    public String getDistrictStar() {
        return districtStar;
    }

    public String getStateStar() {
        return stateStar;
    }

    public String getAddYourTaluka() {
        return addYourTaluka;
    }

    public String getCityVillageStar() {
        return cityVillageStar;
    }

    public String getEnterYourTalukaToContinue() {
        return enterYourTalukaToContinue;
    }

    public String getAddressStar() {
        return addressStar;
    }

    /**
     * Returns the single value stored for taluka_mandal_tehsil_block_star.
     */
    public String getTalukaMandalTehsilBlockStar() {
        return talukaMandalTehsilBlockStar;
    }

    /**
     * Returns the value read from enter_address_to_continue, or null when that key was absent.
     */
    public String getEnterAddressToContinue() {
        return enterAddressToContinue;
    }
}
