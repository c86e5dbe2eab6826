/*
 * Gson model of a brand entry: its id, name and image path, each returned unchanged by its getter.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One popular brand. Serializable because the home screen hands the list on under "BrandList".
 */
public class PopularBrandsItem implements Serializable {

	@SerializedName("brand_id")
	private String brand_id;

	@SerializedName("brand_name")
	private String brand_name;

	/**
	 * Returned as sent; nothing here joins it to a base address.
	 */
	@SerializedName("brand_image_full_path")
	private String brand_image_full_path;

	public String getBrand_id() {
		return brand_id;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public String getBrand_image_full_path() {
		return brand_image_full_path;
	}

	/**
	 * Debug text naming each field by its JSON key; null values print as "null".
	 */
	@Override
	public String toString(){
		return 
			"PopularBrandsItem{" + 
					"brand_id = '" + brand_id + '\'' + 
					",brand_name = '" + brand_name + '\'' + 
					",brand_image_full_path = '" + brand_image_full_path + '\'' + 
					"}";
			}
}
