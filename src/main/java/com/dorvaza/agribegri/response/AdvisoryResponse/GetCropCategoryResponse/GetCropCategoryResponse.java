/*
 * Maps a paged JSON reply whose response_data holds this package's ResponseDataItem entries, plus
 * counts, the current page and a message. It has getters only, as Gson writes the private fields
 * by reflection.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCropCategoryResponse {

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_data_total_record")
	private int responseDataTotalRecord;

	@SerializedName("response_data_total_pages")
	private int responseDataTotalPages;

	/**
	 * Must be numeric in the JSON; any other text makes Gson throw, and the whole reply fails to
	 * parse.
	 */
	@SerializedName("response_data_current_page")
	private int responseDataCurrentPage;

	@SerializedName("response_msg")
	private String response_msg;

	public String getResponseCode() {
		return responseCode;
	}

	public List<ResponseDataItem> getResponseData() {
		return responseData;
	}

	public int getResponseDataTotalRecord() {
		return responseDataTotalRecord;
	}

	public int getResponseDataTotalPages() {
		return responseDataTotalPages;
	}

	public int getResponseDataCurrentPage() {
		return responseDataCurrentPage;
	}

	public String getResponse_msg () {
		return response_msg;
	}
}
