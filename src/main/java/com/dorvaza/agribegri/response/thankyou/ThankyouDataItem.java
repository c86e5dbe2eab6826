/*
 * Holds one product line of the response_data array in ThankyouResponse: order number, image,
 * quantity, price and technical name. All of them are Strings copied verbatim by Gson. Because
 * quantity and price stay text, any sum or display formatting must parse them first, and a
 * non-numeric value from the server passes through this class unchanged.
 */
package com.dorvaza.agribegri.response.thankyou;

import com.google.gson.annotations.SerializedName;

public class ThankyouDataItem{

	@SerializedName("product_image")
	private String productImage;

	@SerializedName("order_number")
	private String orderNumber;

	/**
	 * Quantity and price are kept exactly as sent under product_qty and product_price; nothing
	 * here multiplies them, so a line total has to be computed by the caller.
	 */
	@SerializedName("product_qty")
	private String productQty;

	@SerializedName("product_price")
	private String productPrice;

	@SerializedName("product_technical_name")
	private String productTechnicalName;

	public void setProductImage(String productImage){
		this.productImage = productImage;
	}

	public String getProductImage(){
		return productImage;
	}

	public void setOrderNumber(String orderNumber){
		this.orderNumber = orderNumber;
	}

	public String getOrderNumber(){
		return orderNumber;
	}

	public void setProductQty(String productQty){
		this.productQty = productQty;
	}

	public String getProductQty(){
		return productQty;
	}

	public void setProductPrice(String productPrice){
		this.productPrice = productPrice;
	}

	public String getProductPrice(){
		return productPrice;
	}

	public void setProductTechnicalName(String productTechnicalName){
		this.productTechnicalName = productTechnicalName;
	}

	public String getProductTechnicalName(){
		return productTechnicalName;
	}

	@Override
 	public String toString(){
		return 
			"ThankyouDataItem{" + 
			"product_image = '" + productImage + '\'' + 
			",order_number = '" + orderNumber + '\'' + 
			",product_qty = '" + productQty + '\'' + 
			",product_price = '" + productPrice + '\'' + 
			",product_technical_name = '" + productTechnicalName + '\'' + 
			"}";
		}
}
