/*
 * Wraps a JSON reply: Gson maps response_code to a String and response_data to a ResponseData
 * object, each null if its key is missing.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

public class HomeResponse {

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

	/**
	 * Uses ResponseData's own toString for the nested part, or the word null when it is absent.
	 */
	@Override
 	public String toString(){
		return 
			"HomeResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			"}";
		}
}
