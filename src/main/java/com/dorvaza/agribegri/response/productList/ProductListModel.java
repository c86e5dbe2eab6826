/*
 * Holds one product entry from a product-list reply. Gson fills each field from the JSON key named
 * in its @SerializedName annotation, so Java names can differ from the keys. Almost every value
 * stays a String exactly as sent, including prices, discounts, the stock flag and the rating, and
 * callers convert them as needed; only the sale price is an int. Keys missing from the JSON leave
 * their field null, or 0 for the sale price. The getters and setters only read and write the
 * fields, and toString prints them under their JSON key names for logging.
 */
package com.dorvaza.agribegri.response.productList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListModel {

	/**
	 * Labels each value with its JSON key rather than its Java name, so the output can be compared
	 * line for line with a raw reply.
	 */
	@Override
	public String toString() {
		return "ProductListModel{" + 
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
				",product_main_cat_id = '" + product_main_cat_id + '\'' +
				",abpd_technical_name_hindi = '" + abpdTechnicalNameHindi + '\'' +
				"}";
	}

	/**
	 * These accessors keep the underscore name of their field, unlike the camel-case pairs below.
	 */
	public String getProduct_main_cat_id() {
		return product_main_cat_id;
	}

	public void setProduct_main_cat_id(String product_main_cat_id) {
		this.product_main_cat_id = product_main_cat_id;
	}

	/**
	 * The offer end date and its time of day come as two separate strings and are neither parsed
	 * nor combined here.
	 */
	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("abpd_technical_name")
	private String abpdTechnicalName;

	@SerializedName("product_discount")
	private String productDiscount;

	/**
	 * Kept as the raw text sent, with no boolean conversion, so callers must compare the text
	 * themselves.
	 */
	@SerializedName("today_offer_exists")
	private String todayOfferExists;

	@SerializedName("product_name_hindi")
	private String productNameHindi;

	@SerializedName("product_offer_till_time")
	private String productOfferTillTime;

	@SerializedName("product_avg_rating")
	private String productAvgRating;

	@SerializedName("product_price")
	private String productPrice;

	/**
	 * Image URLs arrive as a JSON array; the list is null when the key is missing and empty when
	 * the array is empty.
	 */
	@SerializedName("product_image_urls")
	private List<String> productImageUrls;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	/**
	 * This is the only numeric field and the only public one. Gson reads it as an int, so the key
	 * must hold a whole number, and it stays 0 when the key is absent. Code can read it directly
	 * or through the getter.
	 */
	@SerializedName("product_sale_price")
	public int productSalePrice;

	/**
	 * Stock state is kept as a raw string, not a boolean.
	 */
	@SerializedName("product_in_stock")
	private String productInStock;

	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("product_main_cat_id")
	private String product_main_cat_id;

	@SerializedName("abpd_technical_name_hindi")
	private String abpdTechnicalNameHindi;

	/**
	 * Mapped from total_reviews, whose key lacks the product_ prefix of its Java name; toString
	 * does not print it.
	 */
	@SerializedName("total_reviews")
	private String productTotalReview;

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

	public String getProductTotalReview() {
		return productTotalReview;
	}

	public void setProductTotalReview(String productTotalReview) {
		this.productTotalReview = productTotalReview;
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

	/**
	 * Takes and returns an int to match the field, unlike the string-typed setters around it.
	 */
	public void setProductSalePrice(int productSalePrice){
		this.productSalePrice = productSalePrice;
	}

	public int getProductSalePrice(){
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
}
