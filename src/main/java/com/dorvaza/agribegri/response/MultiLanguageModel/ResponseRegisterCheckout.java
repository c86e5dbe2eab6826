/*
 * Holds the translated labels and validation messages for the sign-up and OTP steps at checkout,
 * parsed from one JSON object. Gson matches each @SerializedName string to a response key and
 * writes that value into the field under it; the getters only return those fields. There are no
 * setters and no logic, so after parsing the object is read-only, and any key absent from the
 * response gives a null getter result. A few keys have unusual spelling, such as capitals or dots,
 * and must match the response exactly.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseRegisterCheckout {

    /**
     * Verify_OTP begins with a capital letter; Gson's key match is case-sensitive, so a response
     * key verify_otp would leave verifyOTP null.
     */
    @SerializedName("Verify_OTP")
    private String verifyOTP;

    @SerializedName("new_user_sign_up")
    private String newUserSignUp;

    @SerializedName("terms_and_conditions")
    private String termsAndConditions;

    @SerializedName("please_accept_terms_and_conditions")
    private String pleaseAcceptTermsAndConditions;

    /**
     * enter_a_different_alternative_mobile_no_to_continue, enter_alternate_mobile_no and
     * alternative_mobile_number are three separate keys, each filling its own field.
     */
    @SerializedName("enter_a_different_alternative_mobile_no_to_continue")
    private String enter_a_different_alternative_mobile_no_to_continue;

    @SerializedName("please_sign_up_to_place_an_order")
    private String please_sign_up_to_place_an_order;

    @SerializedName("enter_name_to_continue")
    private String enterNameToContinue;

    /**
     * This key contains a dot after "no", while the next key, enter_valid_mobile_no_to_continue,
     * has none; each string must match the response exactly, dot included, or its field stays
     * null.
     */
    @SerializedName("enter_mobile_no._to_continue")
    private String enterMobileNoToContinue;

    @SerializedName("enter_valid_mobile_no_to_continue")
    private String enterValidMobileNoToContinue;

    /**
     * Same dotted form as enter_mobile_no._to_continue; a response key without the dot would not
     * fill this field.
     */
    @SerializedName("enter_valid_alternate_mobile_no._to_continue")
    private String enterValidAlternateMobileNoToContinue;

    @SerializedName("alternative_mobile_number")
    private String alternativeMobileNumber;

    @SerializedName("register")
    private String register;

    @SerializedName("please_enter_otp")
    private String pleaseEnterOtp;

    @SerializedName("please_search_agribegri_product")
    private String please_search_agribegri_product;

    @SerializedName("load_more")
    private String load_more;

    @SerializedName("name_star")
    private String nameStar;

    /**
     * getLoad_more and the other underscore getters only mirror their field names; the JSON key
     * always comes from the annotation, so these names can change without affecting parsing.
     */
    public String getLoad_more() {
        return load_more;
    }



    @SerializedName("mobile_number_star")
    private String mobileNumberStar;

    @SerializedName("enter_six_digit_otp_sent_to_your_mobile_number")
    private String enterSixDigitOtpSentToYourMobileNumber;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("enter_alternate_mobile_no")
    private String enterAlternateMobileNo;

    @SerializedName("i_accept_agribegri")
    private String iAcceptAgribegri;

    public String getPlease_sign_up_to_place_an_order() {
        return please_sign_up_to_place_an_order;
    }

    public String getEnter_a_different_alternative_mobile_no_to_continue() {
        return enter_a_different_alternative_mobile_no_to_continue;
    }

    public String getPlease_search_agribegri_product() {
        return please_search_agribegri_product;
    }

    public String getIAcceptAgribegri() {
        return iAcceptAgribegri;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    /**
     * otpDoesNotMatch sits among the getters; fields may be declared anywhere in the class and
     * Gson still maps them by annotation.
     */
    @SerializedName("otp_does_not_match")
    private String otpDoesNotMatch;

    public String getOtpDoesNotMatch() {
        return otpDoesNotMatch;
    }

    public String getVerifyOTP() {
        return verifyOTP;
    }

    public String getMobileNumberStar() {
        return mobileNumberStar;
    }

    public String getPleaseAcceptTermsAndConditions() {
        return pleaseAcceptTermsAndConditions;
    }

    public String getEnterNameToContinue() {
        return enterNameToContinue;
    }

    public String getEnterValidMobileNoToContinue() {
        return enterValidMobileNoToContinue;
    }

    public String getEnterAlternateMobileNo() {
        return enterAlternateMobileNo;
    }

    public String getNameStar() {
        return nameStar;
    }

    public String getEnterSixDigitOtpSentToYourMobileNumber() {
        return enterSixDigitOtpSentToYourMobileNumber;
    }

    public String getEnterValidAlternateMobileNoToContinue() {
        return enterValidAlternateMobileNoToContinue;
    }

    public String getAlternativeMobileNumber() {
        return alternativeMobileNumber;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getNewUserSignUp() {
        return newUserSignUp;
    }

    public String getBackToSignIn() {
        return backToSignIn;
    }

    public String getPleaseEnterOtp() {
        return pleaseEnterOtp;
    }

    public String getRegister() {
        return register;
    }

    /**
     * backToSignIn is declared after its getter, at the end of the class; like every field here,
     * it stays null when back_to_sign_in is absent.
     */
    @SerializedName("back_to_sign_in")
    private String backToSignIn;
}
