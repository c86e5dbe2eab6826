/*
 * Holds four product strings, id, name, content name and discount price, created either empty or
 * through the four-argument constructor.
 */
package com.dorvaza.agribegri.models;

public class ProductData {

    String prod_id;
    String prod_name,prod_content_name,prod_discount_price;

    /**
     * Leaves every field null, for callers that fill them through the setters.
     */
    public ProductData(){}

    /**
     * All four parameters are String, so passing them in the wrong order still compiles; the order
     * is id, name, content name, discount price.
     */
    public ProductData( String prod_id,String prod_name,String prod_content_name, String prod_discount_price) {
        this.prod_id = prod_id;
        this.prod_name = prod_name;
        this.prod_content_name = prod_content_name;
        this.prod_discount_price = prod_discount_price;
    }

    public String getProd_id() {
        return prod_id;
    }

    public void setProd_id(String prod_id) {
        this.prod_id = prod_id;
    }

    public String getProd_name() {
        return prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public String getProd_content_name() {
        return prod_content_name;
    }

    public void setProd_content_name(String prod_content_name) {
        this.prod_content_name = prod_content_name;
    }

    public String getProd_discount_price() {
        return prod_discount_price;
    }

    public void setProd_discount_price(String prod_discount_price) {
        this.prod_discount_price = prod_discount_price;
    }
}
