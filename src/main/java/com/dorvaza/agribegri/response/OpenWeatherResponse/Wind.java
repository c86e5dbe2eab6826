/*
 * Gson model of an entry's wind; speed and deg read as 0 when their keys are missing.
 */
package com.dorvaza.agribegri.response.OpenWeatherResponse;

import com.google.gson.annotations.SerializedName;

public class Wind {

	@SerializedName("speed")
	private double speed;

	@SerializedName("deg")
	private double deg;

	public double getSpeed() {
		return speed;
	}

	public double getDeg() {
		return deg;
	}
}
