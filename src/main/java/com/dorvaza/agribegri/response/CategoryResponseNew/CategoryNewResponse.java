/*
 * Top of the category reply: Gson reads a response code, an error string and the categories array,
 * whose CategoriesItem entries in turn hold SubCatItem lists.
 */
package com.dorvaza.agribegri.response.CategoryResponseNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryNewResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_error")
	private String responseError;

	/**
	 * Null, not empty, when the reply carries no categories key.
	 */
	@SerializedName("categories")
	private List<CategoriesItem> categories;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	public void setCategories(List<CategoriesItem> categories){
		this.categories = categories;
	}

	public List<CategoriesItem> getCategories(){
		return categories;
	}
}
