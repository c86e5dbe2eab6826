/*
 * Holds fourteen text values that Gson sets from JSON keys and exposes through getters with no
 * logic. Its key set is identical to ResponseLogin's, so one JSON object fills either class the
 * same way. The two are still separate types, and neither extends the other.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseLoginCheckout {

    @SerializedName("otp_does_not_match")
    private String otpDoesNotMatch;

    @SerializedName("new_to_agribegri_signup")
    private String newToAgribegriSignup;

    @SerializedName("sign_in")
    private String signIn;

    @SerializedName("verify_otp")
    private String verifyOtp;

    @SerializedName("sign_in_to_access_your_orders_wishlist_and_recommendations")
    private String signInToAccessYourOrdersWishlistAndRecommendations;

    /**
     * The field name keeps the key's underscores, and so does its getter. Gson maps by the
     * annotation alone, so the Java names can change without touching parsing.
     */
    @SerializedName("enter_six_digit_otp_sent_to_your_mobile_number")
    private String enter_six_digit_otp_sent_to_your_mobile_number;

    @SerializedName("please_enter_otp")
    private String pleaseEnterOtp;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("terms_and_conditions")
    private String termsAndConditions;

    @SerializedName("mobile_number_star")
    private String mobileNumberStar;

    /**
     * The period in this key, and in the valid-mobile key below, is part of the JSON name; if it
     * is dropped, the field reads null.
     */
    @SerializedName("enter_mobile_no._to_continue")
    private String enterMobileNoToContinue;

    @SerializedName("please_accept_terms_and_conditions")
    private String pleaseAcceptTermsAndConditions;

    @SerializedName("enter_valid_mobile_no._to_continue")
    private String enterValidMobileNoToContinue;

    @SerializedName("i_accept_agribegri")
    private String iAcceptAgribegri;

    /**
     * A key absent from the response leaves its field null, and each getter passes that null
     * through.
     */
    public String getIAcceptAgribegri() {
        return iAcceptAgribegri;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getSignInToAccessYourOrdersWishlistAndRecommendations() {
        return signInToAccessYourOrdersWishlistAndRecommendations;
    }

    public String getNewToAgribegriSignup() {
        return newToAgribegriSignup;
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

    public String getSignIn() {
        return signIn;
    }

    public String getVerifyOtp() {
        return verifyOtp;
    }

    public String getPleaseEnterOtp() {
        return pleaseEnterOtp;
    }

    public String getEnter_six_digit_otp_sent_to_your_mobile_number() {
        return enter_six_digit_otp_sent_to_your_mobile_number;
    }

    /**
     * As long as this class's keys stay in step with ResponseLogin's, one JSON object fills both
     * classes identically.
     */
    public String getOtpDoesNotMatch() {
        return otpDoesNotMatch;
    }

}
