/*
 * Holds a reply that Gson parses from JSON: the response_code string and the response_data array,
 * whose elements map to ResponseDataItem. Gson fills the private fields through their
 * SerializedName keys and does not call the setters.
 */
package com.dorvaza.agribegri.response.bannerresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<ResponseDataItem> responseData){
		this.responseData = responseData;
	}

	public List<ResponseDataItem> getResponseData(){
		return responseData;
	}

	@Override
 	public String toString(){
		// The list prints through each element's toString, and a null field prints as the text
		// null.
		return 
			"BannerResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			"}";
		}
}
