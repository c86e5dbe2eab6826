/*
 * Holds the labels for the product-listing screen. Nothing in the class assigns its fields, so
 * they are set only by a reflective JSON reader, and getters return null for anything not filled.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

public class ResponseProductListing {

    private String todaySOffers;
    private String toastNointernet;
    private String recentlyViewed;
    private String newArrivals;
    private String bestSellingProduct;
    private String productOnlyForYou;

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getProductOnlyForYou() {
        return productOnlyForYou;
    }

    public String getTodaySOffers() {
        return todaySOffers;
    }

    public String getRecentlyViewed() {
        return recentlyViewed;
    }

    public String getNewArrivals() {
        return newArrivals;
    }

    public String getBestSellingProduct() {
        return bestSellingProduct;
    }
}
