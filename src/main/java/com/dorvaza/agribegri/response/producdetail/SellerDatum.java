/*
 * Holds one seller entry from a product-detail JSON response: logo, name and item price, each a
 * String that Gson fills from its matching key and leaves null when that key is absent.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SellerDatum implements Serializable {

	@SerializedName("seller_logo")
	private String sellerLogo;

	@SerializedName("seller_name")
	private String seller_name;

	public String getSeller_name() {
		return seller_name;
	}

	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}

	/**
	 * Declared after the name accessors, but Gson matches fields by annotation, not by position;
	 * the price stays unparsed text.
	 */
	@SerializedName("seller_item_price")
	private String sellerItemPrice;

	public void setSellerLogo(String sellerLogo){
		this.sellerLogo = sellerLogo;
	}

	public String getSellerLogo(){
		return sellerLogo;
	}

	public void setSellerItemPrice(String sellerItemPrice){
		this.sellerItemPrice = sellerItemPrice;
	}

	public String getSellerItemPrice(){
		return sellerItemPrice;
	}
}
