/*
 * Carries a reply of four strings (code, data, error and success) that Gson fills by key; it
 * offers getters only, so other code can only read them.
 */
package com.dorvaza.agribegri.response.DeleteFarmPostResponse;

import com.google.gson.annotations.SerializedName;

public class DeleteFarmPostResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private String responseData;

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

	public String getResponseCode(){
		return responseCode;
	}

	public String getResponseData(){
		return responseData;
	}

	public String getResponseError(){
		return responseError;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}
}
