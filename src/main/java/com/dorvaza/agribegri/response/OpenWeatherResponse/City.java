/*
 * Gson model of the forecast's city entry; the getters return what Gson parsed.
 */
package com.dorvaza.agribegri.response.OpenWeatherResponse;

import com.google.gson.annotations.SerializedName;

/**
 * sunrise and sunset are in Unix seconds.
 */
public class City {

	@SerializedName("name")
	private String name;

	/**
	 * A missing key leaves 0 here, because the field is a primitive long.
	 */
	@SerializedName("sunrise")
	private long sunrise;

	@SerializedName("sunset")
	private long sunset;

	public String getName() {
		return name;
	}

	public long getSunrise() {
		return sunrise;
	}

	public long getSunset() {
		return sunset;
	}
}
