/*
 * Holds one coupon: its id, code and discount type, plus the product and variation it applies to,
 * as strings, and two discount amounts as doubles. The fields are package-private, so classes in
 * this package can read them without the getters.
 */
package com.dorvaza.agribegri.models;

public class CouponModel {
    String coupon_id,coupon_Code ,discountType,productId,productVarId;
    /**
     * The two doubles default to 0.0 while the strings default to null, so an unset discount reads
     * as zero rather than as missing.
     */
    double coupon_discount;
    double discount_val;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_Code() {
        return coupon_Code;
    }

    public void setCoupon_Code(String coupon_Code) {
        this.coupon_Code = coupon_Code;
    }

    public double getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(double coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public double getDiscount_val() {
        return discount_val;
    }

    public void setDiscount_val(double discount_val) {
        this.discount_val = discount_val;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductVarId() {
        return productVarId;
    }

    public void setProductVarId(String productVarId) {
        this.productVarId = productVarId;
    }
}
