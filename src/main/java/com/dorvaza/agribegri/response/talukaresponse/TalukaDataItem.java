/*
 * One element of the taluka_data array: Gson copies abt_name and abt_id into the two String
 * fields, and the setters and getters only store and return them, with no checks.
 */
package com.dorvaza.agribegri.response.talukaresponse;

import com.google.gson.annotations.SerializedName;

public class TalukaDataItem{

	@SerializedName("abt_name")
	private String abtName;

	@SerializedName("abt_id")
	private String abtId;

	public void setAbtName(String abtName){
		this.abtName = abtName;
	}

	public String getAbtName(){
		return abtName;
	}

	public void setAbtId(String abtId){
		this.abtId = abtId;
	}

	public String getAbtId(){
		return abtId;
	}

	@Override
 	public String toString(){
		return 
			"TalukaDataItem{" + 
			"abt_name = '" + abtName + '\'' + 
			",abt_id = '" + abtId + '\'' + 
			"}";
		}
}
