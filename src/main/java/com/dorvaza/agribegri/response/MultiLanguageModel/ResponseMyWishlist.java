/*
 * Gson fills three String fields from the JSON keys named in their annotations, and nothing else
 * sets them. A key missing from the response leaves its getter returning null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseMyWishlist {
    @SerializedName("your_order_list_is_empty")
    private String yourOrderListIsEmpty;
    @SerializedName("toast_nointernet")
    private String toastNointernet;
    @SerializedName("my_wishlist")
    private String myWishlist;

    public String getYourOrderListIsEmpty() {
        return yourOrderListIsEmpty;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getMyWishlist() {
        return myWishlist;
    }
}
