/*
 * Coupon check reply that Gson fills from the keys named in each @SerializedName. It carries the
 * outcome in response_code and response_msg, the discount value, type and coupon id, and limits by
 * seller, product, variant, category and company, plus the allowshippedby list. Every value except
 * allowshippedby, amounts and totals included, is held as a String, so any arithmetic must parse
 * it first. Each field has a getter and a setter, and any key absent from the payload leaves its
 * field null.
 */
package com.dorvaza.agribegri.response.ValidCouponCodeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ValidCouponeCodeResponse {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Held as text even though it names a value, so a caller must parse it, and parsing fails on
     * null or non-numeric text.
     */
    @SerializedName("discount_val")
    private String discountVal;

    @SerializedName("discount_type")
    private String discountType;

    @SerializedName("couponcode_id")
    private String couponcodeId;

    @SerializedName("response_msg")
    private String responseMsg;

    @SerializedName("discount_sellerid")
    private String discount_sellerid;

    /**
     * One String for the product ids rather than a list, so any splitting into separate ids
     * happens outside this class.
     */
    @SerializedName("discount_productids")
    private String discount_productids;

    /**
     * The minimum total is kept as text. Like discount_val and maxdiscount, it must be parsed
     * before any numeric comparison.
     */
    @SerializedName("discount_mintotal")
    private String discount_mintotal;

    @SerializedName("maxdiscount")
    private String maxdiscount;

    /**
     * The flag is a String rather than a boolean, so callers see its raw text.
     */
    @SerializedName("couponcode_isonline")
    private String couponcode_isonline;

    /**
     * Declared as ArrayList, which is the concrete type Gson builds for the JSON array, and it is
     * null when the key is absent.
     */
    @SerializedName("allowshippedby")
    private ArrayList<String> allowshippedby;

    /**
     * The category, company and product-variant ids below are single Strings, like
     * discount_productids.
     */
    @SerializedName("coupon_categoryids")
    private String coupon_categoryids;

    @SerializedName("coupon_company_ids")
    private String coupon_company_ids;

    @SerializedName("discount_productvarids")
    private String discount_productvarids;

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setDiscountVal(String discountVal) {
        this.discountVal = discountVal;
    }

    public String getDiscountVal() {
        return discountVal;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setCouponcodeId(String couponcodeId) {
        this.couponcodeId = couponcodeId;
    }

    public String getCouponcodeId() {
        return couponcodeId;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getDiscount_sellerid() {
        return discount_sellerid;
    }

    public void setDiscount_sellerid(String discount_sellerid) {
        this.discount_sellerid = discount_sellerid;
    }

    public String getDiscount_productids() {
        return discount_productids;
    }

    public void setDiscount_productids(String discount_productids) {
        this.discount_productids = discount_productids;
    }

    public String getDiscount_mintotal() {
        return discount_mintotal;
    }

    public void setDiscount_mintotal(String discount_mintotal) {
        this.discount_mintotal = discount_mintotal;
    }

    public String getMaxdiscount() {
        return maxdiscount;
    }

    public void setMaxdiscount(String maxdiscount) {
        this.maxdiscount = maxdiscount;
    }

    public String getCouponcode_isonline() {
        return couponcode_isonline;
    }

    public void setCouponcode_isonline(String couponcode_isonline) {
        this.couponcode_isonline = couponcode_isonline;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public ArrayList<String> getAllowshippedby() {
        return allowshippedby;
    }

    public void setAllowshippedby(ArrayList<String> allowshippedby) {
        this.allowshippedby = allowshippedby;
    }

    public String getCoupon_categoryids() {
        return coupon_categoryids;
    }

    public void setCoupon_categoryids(String coupon_categoryids) {
        this.coupon_categoryids = coupon_categoryids;
    }

    public String getCoupon_company_ids() {
        return coupon_company_ids;
    }

    public void setCoupon_company_ids(String coupon_company_ids) {
        this.coupon_company_ids = coupon_company_ids;
    }

    public String getDiscount_productvarids() {
        return discount_productvarids;
    }

    public void setDiscount_productvarids(String discount_productvarids) {
        this.discount_productvarids = discount_productvarids;
    }
}
