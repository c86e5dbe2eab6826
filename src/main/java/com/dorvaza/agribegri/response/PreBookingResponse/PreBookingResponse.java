/*
 * Status-only reply to a pre-booking call, filled by Gson from response_code and response_success.
 */
package com.dorvaza.agribegri.response.PreBookingResponse;

import com.google.gson.annotations.SerializedName;

public class PreBookingResponse{

	/**
	 * An int, unlike the String response_code in the other responses; it stays 0 when the key is
	 * missing, and a non-numeric value makes Gson throw.
	 */
	@SerializedName("response_code")
	private int responseCode;

	@SerializedName("response_success")
	private String responseSuccess;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}
}
