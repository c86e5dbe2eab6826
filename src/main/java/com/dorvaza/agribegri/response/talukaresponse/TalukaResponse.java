/*
 * Top-level reply carrying response_code, response_error and a response_data object, with the
 * taluka list one level down, reached as getResponseData().getTalukaData(). A reply without
 * response_data yields null at the first step, so both levels need a null check. Its toString
 * nests ResponseData's own toString inside the response_data entry.
 */
package com.dorvaza.agribegri.response.talukaresponse;

import com.google.gson.annotations.SerializedName;

public class TalukaResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;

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

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	@Override
 	public String toString(){
		return 
			"TalukaResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			"}";
		}
}
