/*
 * Holds two String values Gson reads from the keys toast_nointernet and popular_brands; each
 * getter returns null when its key is absent.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponsePopularBrandsList {

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("popular_brands")
    private String popularBrands;

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getPopularBrands() {
        return popularBrands;
    }
}
