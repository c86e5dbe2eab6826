/*
 * This is the top-level object Gson builds from a contact-us reply. It pairs the response code
 * with a ContactResponseData that holds the details.
 */
package com.dorvaza.agribegri.response.contactus;

import com.google.gson.annotations.SerializedName;

public class ContactUsResponse{

	/**
	 * Unlike the other envelopes, it has no response_error or response_success field, and Gson
	 * ignores those keys if the reply contains them.
	 */
	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_data")
	private ContactResponseData responseData;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(ContactResponseData responseData){
		this.responseData = responseData;
	}

	public ContactResponseData getResponseData(){
		return responseData;
	}

	@Override
 	public String toString(){
		return 
			"ContactUsResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			"}";
		}
}
