/*
 * Wraps the constants array of response_data. Gson fills it as a list of ConstantsItem, and it
 * stays null if the key is absent.
 */
package com.dorvaza.agribegri.response.AdvisoryGlobalResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ResponseData{

	@SerializedName("constants")
	private List<ConstantsItem> constants;

	public void setConstants(List<ConstantsItem> constants){
		this.constants = constants;
	}

	public List<ConstantsItem> getConstants(){
		return constants;
	}
}
