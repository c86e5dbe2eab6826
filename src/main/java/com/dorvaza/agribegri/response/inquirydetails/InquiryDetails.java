/*
 * Holds the result of an inquiry request: a response code, an error text, and response_data typed
 * as Object so that any JSON shape is accepted. Gson fills an Object field with a map for a JSON
 * object, a list for an array, or a plain value.
 */
package com.dorvaza.agribegri.response.inquirydetails;

import com.google.gson.annotations.SerializedName;

public class InquiryDetails{

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(Object responseData){
		this.responseData = responseData;
	}

	public Object getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Check the runtime type before casting; a JSON number arrives as a Double, so 5 reads back as
	 * 5.0.
	 */
	@SerializedName("response_data")
	private Object responseData;

	@SerializedName("response_error")
	private String responseError;

	@Override
 	public String toString(){
		return 
			"InquirtDetails{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
