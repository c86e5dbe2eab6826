/*
 * Gson model for one wishlist entry, kept in the list that WishListResponse holds. Each field
 * takes the JSON value under its @SerializedName key. Prices, discounts, ratings, stock and offer
 * flags stay as the strings received, image URLs form a list, and the review count is the only
 * int. The setters and getters are plain field access with no checks.
 */
package com.dorvaza.agribegri.response.wishlistresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistDataItem{

	/**
	 * The offer end date and the offer end time (product_offer_till_time) come in as two separate
	 * strings, and nothing in this class joins or parses them.
	 */
	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("abpd_technical_name")
	private String abpdTechnicalName;

	@SerializedName("product_discount")
	private String productDiscount;

	/**
	 * Kept as text. This class never interprets it, so deciding whether an offer applies means
	 * comparing the string elsewhere.
	 */
	@SerializedName("today_offer_exists")
	private String todayOfferExists;

	@SerializedName("product_name_hindi")
	private String productNameHindi;

	@SerializedName("product_offer_till_time")
	private String productOfferTillTime;

	@SerializedName("product_avg_rating")
	private String productAvgRating;

	/**
	 * Both product_price and product_sale_price are strings. Any arithmetic, such as getting a
	 * saving of 50 from 500 and 450, needs the caller to parse both values first.
	 */
	@SerializedName("product_price")
	private String productPrice;

	/**
	 * Keeps the order of the JSON array. It is null, not empty, when the key is missing.
	 */
	@SerializedName("product_image_urls")
	private List<String> productImageUrls;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	@SerializedName("product_sale_price")
	private String productSalePrice;

	@SerializedName("product_in_stock")
	private String productInStock;

	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("abpd_technical_name_hindi")
	private String abpdTechnicalNameHindi;

	@SerializedName("product_meta_url")
	private String productMetaUrl;


	/**
	 * This is a primitive int, so a missing total_reviews key leaves it at 0. Callers cannot tell
	 * an absent count from zero reviews.
	 */
	@SerializedName("total_reviews")
	private int total_reviews;


	public void setProductOfferTillDate(String productOfferTillDate){
		this.productOfferTillDate = productOfferTillDate;
	}

	public String getProductOfferTillDate(){
		return productOfferTillDate;
	}

	public void setAbpdTechnicalName(String abpdTechnicalName){
		this.abpdTechnicalName = abpdTechnicalName;
	}

	public String getAbpdTechnicalName(){
		return abpdTechnicalName;
	}

	public void setProductDiscount(String productDiscount){
		this.productDiscount = productDiscount;
	}

	public String getProductDiscount(){
		return productDiscount;
	}

	public void setTodayOfferExists(String todayOfferExists){
		this.todayOfferExists = todayOfferExists;
	}

	public String getTodayOfferExists(){
		return todayOfferExists;
	}

	public void setProductNameHindi(String productNameHindi){
		this.productNameHindi = productNameHindi;
	}

	public String getProductNameHindi(){
		return productNameHindi;
	}

	public void setProductOfferTillTime(String productOfferTillTime){
		this.productOfferTillTime = productOfferTillTime;
	}

	public String getProductOfferTillTime(){
		return productOfferTillTime;
	}

	public void setProductAvgRating(String productAvgRating){
		this.productAvgRating = productAvgRating;
	}

	public String getProductAvgRating(){
		return productAvgRating;
	}

	public void setProductPrice(String productPrice){
		this.productPrice = productPrice;
	}

	public String getProductPrice(){
		return productPrice;
	}

	public void setProductImageUrls(List<String> productImageUrls){
		this.productImageUrls = productImageUrls;
	}

	public List<String> getProductImageUrls(){
		return productImageUrls;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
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

	public void setProductTodayDiscount(String productTodayDiscount){
		this.productTodayDiscount = productTodayDiscount;
	}

	public String getProductTodayDiscount(){
		return productTodayDiscount;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setAbpdTechnicalNameHindi(String abpdTechnicalNameHindi){
		this.abpdTechnicalNameHindi = abpdTechnicalNameHindi;
	}

	public String getAbpdTechnicalNameHindi(){
		return abpdTechnicalNameHindi;
	}

	public void setProductMetaUrl(String productMetaUrl){
		this.productMetaUrl = productMetaUrl;
	}

	public String getProductMetaUrl(){
		return productMetaUrl;
	}

	/**
	 * These accessor names keep the field's underscore, unlike the camel-case getter and setter
	 * pairs above.
	 */
	public int getTotal_reviews() {
		return total_reviews;
	}

	/**
	 * The parameter is named total_review but is stored unchanged into total_reviews.
	 */
	public void setTotal_reviews(int total_review) {
		this.total_reviews = total_review;
	}

	@Override
	public String toString(){
		return
				"WishlistDataItem{" +
						"product_offer_till_date = '" + productOfferTillDate + '\'' +
						",abpd_technical_name = '" + abpdTechnicalName + '\'' +
						",product_discount = '" + productDiscount + '\'' +
						",today_offer_exists = '" + todayOfferExists + '\'' +
						",product_name_hindi = '" + productNameHindi + '\'' +
						",product_offer_till_time = '" + productOfferTillTime + '\'' +
						",product_avg_rating = '" + productAvgRating + '\'' +
						",product_price = '" + productPrice + '\'' +
						",product_image_urls = '" + productImageUrls + '\'' +
						",product_name = '" + productName + '\'' +
						",product_discount_percent = '" + productDiscountPercent + '\'' +
						",product_sale_price = '" + productSalePrice + '\'' +
						",product_in_stock = '" + productInStock + '\'' +
						",product_today_discount = '" + productTodayDiscount + '\'' +
						",product_id = '" + productId + '\'' +
						",abpd_technical_name_hindi = '" + abpdTechnicalNameHindi + '\'' +
						",product_meta_url = '" + productMetaUrl + '\'' +
						"}";
	}
}
