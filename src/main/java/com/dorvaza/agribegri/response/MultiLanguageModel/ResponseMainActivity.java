/*
 * Holds twenty-five text values that Gson reads from JSON keys and hands back through getters,
 * without validation or defaults. Fields are written by reflection after Gson builds the instance.
 * A key missing from the input leaves its getter returning null, and unknown keys are ignored.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseMainActivity {

    @SerializedName("contact_us")
    private String contactUs;

    @SerializedName("cancellation_policy")
    private String cancellationPolicy;

    @SerializedName("customers_testimonial")
    private String customersTestimonial;

    /**
     * The key is weather1, with a trailing digit, and Gson matches it exactly. JSON that sends
     * plain weather, the key ResponseHomeScreen maps, leaves this field null.
     */
    @SerializedName("weather1")
    private String weather1;

    /**
     * The keys yes, no and this logout prompt also appear in ResponseMyAccount. The classes are
     * filled separately and do not share instances.
     */
    @SerializedName("are_you_sure_want_to_logout")
    private String areYouSureWantToLogout;

    @SerializedName("yes")
    private String yes;

    /**
     * today_s_offer differs from ResponseHomeScreen's today_offer, and each class reads only its
     * own spelling.
     */
    @SerializedName("today_s_offer")
    private String todaySOffer;

    @SerializedName("notifications")
    private String notifications;

    @SerializedName("sell_with_us")
    private String sellWithUs;

    @SerializedName("return_refund_policy")
    private String returnRefundPolicy;

    @SerializedName("logout")
    private String logout;

    @SerializedName("no")
    private String no;

    @SerializedName("offers")
    private String offers;

    @SerializedName("my_wishlist")
    private String myWishlist;

    @SerializedName("share_and_earn")
    private String shareAndEarn;

    /**
     * This field and its getter keep the key's underscore form, unlike the camel-case names around
     * them; only the annotation matters to Gson.
     */
    @SerializedName("toast_nointernet")
    private String toast_nointernet;

    @SerializedName("privacy_policy")
    private String privacyPolicy;

    @SerializedName("home")
    private String home;

    @SerializedName("my_cart")
    private String myCart;

    /**
     * terms_and_condition here is singular, while the login classes map terms_and_conditions. The
     * keys are distinct, so one does not fill the other.
     */
    @SerializedName("terms_and_condition")
    private String termsAndCondition;

    @SerializedName("advisory_ask_agro_expert")
    private String advisoryAskAgroExpert;

    @SerializedName("my_order")
    private String myOrder;

    @SerializedName("investor")
    private String investor;

    @SerializedName("my_account")
    private String myAccount;

    @SerializedName("rate_us")
    private String rateUs;

    public String getOffers() {
        return offers;
    }

    public String getReturnRefundPolicy() {
        return returnRefundPolicy;
    }

    public String getNo() {
        return no;
    }

    public String getRateUs() {
        return rateUs;
    }

    public String getAreYouSureWantToLogout() {
        return areYouSureWantToLogout;
    }

    public String getYes() {
        return yes;
    }

    public String getMyWishlist() {
        return myWishlist;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getWeather1() {
        return weather1;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getHome() {
        return home;
    }

    public String getShareAndEarn() {
        return shareAndEarn;
    }

    public String getAdvisoryAskAgroExpert() {
        return advisoryAskAgroExpert;
    }

    public String getInvestor() {
        return investor;
    }

    public String getLogout() {
        return logout;
    }

    public String getCustomersTestimonial() {
        return customersTestimonial;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getMyCart() {
        return myCart;
    }

    public String getMyAccount() {
        return myAccount;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public String getMyOrder() {
        return myOrder;
    }

    public String getSellWithUs() {
        return sellWithUs;
    }

    public String getTodaySOffer() {
        return todaySOffer;
    }

    public String getNotifications() {
        return notifications;
    }

    public String getToast_nointernet() {
        return toast_nointernet;
    }
}
