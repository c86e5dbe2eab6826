/*
 * Carries thirteen text values that Gson reads from JSON by key and exposes through getters with
 * no other logic. JSON keys with no matching field are ignored, and a missing key leaves its field
 * null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseDataFilter {

    @SerializedName("yes")
    private String yes;

    @SerializedName("company_manufacturer")
    private String companyManufacturer;

    @SerializedName("cancel")
    private String cancel;

    /**
     * The key keeps the _con_us suffix that ResponseContactUs also maps. Each class is filled from
     * the JSON it is given, and each object holds its own copy.
     */
    @SerializedName("toast_nointernet_con_us")
    private String toastNointernetConUs;

    @SerializedName("no")
    private String no;

    @SerializedName("min_price")
    private String minPrice;

    @SerializedName("are_you_sure_want_to_clear_filter_data")
    private String areYouSureWantToClearFilterData;

    @SerializedName("size_volume")
    private String sizeVolume;

    @SerializedName("apply")
    private String apply;

    @SerializedName("max_price")
    private String maxPrice;

    @SerializedName("filter")
    private String filter;

    @SerializedName("category")
    private String category;

    /**
     * Getter order does not follow field order and carries no meaning.
     */
    public String getCancel() {
        return cancel;
    }

    public String getNo() {
        return no;
    }

    public String getAreYouSureWantToClearFilterData() {
        return areYouSureWantToClearFilterData;
    }

    public String getApply() {
        return apply;
    }

    public String getYes() {
        return yes;
    }

    public String getClear() {
        return clear;
    }

    /**
     * This field is declared after its getter. Java and Gson ignore declaration order, so it is
     * mapped like the others and moving it changes nothing.
     */
    @SerializedName("clear")
    private String clear;

    public String getToastNointernetConUs() {
        return toastNointernetConUs;
    }

    public String getFilter() {
        return filter;
    }

    public String getCompanyManufacturer() {
        return companyManufacturer;
    }

    public String getSizeVolume() {
        return sizeVolume;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getCategory() {
        return category;
    }
}
