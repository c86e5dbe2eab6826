/*
 * Maps one entry of the remarks list in a detail item: an id and a text, both kept as strings
 * exactly as Gson reads them from the JSON.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse;

import com.google.gson.annotations.SerializedName;

public class RemarksItem{

	@SerializedName("abr_id")
	private String abr_id;

	@SerializedName("abr_remark")
	private String abr_remark;

	public String getAbr_id() {
		return abr_id;
	}

	public void setAbr_id(String abr_id) {
		this.abr_id = abr_id;
	}

	public String getAbr_remark() {
		return abr_remark;
	}

	public void setAbr_remark(String abr_remark) {
		this.abr_remark = abr_remark;
	}
}
