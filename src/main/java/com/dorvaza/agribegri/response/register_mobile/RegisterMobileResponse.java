/*
 * Models the reply to a mobile-number registration call. Gson fills the code, error and success
 * fields as strings and reads response_data as a generic list.
 */
package com.dorvaza.agribegri.response.register_mobile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterMobileResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Declared as List<Object>, so Gson builds each element from its JSON shape: objects become
	 * maps, numbers become Double, and strings stay String. A JSON object in place of an array
	 * makes parsing throw.
	 */
	@SerializedName("response_data")
	private List<Object> responseData;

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

	public void setResponseData(List<Object> responseData){
		this.responseData = responseData;
	}

	public List<Object> getResponseData(){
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
	 * The list prints through its own toString, so map elements appear in their default form.
	 */
	@Override
 	public String toString(){
		return 
			"RegisterMobileResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
