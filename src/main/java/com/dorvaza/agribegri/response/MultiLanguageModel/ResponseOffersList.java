/*
 * Gson fills three String fields from matching JSON keys, and callers read them through getters.
 * The key "Your_offer_list_is_empty" is matched case-sensitively, and an absent key leaves its
 * field null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseOffersList {

    @SerializedName("toast_nointernet")
    private String toastNointernet;
    @SerializedName("Your_offer_list_is_empty")
    private String yourOfferListIsEmpty;
    @SerializedName("offers")
    private String offers;

    public String getOffers() {
        return offers;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getYourOfferListIsEmpty() {
        return yourOfferListIsEmpty;
    }

}
