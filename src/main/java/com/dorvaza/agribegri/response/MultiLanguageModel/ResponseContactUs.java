/*
 * Holds sixteen text values that Gson fills from a JSON object, one per @SerializedName key, and
 * hands out through plain getters. The class has no constructor body and no setter, so the fields
 * are set only by reflection during deserialization and are read-only to callers afterwards. A key
 * absent from the JSON leaves its field, and that getter's result, null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseContactUs {

    /**
     * Every key here ends in _con_us, and Gson matches the annotation value exactly and
     * case-sensitively. Renaming the Java field is harmless, but editing the string breaks the
     * mapping without an error: the field just stays null.
     */
    @SerializedName("enter_mobile_no_to_continue_con_us")
    private String enterMobileNoToContinueConUs;

    @SerializedName("submit_con_us")
    private String submitConUs;

    @SerializedName("please_accept_terms_and_conditions_con_us")
    private String pleaseAcceptTermsAndConditionsConUs;

    @SerializedName("name_con_us")
    private String nameConUs;

    @SerializedName("enter_name_to_continue_con_us")
    private String enterNameToContinueConUs;

    /**
     * Each field is a String, so a JSON object or array under any of these keys makes Gson throw
     * while parsing instead of skipping the value.
     */
    @SerializedName("toast_nointernet_con_us")
    private String toastNointernetConUs;

    @SerializedName("mobile_number_con_us")
    private String mobileNumberConUs;

    @SerializedName("i_accept_agribegri_con_us")
    private String iAcceptAgribegriConUs;

    @SerializedName("contact_us_con_us")
    private String contactUsConUs;

    @SerializedName("email_con_us")
    private String emailConUs;

    @SerializedName("enter_valid_email_address_to_continue_con_us")
    private String enterValidEmailAddressToContinueConUs;

    @SerializedName("terms_and_conditions_con_us")
    private String termsAndConditionsConUs;

    @SerializedName("enter_message_to_continue_con_us")
    private String enterMessageToContinueConUs;

    @SerializedName("enter_email_address_to_continue_con_us")
    private String enterEmailAddressToContinueConUs;

    @SerializedName("enter_valid_mobile_no_to_continue_con_us")
    private String enterValidMobileNoToContinueConUs;

    /**
     * Two fields in one class may not share a serialized key; Gson rejects such a class with an
     * exception when it builds the adapter.
     */
    @SerializedName("message_con_us")
    private String messageConUs;
    /**
     * Getters do no defaulting or trimming, so a caller that shows the text must handle null
     * itself.
     */
    public String getEnterMobileNoToContinueConUs() {
        return enterMobileNoToContinueConUs;
    }

    public String getSubmitConUs() {
        return submitConUs;
    }

    public String getPleaseAcceptTermsAndConditionsConUs() {
        return pleaseAcceptTermsAndConditionsConUs;
    }

    public String getNameConUs() {
        return nameConUs;
    }

    public String getEnterNameToContinueConUs() {
        return enterNameToContinueConUs;
    }

    public String getToastNointernetConUs() {
        return toastNointernetConUs;
    }

    public String getMobileNumberConUs() {
        return mobileNumberConUs;
    }

    public String getIAcceptAgribegriConUs() {
        return iAcceptAgribegriConUs;
    }

    public String getContactUsConUs() {
        return contactUsConUs;
    }

    public String getEmailConUs() {
        return emailConUs;
    }

    public String getEnterValidEmailAddressToContinueConUs() {
        return enterValidEmailAddressToContinueConUs;
    }

    public String getTermsAndConditionsConUs() {
        return termsAndConditionsConUs;
    }

    public String getEnterMessageToContinueConUs() {
        return enterMessageToContinueConUs;
    }

    public String getEnterEmailAddressToContinueConUs() {
        return enterEmailAddressToContinueConUs;
    }

    public String getEnterValidMobileNoToContinueConUs() {
        return enterValidMobileNoToContinueConUs;
    }

    public String getMessageConUs() {
        return messageConUs;
    }
}
