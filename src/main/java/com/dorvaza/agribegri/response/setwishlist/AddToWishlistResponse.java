/*
 * Holds the reply to an add-to-wishlist request: code, error and success strings, an untyped
 * response_data list, and the product_id the reply carries, all bound by Gson through
 * @SerializedName.
 */
package com.dorvaza.agribegri.response.setwishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToWishlistResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Elements are built with no declared type, so objects become maps and numbers become Double.
	 * A value that is not a JSON array fails parsing.
	 */
	@SerializedName("response_data")
	private List<Object> responseData;

	@SerializedName("response_error")
	private String responseError;

	/**
	 * Read from the top level of the reply, beside response_code, not from inside response_data.
	 */
	@SerializedName("product_id")
	private String productId;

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

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	/**
	 * Includes all five fields, and the list prints through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"AddToWishlistResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",product_id = '" + productId + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
