/*
 * Holds fifteen text values that Gson reads from JSON keys and that the getters return unchanged.
 * Missing keys leave null, and no method validates or transforms anything.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseInvester {

    @SerializedName("enter_country_to_continue")
    private String enterCountryToContinue;

    @SerializedName("country")
    private String country;

    @SerializedName("enter_email_address_to_continue")
    private String enterEmailAddressToContinue;

    @SerializedName("enter_name_to_continue")
    private String enterNameToContinue;

    /**
     * The key contains a literal period (enter_mobile_no._to_continue), and Gson compares it
     * verbatim. The field name drops the period, so edit the JSON to match the annotation, not the
     * field.
     */
    @SerializedName("enter_mobile_no._to_continue")
    private String enterMobileNoToContinue;

    @SerializedName("enter_valid_mobile_no._to_continue")
    private String enterValidMobileNoToContinue;

    /**
     * Keys here carry no suffix, unlike ResponseContactUs's _con_us keys, so JSON shaped for one
     * class does not fill the similar fields of the other.
     */
    @SerializedName("submit")
    private String submit;

    @SerializedName("name")
    private String name;

    @SerializedName("investor")
    private String investor;

    @SerializedName("enter_valid_email_address_to_continue")
    private String enterValidEmailAddressToContinue;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("city")
    private String city;

    @SerializedName("enter_city_to_continue")
    private String enterCityToContinue;

    /**
     * Each getter returns null for a field whose key was absent, so callers must not assume the
     * text is present.
     */
    public String getCountry() {
        return country;
    }

    public String getToastNointernet() {
        return toastNointernet;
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

    public String getEnterValidMobileNoToContinue() {
        return enterValidMobileNoToContinue;
    }

    public String getEnterCountryToContinue() {
        return enterCountryToContinue;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getInvestor() {
        return investor;
    }

    public String getName() {
        return name;
    }

    public String getEnterValidEmailAddressToContinue() {
        return enterValidEmailAddressToContinue;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEnterEmailAddressToContinue() {
        return enterEmailAddressToContinue;
    }

    public String getEmail() {
        return email;
    }
}
