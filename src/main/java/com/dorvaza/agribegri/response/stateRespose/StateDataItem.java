/*
 * One state entry with an id and a name, both strings bound by Gson to abs_id and abs_name.
 */
package com.dorvaza.agribegri.response.stateRespose;

import com.google.gson.annotations.SerializedName;

public class StateDataItem{

	/**
	 * Kept as text even when it holds digits, so compare ids with equals.
	 */
	@SerializedName("abs_id")
	private String absId;

	@SerializedName("abs_name")
	private String absName;

	public void setAbsId(String absId){
		this.absId = absId;
	}

	public String getAbsId(){
		return absId;
	}

	public void setAbsName(String absName){
		this.absName = absName;
	}

	public String getAbsName(){
		return absName;
	}

	@Override
 	public String toString(){
		return 
			"StateDataItem{" + 
			"abs_id = '" + absId + '\'' + 
			",abs_name = '" + absName + '\'' + 
			"}";
		}
}
