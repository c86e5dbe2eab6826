/*
 * Reply to a technical-name search. Gson can fill two lists here: response_data holds letter
 * groups as ResponseDataItem, and technical_data holds a flat list of TechnicalItem. The
 * response_code and response_msg fields sit alongside them.
 */
package com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchByTechnicalNameListResponse{

	@SerializedName("response_data")
	private List<ResponseDataItem> responseData;

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_msg")
	private String responseMsg;

	/**
	 * The field and its accessors keep the snake_case name technical_data. The key must match for
	 * Gson to fill it, and the field stays null when the key is absent.
	 */
	@SerializedName("technical_data")
	private List<TechnicalItem> technical_data;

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

	public void setResponseMsg(String responseMsg){
		this.responseMsg = responseMsg;
	}

	public String getResponseMsg(){
		return responseMsg;
	}

	public List<TechnicalItem> getTechnical_data() {
		return technical_data;
	}

	public void setTechnical_data(List<TechnicalItem> technical_data) {
		this.technical_data = technical_data;
	}
}
