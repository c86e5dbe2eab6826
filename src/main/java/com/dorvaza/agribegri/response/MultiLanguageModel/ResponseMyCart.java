/*
 * Gson fills an instance from a JSON object whose keys are the @SerializedName values below,
 * reading each one into a String field. The class declares no constructor or setters, so
 * deserialization is how values get in, and callers read them through the getters. A key missing
 * from the JSON leaves its field null, and JSON keys not listed here are ignored, so any getter
 * may return null. Entries such as sub_total and grand_total are stored as plain Strings, and
 * nothing in this class parses, formats or adds them.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseMyCart {
    /**
     * Gson matches the annotation value, not the Java field name, against the JSON key, including
     * case. Renaming a field is harmless, but editing a key string stops that value from loading.
     * If two fields in one class carry the same key, Gson rejects the class when it builds its
     * adapter.
     */
    @SerializedName("quantity_discount")
    private String quantityDiscount;
    @SerializedName("your_saving")
    private String yourSaving;
    @SerializedName("sub_total")
    private String subTotal;
    @SerializedName("grand_total")
    private String grandTotal;
    @SerializedName("submit")
    private String submit;
    @SerializedName("referral_discount")
    private String referralDiscount;
    @SerializedName("dealer_discount")
    private String dealerDiscount;
    @SerializedName("ok")
    private String ok;
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("maximum_quantity_you_can_do")
    private String maximumQuantityYouCanDo;
    @SerializedName("please_signin_for_add_to_wishlist")
    private String pleaseSigninForAddToWishlist;
    @SerializedName("quantity_updated_successfully")
    private String quantityUpdatedSuccessfully;
    @SerializedName("have_referral_code")
    private String haveReferralCode;
    @SerializedName("your_shopping_cart_is_empty")
    private String yourShoppingCartIsEmpty;
    @SerializedName("product_removed_from_cart")
    private String productRemovedFromCart;
    @SerializedName("yes")
    private String yes;
    @SerializedName("no")
    private String no;
    /**
     * "continue" is a reserved word in Java, so this key is bound to a field with a different
     * name, and callers reach it through getJsonMemberContinue.
     */
    @SerializedName("continue")
    private String jsonMemberContinue;
    /**
     * Long sentence-like keys must match the JSON exactly, every underscore included, or the field
     * stays null and Gson raises no error.
     */
    @SerializedName("transport_courier_charges_extra_our_executive_will_inform_that_charges_on_call")
    private String transportCourierChargesExtraOurExecutiveWillInformThatChargesOnCall;
    @SerializedName("cart_item_remove")
    private String cartItemRemove;
    @SerializedName("toast_nointernet")
    private String toastNointernet;
    @SerializedName("alert")
    private String alert;
    @SerializedName("gst_and_transport_courier_charges_will_be_informed_you_on_call_by_admin")
    private String gstAndTransportCourierChargesWillBeInformedYouOnCallByAdmin;
    @SerializedName("only_one_product_available_in_stock")
    private String onlyOneProductAvailableInStock;
    @SerializedName("price_details")
    private String priceDetails;
    @SerializedName("global_bulk_referral_msg")
    private String globalBulkReferralMsg;
    /**
     * This field and referral_code keep the snake_case of their keys, so their getters are
     * getGlobal_referral_limit_msg and getReferral_code rather than camel-case names.
     */
    @SerializedName("global_referral_limit_msg")
    private String global_referral_limit_msg;
    @SerializedName("update")
    private String update;
    @SerializedName("enter_a_referral_code")
    private String enterAReferralCode;
    @SerializedName("referral_code_added_successfully")
    private String referralCodeAddedSuccessfully;
    @SerializedName("shipping_charge")
    private String shippingCharge;
    @SerializedName("we_have_an_exciting_update_available_for_you_with_bug_fixes_and_new_features_please_update_to_latest_version")
    private String weHaveAnExcitingUpdateAvailableForYouWithBugFixesAndNewFeaturesPleaseUpdateToLatestVersion;
    @SerializedName("referral_code")
    private String referral_code;

    /**
     * Getters return the stored reference with no default or fallback, so a caller showing this
     * text must cope with null when the server omits the key.
     */
    public String getReferralDiscount() {
        return referralDiscount;
    }

    public String getCancel() {
        return cancel;
    }

    public String getNo() {
        return no;
    }

    public String getSubmit() {
        return submit;
    }

    public String getMaximumQuantityYouCanDo() {
        return maximumQuantityYouCanDo;
    }

    public String getPriceDetails() {
        return priceDetails;
    }

    public String getOnlyOneProductAvailableInStock() {
        return onlyOneProductAvailableInStock;
    }

    public String getUpdate() {
        return update;
    }

    public String getHaveReferralCode() {
        return haveReferralCode;
    }

    public String getDealerDiscount() {
        return dealerDiscount;
    }

    public String getAlert() {
        return alert;
    }

    /**
     * Returns the value read from the JSON key "continue".
     */
    public String getJsonMemberContinue() {
        return jsonMemberContinue;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getCartItemRemove() {
        return cartItemRemove;
    }

    public String getGlobalBulkReferralMsg() {
        return globalBulkReferralMsg;
    }

    public String getOk() {
        return ok;
    }

    public String getEnterAReferralCode() {
        return enterAReferralCode;
    }

    public String getYourShoppingCartIsEmpty() {
        return yourShoppingCartIsEmpty;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    /**
     * Returns the String exactly as deserialized, with no numeric conversion.
     */
    public String getQuantityDiscount() {
        return quantityDiscount;
    }

    public String getWeHaveAnExcitingUpdateAvailableForYouWithBugFixesAndNewFeaturesPleaseUpdateToLatestVersion() {
        return weHaveAnExcitingUpdateAvailableForYouWithBugFixesAndNewFeaturesPleaseUpdateToLatestVersion;
    }

    public String getReferralCodeAddedSuccessfully() {
        return referralCodeAddedSuccessfully;
    }

    public String getYes() {
        return yes;
    }

    public String getPleaseSigninForAddToWishlist() {
        return pleaseSigninForAddToWishlist;
    }

    public String getProductRemovedFromCart() {
        return productRemovedFromCart;
    }

    public String getTransportCourierChargesExtraOurExecutiveWillInformThatChargesOnCall() {
        return transportCourierChargesExtraOurExecutiveWillInformThatChargesOnCall;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getQuantityUpdatedSuccessfully() {
        return quantityUpdatedSuccessfully;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getGstAndTransportCourierChargesWillBeInformedYouOnCallByAdmin() {
        return gstAndTransportCourierChargesWillBeInformedYouOnCallByAdmin;
    }

    public String getYourSaving() {
        return yourSaving;
    }

    /**
     * The getter name follows the field name. It returns the value of key "referral_code", or null
     * when that key was absent.
     */
    public String getReferral_code() {
        return referral_code;
    }

    public String getGlobal_referral_limit_msg() {
        return global_referral_limit_msg;
    }
}
