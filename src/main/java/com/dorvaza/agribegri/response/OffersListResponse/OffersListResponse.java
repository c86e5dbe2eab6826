/*
 * Top-level shape of an offers list reply: Gson fills the String status fields and a list of
 * ResponseDataItem categories, each of which nests its CatImageItem banners.
 */
package com.dorvaza.agribegri.response.OffersListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersListResponse{

	/**
	 * Null when response_data is missing from the JSON.
	 */
	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_success")
	private String responseSuccess;

	/**
	 * Declared as a String here, whereas PreBookingResponse reads the same key as an int.
	 */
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
