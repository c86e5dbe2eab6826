/*
 * Gson maps a contact form reply onto this class. The response_code, response_data and
 * response_error keys go into three private fields, and the data object is parsed as
 * ContactFormResponseData from this package. Callers read the result through the getters after
 * deserialization.
 */
package com.dorvaza.agribegri.response.contactform;

import com.google.gson.annotations.SerializedName;

public class ContctFormResponse{

    @SerializedName("response_code")
    private String responseCode;

    /**
     * If the reply has no response_data key or sends it as null, Gson leaves this field null, so
     * check it before reading from it.
     */
    @SerializedName("response_data")
    private ContactFormResponseData responseData;

    @SerializedName("response_error")
    private String responseError;

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setResponseData(ContactFormResponseData responseData){
        this.responseData = responseData;
    }

    public ContactFormResponseData getResponseData(){
        return responseData;
    }

    public void setResponseError(String responseError){
        this.responseError = responseError;
    }

    public String getResponseError(){
        return responseError;
    }

    @Override
    public String toString(){
        return
                "ContctFormResponse{" +
                        "response_code = '" + responseCode + '\'' +
                        ",response_data = '" + responseData + '\'' +
                        ",response_error = '" + responseError + '\'' +
                        "}";
    }
}
