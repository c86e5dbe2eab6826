/*
 * Wraps the taluka_data JSON array, which Gson turns into a List of TalukaDataItem; if the key is
 * missing the list stays null rather than empty, so check it before iterating.
 */
package com.dorvaza.agribegri.response.talukaresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData{

	@SerializedName("taluka_data")
	private List<TalukaDataItem> talukaData;

	public void setTalukaData(List<TalukaDataItem> talukaData){
		this.talukaData = talukaData;
	}

	public List<TalukaDataItem> getTalukaData(){
		return talukaData;
	}

	@Override
 	public String toString(){
		return 
			"GlobleResponseData{" + 
			"taluka_data = '" + talukaData + '\'' + 
			"}";
		}
}
