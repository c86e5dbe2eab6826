/*
 * Maps one entry of the response_data list read by GetCropCategoryResponse. Gson fills its four
 * string fields from the JSON, and the class offers getters but no setters.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem {

	@SerializedName("ab_cat_id")
	private String abCatId;

	@SerializedName("ab_cat_name")
	private String abCatName;

	@SerializedName("ab_cat_status")
	private String abCatStatus;

	@SerializedName("ab_cat_image")
	private String abCatImage;

	public String getAbCatName() {
		return abCatName;
	}

	public String getAbCatStatus() {
		return abCatStatus;
	}

	public String getAbCatImage() {
		return abCatImage;
	}

	public String getAbCatId() {
		return abCatId;
	}
}
