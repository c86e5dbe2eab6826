package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One extra image of a crop detail entry.
 */
public class AdditionalImages{

	@SerializedName("image")
	private String image;

	public String getImage() {
		return image;
	}
}
