/*
 * Wraps a shipping-charge reply: Gson reads response_code, response_error and response_success as
 * strings and parses response_data into the nested ResponseData that carries the shipping values.
 */
package com.dorvaza.agribegri.response.shippingcharge;

import com.google.gson.annotations.SerializedName;

public class ShippingChargeResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Null if the reply omits response_data or sends JSON null, so check it before calling
	 * getGlobalShipping.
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

	/**
	 * response_data prints through ResponseData.toString, which shows only its global_shipping
	 * value.
	 */
	@Override
 	public String toString(){
		return 
			"ShippingChargeResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
