/*
 * Holds strings for a screen that asks for a pincode to look up weather. Gson fills them from the
 * JSON keys in the @SerializedName annotations, and the class exposes them only through getters.
 * Any key missing from the JSON makes its getter return null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseWeather{

	@SerializedName("know_weather")
	private String knowWeather;

	/**
	 * This key says zipcode while the others say pincode. Each key is matched exactly as spelled,
	 * so the JSON must use both spellings.
	 */
	@SerializedName("unable_to_get_zipcode")
	private String unableToGetZipcode;

	@SerializedName("please_enter_pincode")
	private String pleaseEnterPincode;

	@SerializedName("toast_nointernet")
	private String toastNointernet;

	@SerializedName("please_enter_your_location_pincode_to_know_weather")
	private String pleaseEnterYourLocationPincodeToKnowWeather;

	@SerializedName("enter_pincode")
	private String enterPincode;

	@SerializedName("please_enter_valid_pincode")
	private String pleaseEnterValidPincode;

	public String getToastNointernet(){
		return toastNointernet;
	}

	public String getPleaseEnterYourLocationPincodeToKnowWeather(){
		return pleaseEnterYourLocationPincodeToKnowWeather;
	}

	public String getEnterPincode(){
		return enterPincode;
	}

	public String getPleaseEnterValidPincode(){
		return pleaseEnterValidPincode;
	}

	public String getKnowWeather(){
		return knowWeather;
	}

	public String getUnableToGetZipcode(){
		return unableToGetZipcode;
	}

	public String getPleaseEnterPincode(){
		return pleaseEnterPincode;
	}
}
