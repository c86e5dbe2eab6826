/*
 * Carries one ordered item as Gson reads it from JSON: billing name, address and contact, order
 * number, status and date, product id, name, price, quantity and image, coupon, seller and payment
 * values, and a nested ProductVariation. Every value except the nested object stays a string, so a
 * caller doing sums on price or quantity must parse them first. Gson fills the fields directly and
 * skips keys not declared here, so a new server key shows up only once a field with a matching
 * @SerializedName exists.
 */
package com.dorvaza.agribegri.response.orderDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Silences unused-member warnings: Gson writes these fields by reflection, so a field or accessor
 * can look unused to the compiler while still carrying data.
 */
@SuppressWarnings("unused")
public class JsonMember0 {

    @SerializedName("bill_zipcode")
    private String billZipcode;

    @SerializedName("bill_city")
    private String billCity;

    /**
     * Gson builds the nested product_variation object into a ProductVariation; if the key is
     * missing or null this stays null, and so does the result of getProductVariation.
     */
    @SerializedName("product_variation")
    private ProductVariation productVariation;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("bill_first_name")
    private String billFirstName;

    /**
     * Held as text, so the order number keeps any letters or leading zeros the server sends in a
     * JSON string.
     */
    @SerializedName("order_number")
    private String orderNumber;

    /**
     * Kept as text, so a discount sent as 50 arrives as "50" and must be parsed before any
     * arithmetic; a missing key leaves null, not zero.
     */
    @SerializedName("coupon_discount")
    private String coupon_discount;

    /**
     * This and the next three fields have no private modifier, so classes in this package can also
     * read or write them directly; Gson maps them exactly like the private ones.
     */
    @SerializedName("company_id")
    String company_id;

    @SerializedName("coupon_code")
    String coupon_code;

    @SerializedName("aboi_product_color")
    String aboi_product_color;

    @SerializedName("abpd_allow_advance_payment")
    String abpd_allow_advance_payment;

    @SerializedName("bill_email")
    private String billEmail;

    /**
     * This product_price belongs to the item itself; ProductVariation maps its own product_price
     * key from the nested object, and the two are separate values.
     */
    @SerializedName("product_price")
    private String productPrice;

    @SerializedName("bill_address")
    private String billAddress;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("bill_districts")
    private String billDistricts;

    @SerializedName("product_cat_id")
    private String productCatId;

    @SerializedName("refcode_used")
    private String refcodeUsed;

    @SerializedName("bill_phone")
    private String billPhone;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("bill_taluka")
    private String billTaluka;

    @SerializedName("coda_availble_msg")
    private String codaAvailbleMsg;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("prod_status")
    private String prodStatus;

    /**
     * Quantity is text too, for example "2"; ProductVariation also carries a product_qty of its
     * own.
     */
    @SerializedName("product_qty")
    private String productQty;

    @SerializedName("bill_states")
    private String billStates;

    /**
     * ProductVariation maps its own payment_method key, so this value and the nested one are
     * stored apart and can differ.
     */
    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("seller_id")
    private String sellerId;

    /**
     * Accessors for this and the other underscore-named fields keep the underscore, as in
     * getRestricted_state.
     */
    @SerializedName("restricted_state")
    private String restricted_state;

    /**
     * The setters only replace the stored reference; none trims or checks input, so an empty
     * string or null is kept as given.
     */
    public void setBillZipcode(String billZipcode){
        this.billZipcode = billZipcode;
    }

    public String getBillZipcode(){
        return billZipcode;
    }

    public void setBillCity(String billCity){
        this.billCity = billCity;
    }

    public String getBillCity(){
        return billCity;
    }

    public void setProductVariation(ProductVariation productVariation){
        this.productVariation = productVariation;
    }

    /**
     * Returns the stored object itself, so changes a caller makes to it show up in this item too.
     */
    public ProductVariation getProductVariation(){
        return productVariation;
    }

    public void setProductImage(String productImage){
        this.productImage = productImage;
    }

    public String getProductImage(){
        return productImage;
    }

    public void setBillFirstName(String billFirstName){
        this.billFirstName = billFirstName;
    }

    public String getBillFirstName(){
        return billFirstName;
    }

