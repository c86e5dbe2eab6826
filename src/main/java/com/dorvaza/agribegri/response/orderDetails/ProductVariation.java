/*
 * Holds the pricing, offer, discount, stock, shipping and payment details of one product
 * variation, as Gson reads the nested product_variation object. Most values are strings passed
 * through as sent; product_discount and unit_quantity are doubles, so those two are the only
 * values Gson turns into numbers on read. The setters and getters just store and return values,
 * and toString prints them for logging.
 */
package com.dorvaza.agribegri.response.orderDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Silences unused-member warnings, since Gson fills the fields by reflection and does not call
 * these setters.
 */
@SuppressWarnings("unused")
public class ProductVariation {

    /**
     * Offer end date and end time stay as two separate strings; nothing here joins or parses them
     * into a date.
     */
    @SerializedName("product_offer_till_date")
    private String productOfferTillDate;

    @SerializedName("notes")
    private String notes;

    /**
     * A primitive double: if the key is missing or null the field stays 0.0, so a zero discount
     * and an absent one look the same. Gson also reads quoted numeric text such as "12.5" into it,
     * but non-numeric text makes reading the whole reply fail with an exception.
     */
    @SerializedName("product_discount")
    private double productDiscount;

    @SerializedName("today_offer_exists")
    private String todayOfferExists;

    @SerializedName("product_offer_till_time")
    private String productOfferTillTime;

    @SerializedName("product_variation_id")
    private String productVariationId;

    /**
     * Separate from the item-level product_price in JsonMember0; this one is read from the nested
     * variation object.
     */
    @SerializedName("product_price")
    private String productPrice;

    /**
     * Kept as text unlike product_discount, so a caller comparing the two must parse this one
     * first.
     */
    @SerializedName("product_discount_percent")
    private String productDiscountPercent;

    @SerializedName("product_sale_price")
    private String productSalePrice;

    /**
     * Stock is text, so a caller compares the string it gets; nothing converts it to a count or a
     * flag.
     */
    @SerializedName("product_in_stock")
    private String productInStock;

    /**
     * Minimum order quantity and the quantity threshold for discount are text; any check against
     * product_qty needs both sides parsed.
     */
    @SerializedName("product_min_order_qty")
    private String productMinOrderQty;

    @SerializedName("unit")
    private String unit;

    /**
     * This payment_method and payment_method_new are two different keys, each mapped to its own
     * field.
     */
    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * Shipping charge and courier fee are separate text values; nothing here adds them to a price.
     */
    @SerializedName("shipping_charge")
    private String shippingCharge;

    @SerializedName("product_min_qty_discount")
    private String productMinQtyDiscount;

    @SerializedName("product_today_discount")
    private String productTodayDiscount;

    @SerializedName("product_minimum_qty_for_discount")
    private String productMinimumQtyForDiscount;

    @SerializedName("product_qty")
    private String productQty;

    /**
     * The courir spelling is part of both JSON keys and must match the server exactly; the Java
     * names can change freely.
     */
    @SerializedName("courir_fee_notice")
    private String courirFeeNotice;

    @SerializedName("courir_fee")
    private String courirFee;

    @SerializedName("product_shipped_by")
    private String productShippedBy;

    @SerializedName("shipping_through")
    private String productShippingThrough;

    /**
     * Another primitive double: a JSON 2 becomes 2.0 and prints as '2.0' in toString, while a
     * missing key leaves 0.0.
     */
    @SerializedName("unit_quantity")
    private double unitQuantity;

    @SerializedName("payment_method_new")
    private String payment_method_new;

    /**
     * Mapped and reachable through getAbpdv_status, but toString does not print it.
     */
    @SerializedName("abpdv_status")
    private String abpdv_status;

    @SerializedName("paym")
    public void setProductOfferTillDate(String productOfferTillDate){
        this.productOfferTillDate = productOfferTillDate;
    }

    public String getProductOfferTillDate(){
        return productOfferTillDate;
    }

    public void setNotes(String notes){
        this.notes = notes;
    }

    public String getNotes(){
        return notes;
    }

    /**
     * Takes a primitive double, so this field cannot be cleared to null the way the string fields
     * can.
     */
    public void setProductDiscount(double productDiscount){
        this.productDiscount = productDiscount;
    }

    public double getProductDiscount(){
        return productDiscount;
    }

    public void setTodayOfferExists(String todayOfferExists){
        this.todayOfferExists = todayOfferExists;
    }

    public String getTodayOfferExists(){
        return todayOfferExists;
    }

    public void setProductOfferTillTime(String productOfferTillTime){
        this.productOfferTillTime = productOfferTillTime;
    }

    public String getProductOfferTillTime(){
        return productOfferTillTime;
    }

    public void setProductVariationId(String productVariationId){
        this.productVariationId = productVariationId;
    }

    public String getProductVariationId(){
        return productVariationId;
    }

    public void setProductPrice(String productPrice){
        this.productPrice = productPrice;
    }

    public String getProductPrice(){
        return productPrice;
    }

