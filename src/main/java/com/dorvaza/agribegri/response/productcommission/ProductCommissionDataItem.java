/*
 * Holds one product's commission row from a commission reply: seller, company, product identity,
 * list and sale price, two commission values, and a minimum dealer quantity with its discount.
 * Gson fills each field from the JSON key in its @SerializedName annotation. Every value stays a
 * String as sent, and absent keys leave null. The accessors only read and write fields, and
 * toString prints them for logging.
 */
package com.dorvaza.agribegri.response.productcommission;

import com.google.gson.annotations.SerializedName;

public class ProductCommissionDataItem {

	/**
	 * Kept as the raw string sent, like the distributor commission below, so any arithmetic must
	 * parse it first.
	 */
	@SerializedName("dealer_agent_agro_com")
	private String dealerAgentAgroCom;

	@SerializedName("seller_name")
	private String sellerName;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("company_name")
	private String companyName;

	@SerializedName("product_price")
	private String productPrice;

	@SerializedName("product_name")
	private String productName;

	/**
	 * Sale price and product price are both strings, so comparing them needs parsing first; a
	 * plain string comparison orders them by text, not by amount.
	 */
	@SerializedName("sale_price")
	private String salePrice;

	@SerializedName("distributor_commission")
	private String distributorCommission;

	/**
	 * These two fields use the JSON key as their Java name, so their accessors contain underscores
	 * too; toString does not print them.
	 */
	@SerializedName("minimum_dealer_qty")
	private String minimum_dealer_qty;

	@SerializedName("minimum_order_qty_discount")
	private String minimum_order_qty_discount;

	public String getMinimum_dealer_qty() {
		return minimum_dealer_qty;
	}

	public void setMinimum_dealer_qty(String minimum_dealer_qty) {
		this.minimum_dealer_qty = minimum_dealer_qty;
	}

	public String getMinimum_order_qty_discount() {
		return minimum_order_qty_discount;
	}

	public void setMinimum_order_qty_discount(String minimum_order_qty_discount) {
		this.minimum_order_qty_discount = minimum_order_qty_discount;
	}

	public void setDealerAgentAgroCom(String dealerAgentAgroCom){
		this.dealerAgentAgroCom = dealerAgentAgroCom;
	}

	public String getDealerAgentAgroCom(){
		return dealerAgentAgroCom;
	}

	public void setSellerName(String sellerName){
		this.sellerName = sellerName;
	}

	public String getSellerName(){
		return sellerName;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setProductPrice(String productPrice){
		this.productPrice = productPrice;
	}

	public String getProductPrice(){
		return productPrice;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	public void setSalePrice(String salePrice){
		this.salePrice = salePrice;
	}

	public String getSalePrice(){
		return salePrice;
	}

	public void setDistributorCommission(String distributorCommission){
		this.distributorCommission = distributorCommission;
	}

	public String getDistributorCommission(){
		return distributorCommission;
	}

	/**
	 * Labels each value with its JSON key name.
	 */
	@Override
	public String toString(){
		return 
			"ProductCommissionDataItem{" + 
			"dealer_agent_agro_com = '" + dealerAgentAgroCom + '\'' +
			",seller_name = '" + sellerName + '\'' +
			",product_id = '" + productId + '\'' +
			",company_name = '" + companyName + '\'' +
			",product_price = '" + productPrice + '\'' +
			",product_name = '" + productName + '\'' +
			",sale_price = '" + salePrice + '\'' +
			",distributor_commission = '" + distributorCommission + '\'' + 
			"}";
		}
}
