/*
 * Gson envelope for the login OTP reply: response_code stays a string, while response_data is
 * parsed into this package's ResponseData, from which the caller reads the OTP number.
 */
package com.dorvaza.agribegri.response.otpvarification;

import com.google.gson.annotations.SerializedName;

public class LoginOtpResponse {

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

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

	@Override
	public String toString(){
		return 
			"LoginOtpResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			"}";
		}
}
