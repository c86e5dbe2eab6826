/*
 * Holds a reply that Gson fills from JSON: a response code, one nested ResponseData object from
 * this package, and separate error and success message strings. Callers read the getters after
 * parsing, and the setters only matter when building an instance by hand.
 */
package com.dorvaza.agribegri.response.business;

import com.google.gson.annotations.SerializedName;

public class BusinessResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Holds a single object rather than a list; it stays null when the key is absent or the JSON
	 * value is null.
	 */
	@SerializedName("response_data")
	private ResponseData responseData;

	/**
	 * Holds the error and success texts as two independent strings, and nothing here guarantees
	 * that only one of them is set.
	 */
	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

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

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	@Override
 	public String toString(){
		return 
			"BusinessResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
