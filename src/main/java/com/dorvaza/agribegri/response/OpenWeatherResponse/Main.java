/*
 * Gson model of the measurement block of one forecast entry. Every field is a primitive, so a key
 * missing from the JSON reads as 0.
 */
package com.dorvaza.agribegri.response.OpenWeatherResponse;

import com.google.gson.annotations.SerializedName;

public class Main {

	@SerializedName("temp")
	private double temp;

	/**
	 * tempMin and tempMax are read as sent; nothing here checks that they bracket temp.
	 */
	@SerializedName("temp_min")
	private double tempMin;

	@SerializedName("temp_max")
	private double tempMax;

	@SerializedName("pressure")
	private int pressure;

	@SerializedName("humidity")
	private int humidity;

	public double getTemp() {
		return temp;
	}

	public double getTempMin() {
		return tempMin;
	}

	public double getTempMax() {
		return tempMax;
	}

	public int getPressure() {
		return pressure;
	}

	public int getHumidity() {
		return humidity;
	}
}
