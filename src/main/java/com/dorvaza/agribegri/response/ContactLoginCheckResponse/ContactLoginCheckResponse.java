/*
 * Carries a JSON reply of a response code, a data string and an error string, each bound by Gson
 * to its annotated key.
 */
package com.dorvaza.agribegri.response.ContactLoginCheckResponse;

import com.google.gson.annotations.SerializedName;

public class ContactLoginCheckResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Typed as String, so a reply whose response_data is an object or an array fails Gson parsing.
	 */
	@SerializedName("response_data")
	private String responseData;

	@SerializedName("response_error")
	private String responseError;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(String responseData){
		this.responseData = responseData;
	}

	public String getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}
}
