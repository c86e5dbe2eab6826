/*
 * Holds one crop category entry from a JSON reply, each field a public String that Gson fills from
 * its ab_ key and leaves null when the key is missing. The fields are public, so other code can
 * read or write them directly as well as through the getters; only the last three have setters.
 * With no toString, printing an instance shows the class name and hash.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

public class ByCropItem {

	@SerializedName("ab_cat_id")
	public String ab_cat_id;

	@SerializedName("ab_cat_name")
	public String ab_cat_name;

	@SerializedName("ab_cat_status")
	public String ab_cat_status;

	@SerializedName("ab_cat_image")
	public String ab_cat_image;

	@SerializedName("ab_main_cat_id")
	public String ab_main_cat_id;

	/**
	 * The order value is text; compared as a string, "10" sorts before "9", so parse it before
	 * sorting numerically.
	 */
	@SerializedName("ab_order")
	public String ab_order;

	@SerializedName("ab_cat_slug")
	public String ab_cat_slug;

	@SerializedName("ab_seeds")
	public String ab_seeds;

	@SerializedName("ab_nutrition")
	public String ab_nutrition;

	@SerializedName("ab_protection")
	public String ab_protection;


	public String getAb_cat_id() {
		return ab_cat_id;
	}

	public String getAb_cat_name() {
		return ab_cat_name;
	}

	public String getAb_cat_status() {
		return ab_cat_status;
	}

	public String getAb_cat_image() {
		return ab_cat_image;
	}

	public String getAb_main_cat_id() {
		return ab_main_cat_id;
	}

	public String getAb_order() {
		return ab_order;
	}

	public String getAb_cat_slug() {
		return ab_cat_slug;
	}

	public String getAb_seeds() {
		return ab_seeds;
	}

	public void setAb_seeds(String ab_seeds) {
		this.ab_seeds = ab_seeds;
	}

	public String getAb_nutrition() {
		return ab_nutrition;
	}

	public void setAb_nutrition(String ab_nutrition) {
		this.ab_nutrition = ab_nutrition;
	}

	public String getAb_protection() {
		return ab_protection;
	}

	public void setAb_protection(String ab_protection) {
		this.ab_protection = ab_protection;
	}
}
