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

	@SerializedName("testi_img")
	private String testi_img;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setDesc(String desc){
		this.desc = desc;
	}

	public String getDesc(){
		return desc;
	}

	public void setTesti_img(String testi_img){
		this.testi_img = testi_img;
	}

	public String getTesti_img(){
		return testi_img;
	}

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
