/*
 * Holds the registration reply's data, which is the user object Gson reads from "user_data".
 */
package com.dorvaza.agribegri.response.register;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("user_data")
	private UserData userData;

	public UserData getUserData(){
		return userData;
	}

	/**
	 * A missing user_data shows here as null.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"user_data = '" + userData + '\'' + 
			"}";
		}
}
