/*
 * Wraps the product_detail array as a list of ProductDetailItem; the list stays null when the key
 * is absent from the JSON.
 */
package com.dorvaza.agribegri.response.homedata.ByCropProductListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData{

	@SerializedName("product_detail")
	private List<ProductDetailItem> productDetail;

	public ResponseData(){

	}

	public List<ProductDetailItem> getProductDetail(){
		return productDetail;
	}
}
