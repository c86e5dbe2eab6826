/*
 * Gson model of one forecast entry. Gson builds the nested Main, Wind and WeatherItem objects from
 * the JSON objects of the same names.
 */
package com.dorvaza.agribegri.response.OpenWeatherResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One 3-hourly forecast entry. dt is in Unix seconds, dt_txt is "yyyy-MM-dd HH:mm:ss" (UTC).
 */
public class ListItem {

	@SerializedName("dt")
	private long dt;

	@SerializedName("dt_txt")
	private String dtTxt;

	@SerializedName("main")
	private Main main;

	/**
	 * A JSON array, so one entry can carry several conditions; it is null when the key is absent.
	 */
	@SerializedName("weather")
	private List<WeatherItem> weather;

	@SerializedName("wind")
	private Wind wind;

	/**
	 * A primitive int, so an absent key also reads as 0.
	 */
	@SerializedName("visibility")
	private int visibility;

	public long getDt() {
		return dt;
	}

	public String getDtTxt() {
		return dtTxt;
	}

	public Main getMain() {
		return main;
	}

	public List<WeatherItem> getWeather() {
		return weather;
	}

	public Wind getWind() {
		return wind;
	}

	public int getVisibility() {
		return visibility;
	}
}
