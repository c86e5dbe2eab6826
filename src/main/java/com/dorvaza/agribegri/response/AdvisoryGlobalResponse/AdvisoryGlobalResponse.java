/*
 * Top level of a Gson-parsed reply: a response_code string and a response_data object, whose
 * constants list holds ConstantsItem entries. Setters also allow building an instance by hand.
 */
package com.dorvaza.agribegri.response.AdvisoryGlobalResponse;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AdvisoryGlobalResponse{

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_data")
    private ResponseData responseData;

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
}
