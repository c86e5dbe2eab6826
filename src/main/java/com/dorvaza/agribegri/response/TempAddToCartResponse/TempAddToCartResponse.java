/*
 * Reply to a temporary add-to-cart call: Gson fills the String status fields and a list of
 * ResponseDataItem entries, each carrying a temp_id.
 */
package com.dorvaza.agribegri.response.TempAddToCartResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempAddToCartResponse{

	/**
	 * Null when response_data is missing, while an empty JSON array gives an empty list instead.
	 */
	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_success")
	private String responseSuccess;

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_error")
	private String responseError;

	public String getResponseCode(){
		return responseCode;
	}

	public List<ResponseDataItem> getResponseData(){
		return responseData;
	}

	public String getResponseError(){
		return responseError;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}
}
