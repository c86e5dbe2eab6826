/*
 * Top-level tracking reply with response_code, response_error and response_success as Strings, and
 * response_data as a single object of this package's ResponseData, which holds one order number.
 * Gson fills the fields directly, and getResponseData() returns null when the reply has no
 * response_data key.
 */
package com.dorvaza.agribegri.response.trackorder;

import com.google.gson.annotations.SerializedName;

public class TrackResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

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

	/**
	 * The nested ResponseData string is embedded inside quotes after the response_data label.
	 */
	@Override
 	public String toString(){
		return 
			"TrackResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
