/*
 * Reply to submitting an enquiry, with response_code, response_data and response_error all read by
 * Gson as Strings.
 */
package com.dorvaza.agribegri.response.SubmitEnquiryResponse;

import com.google.gson.annotations.SerializedName;

public class SubmitEnquiryResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Mapped as a single String, so a JSON object or array under response_data makes Gson fail the
	 * parse instead of mapping into it.
	 */
	@SerializedName("response_data")
	private String responseData;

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
