/*
 * Holds the category listing reply: a response code, an error string, and the category entries
 * Gson parses into CategoriesItem objects. This reply has no success field.
 */
package com.dorvaza.agribegri.response.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_error")
	private String responseError;

	/**
	 * Reads from the key categories rather than the response_data key used by the other replies.
	 * It is null when that key is absent and empty when the array is empty.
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

	@Override
 	public String toString(){
		return 
			"CategoriesResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",categories = '" + categories + '\'' + 
			"}";
		}
}
