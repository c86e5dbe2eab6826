/*
 * Holds fourteen text values that Gson sets from matching JSON keys and that the getters return
 * unchanged. The class has no logic, so a missing key simply yields null from its getter.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

    @SerializedName("otp_does_not_match")
    private String otpDoesNotMatch;

    @SerializedName("i_accept_agribegri")
    private String iAcceptAgribegri;

    @SerializedName("sign_in_to_access_your_orders_wishlist_and_recommendations")
    private String signInToAccessYourOrdersWishlistAndRecommendations;

    /**
     * Unlike the others, this field name copies the key with underscores, and its getter does the
     * same. Gson uses only the annotation, so renaming the field or getter leaves parsing
     * unchanged but changes what callers must call.
     */
    @SerializedName("enter_six_digit_otp_sent_to_your_mobile_number")
    private String enter_six_digit_otp_sent_to_your_mobile_number;

    @SerializedName("please_enter_otp")
    private String pleaseEnterOtp;

    /**
     * The key has a period before _to_continue that must match the JSON exactly, while the field
     * name drops it.
     */
    @SerializedName("enter_mobile_no._to_continue")
    private String enterMobileNoToContinue;

    @SerializedName("new_to_agribegri_signup")
    private String newToAgribegriSignup;

    @SerializedName("sign_in")
    private String signIn;

    @SerializedName("verify_otp")
    private String verifyOtp;

    @SerializedName("mobile_number_star")
    private String mobileNumberStar;

    @SerializedName("please_accept_terms_and_conditions")
    private String pleaseAcceptTermsAndConditions;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("enter_valid_mobile_no._to_continue")
    private String enterValidMobileNoToContinue;

    /**
     * Declaring a second field with any key already used here makes Gson throw when it first
     * builds this class's adapter.
     */
    @SerializedName("terms_and_conditions")
    private String termsAndConditions;
    /**
     * Getters appear in a different order from the fields, which affects neither Gson nor callers.
     */
    public String getIAcceptAgribegri() {
        return iAcceptAgribegri;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getOtpDoesNotMatch() {
        return otpDoesNotMatch;
    }

    public String getMobileNumberStar() {
        return mobileNumberStar;
    }

    public String getPleaseAcceptTermsAndConditions() {
        return pleaseAcceptTermsAndConditions;
    }

    public String getEnterValidMobileNoToContinue() {
        return enterValidMobileNoToContinue;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getSignInToAccessYourOrdersWishlistAndRecommendations() {
        return signInToAccessYourOrdersWishlistAndRecommendations;
    }

    public String getNewToAgribegriSignup() {
        return newToAgribegriSignup;
    }

    public String getVerifyOtp() {
        return verifyOtp;
    }

    public String getPleaseEnterOtp() {
        return pleaseEnterOtp;
    }

    public String getSignIn() {
        return signIn;
    }

    public String getEnter_six_digit_otp_sent_to_your_mobile_number() {
        return enter_six_digit_otp_sent_to_your_mobile_number;
    }
}
