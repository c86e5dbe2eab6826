/*
 * One entry of a temporary-cart reply, holding temp_id as an int that stays 0 when absent.
 */
package com.dorvaza.agribegri.response.TempAddToCartResponse;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem{

	@SerializedName("temp_id")
	private int tempId;

	public int getTempId(){
		return tempId;
	}
}
