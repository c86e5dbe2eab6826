/*
 * Carries a contact seller reply deserialized by Gson. It holds a code, an error string and a
 * success string, plus a ResponseData object whose only value is contact_seller_id.
 */
package com.dorvaza.agribegri.response.contactseller;

import com.google.gson.annotations.SerializedName;

public class ContactSellerResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;


	/**
	 * This is kept as text, like response_code, and Gson leaves it null when the key is absent
	 * from the reply.
	 */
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


	public void setResponseSuccess(String responseSuccess) {
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess() {
		return responseSuccess;
	}

	/**
	 * Fields print in the order code, error, data, success, which differs from the order they are
	 * declared in.
	 */
	@Override
 	public String toString(){
		return 
			"ContactSellerResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_error = '" + responseError + '\'' +
					",response_data = '" + responseData + '\'' +
					",response_success = '" + responseSuccess + '\'' +
					"}";
		}
}
