/*
 * Holds a reply with the same shape as the checksum reply: code, error and success strings plus a
 * nested data object. Gson fills it from JSON through the SerializedName keys.
 */
package com.dorvaza.agribegri.response.checksumhash;

import com.google.gson.annotations.SerializedName;
import com.dorvaza.agribegri.response.trackorder.ResponseData;

public class ChecksumResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Its type follows the trackorder import above, so Gson parses response_data into that class's
	 * fields.
	 */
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

	@Override
 	public String toString(){
		return 
			"ChecksumResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