    public void setOrderNumber(String orderNumber){
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber(){
        return orderNumber;
    }

    public void setBillEmail(String billEmail){
        this.billEmail = billEmail;
    }

    public String getBillEmail(){
        return billEmail;
    }

    public void setProductPrice(String productPrice){
        this.productPrice = productPrice;
    }

    public String getProductPrice(){
        return productPrice;
    }

    public void setBillAddress(String billAddress){
        this.billAddress = billAddress;
    }

    public String getBillAddress(){
        return billAddress;
    }

    public void setProductName(String productName){
        this.productName = productName;
    }

    public String getProductName(){
        return productName;
    }

    public void setBillDistricts(String billDistricts){
        this.billDistricts = billDistricts;
    }

    public String getBillDistricts(){
        return billDistricts;
    }

    public void setProductCatId(String productCatId){
        this.productCatId = productCatId;
    }

    public String getProductCatId(){
        return productCatId;
    }

    public void setRefcodeUsed(String refcodeUsed){
        this.refcodeUsed = refcodeUsed;
    }

    public String getRefcodeUsed(){
        return refcodeUsed;
    }

    public void setBillPhone(String billPhone){
        this.billPhone = billPhone;
    }

    public String getBillPhone(){
        return billPhone;
    }

    public void setOrderStatus(String orderStatus){
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus(){
        return orderStatus;
    }

    public void setOrderDate(String orderDate){
        this.orderDate = orderDate;
    }

    public String getOrderDate(){
        return orderDate;
    }

    public void setBillTaluka(String billTaluka){
        this.billTaluka = billTaluka;
    }

    public String getBillTaluka(){
        return billTaluka;
    }

    public void setCodaAvailbleMsg(String codaAvailbleMsg){
        this.codaAvailbleMsg = codaAvailbleMsg;
    }

    public String getCodaAvailbleMsg(){
        return codaAvailbleMsg;
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    public String getProductId(){
        return productId;
    }

    public void setProdStatus(String prodStatus){
        this.prodStatus = prodStatus;
    }

    public String getProdStatus(){
        return prodStatus;
    }

    public void setProductQty(String productQty){
        this.productQty = productQty;
    }

    public String getProductQty(){
        return productQty;
    }

    public void setBillStates(String billStates){
        this.billStates = billStates;
    }

    public String getBillStates(){
        return billStates;
    }

    public void setPaymentMethod(String paymentMethod){
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod(){
        return paymentMethod;
    }

    public void setSellerId(String sellerId){
        this.sellerId = sellerId;
    }

    public String getSellerId(){
        return sellerId;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getAboi_product_color() {
        return aboi_product_color;
    }

    public void setAboi_product_color(String aboi_product_color) {
        this.aboi_product_color = aboi_product_color;
    }

    public String getAbpd_allow_advance_payment() {
        return abpd_allow_advance_payment;
    }

    public void setAbpd_allow_advance_payment(String abpd_allow_advance_payment) {
        this.abpd_allow_advance_payment = abpd_allow_advance_payment;
    }

    public String getRestricted_state() {
        return restricted_state;
    }

    public void setRestricted_state(String restricted_state) {
        this.restricted_state = restricted_state;
    }

    /**
     * Builds a one-line dump for logging, expanding the nested object through
     * ProductVariation.toString or printing 'null'. It lists 24 of the 30 fields: coupon_discount,
     * company_id, coupon_code, aboi_product_color, abpd_allow_advance_payment and restricted_state
     * are not printed, so read those through their getters when tracing.
     */
    @Override
    public String toString(){
        return
                "JsonMember0{" +
                        "bill_zipcode = '" + billZipcode + '\'' +
                        ",bill_city = '" + billCity + '\'' +
                        ",product_variation = '" + productVariation + '\'' +
                        ",product_image = '" + productImage + '\'' +
                        ",bill_first_name = '" + billFirstName + '\'' +
                        ",order_number = '" + orderNumber + '\'' +
                        ",bill_email = '" + billEmail + '\'' +
                        ",product_price = '" + productPrice + '\'' +
                        ",bill_address = '" + billAddress + '\'' +
                        ",product_name = '" + productName + '\'' +
                        ",bill_districts = '" + billDistricts + '\'' +
                        ",product_cat_id = '" + productCatId + '\'' +
                        ",refcode_used = '" + refcodeUsed + '\'' +
                        ",bill_phone = '" + billPhone + '\'' +
                        ",order_status = '" + orderStatus + '\'' +
                        ",order_date = '" + orderDate + '\'' +
                        ",bill_taluka = '" + billTaluka + '\'' +
                        ",coda_availble_msg = '" + codaAvailbleMsg + '\'' +
                        ",product_id = '" + productId + '\'' +
                        ",prod_status = '" + prodStatus + '\'' +
                        ",product_qty = '" + productQty + '\'' +
                        ",bill_states = '" + billStates + '\'' +
                        ",payment_method = '" + paymentMethod + '\'' +
                        ",seller_id = '" + sellerId + '\'' +
                        "}";
    }
}
