/*
 * Inner payload of the login OTP reply, holding only the otp_no value as a string, which is null
 * when the key is absent.
 */
package com.dorvaza.agribegri.response.otpvarification;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

	@SerializedName("otp_no")
	private String otpNo;

	public void setOtpNo(String otpNo){
		this.otpNo = otpNo;
	}

	public String getOtpNo(){
		return otpNo;
	}

	@Override
	public String toString(){
		return 
			"GlobleResponseData{" + 
			"otp_no = '" + otpNo + '\'' + 
			"}";
		}
}
