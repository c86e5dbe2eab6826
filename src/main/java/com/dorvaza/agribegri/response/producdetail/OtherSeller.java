/*
 * Gson model of a rival offer. Every field is a String, and Gson's String reading also accepts a
 * JSON number, so a price sent as 450.0 arrives here as the text "450.0".
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Another seller's offer of the same product. Prices and counts stay the text the server sent.
 */
public class OtherSeller implements Serializable {

	@SerializedName("abpd_id")
	private String abpd_id;

	/**
	 * Neither price is parsed here. For display, Utils.getpriceformat turns "450.0" into "450" and
	 * "450.5" into "450.50".
	 */
	@SerializedName("sale_price")
	private String sale_price;

	@SerializedName("price")
	private String price;

	@SerializedName("notes")
	private String notes;

	@SerializedName("unit_qty")
	private String unit_qty;

	@SerializedName("unit")
	private String unit;

	@SerializedName("company_manufacturer_name")
	private String company_manufacturer_name;

	/**
	 * Ratings and review counts stay text; a missing key gives null, not 0.
	 */
	@SerializedName("avg_rating")
	private String avg_rating;

	@SerializedName("total_reviews")
	private String total_reviews;

	public String getAbpd_id() {
		return abpd_id;
	}

	public String getSale_price() {
		return sale_price;
	}

	public String getPrice() {
		return price;
	}

	public String getNotes() {
		return notes;
	}

	public String getUnit_qty() {
		return unit_qty;
	}

	public String getUnit() {
		return unit;
	}

	public String getCompany_manufacturer_name() {
		return company_manufacturer_name;
	}

	public String getAvg_rating() {
		return avg_rating;
	}

	public String getTotal_reviews() {
		return total_reviews;
	}
}
