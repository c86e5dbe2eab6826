/*
 * Holds the contact details Gson reads from a contact-us reply's data object. These are an
 * address, a site URL, a general phone, a support phone, and separate support and sales email
 * addresses, each a plain string bound to its snake_case key.
 */
package com.dorvaza.agribegri.response.contactus;

import com.google.gson.annotations.SerializedName;

public class ContactResponseData{

	/**
	 * All six fields are strings with no validation. Any key absent from the JSON stays null, and
	 * an empty string is stored as given.
	 */
	@SerializedName("address")
	private String address;

	@SerializedName("support_email")
	private String supportEmail;

	@SerializedName("site_url")
	private String siteUrl;

	@SerializedName("phone")
	private String phone;

	@SerializedName("support_phone")
	private String supportPhone;

	@SerializedName("sales_email")
	private String salesEmail;

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setSupportEmail(String supportEmail){
		this.supportEmail = supportEmail;
	}

	public String getSupportEmail(){
		return supportEmail;
	}

	public void setSiteUrl(String siteUrl){
		this.siteUrl = siteUrl;
	}

	public String getSiteUrl(){
		return siteUrl;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setSupportPhone(String supportPhone){
		this.supportPhone = supportPhone;
	}

	public String getSupportPhone(){
		return supportPhone;
	}

	public void setSalesEmail(String salesEmail){
		this.salesEmail = salesEmail;
	}

	public String getSalesEmail(){
		return salesEmail;
	}

	/**
	 * Labels use the JSON key names rather than the Java field names, so the output reads like the
	 * raw reply.
	 */
	@Override
 	public String toString(){
		return 
			"ContactResponseData{" + 
			"address = '" + address + '\'' + 
			",support_email = '" + supportEmail + '\'' + 
			",site_url = '" + siteUrl + '\'' + 
			",phone = '" + phone + '\'' + 
			",support_phone = '" + supportPhone + '\'' + 
			",sales_email = '" + salesEmail + '\'' + 
			"}";
		}
}
