/*
 * Holds twenty-four text values that Gson fills from JSON keys and exposes only through getters;
 * there is no constructor logic, setter or computation. A key missing from the JSON leaves its
 * field null, and a numeric value is stored as its text form. An object or array value makes Gson
 * fail the whole parse.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseMyAccount {

    @SerializedName("are_you_sure_want_to_logout")
    private String areYouSureWantToLogout;

    @SerializedName("yes")
    private String yes;

    /**
     * The field name starts with get, so its getter reads
     * getGetRewardWhenAnyonePurchaseUsingYourCode. Gson uses the annotation, so the doubled prefix
     * has no effect on parsing.
     */
    @SerializedName("get_reward_when_anyone_purchase_using_your_code")
    private String getRewardWhenAnyonePurchaseUsingYourCode;

    /**
     * log_out here differs from the logout key in ResponseMainActivity. The two are separate keys,
     * and neither fills the other.
     */
    @SerializedName("log_out")
    private String logOut;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("transactions")
    private String transactions;

    @SerializedName("withdraw_requested_amount")
    private String withdrawRequestedAmount;

    @SerializedName("view_wishlist")
    private String viewWishlist;

    @SerializedName("pending_amount")
    private String pendingAmount;

    @SerializedName("view_all_orders")
    private String viewAllOrders;

    @SerializedName("no")
    private String no;

    @SerializedName("share_with_friends_and_colleagues_for_great_savings")
    private String shareWithFriendsAndColleaguesForGreatSavings;

    /**
     * referral and referral_code are separate keys with separate fields; one being present does
     * not fill the other.
     */
    @SerializedName("referral")
    private String referral;

    @SerializedName("your_code_is")
    private String yourCodeIs;

    @SerializedName("my_profile")
    private String myProfile;

    @SerializedName("send_withdrawal_request")
    private String sendWithdrawalRequest;

    @SerializedName("my_order")
    private String myOrder;

    @SerializedName("account_setting")
    private String accountSetting;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("my_wishlist")
    private String myWishlist;

    @SerializedName("share")
    private String share;

    /**
     * Declaring another field with a key already used in this class, such as yes or no, makes Gson
     * throw when it builds the adapter.
     */
    @SerializedName("your_wallet_amount")
    private String yourWalletAmount;

    @SerializedName("notification_preference")
    private String notificationPreference;

    @SerializedName("view_profile")
    private String viewProfile;

    /**
     * Getters are listed in a different order from the fields, which affects neither Gson nor
     * callers. Each getter returns null when its key was absent.
     */
    public String getNotificationPreference() {
        return notificationPreference;
    }

    public String getAccountSetting() {
        return accountSetting;
    }

    public String getNo() {
        return no;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getViewAllOrders() {
        return viewAllOrders;
    }

    public String getSendWithdrawalRequest() {
        return sendWithdrawalRequest;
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

    public String getGetRewardWhenAnyonePurchaseUsingYourCode() {
        return getRewardWhenAnyonePurchaseUsingYourCode;
    }

    public String getTransactions() {
        return transactions;
    }

    public String getMyProfile() {
        return myProfile;
    }

    public String getYourCodeIs() {
        return yourCodeIs;
    }

    public String getPendingAmount() {
        return pendingAmount;
    }

    public String getLogOut() {
        return logOut;
    }

    public String getReferral() {
        return referral;
    }

    public String getViewWishlist() {
        return viewWishlist;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getViewProfile() {
        return viewProfile;
    }

    public String getShare() {
        return share;
    }

    public String getMyOrder() {
        return myOrder;
    }

    public String getShareWithFriendsAndColleaguesForGreatSavings() {
        return shareWithFriendsAndColleaguesForGreatSavings;
    }

    public String getYourWalletAmount() {
        return yourWalletAmount;
    }

    public String getWithdrawRequestedAmount() {
        return withdrawRequestedAmount;
    }
}
