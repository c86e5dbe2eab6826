/*
 * Holds a user record bound by Gson to abu_ keys plus otp and profile_picture. All six values are
 * Strings with getter and setter pairs, so code can fill or change them after parsing as well as
 * through Gson.
 */
package com.dorvaza.agribegri.response.login;

import com.google.gson.annotations.SerializedName;

public class UserData {

	@SerializedName("abu_firstname")
	private String abuFirstname;

	@SerializedName("abu_id")
	private String abuId;

	@SerializedName("abu_user_type")
	private String abuUserType;

	@SerializedName("abu_lastname")
	private String abuLastname;

	/**
	 * Keeping the otp as a String preserves leading zeros, so "0421" stays four characters instead
	 * of becoming 421.
	 */
	@SerializedName("otp")
	private String otp;

	/**
	 * The field and its accessors use the key's snake_case spelling; only the annotation drives
	 * binding, so renaming the field changes the accessor style but not the JSON mapping.
	 */
	@SerializedName("profile_picture")
	private String profile_picture;

	public void setAbuFirstname(String abuFirstname) {
		this.abuFirstname = abuFirstname;
	}

	public String getAbuFirstname() {
		return abuFirstname;
	}

	public void setAbuId(String abuId) {
		this.abuId = abuId;
	}

	public String getAbuId() {
		return abuId;
	}

	public void setAbuUserType(String abuUserType) {
		this.abuUserType = abuUserType;
	}

	public String getAbuUserType() {
		return abuUserType;
	}

	public void setAbuLastname(String abuLastname) {
		this.abuLastname = abuLastname;
	}

	public String getAbuLastname() {
		return abuLastname;
	}

	public String getProfile_picture() {
		return profile_picture;
	}

	public void setProfile_picture(String profile_picture) {
		this.profile_picture = profile_picture;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	/**
	 * Prints five of the six fields; otp is left out of the output, and the order differs from the
	 * declarations, with profile_picture before abu_lastname.
	 */
	@Override
	public String toString() {
		return "UserData{" +
				"abu_firstname = '" + abuFirstname + '\'' +
				",abu_id = '" + abuId + '\'' +
				",abu_user_type = '" + abuUserType + '\'' +
				",profile_picture = '" + profile_picture + '\'' +
				",abu_lastname = '" + abuLastname + '\'' +
				"}";
	}
}
