/*
 * Holds one page of main crop categories read from a JSON reply; Gson fills each field from the
 * key named in its annotation, and the getters and setters do nothing but read and write those
 * fields.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCropMainCategoryResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Stays null, not empty, when the reply has no response_data key; each element is this
	 * package's ResponseDataItem.
	 */
	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_data_total_record")
	private int responseDataTotalRecord;

	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

	/**
	 * Kept as a String though the two totals above are int, so page arithmetic on it needs a parse
	 * first.
	 */
	@SerializedName("response_data_current_page")
	private String responseDataCurrentPage;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<ResponseDataItem> responseData){
		this.responseData = responseData;
	}

	public List<ResponseDataItem> getResponseData(){
		return responseData;
	}

	public void setResponseDataTotalRecord(int responseDataTotalRecord){
		this.responseDataTotalRecord = responseDataTotalRecord;
	}

	public int getResponseDataTotalRecord(){
		return responseDataTotalRecord;
	}

	public void setResponseDataTotalPages(int responseDataTotalPages){
		this.responseDataTotalPages = responseDataTotalPages;
	}

	public int getResponseDataTotalPages(){
		return responseDataTotalPages;
	}

	public void setResponseDataCurrentPage(String responseDataCurrentPage){
		this.responseDataCurrentPage = responseDataCurrentPage;
	}

	public String getResponseDataCurrentPage(){
		return responseDataCurrentPage;
	}
}
