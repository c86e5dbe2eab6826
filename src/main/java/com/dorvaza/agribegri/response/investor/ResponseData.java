/*
 * Holds an investor's contact record: city, name, country, phone and email, each a String bound to
 * an abinvr_ key. There are only getters and setters, and values are kept exactly as received,
 * with no trimming or format checks. Setting a field by hand changes what toString and later
 * readers see.
 */
package com.dorvaza.agribegri.response.investor;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	public void setAbinvrCity(String abinvrCity){
		this.abinvrCity = abinvrCity;
	}

	public String getAbinvrCity(){
		return abinvrCity;
	}

	public void setAbinvrName(String abinvrName){
		this.abinvrName = abinvrName;
	}

	public String getAbinvrName(){
		return abinvrName;
	}

	public void setAbinvrCountry(String abinvrCountry){
		this.abinvrCountry = abinvrCountry;
	}

	public String getAbinvrCountry(){
		return abinvrCountry;
	}

	public void setAbinvrPhone(String abinvrPhone){
		this.abinvrPhone = abinvrPhone;
	}

	public String getAbinvrPhone(){
		return abinvrPhone;
	}

	public void setAbinvrEmail(String abinvrEmail){
		this.abinvrEmail = abinvrEmail;
	}

	public String getAbinvrEmail(){
		return abinvrEmail;
	}

	@SerializedName("abinvr_city")
	private String abinvrCity;

	@SerializedName("abinvr_name")
	private String abinvrName;

	@SerializedName("abinvr_country")
	private String abinvrCountry;

	@SerializedName("abinvr_phone")
	private String abinvrPhone;

	@SerializedName("abinvr_email")
	private String abinvrEmail;

	/**
	 * The output uses the JSON key names, for example abinvr_city = 'x', so a logged line can be
	 * matched to the raw payload.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"abinvr_city = '" + abinvrCity + '\'' + 
			",abinvr_name = '" + abinvrName + '\'' + 
			",abinvr_country = '" + abinvrCountry + '\'' + 
			",abinvr_phone = '" + abinvrPhone + '\'' + 
			",abinvr_email = '" + abinvrEmail + '\'' + 
			"}";
		}
}
