/*
 * Holds one page of a by-crop product list that Gson builds from JSON: a response code, a
 * ResponseData that wraps the product items, and paging values for total records, total pages and
 * the current page. Only getters exist, so every value comes from deserialization.
 */
package com.dorvaza.agribegri.response.homedata.ByCropProductListResponse;

import com.google.gson.annotations.SerializedName;

public class ByCropProductListResponse {

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

	/**
	 * Int paging fields stay 0 when their keys are missing, so a zero total looks the same as an
	 * absent one.
	 */
	@SerializedName("response_data_total_record")
	private int responseDataTotalRecord;

	public int getResponseDataTotalRecord() {
		return responseDataTotalRecord;
	}

	public int getResponseDataTotalPages() {
		return responseDataTotalPages;
	}

	public String getResponseDataCurrentPage() {
		return responseDataCurrentPage;
	}

	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

	/**
	 * The current page is a String while both totals are ints, so callers comparing it with the
	 * page count must parse it first.
	 */
	@SerializedName("response_data_current_page")
	private String responseDataCurrentPage;

	public ByCropProductListResponse(){

	}

	public String getResponseCode(){
		return responseCode;
	}

	public ResponseData getResponseData(){
		return responseData;
	}
}
