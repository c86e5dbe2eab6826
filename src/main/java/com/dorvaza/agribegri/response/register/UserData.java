/*
 * Holds user details that Gson maps from JSON keys: first name, id, success text, user type and an
 * otp, all as strings with a getter and setter each.
 */
package com.dorvaza.agribegri.response.register;

import com.google.gson.annotations.SerializedName;

public class UserData{

	@SerializedName("abu_firstname")
	private String abuFirstname;

	/**
	 * The id arrives as a string, so any numeric use needs an explicit parse.
	 */
	@SerializedName("abu_id")
	private String abuId;

	@SerializedName("abu_success")
	private String abuSuccess;

	@SerializedName("abu_user_type")
	private String abuUserType;
	@SerializedName("otp")
	private String otp;

	public void setAbuFirstname(String abuFirstname){
		this.abuFirstname = abuFirstname;
	}

	public String getAbuFirstname(){
		return abuFirstname;
	}

	public void setAbuId(String abuId){
		this.abuId = abuId;
	}

	public String getAbuId(){
		return abuId;
	}

	public void setAbuSuccess(String abuSuccess){
		this.abuSuccess = abuSuccess;
	}

	public String getAbuSuccess(){
		return abuSuccess;
	}

	public void setAbuUserType(String abuUserType){
		this.abuUserType = abuUserType;
	}

	public String getAbuUserType(){
		return abuUserType;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	/**
	 * Builds a debug string from first name, id, success and user type; otp is not included in it.
	 */
	@Override
 	public String toString(){
		return 
			"UserData{" + 
			"abu_firstname = '" + abuFirstname + '\'' + 
			",abu_id = '" + abuId + '\'' + 
			",abu_success = '" + abuSuccess + '\'' + 
			",abu_user_type = '" + abuUserType + '\'' + 
			"}";
		}
}
