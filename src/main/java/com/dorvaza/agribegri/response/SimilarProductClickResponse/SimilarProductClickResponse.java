/*
 * Status reply to a similar-product click. Gson reads it into the response_code and response_error
 * Strings, which stay null when absent, and the setters allow building one in code.
 */
package com.dorvaza.agribegri.response.SimilarProductClickResponse;

import com.google.gson.annotations.SerializedName;

public class SimilarProductClickResponse{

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
