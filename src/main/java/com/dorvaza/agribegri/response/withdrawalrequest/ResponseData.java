/*
 * Gson model for the wallet totals in a withdrawal reply. Each field is filled from the JSON key
 * with the same spelling, walletWithdrawaldAmount included.
 */
package com.dorvaza.agribegri.response.withdrawalrequest;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	/**
	 * The credited amount is an int while the pending and withdrawn amounts are strings. A missing
	 * walletCreditedAmount therefore reads as 0, but missing string amounts read as null.
	 */
	@SerializedName("walletCreditedAmount")
	private int walletCreditedAmount;

	@SerializedName("walletPendingAmount")
	private String walletPendingAmount;

	@SerializedName("walletWithdrawaldAmount")
	private String walletWithdrawaldAmount;

	public void setWalletCreditedAmount(int walletCreditedAmount){
		this.walletCreditedAmount = walletCreditedAmount;
	}

	public int getWalletCreditedAmount(){
		return walletCreditedAmount;
	}

	public void setWalletPendingAmount(String walletPendingAmount){
		this.walletPendingAmount = walletPendingAmount;
	}

	public String getWalletPendingAmount(){
		return walletPendingAmount;
	}

	public void setWalletWithdrawaldAmount(String walletWithdrawaldAmount){
		this.walletWithdrawaldAmount = walletWithdrawaldAmount;
	}

	public String getWalletWithdrawaldAmount(){
		return walletWithdrawaldAmount;
	}

	@Override
 	public String toString(){
		// Quotes every value, the int included, so a credited amount of 0 shows as '0'.
		return 
			"ResponseData{" + 
			"walletCreditedAmount = '" + walletCreditedAmount + '\'' + 
			",walletPendingAmount = '" + walletPendingAmount + '\'' + 
			",walletWithdrawaldAmount = '" + walletWithdrawaldAmount + '\'' + 
			"}";
		}
}
