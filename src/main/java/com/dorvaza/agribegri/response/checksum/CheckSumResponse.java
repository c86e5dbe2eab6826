/*
 * Holds a reply that Gson fills from JSON: a response code, error and success strings, and a
 * nested ResponseData carrying a checkSum string. Callers read the nested object through
 * getResponseData after parsing.
 */
package com.dorvaza.agribegri.response.checksum;

import com.google.gson.annotations.SerializedName;

public class CheckSumResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Resolves to the ResponseData class in this same checksum package, which is why no import
	 * appears for it.
	 */
	@SerializedName("response_data")
	private ResponseData responseData;

	/**
	 * Holds the error and success texts as two independent strings, and both may be null after
	 * parsing.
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
			"CheckSumResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
