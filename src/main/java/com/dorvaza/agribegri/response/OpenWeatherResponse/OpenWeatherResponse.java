package com.dorvaza.agribegri.response.OpenWeatherResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The 5 day / 3 hour forecast: "list" holds the entries in time order, "city" the place with its
 * sunrise and sunset.
 */
public class OpenWeatherResponse {

	@SerializedName("list")
	private List<ListItem> list;

	@SerializedName("city")
	private City city;

	public List<ListItem> getList() {
		return list;
	}

	public City getCity() {
		return city;
	}
}
