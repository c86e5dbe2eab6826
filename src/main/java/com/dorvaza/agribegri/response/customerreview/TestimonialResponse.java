/*
 * Declares the same four keys and the same ResponseDataItem list as CustomerTestimonialResponse,
 * so one JSON reply deserializes the same way into either class. The two are still separate types,
 * and Gson does not convert between them.
 */
package com.dorvaza.agribegri.response.customerreview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestimonialResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * This is null when response_data is absent or null in the JSON, and an empty array gives an
	 * empty list.
	 */
	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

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

	public void setResponseData(List<ResponseDataItem> responseData){
		this.responseData = responseData;
	}

	public List<ResponseDataItem> getResponseData(){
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
	 * The output starts with the TestimonialResponse label, which tells it apart from
	 * CustomerTestimonialResponse in logs.
	 */
	@Override
 	public String toString(){
		return 
			"TestimonialResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
