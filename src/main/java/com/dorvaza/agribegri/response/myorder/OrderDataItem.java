/*
 * Maps a single order line from JSON through Gson, keyed by the names in each @SerializedName, and
 * exposes every value through plain getters and setters. Every field except the quantity is kept
 * as a String, so amounts and dates reach callers as the raw text sent, with no parsing or checks
 * here. It has no link to MyOrderResponse, whose list holds ResponseDataItem entries instead.
 */
package com.dorvaza.agribegri.response.myorder;

import com.google.gson.annotations.SerializedName;

public class OrderDataItem {

    /**
     * Kept as text; a caller needing arithmetic must parse it and handle a null or non-numeric
     * value itself.
     */
    @SerializedName("net_amt")
    private String netAmt;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("abo_id")
    private String aboId;

    @SerializedName("seller_name")
    private String sellerName;

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("company_name")
    private String companyName;

    /**
     * Declared int, so Gson reads only whole numbers here; a value such as 2.5 makes the parse
     * fail, while ResponseDataItem keeps the same key as a float and would accept it. A missing
     * key leaves 0.
     */
    @SerializedName("product_qty")
    private int productQty;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("status")
    private String status;

    /**
     * The Java field keeps the underscore of its JSON key, so its accessors are getProduct_image
     * and setProduct_image rather than the camel-case form the other fields use.
     */
    @SerializedName("product_image")
    private String product_image;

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

    public void setSellerName(String sellerName){
        this.sellerName = sellerName;
    }

    public String getSellerName(){
        return sellerName;
    }

    public void setOrderNumber(String orderNumber){
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber(){
        return orderNumber;
    }

    public void setCompanyName(String companyName){
        this.companyName = companyName;
    }

    public String getCompanyName(){
        return companyName;
    }

    public void setProductQty(int productQty){
        this.productQty = productQty;
    }

    public int getProductQty(){
        return productQty;
    }

    public void setProductName(String productName){
        this.productName = productName;
    }

    public String getProductName(){
        return productName;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    @Override
    public String toString() {
        // The output starts with the literal label UserDataItem, not the class name, so search
        // logs for that text. product_image is printed between seller_name and order_number, not
        // in the field order above.
        return
                "UserDataItem{" +
                        "net_amt = '" + netAmt + '\'' +
                        ",order_date = '" + orderDate + '\'' +
                        ",abo_id = '" + aboId + '\'' +
                        ",seller_name = '" + sellerName + '\'' +
                        ",product_image = '" + product_image + '\'' +
                        ",order_number = '" + orderNumber + '\'' +
                        ",company_name = '" + companyName + '\'' +
                        ",product_qty = '" + productQty + '\'' +
                        ",product_name = '" + productName + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
