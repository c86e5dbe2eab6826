/*
 * Maps the banner endpoint's top-level JSON: a response code and the response_data array as a list
 * of HomeBannerDataItem. The setters let the object be built or changed without Gson.
 */
package com.dorvaza.agribegri.response.homepagebanner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBannerResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private List<HomeBannerDataItem> responseData;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<HomeBannerDataItem> responseData){
		this.responseData = responseData;
	}

	public List<HomeBannerDataItem> getResponseData(){
		return responseData;
	}

	/**
	 * The list prints through its own toString, which calls each item's toString, and the whole
	 * result sits inside single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"HomeBannerResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			"}";
		}
}
