/*
 * Wraps a notification list reply: the code and error come back as text, and Gson hands the
 * response_data object to the ResponseData type of this package.
 */
package com.dorvaza.agribegri.response.notificationlist;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NotificationListResponse{

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Stays null when the reply has no response_data key or sends null, so read through it only
     * after a null check.
     */
    @SerializedName("response_data")
    private ResponseData responseData;

    @SerializedName("response_error")
    private String responseError;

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

}
