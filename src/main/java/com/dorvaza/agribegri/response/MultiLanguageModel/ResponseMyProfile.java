/*
 * Holds String values that Gson reads from a JSON object, one per @SerializedName key, covering
 * captions and prompt messages for a profile and address form. There are no setters or constructor
 * logic, so deserialization fills the fields and callers only read them through getters. A key
 * absent from the JSON leaves its getter returning null, and extra keys in the JSON are dropped.
 * The class performs no validation: keys such as enter_valid_pincode_to_continue only name text,
 * and this class never checks mobile numbers, pincodes or emails.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseMyProfile {
    /**
     * Gson matches annotation values against JSON keys exactly, including case. Editing a key
     * string stops that value from loading, while renaming the Java field does not.
     */
    @SerializedName("flat_house_no_building_company_apartment_star")
    private String flatHouseNoBuildingCompanyApartmentStar;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("enter_name_to_continue")
    private String enterNameToContinue;
    @SerializedName("enter_valid_mobile_no_to_continue")
    private String enterValidMobileNoToContinue;
    /**
     * This value is stored independently of mobileNumber, and the class holds no relation between
     * the two.
     */
    @SerializedName("alternative_mobile_number")
    private String alternativeMobileNumber;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("area_colony_street_sector")
    private String areaColonyStreetSector;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    /**
     * A single field holds the text for the single key taluka_mandal_tehsil_block; the words in
     * the key are not split into separate values.
     */
    @SerializedName("taluka_mandal_tehsil_block")
    private String talukaMandalTehsilBlock;
    @SerializedName("district")
    private String district;
    @SerializedName("submit")
    private String submit;
    @SerializedName("profile_updated_successfully")
    private String profileUpdatedSuccessfully;
    @SerializedName("toast_nointernet")
    private String toastNointernet;
    /**
     * The JSON must reproduce long keys exactly, because Gson reports no error for a missing key
     * and simply leaves the field null.
     */
    @SerializedName("nearby_landmark_this_will_help_to_reach_the_product_to_you")
    private String nearbyLandmarkThisWillHelpToReachTheProductToYou;
    @SerializedName("name")
    private String name;
    @SerializedName("add_your_taluka")
    private String addYourTaluka;
    @SerializedName("enter_city_to_continue")
    private String enterCityToContinue;
    @SerializedName("enter_your_taluka_to_continue")
    private String enterYourTalukaToContinue;
    @SerializedName("select_state_to_continue")
    private String selectStateToContinue;
    @SerializedName("select_district_to_continue")
    private String selectDistrictToContinue;
    @SerializedName("select_taluka_to_continue")
    private String selectTalukaToContinue;
    @SerializedName("enter_mobile_no_to_continue")
    private String enterMobileNoToContinue;
    @SerializedName("enter_pincode_to_continue")
    private String enterPincodeToContinue;
    @SerializedName("enter_valid_pincode_to_continue")
    private String enterValidPincodeToContinue;
    @SerializedName("add_your_district")
    private String addYourDistrict;
    @SerializedName("enter_address_to_continue")
    private String enterAddressToContinue;
    @SerializedName("enter_valid_alternative_mobile_no_to_continue")
    private String enterValidAlternativeMobileNoToContinue;
    @SerializedName("enter_a_different_alternative_mobile_no_to_continue")
    private String enterADifferentAlternativeMobileNoToContinue;
    /**
     * These two fields keep the snake_case of their keys, so their getters are
     * getEnter_email_address_to_continue and getEnter_valid_email_address_to_continue.
     */
    @SerializedName("enter_email_address_to_continue")
    private String enter_email_address_to_continue;
    @SerializedName("enter_valid_email_address_to_continue")
    private String enter_valid_email_address_to_continue;

    /**
     * Getters return stored references without defaults, so a caller displaying this text must
     * handle null for any key the server did not send.
     */
    public String getSelectDistrictToContinue() {
        return selectDistrictToContinue;
    }

    public String getSubmit() {
        return submit;
    }

    public String getEnterCityToContinue() {
        return enterCityToContinue;
    }

    public String getCity() {
        return city;
    }

    public String getEnterNameToContinue() {
        return enterNameToContinue;
    }

    public String getSelectTalukaToContinue() {
        return selectTalukaToContinue;
    }

    public String getAddYourDistrict() {
        return addYourDistrict;
    }

    public String getSelectStateToContinue() {
        return selectStateToContinue;
    }

    public String getEnterValidPincodeToContinue() {
        return enterValidPincodeToContinue;
    }

    public String getTalukaMandalTehsilBlock() {
        return talukaMandalTehsilBlock;
    }

    public String getState() {
        return state;
    }

    public String getNearbyLandmarkThisWillHelpToReachTheProductToYou() {
        return nearbyLandmarkThisWillHelpToReachTheProductToYou;
    }

    public String getEnterPincodeToContinue() {
        return enterPincodeToContinue;
    }

    public String getEmail() {
        return email;
    }

    public String getEnterValidAlternativeMobileNoToContinue() {
        return enterValidAlternativeMobileNoToContinue;
    }

    /**
     * Returns a String; this class does no numeric parsing of the value.
     */
    public String getPincode() {
        return pincode;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getFlatHouseNoBuildingCompanyApartmentStar() {
        return flatHouseNoBuildingCompanyApartmentStar;
    }

    public String getProfileUpdatedSuccessfully() {
        return profileUpdatedSuccessfully;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getEnterValidMobileNoToContinue() {
        return enterValidMobileNoToContinue;
    }

    public String getAlternativeMobileNumber() {
        return alternativeMobileNumber;
    }

    public String getAddYourTaluka() {
        return addYourTaluka;
    }

    public String getDistrict() {
        return district;
    }

    public String getName() {
        return name;
    }

    public String getAreaColonyStreetSector() {
        return areaColonyStreetSector;
    }

    public String getEnterYourTalukaToContinue() {
        return enterYourTalukaToContinue;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEnterAddressToContinue() {
        return enterAddressToContinue;
    }

    /**
     * Returns the text for key enter_a_different_alternative_mobile_no_to_continue; this class
     * does not make the comparison that the text refers to.
     */
    public String getEnterADifferentAlternativeMobileNoToContinue() {
        return enterADifferentAlternativeMobileNoToContinue;
    }

    public String getEnter_email_address_to_continue() {
        return enter_email_address_to_continue;
    }

    public String getEnter_valid_email_address_to_continue() {
        return enter_valid_email_address_to_continue;
    }
}
