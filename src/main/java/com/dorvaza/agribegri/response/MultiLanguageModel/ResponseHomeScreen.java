/*
 * Maps twenty-eight JSON keys onto private String fields via Gson, with one getter per field and
 * no other behavior. Gson creates the object through the implicit no-argument constructor and
 * writes the fields by reflection, so no code in the class runs when values arrive. Any key
 * missing from the response stays null, and extra keys in the response are skipped.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseHomeScreen {

    @SerializedName("search_product_by_technical_name_gs")
    private String searchProductByTechnicalNameGs;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("missed_call_text")
    private String missedCallText;

    @SerializedName("by_brand_category")
    private String byBrandCategory;

    /**
     * shop_by and shop_by_categories are distinct keys. Gson never falls back from one to the
     * other, so each must be present in the JSON for its getter to be non-null.
     */
    @SerializedName("shop_by")
    private String shopBy;

    @SerializedName("recently_viewed")
    private String recentlyViewed;

    @SerializedName("call_for_help_query")
    private String callForHelpQuery;

    @SerializedName("by_technical_name")
    private String byTechnicalName;

    @SerializedName("view_all")
    private String viewAll;

    @SerializedName("our_associates")
    private String ourAssociates;

    @SerializedName("crop_advisory")
    private String cropAdvisory;

    @SerializedName("our_happy")
    private String ourHappy;

    /**
     * Every field is a String, so Gson reads a numeric JSON value as its text form, while an
     * object or array value makes parsing fail.
     */
    @SerializedName("weather")
    private String weather;

    @SerializedName("view_more")
    private String viewMore;

    @SerializedName("missed_call_to_order")
    private String missedCallToOrder;

    @SerializedName("search_product_by_brand_or_categories")
    private String searchProductByBrandOrCategories;

    @SerializedName("by_crop")
    private String byCrop;

    @SerializedName("popular_brands")
    private String popularBrands;

    @SerializedName("shop_by_categories")
    private String shopByCategories;

    @SerializedName("customers")
    private String customers;

    @SerializedName("today_offer")
    private String todayOffer;

    @SerializedName("more")
    private String more;

    /**
     * The category key also appears in ResponseDataFilter. The two classes are filled from
     * whatever JSON each is given, so their values are independent.
     */
    @SerializedName("category")
    private String category;

    @SerializedName("new_arrivals")
    private String newArrivals;

    /**
     * search_product_by_brand_or_categories and this _gs variant are separate fields holding
     * separate values. Reading the other getter returns a different string, not a fallback.
     */
    @SerializedName("search_product_by_brand_or_categories_gs")
    private String searchProductByBrandOrCategoriesGs;

    @SerializedName("all_type_product_shop_by_category")
    private String allTypeProductShopByCategory;

    @SerializedName("see_all_reviews")
    private String seeAllReviews;

    @SerializedName("best_selling_product")
    private String bestSellingProduct;



    /**
     * Getters return the stored String as is and never substitute a default.
     */
    public String getSeeAllReviews() {
        return seeAllReviews;
    }

    public String getByTechnicalName() {
        return byTechnicalName;
    }

    public String getViewAll() {
        return viewAll;
    }

    public String getCallForHelpQuery() {
        return callForHelpQuery;
    }

    public String getByBrandCategory() {
        return byBrandCategory;
    }

    public String getOurAssociates() {
        return ourAssociates;
    }

    public String getSearchProductByBrandOrCategoriesGs() {
        return searchProductByBrandOrCategoriesGs;
    }

    public String getViewMore() {
        return viewMore;
    }

    public String getPopularBrands() {
        return popularBrands;
    }

    public String getWeather() {
        return weather;
    }

    public String getCropAdvisory() {
        return cropAdvisory;
    }

    public String getCustomers() {
        return customers;
    }

    public String getTodayOffer() {
        return todayOffer;
    }

    public String getMissedCallText() {
        return missedCallText;
    }

    public String getShopByCategories() {
        return shopByCategories;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getMore() {
        return more;
    }

    public String getRecentlyViewed() {
        return recentlyViewed;
    }

    public String getSearchProductByTechnicalNameGs() {
        return searchProductByTechnicalNameGs;
    }

    public String getNewArrivals() {
        return newArrivals;
    }

    public String getOurHappy() {
        return ourHappy;
    }

    public String getAllTypeProductShopByCategory() {
        return allTypeProductShopByCategory;
    }

    public String getShopBy() {
        return shopBy;
    }

    public String getMissedCallToOrder() {
        return missedCallToOrder;
    }

    public String getSearchProductByBrandOrCategories() {
        return searchProductByBrandOrCategories;
    }

    public String getCategory() {
        return category;
    }

    public String getByCrop() {
        return byCrop;
    }

    /**
     * Adding a label means adding an annotated field and a getter; nothing else in the class needs
     * to change.
     */
    public String getBestSellingProduct() {
        return bestSellingProduct;
    }
}
