package com.dorvaza.agribegri.response.districtResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the district list. It stays null, not empty, when "district_data" is absent.
 */
public class ResponseData{

	@SerializedName("district_data")
	private List<DistrictDataItem> districtData;

	public List<DistrictDataItem> getDistrictData(){
		return districtData;
	}

	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"district_data = '" + districtData + '\'' + 
			"}";
		}
}
