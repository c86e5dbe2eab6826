/*
 * Envelope that Gson fills from a customer testimonial reply. It has a response code, error and
 * success strings, and a list of ResponseDataItem from this package parsed from the response_data
 * array.
 */
package com.dorvaza.agribegri.response.customerreview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerTestimonialResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * This is parsed from a JSON array. If the reply sends a single object here instead, Gson
	 * throws during deserialization rather than wrapping it in a list.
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
	 * The whole list is printed inline, so a long testimonial list produces a long string.
	 */
	@Override
 	public String toString(){
		return 
			"CustomerTestimonialResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