    public void setProductDiscountPercent(String productDiscountPercent){
        this.productDiscountPercent = productDiscountPercent;
    }

    public String getProductDiscountPercent(){
        return productDiscountPercent;
    }

    public void setProductSalePrice(String productSalePrice){
        this.productSalePrice = productSalePrice;
    }

    public String getProductSalePrice(){
        return productSalePrice;
    }

    public void setProductInStock(String productInStock){
        this.productInStock = productInStock;
    }

    public String getProductInStock(){
        return productInStock;
    }

    public void setProductMinOrderQty(String productMinOrderQty){
        this.productMinOrderQty = productMinOrderQty;
    }

    public String getProductMinOrderQty(){
        return productMinOrderQty;
    }

    public void setUnit(String unit){
        this.unit = unit;
    }

    public String getUnit(){
        return unit;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setShippingCharge(String shippingCharge){
        this.shippingCharge = shippingCharge;
    }

    public String getShippingCharge(){
        return shippingCharge;
    }

    public void setProductMinQtyDiscount(String productMinQtyDiscount){
        this.productMinQtyDiscount = productMinQtyDiscount;
    }

    public String getProductMinQtyDiscount(){
        return productMinQtyDiscount;
    }

    public void setProductTodayDiscount(String productTodayDiscount){
        this.productTodayDiscount = productTodayDiscount;
    }

    public String getProductTodayDiscount(){
        return productTodayDiscount;
    }

    public void setProductMinimumQtyForDiscount(String productMinimumQtyForDiscount){
        this.productMinimumQtyForDiscount = productMinimumQtyForDiscount;
    }

    public String getProductMinimumQtyForDiscount(){
        return productMinimumQtyForDiscount;
    }

    public void setProductQty(String productQty){
        this.productQty = productQty;
    }

    public String getProductQty(){
        return productQty;
    }

    public void setCourirFeeNotice(String courirFeeNotice){
        this.courirFeeNotice = courirFeeNotice;
    }

    public String getCourirFeeNotice(){
        return courirFeeNotice;
    }

    public void setCourirFee(String courirFee){
        this.courirFee = courirFee;
    }

    public String getCourirFee(){
        return courirFee;
    }

    public void setProductShippedBy(String productShippedBy){
        this.productShippedBy = productShippedBy;
    }

    public String getProductShippedBy(){
        return productShippedBy;
    }

    public String getProductShippingThrough() {
        return productShippingThrough;
    }

    public void setProductShippingThrough(String productShippingThrough) {
        this.productShippingThrough = productShippingThrough;
    }

    public void setUnitQuantity(double unitQuantity){
        this.unitQuantity = unitQuantity;
    }

    public double getUnitQuantity(){
        return unitQuantity;
    }

    public String getPayment_method_new() {
        return payment_method_new;
    }

    public void setPayment_method_new(String payment_method_new) {
        this.payment_method_new = payment_method_new;
    }

    public String getAbpdv_status() {
        return abpdv_status;
    }

    public void setAbpdv_status(String abpdv_status) {
        this.abpdv_status = abpdv_status;
    }

    /**
     * Prints 24 of the 25 mapped values on one line; the doubles appear with a decimal point, such
     * as product_discount = '0.0' when the key was absent, and abpdv_status is left out.
     */
    @Override
    public String toString(){
        return
                "ProductVariation{" +
                        "product_offer_till_date = '" + productOfferTillDate + '\'' +
                        ",notes = '" + notes + '\'' +
                        ",product_discount = '" + productDiscount + '\'' +
                        ",today_offer_exists = '" + todayOfferExists + '\'' +
                        ",product_offer_till_time = '" + productOfferTillTime + '\'' +
                        ",product_variation_id = '" + productVariationId + '\'' +
                        ",product_price = '" + productPrice + '\'' +
                        ",product_discount_percent = '" + productDiscountPercent + '\'' +
                        ",product_sale_price = '" + productSalePrice + '\'' +
                        ",product_in_stock = '" + productInStock + '\'' +
                        ",product_min_order_qty = '" + productMinOrderQty + '\'' +
                        ",unit = '" + unit + '\'' +
                        ",payment_method = '" + paymentMethod + '\'' +
                        ",shipping_charge = '" + shippingCharge + '\'' +
                        ",product_min_qty_discount = '" + productMinQtyDiscount + '\'' +
                        ",product_today_discount = '" + productTodayDiscount + '\'' +
                        ",product_minimum_qty_for_discount = '" + productMinimumQtyForDiscount + '\'' +
                        ",product_qty = '" + productQty + '\'' +
                        ",courir_fee_notice = '" + courirFeeNotice + '\'' +
                        ",courir_fee = '" + courirFee + '\'' +
                        ",product_shipped_by = '" + productShippedBy + '\'' +
                        ",product_shiping_through = '" + productShippingThrough + '\'' +
                        ",unit_quantity = '" + unitQuantity + '\'' +
                        ",payment_method_new = '" + payment_method_new + '\'' +
                        "}";
    }
}
