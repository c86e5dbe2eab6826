/*
 * Holds the nested business data as one id. Because the field is a primitive int, it reads 0 when
 * the key is missing, and that cannot be told apart from a real zero.
 */
package com.dorvaza.agribegri.response.business;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("contact_details_id")
	private int contactDetailsId;

	public void setContactDetailsId(int contactDetailsId){
		this.contactDetailsId = contactDetailsId;
	}

	public int getContactDetailsId(){
		return contactDetailsId;
	}

	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"contact_details_id = '" + contactDetailsId + '\'' + 
			"}";
		}
}
