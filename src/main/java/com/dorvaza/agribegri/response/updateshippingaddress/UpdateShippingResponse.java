/*
 * Maps a reply holding status strings, a top-level response_user_id and a response_data array of
 * UserDataItem records. Gson sets every field by reflection, so parsing does not depend on the
 * setters. The getters hand back the stored references directly, so changes made to the returned
 * list are visible through this object.
 */
package com.dorvaza.agribegri.response.updateshippingaddress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateShippingResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * This is a List because response_data arrives as an array, so a single user still comes back
	 * wrapped in it. An empty array gives an empty list, while a missing key gives null.
	 */
	@SerializedName("response_data")
	private List<UserDataItem> responseData;

	@SerializedName("response_error")
	private String responseError;

	/**
	 * Read from its own key, separate from the user_id inside each UserDataItem; nothing here
	 * checks that the two agree.
	 */
	@SerializedName("response_user_id")
	private String responseUserId;

	@SerializedName("response_success")
	private String responseSuccess;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<UserDataItem> responseData){
		this.responseData = responseData;
	}

	public List<UserDataItem> getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	public void setResponseUserId(String responseUserId){
		this.responseUserId = responseUserId;
	}

	public String getResponseUserId(){
		return responseUserId;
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
			"UpdateShippingResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_user_id = '" + responseUserId + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
