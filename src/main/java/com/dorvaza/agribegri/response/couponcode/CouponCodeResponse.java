/*
 * Envelope for the coupon list reply. Gson fills the code, error and success strings and turns the
 * response_data JSON array into a list of CouponCodeDataItem.
 */
package com.dorvaza.agribegri.response.couponcode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponCodeResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Gson uses the field's generic type to build each element. An absent or null key leaves the
	 * list null, while an empty array gives an empty list, so callers should handle both cases.
	 */
	@SerializedName("response_data")
	private List<CouponCodeDataItem> responseData;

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

	public void setResponseData(List<CouponCodeDataItem> responseData){
		this.responseData = responseData;
	}

	public List<CouponCodeDataItem> getResponseData(){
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
	 * The list is printed through its own toString, which calls each item's toString in turn.
	 */
	@Override
 	public String toString(){
		return 
			"CouponCodeResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
