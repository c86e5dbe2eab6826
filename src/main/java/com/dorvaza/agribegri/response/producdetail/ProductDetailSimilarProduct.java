/*
 * Holds a compact product record, used for the elements of ProductDetailDataItem's
 * similar-products list, that Gson decodes with every field a raw string bound by @SerializedName.
 * No getter substitutes a default, so any key missing from the JSON reads back as null. Prices,
 * ratings, counts and offer flags all have to be parsed by the caller before use.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so it can travel inside a serialized ProductDetailDataItem. With no
 * serialVersionUID the runtime derives one from the field set, so field changes stop older
 * serialized copies from being read. There is no toString override, so logging shows only the
 * class name and hash.
 */
public class ProductDetailSimilarProduct implements Serializable {

    @SerializedName("product_id")
    private String product_id;

    /**
     * The offer flag, today's discount and the offer end date and time arrive as independent
     * strings; nothing here checks that they agree with each other.
     */
    @SerializedName("today_offer_exists")
    private String today_offer_exists;
	@SerializedName("product_today_discount")
    private String product_today_discount;

	@SerializedName("product_offer_till_date")
	private String product_offer_till_date;

	@SerializedName("product_offer_till_time")
	private String product_offer_till_time;

	@SerializedName("product_name")
    private String product_name;

	@SerializedName("product_name_hindi")
	private String product_name_hindi;

	@SerializedName("abpd_technical_name")
	private String abpd_technical_name;

	@SerializedName("abpd_technical_name_hindi")
	private String abpd_technical_name_hindi;

	@SerializedName("product_avg_rating")
	private String product_avg_rating;

	/**
	 * A string here, while ProductDetailDataItem reads the same key as an int. A non-numeric value
	 * therefore decodes without error in this type and only fails where a caller parses it.
	 */
	@SerializedName("total_reviews")
	private String total_reviews;

	/**
	 * Despite the plural key this is one string, not a list. If the server sends a JSON array
	 * here, Gson fails the whole decode with a type mismatch, unlike ProductDetailDataItem, which
	 * maps this key to a List.
	 */
	@SerializedName("product_image_urls")
	private String product_image_urls;

	@SerializedName("product_in_stock")
    private String product_in_stock;

	@SerializedName("product_price")
    private String product_price;

	@SerializedName("product_discount")
	private String product_discount;

	/**
	 * Sale price, price, discount and discount percent are unrelated strings here; no arithmetic
	 * links them.
	 */
	@SerializedName("product_sale_price")
	private String product_sale_price;

	@SerializedName("product_discount_percent")
	private String product_discount_percent;

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getProduct_image_urls() {
		return product_image_urls;
	}

	public void setProduct_image_urls(String product_image_urls) {
		this.product_image_urls = product_image_urls;
	}

	public String getToday_offer_exists() {
		return today_offer_exists;
	}

	public void setToday_offer_exists(String today_offer_exists) {
		this.today_offer_exists = today_offer_exists;
	}

	public String getProduct_today_discount() {
		return product_today_discount;
	}

	public void setProduct_today_discount(String product_today_discount) {
		this.product_today_discount = product_today_discount;
	}

	public String getProduct_offer_till_date() {
		return product_offer_till_date;
	}

	public void setProduct_offer_till_date(String product_offer_till_date) {
		this.product_offer_till_date = product_offer_till_date;
	}

	public String getProduct_offer_till_time() {
		return product_offer_till_time;
	}

	public void setProduct_offer_till_time(String product_offer_till_time) {
		this.product_offer_till_time = product_offer_till_time;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getProduct_name_hindi() {
		return product_name_hindi;
	}

	public void setProduct_name_hindi(String product_name_hindi) {
		this.product_name_hindi = product_name_hindi;
	}

	public String getAbpd_technical_name() {
		return abpd_technical_name;
	}

	public void setAbpd_technical_name(String abpd_technical_name) {
		this.abpd_technical_name = abpd_technical_name;
	}

	public String getAbpd_technical_name_hindi() {
		return abpd_technical_name_hindi;
	}

	public void setAbpd_technical_name_hindi(String abpd_technical_name_hindi) {
		this.abpd_technical_name_hindi = abpd_technical_name_hindi;
	}

	public String getProduct_avg_rating() {
		return product_avg_rating;
	}

	public void setProduct_avg_rating(String product_avg_rating) {
		this.product_avg_rating = product_avg_rating;
	}

	public String getTotal_reviews() {
		return total_reviews;
	}

	public void setTotal_reviews(String total_reviews) {
		this.total_reviews = total_reviews;
	}

	public String getProduct_in_stock() {
		return product_in_stock;
	}

	public void setProduct_in_stock(String product_in_stock) {
		this.product_in_stock = product_in_stock;
	}

	public String getProduct_price() {
		return product_price;
	}

	public void setProduct_price(String product_price) {
		this.product_price = product_price;
	}

	public String getProduct_discount() {
		return product_discount;
	}

	public void setProduct_discount(String product_discount) {
		this.product_discount = product_discount;
	}

	public String getProduct_sale_price() {
		return product_sale_price;
	}

	public void setProduct_sale_price(String product_sale_price) {
		this.product_sale_price = product_sale_price;
	}

	public String getProduct_discount_percent() {
		return product_discount_percent;
	}

	public void setProduct_discount_percent(String product_discount_percent) {
		this.product_discount_percent = product_discount_percent;
	}
}
