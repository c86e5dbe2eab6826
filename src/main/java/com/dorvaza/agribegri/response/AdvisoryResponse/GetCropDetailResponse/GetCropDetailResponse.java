/*
 * Maps a paged JSON reply whose response_data is a list of this package's ResponseDataItem, each
 * of which nests product and remark lists, so Gson builds the whole tree of objects in one parse.
 * The counts and current page are ints and default to 0 when absent.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCropDetailResponse {

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Null when the key is absent and empty when the JSON array is empty, so callers should handle
	 * both cases before taking an item with get(0).
	 */
	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_data_total_record")
	private int responseDataTotalRecord;

	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

	@SerializedName("response_data_current_page")
	private int responseDataCurrentPage;

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseData(List<ResponseDataItem> responseData) {
		this.responseData = responseData;
	}

	public List<ResponseDataItem> getResponseData() {
		return responseData;
	}

	public void setResponseDataTotalRecord(int responseDataTotalRecord) {
		this.responseDataTotalRecord = responseDataTotalRecord;
	}

	public int getResponseDataTotalRecord() {
		return responseDataTotalRecord;
	}

	public void setResponseDataTotalPages(int responseDataTotalPages) {
		this.responseDataTotalPages = responseDataTotalPages;
	}

	public int getResponseDataTotalPages() {
		return responseDataTotalPages;
	}

	public void setResponseDataCurrentPage(int responseDataCurrentPage) {
		this.responseDataCurrentPage = responseDataCurrentPage;
	}

	public int getResponseDataCurrentPage() {
		return responseDataCurrentPage;
	}
}
