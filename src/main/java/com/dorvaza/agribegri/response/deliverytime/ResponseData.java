/*
 * Nested payload of the delivery-time reply, holding the delivery_time string and a second string
 * read from delivery_time_hindi. The two are filled independently, so either can be null while the
 * other is set.
 */
package com.dorvaza.agribegri.response.deliverytime;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("delivery_time_hindi")
	private String deliveryTimeHindi;

	@SerializedName("delivery_time")
	private String deliveryTime;

	public void setDeliveryTimeHindi(String deliveryTimeHindi){
		this.deliveryTimeHindi = deliveryTimeHindi;
	}

	public String getDeliveryTimeHindi(){
		return deliveryTimeHindi;
	}

	public void setDeliveryTime(String deliveryTime){
		this.deliveryTime = deliveryTime;
	}

	public String getDeliveryTime(){
		return deliveryTime;
	}

	@Override
 	public String toString(){
		return 
			"GlobleResponseData{" + 
			"delivery_time_hindi = '" + deliveryTimeHindi + '\'' + 
			",delivery_time = '" + deliveryTime + '\'' + 
			"}";
		}
}
