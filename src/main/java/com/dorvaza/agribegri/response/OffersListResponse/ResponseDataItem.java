/*
 * One offer category as Gson reads it: an id and a name, plus the banners under cat_image, each
 * mapped to a CatImageItem.
 */
package com.dorvaza.agribegri.response.OffersListResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDataItem{

	@SerializedName("cat_image")
	private List<CatImageItem> catImage;

	@SerializedName("cat_name")
	private String catName;

	@SerializedName("id")
	private String id;

	/**
	 * Returns the list itself, which is null when cat_image is absent.
	 */
	public List<CatImageItem> getCatImage(){
		return catImage;
	}

	public String getCatName(){
		return catName;
	}

	public String getId(){
		return id;
	}
}
