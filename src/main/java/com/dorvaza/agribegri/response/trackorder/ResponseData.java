/*
 * Holds tracking details for one order: order number and status, courier name and tracking number,
 * plus order, packed, shipped and delivered dates. Every value is a String taken verbatim from
 * JSON, so date formats are whatever the server sends, and nothing checks that the stages come in
 * order. A key absent from the reply leaves its field null.
 */
package com.dorvaza.agribegri.response.trackorder;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("order_date")
	private String orderDate;

	@SerializedName("order_status")
	private String orderStatus;

	@SerializedName("courier_name")
	private String courierName;

	@SerializedName("order_number")
	private String orderNumber;

	@SerializedName("shipped_date")
	private String shippedDate;

	@SerializedName("track_number")
	private String trackNumber;

	@SerializedName("packed_date")
	private String packedDate;

	/**
	 * These accessors come before the field they use, which Java permits because the order of
	 * members inside a class does not affect their visibility. Unlike the other accessors, they
	 * keep the underscored spelling of the JSON key in their names.
	 */
	public String getAbo_shipped_notes() {
		return abo_shipped_notes;
	}

	public void setAbo_shipped_notes(String abo_shipped_notes) {
		this.abo_shipped_notes = abo_shipped_notes;
	}

	/**
	 * The field name matches the JSON key abo_shipped_notes exactly, but only the annotation
	 * decides the mapping, so renaming the field alone keeps parsing intact.
	 */
	@SerializedName("abo_shipped_notes")
	private String abo_shipped_notes;

	@SerializedName("delivered_date")
	private String deliveredDate;

	public void setOrderDate(String orderDate){
		this.orderDate = orderDate;
	}

	public String getOrderDate(){
		return orderDate;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public void setCourierName(String courierName){
		this.courierName = courierName;
	}

	public String getCourierName(){
		return courierName;
	}

	public void setOrderNumber(String orderNumber){
		this.orderNumber = orderNumber;
	}

	public String getOrderNumber(){
		return orderNumber;
	}

	public void setShippedDate(String shippedDate){
		this.shippedDate = shippedDate;
	}

	public String getShippedDate(){
		return shippedDate;
	}

	public void setTrackNumber(String trackNumber){
		this.trackNumber = trackNumber;
	}

	public String getTrackNumber(){
		return trackNumber;
	}

	public void setPackedDate(String packedDate){
		this.packedDate = packedDate;
	}

	public String getPackedDate(){
		return packedDate;
	}

	public void setDeliveredDate(String deliveredDate){
		this.deliveredDate = deliveredDate;
	}

	public String getDeliveredDate(){
		return deliveredDate;
	}

	/**
	 * Labels each value with its JSON key; for example, a null courier name prints as courier_name
	 * = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"order_date = '" + orderDate + '\'' + 
			",order_status = '" + orderStatus + '\'' + 
			",courier_name = '" + courierName + '\'' + 
			",order_number = '" + orderNumber + '\'' + 
			",shipped_date = '" + shippedDate + '\'' + 
			",track_number = '" + trackNumber + '\'' + 
			",packed_date = '" + packedDate + '\'' + 
			",delivered_date = '" + deliveredDate + '\'' + 
			"}";
		}
}
