/*
 * Gson model of one testimonial: name, city, state, date, text and image reference, each kept as
 * the string the server sent.
 */
package com.dorvaza.agribegri.response.customerreview;

import com.google.gson.annotations.SerializedName;

/**
 * One customer testimonial. An empty testi_img means the testimonial has no photo.
 */
public class ResponseDataItem{

	@SerializedName("name")
	private String name;

	@SerializedName("city")
	private String city;

	@SerializedName("state")
	private String state;

	@SerializedName("date")
	private String date;

	@SerializedName("desc")
	private String desc;

	/**
	 * A missing key leaves this null rather than empty, so a check for "no photo" has to cover
	 * both null and "".
	 */
	@SerializedName("testi_img")
	private String testi_img;

	public String getName(){
		return name;
	}

	public String getCity(){
		return city;
	}

	public String getState(){
		return state;
	}

	public String getDate(){
		return date;
	}

	public String getDesc(){
		return desc;
	}

	public String getTesti_img(){
		return testi_img;
	}

	/**
	 * Lists all six fields under their JSON keys, for logging.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseDataItem{" + 
			"name = '" + name + '\'' + 
			",city = '" + city + '\'' + 
			",state = '" + state + '\'' + 
			",date = '" + date + '\'' + 
			",desc = '" + desc + '\'' + 
			",testi_img = '" + testi_img + '\'' + 
			"}";
		}
}
