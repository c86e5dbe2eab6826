/*
 * Represents one product entry from a JSON reply, mapped by Gson through each @SerializedName key.
 * Prices, rating, stock flag, offer dates and ids all arrive as strings and stay null when their
 * key is missing, while productDiscount is an int that stays 0 instead and productImageUrls is a
 * list of strings. The accessors store and return values unchanged, leaving any parsing of prices
 * or dates to the caller, and toString gives a one-line dump for logging.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BestSellingItem {

	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("abpd_technical_name")
	private String abpdTechnicalName;

	/**
	 * Gson reads this key as an int, so a fractional number or non-numeric text makes parsing fail
	 * with an exception; a missing key keeps 0, which cannot be told apart from a real zero
	 * discount.
	 */
	@SerializedName("product_discount")
	private int productDiscount;

	/**
	 * Kept as text, so checking the offer flag means comparing strings, not testing a boolean.
	 */
	@SerializedName("today_offer_exists")
	private String todayOfferExists;

	@SerializedName("product_name_hindi")
	private String productNameHindi;

	@SerializedName("product_offer_till_time")
	private String productOfferTillTime;

	/**
	 * The average rating is text too; callers must parse it before any arithmetic and guard
	 * against null.
	 */
	@SerializedName("product_avg_rating")
	private String productAvgRating;

	@SerializedName("product_price")
	private String productPrice;

	/**
	 * Gson builds this list from a JSON array; it is null when the key is absent and empty when
	 * the array is empty, so both cases need handling.
	 */
	@SerializedName("product_image_urls")
	private List<String> productImageUrls;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	/**
	 * Sale price and list price are separate strings; nothing here derives one from the other or
	 * from the discount percent.
	 */
	@SerializedName("product_sale_price")
	private String productSalePrice;

	@SerializedName("product_in_stock")
	private String productInStock;

	@SerializedName("product_main_cat_id")
	private String productMainCatId;

	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("abpd_technical_name_hindi")
	private String abpdTechnicalNameHindi;

	/**
	 * The Java name differs from the key total_reviews; Gson matches on the annotation, so
	 * renaming the field does not change the JSON mapping.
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

	/**
	 * Any int is accepted, including negatives; no range check is made here.
	 */
	public void setProductDiscount(int productDiscount){
		this.productDiscount = productDiscount;
	}

	public int getProductDiscount(){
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

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getProductImageUrls.
	 */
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

	public void setProductMainCatId(String productMainCatId){
		this.productMainCatId = productMainCatId;
	}

	public String getProductMainCatId(){
		return productMainCatId;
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

	/**
	 * Prints the image list through List.toString, shows productDiscount as a number inside
	 * quotes, and leaves productTotalReview out.
	 */
	@Override
 	public String toString(){
		return 
			"NewArrivalItem{" + 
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
			",product_main_cat_id = '" + productMainCatId + '\'' + 
			",product_today_discount = '" + productTodayDiscount + '\'' + 
			",product_id = '" + productId + '\'' + 
			",abpd_technical_name_hindi = '" + abpdTechnicalNameHindi + '\'' + 
			"}";
		}
}
