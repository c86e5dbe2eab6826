/*
 * Holds one recommended product as Gson reads it from a product-detail JSON response, with each
 * annotated field filled from the key named in its @SerializedName. Every value is kept as a
 * String, including prices, discounts, rating, stock and review count, so callers must parse
 * numbers and flags themselves. Any field whose key is missing from the JSON stays null. The
 * accessors are plain reads and writes with no checks, and Serializable lets the object travel in
 * serialized form.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductRecomamendedProductsItem implements Serializable {

	/**
	 * Offer end date and offer end time arrive as two separate strings; nothing here parses or
	 * combines them, so that is left to the caller.
	 */
	@SerializedName("product_offer_till_date")
	private String productOfferTillDate;

	@SerializedName("abpd_technical_name")
	private String abpdTechnicalName;

	@SerializedName("product_discount")
	private String productDiscount;

	/**
	 * Offer flag kept as raw text, so compare its exact value rather than treating it as a
	 * boolean.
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
	 * List price, sale price and the discount fields are independent strings; no relation between
	 * them is computed or enforced in this class.
	 */
	@SerializedName("product_price")
	private String productPrice;

	/**
	 * One String even though the key is plural; this class never splits it into separate URLs.
	 */
	@SerializedName("product_image_urls")
	private String productImageUrls;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_discount_percent")
	private String productDiscountPercent;

	@SerializedName("product_sale_price")
	private String productSalePrice;

	/**
	 * Stock state is raw text too, so a missing key gives null rather than any in-stock or
	 * out-of-stock default.
	 */
	@SerializedName("product_in_stock")
	private String productInStock;

	@SerializedName("product_today_discount")
	private String productTodayDiscount;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("abpd_technical_name_hindi")
	private String abpdTechnicalNameHindi;

	/**
	 * Unlike the other fields, the JSON key here does not follow the field name: it reads
	 * "total_reviews", so renaming either side breaks the mapping.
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

	public void setProductImageUrls(String productImageUrls){
		this.productImageUrls = productImageUrls;
	}

	public String getProductImageUrls(){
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

	/**
	 * Labels each value with its JSON key for logging, and null fields print as the text null;
	 * productTotalReview is not included, so review counts do not show in this output.
	 */
	@Override
 	public String toString(){
		return 
			"ProductRecomamendedProductsItem{" + 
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
			"}";
		}
}
