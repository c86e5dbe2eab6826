/*
 * Wraps one page of the product-list reply. Gson fills a response code, the page's
 * ProductListModel items, the paging counters and a list of coupon strings. The accessors only
 * read and write these fields, and toString prints them for logging.
 */
package com.dorvaza.agribegri.response.productList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse{

	/**
	 * Prints the code, items and paging fields under their JSON keys but leaves out
	 * response_prodcoupon.
	 */
	@Override
	public String toString() {
		return "ProductListResponse{" + 
				"response_code = '" + responseCode + '\'' +
				",response_data = '" + responseData + '\'' +
				",response_data_total_pages = '" + responseDataTotalPages + '\'' + 
				",response_data_count = '" + responseDataCount + '\'' + 
				",response_data_current_page = '" + responseDataCurrentPage + '\'' +
				"}";
	}

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private List<ProductListModel> responseData;

	/**
	 * Total pages and item count are ints, so missing keys give 0. The current page below stays a
	 * string and must be converted before it can be compared with them.
	 */
	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

	@SerializedName("response_data_count")
	private int responseDataCount;

	@SerializedName("response_data_current_page")
	private String responseDataCurrentPage;

	/**
	 * The field name copies the key; it is a list of plain strings and is null when the key is
	 * absent.
	 */
	@SerializedName("response_prodcoupon")
	private List<String> response_prodcoupon;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<ProductListModel> responseData){
		this.responseData = responseData;
	}

	public List<ProductListModel> getResponseData(){
		return responseData;
	}

	public void setResponseDataTotalPages(int responseDataTotalPages){
		this.responseDataTotalPages = responseDataTotalPages;
	}

	public int getResponseDataTotalPages(){
		return responseDataTotalPages;
	}

	public void setResponseDataCount(int responseDataCount){
		this.responseDataCount = responseDataCount;
	}

	public int getResponseDataCount(){
		return responseDataCount;
	}

	public void setResponseDataCurrentPage(String responseDataCurrentPage){
		this.responseDataCurrentPage = responseDataCurrentPage;
	}

	public List<String> getResponse_prodcoupon() {
		return response_prodcoupon;
	}

	public void setResponse_prodcoupon(List<String> response_prodcoupon) {
		this.response_prodcoupon = response_prodcoupon;
	}

	public String getResponseDataCurrentPage(){
		return responseDataCurrentPage;
	}
}
