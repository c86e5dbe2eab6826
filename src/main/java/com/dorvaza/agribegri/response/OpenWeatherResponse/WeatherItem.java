/*
 * Gson model of one weather condition: its text description and its icon code, each null when
 * absent.
 */
package com.dorvaza.agribegri.response.OpenWeatherResponse;

import com.google.gson.annotations.SerializedName;

public class WeatherItem {

	@SerializedName("description")
	private String description;

	@SerializedName("icon")
	private String icon;

	public String getDescription() {
		return description;
	}

	public String getIcon() {
		return icon;
	}
}
