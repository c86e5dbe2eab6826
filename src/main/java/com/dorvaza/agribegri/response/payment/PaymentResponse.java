/*
 * Gson target for a payment gateway's result: one flat object whose fields map one-to-one to the
 * PascalCase JSON keys named in each @SerializedName. Every value is kept as a string except
 * ResponseCode, which is an int, so a missing key leaves a string null but leaves the code at 0.
 * Billing and delivery details form two field groups of the same shape: name, address, city,
 * state, postal code, country and phone. Nothing here checks or computes anything; callers read
 * the status, amounts and identifiers through the getters.
 */
package com.dorvaza.agribegri.response.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

	/**
	 * Kept as a string, so whatever text the gateway sends for this flag is stored unchanged, and
	 * any true/false reading is left to the caller.
	 */
	@SerializedName("IsFlagged")
	private String isFlagged;

	@SerializedName("AccountId")
	private String accountId;

	@SerializedName("MerchantRefNo")
	private String merchantRefNo;

	@SerializedName("Description")
	private String description;

	@SerializedName("DeliveryPhone")
	private String deliveryPhone;

	@SerializedName("BillingCity")
	private String billingCity;

	@SerializedName("DeliveryAddress")
	private String deliveryAddress;

	/**
	 * The creation date stays as the raw string from the JSON; no date parsing or time zone
	 * handling takes place here.
	 */
	@SerializedName("DateCreated")
	private String dateCreated;

	@SerializedName("BillingPhone")
	private String billingPhone;

	@SerializedName("BillingAddress")
	private String billingAddress;

	@SerializedName("DeliveryName")
	private String deliveryName;

	@SerializedName("DeliveryPostalCode")
	private String deliveryPostalCode;

	/**
	 * The hash arrives as text and is stored as is; this class does no hashing or comparison.
	 */
	@SerializedName("SecureHash")
	private String secureHash;

	@SerializedName("BillingPostalCode")
	private String billingPostalCode;

	@SerializedName("PaymentStatus")
	private String paymentStatus;

	@SerializedName("BillingName")
	private String billingName;

	/**
	 * The only primitive field. Gson needs a JSON value here that reads as a whole number,
	 * otherwise parsing of the whole reply fails. When the key is missing, the field keeps Java's
	 * default of 0, which cannot be told apart from a real code of 0.
	 */
	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("DeliveryCountry")
	private String deliveryCountry;

	/**
	 * Kept as a string, so an amount such as "150.00" keeps its exact text and formatting;
	 * converting it to a number is up to the caller.
	 */
	@SerializedName("Amount")
	private String amount;

	/**
	 * Mode and PaymentMode are two distinct JSON keys mapped to two separate fields, each with its
	 * own getter and setter, so one being set says nothing about the other.
	 */
	@SerializedName("Mode")
	private String mode;

	@SerializedName("PaymentId")
	private String paymentId;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	@SerializedName("TransactionId")
	private String transactionId;

	@SerializedName("BillingCountry")
	private String billingCountry;

	@SerializedName("DeliveryState")
	private String deliveryState;

	@SerializedName("DeliveryCity")
	private String deliveryCity;

	@SerializedName("BillingState")
	private String billingState;

	@SerializedName("BillingEmail")
	private String billingEmail;

	@SerializedName("PaymentMode")
	private String paymentMode;

	public void setIsFlagged(String isFlagged){
		this.isFlagged = isFlagged;
	}

	public String getIsFlagged(){
		return isFlagged;
	}

	public void setAccountId(String accountId){
		this.accountId = accountId;
	}

	public String getAccountId(){
		return accountId;
	}

	public void setMerchantRefNo(String merchantRefNo){
		this.merchantRefNo = merchantRefNo;
	}

	public String getMerchantRefNo(){
		return merchantRefNo;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setDeliveryPhone(String deliveryPhone){
		this.deliveryPhone = deliveryPhone;
	}

	public String getDeliveryPhone(){
		return deliveryPhone;
	}

	public void setBillingCity(String billingCity){
		this.billingCity = billingCity;
	}

	public String getBillingCity(){
		return billingCity;
	}

	public void setDeliveryAddress(String deliveryAddress){
		this.deliveryAddress = deliveryAddress;
	}

	public String getDeliveryAddress(){
		return deliveryAddress;
	}

	public void setDateCreated(String dateCreated){
		this.dateCreated = dateCreated;
	}

	public String getDateCreated(){
		return dateCreated;
	}

	public void setBillingPhone(String billingPhone){
		this.billingPhone = billingPhone;
	}

	public String getBillingPhone(){
		return billingPhone;
	}

	public void setBillingAddress(String billingAddress){
		this.billingAddress = billingAddress;
	}

	public String getBillingAddress(){
		return billingAddress;
	}

	public void setDeliveryName(String deliveryName){
		this.deliveryName = deliveryName;
	}

	public String getDeliveryName(){
		return deliveryName;
	}

	public void setDeliveryPostalCode(String deliveryPostalCode){
		this.deliveryPostalCode = deliveryPostalCode;
	}

	public String getDeliveryPostalCode(){
		return deliveryPostalCode;
	}

	public void setSecureHash(String secureHash){
		this.secureHash = secureHash;
	}

	public String getSecureHash(){
		return secureHash;
	}

	public void setBillingPostalCode(String billingPostalCode){
		this.billingPostalCode = billingPostalCode;
	}

	public String getBillingPostalCode(){
		return billingPostalCode;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setBillingName(String billingName){
		this.billingName = billingName;
	}

	public String getBillingName(){
		return billingName;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setDeliveryCountry(String deliveryCountry){
		this.deliveryCountry = deliveryCountry;
	}

	public String getDeliveryCountry(){
		return deliveryCountry;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setMode(String mode){
		this.mode = mode;
	}

	public String getMode(){
		return mode;
	}

	public void setPaymentId(String paymentId){
		this.paymentId = paymentId;
	}

	public String getPaymentId(){
		return paymentId;
	}

	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}

	public String getResponseMessage(){
		return responseMessage;
	}

	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public void setBillingCountry(String billingCountry){
		this.billingCountry = billingCountry;
	}

	public String getBillingCountry(){
		return billingCountry;
	}

	public void setDeliveryState(String deliveryState){
		this.deliveryState = deliveryState;
	}

	public String getDeliveryState(){
		return deliveryState;
	}

	public void setDeliveryCity(String deliveryCity){
		this.deliveryCity = deliveryCity;
	}

	public String getDeliveryCity(){
		return deliveryCity;
	}

	public void setBillingState(String billingState){
		this.billingState = billingState;
	}

	public String getBillingState(){
		return billingState;
	}

	public void setBillingEmail(String billingEmail){
		this.billingEmail = billingEmail;
	}

	public String getBillingEmail(){
		return billingEmail;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	@Override
	public String toString(){
		// Concatenates every field into one line in declaration order. Null strings print as
		// 'null', and responseCode prints its int value, so a freshly constructed instance shows
		// responseCode = '0'. The resulting text contains the billing and delivery contact details
		// and secureHash exactly as received.
		return 
			"PaymentResponse{" + 
			"isFlagged = '" + isFlagged + '\'' + 
			",accountId = '" + accountId + '\'' + 
			",merchantRefNo = '" + merchantRefNo + '\'' + 
			",description = '" + description + '\'' + 
			",deliveryPhone = '" + deliveryPhone + '\'' + 
			",billingCity = '" + billingCity + '\'' + 
			",deliveryAddress = '" + deliveryAddress + '\'' + 
			",dateCreated = '" + dateCreated + '\'' + 
			",billingPhone = '" + billingPhone + '\'' + 
			",billingAddress = '" + billingAddress + '\'' + 
			",deliveryName = '" + deliveryName + '\'' + 
			",deliveryPostalCode = '" + deliveryPostalCode + '\'' + 
			",secureHash = '" + secureHash + '\'' + 
			",billingPostalCode = '" + billingPostalCode + '\'' + 
			",paymentStatus = '" + paymentStatus + '\'' + 
			",billingName = '" + billingName + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",deliveryCountry = '" + deliveryCountry + '\'' + 
			",amount = '" + amount + '\'' + 
			",mode = '" + mode + '\'' + 
			",paymentId = '" + paymentId + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			",transactionId = '" + transactionId + '\'' + 
			",billingCountry = '" + billingCountry + '\'' + 
			",deliveryState = '" + deliveryState + '\'' + 
			",deliveryCity = '" + deliveryCity + '\'' + 
			",billingState = '" + billingState + '\'' + 
			",billingEmail = '" + billingEmail + '\'' + 
			",paymentMode = '" + paymentMode + '\'' + 
			"}";
		}
}
