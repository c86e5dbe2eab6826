/*
 * Holds only the code and success message of a password-reset reply, so Gson skips any other keys
 * in the JSON.
 */
package com.dorvaza.agribegri.response.forgotpswd;

import com.google.gson.annotations.SerializedName;

public class ForgotPswdResponse{

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("response_success")
	private String responseSuccess;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setResponseSuccess(String responseSuccess){
		this.responseSuccess = responseSuccess;
	}

	public String getResponseSuccess(){
		return responseSuccess;
	}

	/**
	 * With responseCode "1" and no success key, the result is ForgotPswdResponse{response_code =
	 * '1',response_success = 'null'}.
	 */
	@Override
 	public String toString(){
		return 
			"ForgotPswdResponse{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
