/*
 * Holds the reply to an account deletion call for Gson to fill from JSON, each field bound to the
 * key named in its annotation. Keys missing from the reply leave their fields null, and every
 * status value, user_id included, is kept as a string.
 */
package com.dorvaza.agribegri.response.deleteaccount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteAccountResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Gson builds the elements of a List<Object> as generic values, so JSON objects become maps
	 * and numbers become Double. A JSON object or string under this key makes Gson throw, while a
	 * JSON null leaves the field null.
	 */
	@SerializedName("response_data")
	private List<Object> responseData;

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("user_id")
	private String userId;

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

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	@Override
 	public String toString(){
		// Null fields print as 'null' inside the quotes, and the list prints through its own
		// toString, e.g. [] when it is an empty ArrayList.
		return 
			"DeleteAccountResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",user_id = '" + userId + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
