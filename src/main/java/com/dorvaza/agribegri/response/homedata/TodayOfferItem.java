/*
 * Holds one product entry from the today_offer array. Gson maps each @SerializedName key to its
 * field, callers read values back through getters, and setters overwrite them unchecked. The offer
 * values (the offer-exists flag, end date, end time and the day's discount) sit beside the
 * ordinary price, stock and rating fields. All fields except productDiscount and the image list
 * are strings, so deciding whether an offer is still running means parsing the date and time texts
 * in whatever format the server sends.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields absent from the JSON stay null, while productDiscount stays 0.
 */
public class TodayOfferItem{

	/**
	 * The offer end date and end time arrive as two separate strings, so combining them into one
	 * instant is left to the caller, and either may be null.
	 */
	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("abpd_technical_name")
	private String abpdTechnicalName;

	/**
	 * As a primitive, productDiscount uses 0 for both no discount and no key.
	 */
	@SerializedName("product_discount")
	private int productDiscount;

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
	 * The image list may be null or empty. The getter returns this same list, so caller edits
	 * reach this item.
	 */
	@SerializedName("product_image_urls")
	private List<String> productImageUrls;

	@SerializedName("product_name")
	private String productName;

	/**
	 * productDiscountPercent is text while productDiscount is an int, so any check that the two
	 * agree needs a parse first.
	 */
	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	@SerializedName("product_sale_price")
	private String productSalePrice;

	@SerializedName("product_in_stock")
	private String productInStock;

	@SerializedName("product_main_cat_id")
	private String productMainCatId;

	/**
	 * This is another discount value, again stored as a string and separate from both fields
	 * above; nothing here relates them.
	 */
	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("abpd_technical_name_hindi")
	private String abpdTechnicalNameHindi;

	/**
	 * Read from total_reviews; the annotation decides the key, so the field name can change
	 * freely.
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
	 * Builds debug text naming each field by its JSON key, skipping total_reviews. Nulls print as
	 * null, and the image list prints through List.toString.
	 */
	@Override
 	public String toString(){
		return 
			"TodayOfferItem{" + 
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
