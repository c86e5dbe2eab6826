/*
 * Describes one priced variant of a product as Gson reads it from JSON, field by field through the
 * @SerializedName keys. Almost all values stay as String, including prices, stock, minimum
 * quantities and offer end date and time, so callers parse and compare them themselves; only
 * productDiscount and unitQuantity are numbers. ResponseDataItem holds one instance of this class
 * as its product_variation, so it is filled in the same parse as the order line around it.
 */
package com.dorvaza.agribegri.response.myorder;

import com.google.gson.annotations.SerializedName;

public class ProductVariation{

    /**
     * The offer end date and the end time below are stored as two separate strings, with no
     * parsing or combining done here.
     */
    @SerializedName("product_offer_till_date")
    private String productOfferTillDate;

    @SerializedName("notes")
    private String notes;

    /**
     * The only discount kept as a double; the percent, minimum-quantity and today discounts below
     * are strings, so mixing them in arithmetic needs parsing first.
     */
    @SerializedName("product_discount")
    private double productDiscount;

    /**
     * Gson's String reading turns a JSON boolean into the text true or false, so comparisons must
     * be made on that text, not on a boolean.
     */
    @SerializedName("today_offer_exists")
    private String todayOfferExists;

    @SerializedName("product_offer_till_time")
    private String productOfferTillTime;

    @SerializedName("product_variation_id")
    private String productVariationId;

    /**
     * Price and sale price arrive as text; a quoted or bare JSON number both end up as a String,
     * and a missing key leaves null.
     */
    @SerializedName("product_price")
    private String productPrice;

    @SerializedName("product_discount_percent")
    private String productDiscountPercent;

    @SerializedName("product_sale_price")
    private String productSalePrice;

    /**
     * Stock flag or count is kept as the text sent; nothing here decides whether the variant can
     * be ordered.
     */
    @SerializedName("product_in_stock")
    private String productInStock;

    /**
     * A minimum order quantity as text; comparing it to productQty needs both parsed first, as a
     * plain string comparison would put 10 before 9.
     */
    @SerializedName("product_min_order_qty")
    private String productMinOrderQty;

    @SerializedName("unit")
    private String unit;

    @SerializedName("shipping_charge")
    private String shippingCharge;

    @SerializedName("product_min_qty_discount")
    private String productMinQtyDiscount;

    @SerializedName("product_today_discount")
    private String productTodayDiscount;

    /**
     * Threshold for the minimum-quantity discount, kept as a string like the discount itself.
     */
    @SerializedName("product_minimum_qty_for_discount")
    private String productMinimumQtyForDiscount;

    /**
     * Unlike the int in OrderDataItem and the float in ResponseDataItem, the same key is a String
     * here.
     */
    @SerializedName("product_qty")
    private String productQty;

    /**
     * Field names keep the courir spelling of their JSON keys; renaming the field alone is safe,
     * but changing the annotation breaks the mapping.
     */
    @SerializedName("courir_fee_notice")
    private String courirFeeNotice;

    @SerializedName("courir_fee")
    private String courirFee;

    @SerializedName("product_shipped_by")
    private String productShippedBy;

    /**
     * The JSON key is shipping_through while the field and accessors say ProductShippingThrough,
     * so search by the key when tracing the reply.
     */
    @SerializedName("shipping_through")
    private String productShippingThrough;

    /**
     * A fractional JSON number such as 0.5 is kept exactly as a double; a missing key leaves 0.0.
     */
    @SerializedName("unit_quantity")
    private double unitQuantity;

    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * Field and accessors keep the underscore of the JSON key.
     */
    @SerializedName("abpdv_status")
    private String  abpdv_status;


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

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * toString does not print this value, so read it through this getter when checking a parsed
     * object.
     */
    public String getAbpdv_status() {
        return abpdv_status;
    }

    public void setAbpdv_status(String abpdv_status) {
        this.abpdv_status = abpdv_status;
    }
    @Override
    public String toString() {
        // Labels in the output follow the JSON keys except paymentMethod, in camel case, and
        // product_shipping_through, which differs from the shipping_through key.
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
                        ",shipping_charge = '" + shippingCharge + '\'' +
                        ",product_min_qty_discount = '" + productMinQtyDiscount + '\'' +
                        ",product_today_discount = '" + productTodayDiscount + '\'' +
                        ",product_minimum_qty_for_discount = '" + productMinimumQtyForDiscount + '\'' +
                        ",product_qty = '" + productQty + '\'' +
                        ",courir_fee_notice = '" + courirFeeNotice + '\'' +
                        ",courir_fee = '" + courirFee + '\'' +
                        ",product_shipped_by = '" + productShippedBy + '\'' +
                        ",product_shipping_through = '" + productShippingThrough + '\'' +
                        ",unit_quantity = '" + unitQuantity + '\'' +
                        ",paymentMethod = '" + paymentMethod + '\'' +
                        "}";
    }
}
