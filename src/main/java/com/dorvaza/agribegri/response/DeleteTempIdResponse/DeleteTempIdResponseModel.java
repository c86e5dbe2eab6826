/*
 * Carries a reply of a response code, an error string, a success string and a related_product
 * string, each filled by Gson from its annotated key.
 */
package com.dorvaza.agribegri.response.DeleteTempIdResponse;

import com.google.gson.annotations.SerializedName;

public class DeleteTempIdResponseModel{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * This class has no response_data field, so Gson skips that key if a reply sends it.
	 */
	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

	/**
	 * Named with an underscore, unlike the other fields, so its accessors are getRelated_product
	 * and setRelated_product.
	 */
	@SerializedName("related_product")
	private String related_product;

	public String getRelated_product() {
		return related_product;
	}

	public void setRelated_product(String related_product) {
		this.related_product = related_product;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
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
}
