/*
 * Gson target for the reply to an order delete or cancel request, holding the four envelope keys
 * as plain strings with no nested object. Keys missing from the JSON stay null, and callers read
 * the status through the getters after parsing.
 */
package com.dorvaza.agribegri.response.order_delete_cancel;

import com.google.gson.annotations.SerializedName;

public class OrederDeleteCancelResponse {

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Declared as String, so response_data must arrive as a JSON string, number or boolean; an
	 * object or array at this key makes Gson's parse fail.
	 */
	@SerializedName("response_data")
	private String responseData;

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

	public void setResponseData(String responseData){
		this.responseData = responseData;
	}

	public String getResponseData(){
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
			"OrederDeleteCancelResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
