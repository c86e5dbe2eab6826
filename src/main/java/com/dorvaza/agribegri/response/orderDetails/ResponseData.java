/*
 * Holds one order-details reply as Gson maps it from JSON. Each annotated field receives the value
 * under the key named in its @SerializedName, and keys absent from the JSON leave the field null.
 * The same class serves as the outer envelope (response_code, response_error, response_success)
 * and, through the response_data field, as the nested payload that carries the money totals. A
 * caller therefore calls getResponseData() first and then the amount getters on that inner object.
 * All amounts stay as strings here, so any arithmetic needs parsing by the caller.
 */
package com.dorvaza.agribegri.response.orderDetails;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Typed as this same class, so the nested response_data object is parsed with the same field
	 * list. In the inner object the envelope fields simply stay null, and the nesting can repeat
	 * as deep as the JSON goes.
	 */
	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

	/**
	 * The JSON key is the literal "0", which is not a valid Java identifier, so the annotation
	 * binds that key to this field of type JsonMember0.
	 */
	@SerializedName("0")
	private JsonMember0 jsonMember0;

	@SerializedName("referral_discount")
	private String referralDiscount;

	@SerializedName("shipping_price")
	private String shippingPrice;

	@SerializedName("item_discount")
	private String itemDiscount;

	@SerializedName("online_payment_discount")
	private String onlinePaymentDiscount;

	@SerializedName("sub_total")
	private String subTotal;

	@SerializedName("discount")
	private String discount;

	@SerializedName("sub_total_with_item_discount")
	private String subTotalWithItemDiscount;

	@SerializedName("net_amount")
	private String netAmount;

	@SerializedName("discount_type")
	private String discountType;

	@SerializedName("manual_discount")
	private String manualDiscount;

	/**
	 * These four fields have no access modifier, so besides Gson's reflection, other classes in
	 * this package can read and write them directly without going through the accessors below.
	 */
	@SerializedName("advance_amount")
	String advance_amount;

	@SerializedName("cod_amount")
	String cod_amount;

	@SerializedName("wallet_amount")
	String wallet_amount;

	@SerializedName("combo_discount")
	String combo_discount;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseData(ResponseData responseData){
		this.responseData = responseData;
	}

	public ResponseData getResponseData(){
		return responseData;
	}

	public void setResponseError(String responseError){
		this.responseError = responseError;
	}

	public String getResponseError(){
		return responseError;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	public void setJsonMember0(JsonMember0 jsonMember0){
		this.jsonMember0 = jsonMember0;
	}

	public JsonMember0 getJsonMember0(){
		return jsonMember0;
	}

	public void setReferralDiscount(String referralDiscount){
		this.referralDiscount = referralDiscount;
	}

	public String getReferralDiscount(){
		return referralDiscount;
	}

	public void setShippingPrice(String shippingPrice){
		this.shippingPrice = shippingPrice;
	}

	public String getShippingPrice(){
		return shippingPrice;
	}

	public void setItemDiscount(String itemDiscount){
		this.itemDiscount = itemDiscount;
	}

	public String getItemDiscount(){
		return itemDiscount;
	}

	public void setOnlinePaymentDiscount(String onlinePaymentDiscount){
		this.onlinePaymentDiscount = onlinePaymentDiscount;
	}

	public String getOnlinePaymentDiscount(){
		return onlinePaymentDiscount;
	}

	public void setSubTotal(String subTotal){
		this.subTotal = subTotal;
	}

	public String getSubTotal(){
		return subTotal;
	}

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setSubTotalWithItemDiscount(String subTotalWithItemDiscount){
		this.subTotalWithItemDiscount = subTotalWithItemDiscount;
	}

	public String getSubTotalWithItemDiscount(){
		return subTotalWithItemDiscount;
	}

	public void setNetAmount(String netAmount){
		this.netAmount = netAmount;
	}

	public String getNetAmount(){
		return netAmount;
	}

	public void setDiscountType(String discountType){
		this.discountType = discountType;
	}

	public String getDiscountType(){
		return discountType;
	}

	public void setManualDiscount(String manualDiscount){
		this.manualDiscount = manualDiscount;
	}

	public String getManualDiscount(){
		return manualDiscount;
	}

	public String getAdvance_amount() {
		return advance_amount;
	}

	public void setAdvance_amount(String advance_amount) {
		this.advance_amount = advance_amount;
	}

	public String getCod_amount() {
		return cod_amount;
	}

	public void setCod_amount(String cod_amount) {
		this.cod_amount = cod_amount;
	}

	/**
	 * wallet_amount has a getter but no setter in this class, so its value comes from the parsed
	 * JSON or from direct access within the package.
	 */
	public String getWallet_amount() {
		return wallet_amount;
	}

	public String getCombo_discount() {
		return combo_discount;
	}

	public void setCombo_discount(String combo_discount) {
		this.combo_discount = combo_discount;
	}

	@Override
	public String toString(){
		// Builds the text by plain concatenation, so a null field prints as 'null' and the nested
		// responseData prints through its own toString. For example, responseCode "1" with nothing
		// else set yields "ResponseData{response_code = '1',response_data = 'null',...". Only the
		// fields named in this expression appear in the output.
		return 
			"ResponseData{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			",0 = '" + jsonMember0 + '\'' + 
			",referral_discount = '" + referralDiscount + '\'' + 
			",shipping_price = '" + shippingPrice + '\'' + 
			",item_discount = '" + itemDiscount + '\'' + 
			",online_payment_discount = '" + onlinePaymentDiscount + '\'' + 
			",sub_total = '" + subTotal + '\'' + 
			",discount = '" + discount + '\'' + 
			",sub_total_with_item_discount = '" + subTotalWithItemDiscount + '\'' + 
			",net_amount = '" + netAmount + '\'' + 
			",discount_type = '" + discountType + '\'' + 
			",manual_discount = '" + manualDiscount + '\'' + 
			"}";
		}
}
