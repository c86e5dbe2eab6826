/*
 * Holds a single checkSum string bound to the camelCase key checkSum. It is a separate class from
 * the same-named one in the checksum package.
 */
package com.dorvaza.agribegri.response.checksumhash;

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
