/*
 * Holds one page of crop sub categories read from a JSON reply; it has the same keys and layout as
 * the main category reply, and its accessors only read and write fields that Gson fills by key.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCropSubCategoryResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Elements are this package's ResponseDataItem, a different class from the main category item
	 * of the same simple name, so imports must name the right package.
	 */
	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_data_total_record")
	private int responseDataTotalRecord;

	/**
	 * An int, so a missing key reads as 0 rather than null.
	 */
	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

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
