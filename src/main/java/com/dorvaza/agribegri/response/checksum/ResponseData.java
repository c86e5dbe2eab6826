/*
 * Holds the single checkSum string nested in the checksum reply. The JSON key is camelCase
 * checkSum, unlike the snake_case keys elsewhere.
 */
package com.dorvaza.agribegri.response.checksum;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("checkSum")
	private String checkSum;

	public void setCheckSum(String checkSum){
		this.checkSum = checkSum;
	}

	public String getCheckSum(){
		return checkSum;
	}

	@Override
 	public String toString(){
		return 
			"ResponseData{" + 
			"checkSum = '" + checkSum + '\'' + 
			"}";
		}
}
