/*
 * Maps a four-key JSON reply (response_code, response_data, response_error, response_success) onto
 * private fields through @SerializedName, so the Java names can change without changing which JSON
 * keys are read. Gson fills the fields by reflection without calling the setters, and any key
 * missing from the reply leaves its field null.
 */
package com.dorvaza.agribegri.response.submitfeedback;

import com.google.gson.annotations.SerializedName;

public class SubmitFeedbackResponse{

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
	 * Renders each field under its JSON key in single quotes; a null field shows as 'null', and
	 * response_data appears through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"SubmitFeedbackResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
