/*
 * Top-level login reply bound by Gson: a response code, an error text, and a response_data object
 * of the ResponseData type in this package. Getters and setters let callers read or replace each
 * part, and toString nests the data object's text.
 */
package com.dorvaza.agribegri.response.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse{

	@SerializedName("response_code")
	private String responseCode;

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

	/**
	 * Null parts print as the text null instead of throwing, because string concatenation converts
	 * null that way.
	 */
	@Override
 	public String toString(){
		return 
			"LoginResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
