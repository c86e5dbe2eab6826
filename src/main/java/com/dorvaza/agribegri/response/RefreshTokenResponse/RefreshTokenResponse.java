/*
 * Status reply for a token refresh: Gson fills response_code and response_error as Strings, and
 * each stays null when its key is absent; no token value is mapped here.
 */
package com.dorvaza.agribegri.response.RefreshTokenResponse;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_error")
	private String responseError;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}
}
