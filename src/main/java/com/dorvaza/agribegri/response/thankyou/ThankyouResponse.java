/*
 * Maps a reply whose response_data is a JSON array of ThankyouDataItem, alongside status strings
 * and top-level amounts (shipping_cost, discount, response_final_total, net_amount). The amounts
 * are independent Strings filled by Gson. This class never adds, subtracts or cross-checks them,
 * so any figure shown is exactly what the server sent.
 */
package com.dorvaza.agribegri.response.thankyou;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThankyouResponse{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Declared as a List, so the reply must hold an array under response_data; an object there
	 * makes Gson fail with a syntax error instead of filling this field.
	 */
	@SerializedName("response_data")
	private List<ThankyouDataItem> responseData;

	@SerializedName("response_error")
	private String responseError;

	/**
	 * These amounts sit once at the top level of the reply rather than on each item, so there is
	 * one value per response whatever the length of the item list.
	 */
	@SerializedName("shipping_cost")
	private String shippingCost;

	@SerializedName("discount")
	private String discount;

	@SerializedName("response_final_total")
	private String responseFinalTotal;

	@SerializedName("net_amount")
	private String netAmount;

	@SerializedName("response_success")
	private String responseSuccess;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(List<ThankyouDataItem> responseData){
		this.responseData = responseData;
	}

	public List<ThankyouDataItem> getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	public void setShippingCost(String shippingCost){
		this.shippingCost = shippingCost;
	}

	public String getShippingCost(){
		return shippingCost;
	}

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setResponseFinalTotal(String responseFinalTotal){
		this.responseFinalTotal = responseFinalTotal;
	}

	public String getResponseFinalTotal(){
		return responseFinalTotal;
	}

	public void setNetAmount(String netAmount){
		this.netAmount = netAmount;
	}

	public String getNetAmount(){
		return netAmount;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	/**
	 * The item list is printed by its own toString, which shows each ThankyouDataItem's toString
	 * inside square brackets.
	 */
	@Override
 	public String toString(){
		return 
			"ThankyouResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",shipping_cost = '" + shippingCost + '\'' + 
			",discount = '" + discount + '\'' + 
			",response_final_total = '" + responseFinalTotal + '\'' + 
			",net_amount = '" + netAmount + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
