/*
 * Carries a token and its expiry, both as Strings, read by Gson from the token and expires_at
 * keys; the setters also let the values be built or changed in code.
 */
package com.dorvaza.agribegri.response.PaymentGatewayResponse.GenerateTokenResponse;

import com.google.gson.annotations.SerializedName;

public class GenerateTokenResponse{

	@SerializedName("expires_at")
	private String expiresAt;

	@SerializedName("token")
	private String token;

	public void setExpiresAt(String expiresAt){
		this.expiresAt = expiresAt;
	}

	public String getExpiresAt(){
		return expiresAt;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}
}
