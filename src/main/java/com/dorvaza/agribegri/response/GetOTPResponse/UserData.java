/*
 * Holds the otp from user_data as an int, which is 0 when the key is absent.
 */
package com.dorvaza.agribegri.response.GetOTPResponse;

import com.google.gson.annotations.SerializedName;

public class UserData{

	@SerializedName("otp")
	private int otp;

	public int getOtp(){
		return otp;
	}
}
