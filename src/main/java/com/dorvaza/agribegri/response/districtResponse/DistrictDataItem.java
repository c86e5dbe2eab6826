/*
 * One entry with a name and an id, both read as strings from abd_name and abd_id. A JSON number
 * under either key is stored as its text, e.g. 12 becomes "12".
 */
package com.dorvaza.agribegri.response.districtResponse;

import com.google.gson.annotations.SerializedName;

public class DistrictDataItem{

	@SerializedName("abd_name")
	private String abdName;

	@SerializedName("abd_id")
	private String abdId;

	public void setAbdName(String abdName){
		this.abdName = abdName;
	}

	public String getAbdName(){
		return abdName;
	}

	public void setAbdId(String abdId){
		this.abdId = abdId;
	}

	public String getAbdId(){
		return abdId;
	}

	@Override
 	public String toString(){
		return 
			"DistrictDataItem{" + 
			"abd_name = '" + abdName + '\'' + 
			",abd_id = '" + abdId + '\'' + 
			"}";
		}
}
