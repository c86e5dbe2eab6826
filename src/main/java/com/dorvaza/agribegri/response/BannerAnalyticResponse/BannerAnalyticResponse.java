/*
 * Carries a JSON reply made of a response code, a data string and an error string, each bound by
 * Gson to its annotated key and exposed through plain getters and setters.
 */
package com.dorvaza.agribegri.response.BannerAnalyticResponse;

import com.google.gson.annotations.SerializedName;

public class BannerAnalyticResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private String responseData;

	/**
	 * Left null when the reply omits response_error.
	 */
	@SerializedName("response_error")
	private String responseError;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(String responseData){
		this.responseData = responseData;
	}

	public String getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}
}
