/*
 * Top-level investor reply parsed by Gson: a response code, an error text, a success text, and a
 * ResponseData with the investor's contact details. Each part has a getter and setter, and
 * toString nests the data object's own text. The ResponseData here is the investor package's
 * class, not the same-named class in the by-crop package.
 */
package com.dorvaza.agribegri.response.investor;

import com.google.gson.annotations.SerializedName;

public class InvestorResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

	/**
	 * Error and success are separate keys, so either may be null depending on which one the server
	 * sent.
	 */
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
			"InvestorResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
