/*
 * Maps one product entry from the product list nested in a detail item, with Gson setting each
 * field from its SerializedName key. Price, stock, rating, sale price and discount percent stay
 * strings, while review count and discount are ints. Those two ints default to 0 when absent, and
 * the string values must be parsed before any arithmetic.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse;

import com.google.gson.annotations.SerializedName;

public class ProductItem {

	@SerializedName("product_id")
	private String productId;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_image")
	private String productImage;

	/**
	 * A string, so a value such as "120.50" needs parsing before it can be compared with
	 * product_sale_price or used in sums.
	 */
	@SerializedName("product_price")
    private String productPrice;

	/**
	 * The class does not interpret this value and stores whatever string the server sends as is.
	 */
	@SerializedName("product_in_stock")
	private String product_in_stock;

	@SerializedName("product_avg_rating")
	private String product_avg_rating;

	@SerializedName("total_reviews")
	private int total_reviews;

	/**
	 * An int, while product_discount_percent is a string, so a JSON decimal such as 12.5 here
	 * makes Gson throw instead of truncating.
	 */
	@SerializedName("product_discount")
	private int product_discount;

	@SerializedName("product_sale_price")
	private String product_sale_price;

	@SerializedName("product_discount_percent")
	private String product_discount_percent;

	public void setProductImage(String productImage) {
		this.productImage = productImage;
	}

	public String getProductImage() {
		return productImage;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}

	public String getProduct_in_stock() {
		return product_in_stock;
	}

	public void setProduct_in_stock(String product_in_stock) {
		this.product_in_stock = product_in_stock;
	}

	public String getProduct_avg_rating() {
		return product_avg_rating;
	}

	public void setProduct_avg_rating(String product_avg_rating) {
		this.product_avg_rating = product_avg_rating;
	}

	public int getTotal_reviews() {
		return total_reviews;
	}

	public void setTotal_reviews(int total_reviews) {
		this.total_reviews = total_reviews;
	}

	public int getProduct_discount() {
		return product_discount;
	}

	public void setProduct_discount(int product_discount) {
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
