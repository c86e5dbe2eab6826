/*
 * Wraps one commission reply. Gson fills a record count, a response code, success and error
 * strings, a page of ProductCommissionDataItem rows and the paging counters. Nothing here checks
 * the code or the success and error text; callers read them through the getters. The accessors
 * only read and write fields.
 */
package com.dorvaza.agribegri.response.productcommission;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCommissionResponse {

	/**
	 * Record count and response data count come from separate keys and are not checked against
	 * each other or against the list size; each is 0 when its key is absent.
	 */
	@SerializedName("record_count")
	private int recordCount;

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private List<ProductCommissionDataItem> responseData;

	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

	@SerializedName("response_data_count")
	private int responseDataCount;

	/**
	 * The current page is a string, while total pages and count are ints.
	 */
	@SerializedName("response_data_current_page")
	private String responseDataCurrentPage;

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

	public int getResponseDataTotalPages() {
		return responseDataTotalPages;
	}

	public void setResponseDataTotalPages(int responseDataTotalPages) {
		this.responseDataTotalPages = responseDataTotalPages;
	}

	public int getResponseDataCount() {
		return responseDataCount;
	}

	public void setResponseDataCount(int responseDataCount) {
		this.responseDataCount = responseDataCount;
	}

	public String getResponseDataCurrentPage() {
		return responseDataCurrentPage;
	}

	public void setResponseDataCurrentPage(String responseDataCurrentPage) {
		this.responseDataCurrentPage = responseDataCurrentPage;
	}

	public void setRecordCount(int recordCount){
		this.recordCount = recordCount;
	}

	public int getRecordCount(){
		return recordCount;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<ProductCommissionDataItem> responseData){
		this.responseData = responseData;
	}

	public List<ProductCommissionDataItem> getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	/**
	 * Prints the count, code, rows and status strings under their JSON keys; the three paging
	 * fields are left out.
	 */
	@Override
	public String toString(){
		return 
				"ProductCommissionResponse{" +
						"record_count = '" + recordCount + '\'' +
						",response_code = '" + responseCode + '\'' +
						",response_data = '" + responseData + '\'' +
						",response_error = '" + responseError + '\'' +
						",response_success = '" + responseSuccess + '\'' +
						"}";
	}
}
