/*
 * Carries the shipping values nested in ShippingChargeResponse: global_shipping and
 * global_total_above_shippoing, both kept as the strings Gson reads.
 */
package com.dorvaza.agribegri.response.shippingcharge;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("global_shipping")
	private String globalShipping;

	/**
	 * The field name matches the JSON key exactly, and its accessors follow that same spelling.
	 */
	@SerializedName("global_total_above_shippoing")
	private String global_total_above_shippoing;


	public String getGlobal_total_above_shippoing() {
		return global_total_above_shippoing;
	}

	public void setGlobal_total_above_shippoing(String global_total_above_shippoing) {
		this.global_total_above_shippoing = global_total_above_shippoing;
	}

	public void setGlobalShipping(String globalShipping){
		this.globalShipping = globalShipping;
	}

	public String getGlobalShipping(){
		return globalShipping;
	}

	/**
	 * Prints only global_shipping.
	 */
	@Override
	public String toString(){
		return
				"GlobleResponseData{" +
						"global_shipping = '" + globalShipping + '\'' +
						"}";
	}
}
