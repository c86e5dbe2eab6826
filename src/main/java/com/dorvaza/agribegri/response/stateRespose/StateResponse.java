/*
 * Top-level reply for the state list: Gson reads the code and error strings and nests the list
 * inside ResponseData, so callers reach the items through getResponseData().getStateData().
 */
package com.dorvaza.agribegri.response.stateRespose;

import com.google.gson.annotations.SerializedName;

public class StateResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * This object or its inner list may be null when the reply lacks them, so check both before
	 * iterating.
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
			"StateResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
