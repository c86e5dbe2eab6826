/*
 * Carries the referral result that ReferralCode nests under response_data: an integer discount and
 * a message string, each set by Gson from its JSON key.
 */
package com.dorvaza.agribegri.response.referralcode;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	/**
	 * Whole numbers only; a missing key leaves 0.
	 */
	@SerializedName("discount")
	private int discount;

	@SerializedName("response_msg")
	private String responseMsg;

	public void setDiscount(int discount){
		this.discount = discount;
	}

	public int getDiscount(){
		return discount;
	}

	public void setResponseMsg(String responseMsg){
		this.responseMsg = responseMsg;
	}

	public String getResponseMsg(){
		return responseMsg;
	}

	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"discount = '" + discount + '\'' + 
			",response_msg = '" + responseMsg + '\'' + 
			"}";
		}
}
