/*
 * Maps one order line of the order listing reply, including a nested ProductVariation, from JSON
 * through Gson by the keys in each @SerializedName. MyOrderResponse holds a list of these, so one
 * parse of the reply fills every line and its variation. Values are kept mostly as raw strings,
 * with the quantity as a float; the class only stores and returns them.
 */
package com.dorvaza.agribegri.response.myorder;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem{

    /**
     * Parsed with the ProductVariation mapping in the same pass; null when the key is absent or
     * null, so check before reading prices or stock from it.
     */
    @SerializedName("product_variation")
    private ProductVariation productVariation;

    @SerializedName("product_image")
    private String productImage;

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_cat_id")
    private String productCatId;

    @SerializedName("net_amt")
    private String netAmt;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("abo_id")
    private String aboId;

    /**
     * Field and key keep the availble spelling; the annotation string must match the JSON exactly
     * for the value to load.
     */
    @SerializedName("coda_availble_msg")
    private String codaAvailbleMsg;

    @SerializedName("seller_name")
    private String sellerName;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("company_name")
    private String companyName;

    /**
     * Kept apart from status below; both are raw strings and nothing here relates them.
     */
    @SerializedName("prod_status")
    private String prodStatus;

    /**
     * A float, so a JSON quantity such as 2.5 loads here even though OrderDataItem would reject it
     * as an int.
     */
    @SerializedName("product_qty")
    private float productQty;

    @SerializedName("seller_id")
    private String sellerId;

    @SerializedName("status")
    private String status;

    /**
     * These three fields have package access, so code in the same package can read or write them
     * without the accessors.
     */
    @SerializedName("company_id")
    String company_id ;

    @SerializedName("aboi_product_color")
    String aboi_product_color;

    @SerializedName("abpd_allow_advance_payment")
    String abpd_allow_advance_payment;

    /**
     * Raw text as sent; nothing here checks it against any address or region.
     */
    @SerializedName("restricted_state")
    private String restricted_state;

    public void setProductVariation(ProductVariation productVariation){
        this.productVariation = productVariation;
    }

    public ProductVariation getProductVariation(){
        return productVariation;
    }

    public void setProductImage(String productImage){
        this.productImage = productImage;
    }

    public String getProductImage(){
        return productImage;
    }

    public void setOrderNumber(String orderNumber){
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber(){
        return orderNumber;
    }

    public void setProductName(String productName){
        this.productName = productName;
    }

    public String getProductName(){
        return productName;
    }

    public void setProductCatId(String productCatId){
        this.productCatId = productCatId;
    }

    public String getProductCatId(){
        return productCatId;
    }

    public void setNetAmt(String netAmt){
        this.netAmt = netAmt;
    }

    public String getNetAmt(){
        return netAmt;
    }

    public void setOrderDate(String orderDate){
        this.orderDate = orderDate;
    }

    public String getOrderDate(){
        return orderDate;
    }

    public void setAboId(String aboId){
        this.aboId = aboId;
    }

    public String getAboId(){
        return aboId;
    }

    public void setCodaAvailbleMsg(String codaAvailbleMsg){
        this.codaAvailbleMsg = codaAvailbleMsg;
    }

    public String getCodaAvailbleMsg(){
        return codaAvailbleMsg;
    }

    public void setSellerName(String sellerName){
        this.sellerName = sellerName;
    }

    public String getSellerName(){
        return sellerName;
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    public String getProductId(){
        return productId;
    }

    public void setCompanyName(String companyName){
        this.companyName = companyName;
    }

    public String getCompanyName(){
        return companyName;
    }

    public void setProdStatus(String prodStatus){
        this.prodStatus = prodStatus;
    }

    public String getProdStatus(){
        return prodStatus;
    }

    /**
     * Takes an int and widens it, so setProductQty(3) stores 3.0f and getProductQty returns 3.0; a
     * fractional quantity can only come from parsing.
     */
    public void setProductQty(int productQty){
        this.productQty = productQty;
    }

    public float getProductQty(){
        return productQty;
    }

    public void setSellerId(String sellerId){
        this.sellerId = sellerId;
    }

    public String getSellerId(){
        return sellerId;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    @Override
    public String toString() {
        // Prints the nested variation through ProductVariation.toString; company_id,
        // aboi_product_color, abpd_allow_advance_payment and restricted_state do not appear, so
        // read them through their getters when debugging.
        return
                "ResponseDataItem{" +
                        "product_variation = '" + productVariation + '\'' +
                        ",product_image = '" + productImage + '\'' +
                        ",order_number = '" + orderNumber + '\'' +
                        ",product_name = '" + productName + '\'' +
                        ",product_cat_id = '" + productCatId + '\'' +
                        ",net_amt = '" + netAmt + '\'' +
                        ",order_date = '" + orderDate + '\'' +
                        ",abo_id = '" + aboId + '\'' +
                        ",coda_availble_msg = '" + codaAvailbleMsg + '\'' +
                        ",seller_name = '" + sellerName + '\'' +
                        ",product_id = '" + productId + '\'' +
                        ",company_name = '" + companyName + '\'' +
                        ",prod_status = '" + prodStatus + '\'' +
                        ",product_qty = '" + productQty + '\'' +
                        ",seller_id = '" + sellerId + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
