/*
 * Describes one top category with its nested list of sub categories, as parsed by Gson, plus a
 * local flag that records whether those sub categories are shown.
 */
package com.dorvaza.agribegri.response.CategoryResponseNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesItem{

	@SerializedName("sub_cat")
	private List<SubCatItem> subCat;

	@SerializedName("cat_name")
	private String catName;

	/**
	 * A String rather than a boolean, so checks on it compare text.
	 */
	@SerializedName("sub_cat_available")
	private String subCatAvailable;

	@SerializedName("cat_id")
	private String catId;

	/**
	 * Has no annotation, so Gson maps it to the key isSubCatShown; it starts false when the reply
	 * lacks that key.
	 */
	private boolean isSubCatShown;

	public void setSubCat(List<SubCatItem> subCat){
		this.subCat = subCat;
	}

	public List<SubCatItem> getSubCat(){
		return subCat;
	}

	public void setCatName(String catName){
		this.catName = catName;
	}

	public String getCatName(){
		return catName;
	}

	public void setSubCatAvailable(String subCatAvailable){
		this.subCatAvailable = subCatAvailable;
	}

	public String getSubCatAvailable(){
		return subCatAvailable;
	}

	public void setCatId(String catId){
		this.catId = catId;
	}

	public String getCatId(){
		return catId;
	}

	public boolean isSubCatShown() {
		return isSubCatShown;
	}

	public void setSubCatShown(boolean subCatShown) {
		isSubCatShown = subCatShown;
	}
}
