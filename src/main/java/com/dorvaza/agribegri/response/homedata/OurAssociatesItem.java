/*
 * Gson model of an associated seller. It implements Serializable, so it can pass through Java
 * object serialization, and its three String fields serialize with it.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One associated seller shown on the home screen, with its logo.
 */
public class OurAssociatesItem implements Serializable {

	@SerializedName("seller_id")
	private String seller_id;

	@SerializedName("seller_name")
	private String seller_name;

	/**
	 * Returned unchanged; nothing here joins it to a base address.
	 */
	@SerializedName("seller_logo_full_path")
	private String seller_logo_full_path;

	public String getSeller_id() {
		return seller_id;
	}

	public String getSeller_name() {
		return seller_name;
	}

	public String getSeller_logo_full_path() {
		return seller_logo_full_path;
	}

	/**
	 * Debug text naming each of the three fields by its JSON key; null values print as "null".
	 */
	@Override
	public String toString(){
		return 
			"OurAssociatesItem{" + 
					"seller_id = '" + seller_id + '\'' + 
					",seller_name = '" + seller_name + '\'' + 
					",seller_logo_full_path = '" + seller_logo_full_path + '\'' + 
					"}";
			}
}
