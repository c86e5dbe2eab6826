/*
 * Holds the reply to an order-placement request, filled by Gson from JSON whose keys are given in
 * each field's SerializedName annotation. Nested order details sit in a ResponseData object. The
 * code, error and success fields stay raw strings, and nothing here parses or checks them.
 */
package com.dorvaza.agribegri.response.placeorder;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderResponse {

	@SerializedName("response_code")
	private String responseCode;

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

	/**
	 * Builds a debug string from all four fields. The nested data is rendered through
	 * ResponseData's own toString, and null fields print as null.
	 */
	@Override
 	public String toString(){
		return 
			"PlaceOrderResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
