/*
 * Top-level envelope that Gson decodes a product detail reply into. It holds a response code, the
 * list of ProductDetailDataItem records, a separate count and a list of coupon strings. The count
 * is an int that stays 0 when absent, and it is never compared with the list's size.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike its items, this envelope is not Serializable, so it cannot itself go through Java
 * serialization; its toString also leaves out response_prodcoupon.
 */
public class ProductDetailsResponse {

    @SerializedName("response_code")
	private String responseCode;

    @SerializedName("response_data")
	private List<ProductDetailDataItem> responseData;

    @SerializedName("response_data_count")
    private int responseDataCount;

	@SerializedName("response_prodcoupon")
	private List<String> response_prodcoupon;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<ProductDetailDataItem> responseData){
		this.responseData = responseData;
	}

    public List<ProductDetailDataItem> getResponseData() {
        return responseData;
    }

	public List<String> getResponse_prodcoupon() {
		return response_prodcoupon;
	}

	public void setResponse_prodcoupon(List<String> response_prodcoupon) {
		this.response_prodcoupon = response_prodcoupon;
	}

	public void setResponseDataCount(int responseDataCount) {
		this.responseDataCount = responseDataCount;
	}

	public int getResponseDataCount() {
		return responseDataCount;
	}

	@Override
	public String toString(){
		return 
			"ProductDetailsResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_data_count = '" + responseDataCount + '\'' +
			"}";
		}

}
