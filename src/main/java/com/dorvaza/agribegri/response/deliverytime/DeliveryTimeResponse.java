/*
 * Wraps the JSON reply that carries a delivery time: string status fields plus a nested
 * ResponseData object from the same package under response_data. Gson matches each field by its
 * annotated key, so a key absent from the reply leaves that field null.
 */
package com.dorvaza.agribegri.response.deliverytime;

import com.google.gson.annotations.SerializedName;

public class DeliveryTimeResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Expects a JSON object under response_data; it stays null when the key is missing or null, so
	 * check it before reading its delivery-time fields.
	 */
	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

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

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	@Override
 	public String toString(){
		return 
			"DeliveryTimeResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
