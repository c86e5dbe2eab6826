/*
 * Describes one main crop category in the reply's response_data list, holding its name, status,
 * image and id as the raw strings Gson read, with no parsing or checks.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem{

	@SerializedName("ab_cat_name")
	private String abCatName;

	@SerializedName("ab_cat_status")
	private String abCatStatus;

	@SerializedName("ab_cat_image")
	private String abCatImage;

	/**
	 * The id arrives as a String, so comparisons against it must use equals rather than ==.
	 */
	@SerializedName("ab_cat_id")
	private String abCatId;

	public void setAbCatName(String abCatName){
		this.abCatName = abCatName;
	}

	public String getAbCatName(){
		return abCatName;
	}

	public void setAbCatStatus(String abCatStatus){
		this.abCatStatus = abCatStatus;
	}

	public String getAbCatStatus(){
		return abCatStatus;
	}

	public void setAbCatImage(String abCatImage){
		this.abCatImage = abCatImage;
	}

	public String getAbCatImage(){
		return abCatImage;
	}

	public void setAbCatId(String abCatId){
		this.abCatId = abCatId;
	}

	public String getAbCatId(){
		return abCatId;
	}
}
