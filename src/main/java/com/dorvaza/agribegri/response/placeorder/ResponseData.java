/*
 * Carries the order details nested under response_data in a place-order reply, as Gson maps them
 * from JSON. It keeps two order-number lists, an OTP string and an order id. No field is checked
 * or defaulted, so any key missing from the reply reads back as null.
 */
package com.dorvaza.agribegri.response.placeorder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

	public List<String> getNew_order_number() {
		return new_order_number;
	}

	public void setNew_order_number(List<String> new_order_number) {
		this.new_order_number = new_order_number;
	}

	@SerializedName("new_order_number")
	private List<String> new_order_number;

	@SerializedName("order_number")
	private List<String> orderNumber;

	@SerializedName("otp_num")
	private String otpNum;

	@SerializedName("order_id")
	private String order_id;

	public void setOrderNumber(List<String> orderNumber){
		this.orderNumber = orderNumber;
	}

	public List<String> getOrderNumber(){
		return orderNumber;
	}

	public void setOtpNum(String otpNum){
		this.otpNum = otpNum;
	}

	public String getOtpNum(){
		return otpNum;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	/**
	 * The debug string covers both order-number lists and the OTP, but not order_id.
	 */
	@Override
 	public String toString(){
		return 
			"GlobleResponseData{" +
			"order_number = '" + orderNumber + '\'' +
            "new_order_number = '" + new_order_number + '\'' +
			",otp_num = '" + otpNum + '\'' +
			"}";
		}
}
