/*
 * Envelope for a profile reply: Gson reads response_data as a JSON array of ProfileDataItem
 * records, alongside the string status fields. If response_data is absent, the list is null rather
 * than empty, so callers must check for null before indexing it.
 */
package com.dorvaza.agribegri.response.getprofile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private List<ProfileDataItem> responseData;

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

	public void setResponseData(List<ProfileDataItem> responseData){
		this.responseData = responseData;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it is seen by every later
	 * reader of this object.
	 */
	public List<ProfileDataItem> getResponseData(){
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
		// The list prints through its own toString, which in turn calls each ProfileDataItem's
		// toString.
		return 
			"ProfileResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
