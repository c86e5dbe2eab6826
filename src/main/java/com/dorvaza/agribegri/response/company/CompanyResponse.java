/*
 * Holds the reply envelope that Gson fills for a company request. It has a response code, a nested
 * ResponseData object from this same package and an error string, and each field is bound to its
 * snake_case JSON key by SerializedName.
 */
package com.dorvaza.agribegri.response.company;

import com.google.gson.annotations.SerializedName;

public class CompanyResponse{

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
	 * Each value is wrapped in single quotes, and a missing field prints as null. The nested data
	 * object is rendered through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"CompanyResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
