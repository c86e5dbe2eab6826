package com.dorvaza.agribegri.response.userprofile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the profile update reply: the status and the name, phone and picture saved.
 */
public class UserProfileResponse{

	/**
	 * Kept as a string, so callers compare it as text, not as a number.
	 */
	@SerializedName("response_code")
	private String responseCode;

	/**
	 * Null when the reply has no response_error key.
	 */
	@SerializedName("response_error")
	private String responseError;

	@SerializedName("user_name")
	private String userName;

	@SerializedName("phone")
	private String phone;

	/**
	 * Returned as sent; nothing here joins it to a base address.
	 */
	@SerializedName("profile_picture")
	private String profilePicture;

	public String getResponseCode(){
		return responseCode;
	}

	public String getResponseError(){
		return responseError;
	}

	public String getUserName(){
		return userName;
	}

	public String getPhone(){
		return phone;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	/**
	 * Debug text listing all five fields, phone included, under their JSON keys.
	 */
	@Override
 	public String toString(){
		return 
			"UserProfileResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",user_name = '" + userName + '\'' + 
			",phone = '" + phone + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			"}";
		}
}
