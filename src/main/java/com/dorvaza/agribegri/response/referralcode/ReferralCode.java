/*
 * Models the reply to a referral-code request: Gson fills an int response code, a nested
 * ResponseData holding a discount and a message, and an error string.
 */
package com.dorvaza.agribegri.response.referralcode;

import com.google.gson.annotations.SerializedName;

public class ReferralCode{

	/**
	 * Unlike the string codes of the other wrappers here, this code is an int, so the JSON value
	 * must be numeric and defaults to 0 when absent.
	 */
	@SerializedName("response_code")
	private int responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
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
			"ReferralCode{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
