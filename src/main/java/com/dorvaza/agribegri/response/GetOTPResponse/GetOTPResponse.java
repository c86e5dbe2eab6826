/*
 * Gson model for the OTP reply: a code and error text beside response_data. The otp is read
 * through getResponseData and then getUserData, and either call returns null if its key is absent.
 */
package com.dorvaza.agribegri.response.GetOTPResponse;

import com.google.gson.annotations.SerializedName;

public class GetOTPResponse {

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_code")
	private String responseCode;

	public String getResponseCode(){
		return responseCode;
	}

	public ResponseData getResponseData(){
		return responseData;
	}

	public String getResponseError(){
		return responseError;
	}
}
