/*
 * Holds a top-level JSON reply that Gson maps through the @SerializedName keys: a response code as
 * text, a nested GlobleResponseData payload and an error string, each left null when its key is
 * missing from the JSON.
 */
package com.dorvaza.agribegri.response.globledetails;

import com.google.gson.annotations.SerializedName;

public class GlobleDetailsResponse {

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private GlobleResponseData responseData;

	@SerializedName("response_error")
	private String response_error;

	public String getResponse_error() {
		return response_error;
	}

	public void setResponse_error(String response_error) {
		this.response_error = response_error;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(GlobleResponseData responseData){
		this.responseData = responseData;
	}

	public GlobleResponseData getResponseData(){
		return responseData;
	}

	/**
	 * Leaves response_error out, so a logged reply shows only the code and the data; null values
	 * print as the word null.
	 */
	@Override
 	public String toString(){
		return 
			"GlobleDetailsResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			"}";
		}
}
