/*
 * Holds three text values that Gson sets by reflection from the matching JSON keys; the getters
 * return them unchanged, or null for any key absent from the input.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseGlobalSearch {

    @SerializedName("load_more")
    private String loadMore;

    @SerializedName("please_search_agribegri_product")
    private String pleaseSearchAgribegriProduct;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    public String getPleaseSearchAgribegriProduct() {
        return pleaseSearchAgribegriProduct;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getLoadMore() {
        return loadMore;
    }
}
