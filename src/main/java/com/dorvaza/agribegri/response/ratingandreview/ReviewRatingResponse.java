/*
 * Wraps a rating-and-review reply: Gson maps response_code, response_error and response_data onto
 * these fields, parsing response_data as a nested ResponseData object from the same package.
 */
package com.dorvaza.agribegri.response.ratingandreview;

import com.google.gson.annotations.SerializedName;

public class ReviewRatingResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Expects a JSON object; this stays null when the key is missing or sent as null, so check it
	 * before reading its fields.
	 */
	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(ResponseData responseData){
		this.responseData = responseData;
	}

	public ResponseData getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	@Override
 	public String toString(){
		return 
			"ContactSellerResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
