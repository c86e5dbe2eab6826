/*
 * Gson model for the whole reply to a withdrawal call. The code, error and success values stay raw
 * strings. response_data is parsed into a single ResponseData object holding the wallet amounts.
 */
package com.dorvaza.agribegri.response.withdrawalrequest;

import com.google.gson.annotations.SerializedName;

public class WithdrawRequest{

	@SerializedName("response_code")
	private String responseCode;

	/**
	 * A single object rather than a list. It is null when the reply has no response_data key.
	 */
	@SerializedName("response_data")
	private ResponseData responseData;

	@SerializedName("response_error")
	private String responseError;

	@SerializedName("response_success")
	private String responseSuccess;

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

	@Override
 	public String toString(){
		// Places the output of ResponseData.toString inside the quotes after response_data, or the
		// text null when there is no data.
		return 
			"WithdrawRequest{" + 
			"response_code = '" + responseCode + '\'' + 
			",response_data = '" + responseData + '\'' + 
			",response_error = '" + responseError + '\'' + 
			",response_success = '" + responseSuccess + '\'' + 
			"}";
		}
}
