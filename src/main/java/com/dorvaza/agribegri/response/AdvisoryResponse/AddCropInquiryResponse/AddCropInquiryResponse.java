/*
 * Maps a JSON object with the keys response_code, response_data, response_success and
 * response_error. Gson fills each field by reflection from the key in its SerializedName
 * annotation. A key missing from the JSON leaves its field null, or 0 for the int.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.AddCropInquiryResponse;

import com.google.gson.annotations.SerializedName;

public class AddCropInquiryResponse {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * This is the only int field, so a missing or null key reads back as 0 rather than null.
     */
    @SerializedName("response_data")
    private int responseData;

    @SerializedName("response_success")
    private String responseSuccess;

    @SerializedName("response_error")
    private String responseError;

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setResponseData(int responseData){
        this.responseData = responseData;
    }

    public int getResponseData(){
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
}
