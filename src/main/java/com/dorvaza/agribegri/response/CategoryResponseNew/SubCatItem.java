/*
 * Describes one sub category inside a CategoriesItem, with its own id, its name and a list of
 * SubSubCatItem entries one level further down.
 */
package com.dorvaza.agribegri.response.CategoryResponseNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCatItem{

	/**
	 * Kept as a String beside the list it describes; Gson sets the two independently, and nothing
	 * here makes them agree.
	 */
	@SerializedName("sub_sub_cat_available")
	private String subSubCatAvailable;

	/**
	 * Uses the same cat_name and cat_id keys as the parent category level.
	 */
	@SerializedName("cat_name")
	private String catName;

	@SerializedName("sub_sub_cat")
	private List<SubSubCatItem> subSubCat;

	@SerializedName("cat_id")
	private String catId;

	public void setCatName(String catName){
		this.catName = catName;
	}

	public String getCatName(){
		return catName;
	}

	public void setCatId(String catId){
		this.catId = catId;
	}

	public String getCatId(){
		return catId;
	}

	public void setSubSubCat(List<SubSubCatItem> subSubCat){
		this.subSubCat = subSubCat;
	}

	public List<SubSubCatItem> getSubSubCat(){
		return subSubCat;
	}

	public void setSubSubCatAvailable(String subSubCatAvailable){
		this.subSubCatAvailable = subSubCatAvailable;
	}

	public String getSubSubCatAvailable(){
		return subSubCatAvailable;
	}
}
