package com.dorvaza.agribegri.response.CategoryResponseNew;

import com.google.gson.annotations.SerializedName;

/**
 * Third tree level, with the same cat_name and cat_id keys as the levels above.
 */
public class SubSubCatItem{

	@SerializedName("cat_name")
	private String catName;

	@SerializedName("cat_id")
	private String catId;

	public String getCatName(){
		return catName;
	}

	public String getCatId(){
		return catId;
	}
}
