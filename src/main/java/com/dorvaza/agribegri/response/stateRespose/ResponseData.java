/*
 * Holds the list of states nested under response_data in a StateResponse. Gson builds each
 * state_data element as a StateDataItem.
 */
package com.dorvaza.agribegri.response.stateRespose;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData{

	/**
	 * Null when state_data is missing; an empty JSON array gives an empty list.
	 */
	@SerializedName("state_data")
	private List<StateDataItem> stateData;

	public void setStateData(List<StateDataItem> stateData){
		this.stateData = stateData;
	}

	public List<StateDataItem> getStateData(){
		return stateData;
	}

	@Override
 	public String toString(){
		return 
			"GlobleResponseData{" + 
			"state_data = '" + stateData + '\'' + 
			"}";
		}
}
