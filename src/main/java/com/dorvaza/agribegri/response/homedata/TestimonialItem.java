/*
 * Holds one customer testimonial from the testimonials array. Gson fills each String field from
 * its testi_ key, and callers read the values through getters. Any missing key leaves its field
 * null, including the date, which stays unparsed text.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.SerializedName;

public class TestimonialItem {

	@SerializedName("testi_name")
	private String testiName;


	@SerializedName("testi_message")
	private String testiMessage;

	@SerializedName("testi_city")
	private String testiCity;
	@SerializedName("testi_state")
	private String testiState;

	@SerializedName("testi_date")
	private String testiDate;

	/**
	 * This is the only field whose Java name keeps the JSON key's underscore, which gives the
	 * accessor pair getTesti_image and setTesti_image.
	 */
	@SerializedName("testi_image")
	private String testi_image;

	public String getTestiMessage() {
		return testiMessage;
	}

	public void setTestiMessage(String testiMessage) {
		this.testiMessage = testiMessage;
	}

	public String getTestiName() {
		return testiName;
	}

	public void setTestiName(String testiName) {
		this.testiName = testiName;
	}

	public String getTestiCity() {
		return testiCity;
	}

	public void setTestiCity(String testiCity) {
		this.testiCity = testiCity;
	}

	public String getTestiState() {
		return testiState;
	}

	public void setTestiState(String testiState) {
		this.testiState = testiState;
	}

	public String getTestiDate() {
		return testiDate;
	}

	public void setTestiDate(String testiDate) {
		this.testiDate = testiDate;
	}

	public String getTesti_image() {
		return testi_image;
	}

	public void setTesti_image(String testi_image) {
		this.testi_image = testi_image;
	}
}
