/*
 * Describes one product entry in the by-crop list, filled by Gson from the key named in each
 * annotation. Only getters are offered, so every value is exactly what the server JSON held.
 * Price, discount, rating and stock status arrive as text, while sale price and review count are
 * ints.
 */
package com.dorvaza.agribegri.response.homedata.ByCropProductListResponse;

import com.google.gson.annotations.SerializedName;

public class ProductDetailItem{

	@SerializedName("discount_per")
	private String discountPer;

	@SerializedName("product_url")
	private String productUrl;

	@SerializedName("btn_color")
	private String btnColor;

	@SerializedName("product_price")
	private String productPrice;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_stock_status")
	private String productStockStatus;

	@SerializedName("product_image")
	private String productImage;

	/**
	 * As an int, a missing key leaves 0, and a decimal or non-numeric JSON value such as "12.5"
	 * makes Gson throw instead of parsing the response.
	 */
	@SerializedName("product_sale_price")
	public int productSalePrice;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("product_discount")
	private String productDiscount;

	public String getProductAvgRating() {
		return productAvgRating;
	}

	public int getProductTotalReview() {
		return productTotalReview;
	}

	@SerializedName("product_avg_rating")
	private String productAvgRating;

	public String getProductUrl() {
		return productUrl;
	}


	/**
	 * The singular field name differs from the plural key product_total_reviews; only the
	 * annotation links them, so the annotation must stay if the field is renamed.
	 */
	@SerializedName("product_total_reviews")
	private int productTotalReview;

	public String getProductDiscount() {
		return productDiscount;
	}

	/**
	 * Gson can create the object through this empty constructor and then set the fields by
	 * reflection.
	 */
	public ProductDetailItem(){

	}

	public String getProductImage() {
		return productImage;
	}

	public String getProductId() {
		return productId;
	}

	public String getDiscountPer(){
		return discountPer;
	}

	public String getBtnColor(){
		return btnColor;
	}

	public String getProductPrice(){
		return productPrice;
	}

	public String getProductName(){
		return productName;
	}

	public String getProductStockStatus(){
		return productStockStatus;
	}

	public int getProductSalePrice(){
		return productSalePrice;
	}

}
