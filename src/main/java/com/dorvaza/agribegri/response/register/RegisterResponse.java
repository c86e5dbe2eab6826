/*
 * Wraps the registration reply: Gson reads the code and error as strings and parses response_data
 * into the ResponseData type declared in this package.
 */
package com.dorvaza.agribegri.response.register;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse{

	/**
	 * Kept as text, so compare it as a string, not as a number.
	 */
	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Holds whatever Gson builds for response_data; this is null when the reply omits the key or
	 * sends null.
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
			"RegisterResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
