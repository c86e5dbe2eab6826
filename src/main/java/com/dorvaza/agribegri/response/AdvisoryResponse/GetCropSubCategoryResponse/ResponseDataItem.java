/*
 * Describes one crop sub category entry, holding its manage id, title and image as raw strings
 * that Gson reads from the matching keys.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem{

	@SerializedName("ab_manage_id")
	private String abManageId;

	@SerializedName("ab_title")
	private String abTitle;

	/**
	 * Bound to the plain key image, without the ab_ prefix that the other two keys carry.
	 */
	@SerializedName("image")
	private String image;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}
	public void setAbManageId(String abManageId){
		this.abManageId = abManageId;
	}

	public String getAbManageId(){
		return abManageId;
	}

	public void setAbTitle(String abTitle){
		this.abTitle = abTitle;
	}

	public String getAbTitle(){
		return abTitle;
	}
}
