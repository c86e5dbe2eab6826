/*
 * Wraps the single contact_seller_id value that Gson reads from the data object of a contact
 * seller reply.
 */
package com.dorvaza.agribegri.response.contactseller;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	/**
	 * It is declared as int, so a missing key leaves it at 0 rather than null.
	 */
	@SerializedName("contact_seller_id")
	private int contact_seller_id;

	public void setContact_seller_id(int contact_seller_id){
		this.contact_seller_id = contact_seller_id;
	}

	public int getContact_seller_id(){
		return contact_seller_id;
	}

	/**
	 * The printed label is GlobleResponseData rather than this class's own name.
	 */
	@Override
 	public String toString(){
		return 
			"GlobleResponseData{" + 
			"contact_seller_id = '" + contact_seller_id + '\'' + 
			"}";
		}
}
