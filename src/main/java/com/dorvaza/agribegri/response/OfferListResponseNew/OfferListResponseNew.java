/*
 * Wraps an offer list response parsed by Gson. It holds a code, success and error strings, and the
 * data as a list of lists of ResponseDataItemItem, each with a getter and a setter.
 */
package com.dorvaza.agribegri.response.OfferListResponseNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferListResponseNew {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * The data is a JSON array of arrays. Gson reads the nested generic type from this field's
     * declaration, so each object in an inner array becomes a ResponseDataItemItem. If the key is
     * absent, this field is null rather than an empty list.
     */
    @SerializedName("response_data")
    private List<List<ResponseDataItemItem>> responseData;

    @SerializedName("response_error")
    private String responseError;

    @SerializedName("response_success")
    private String responseSuccess;


    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseData(List<List<ResponseDataItemItem>> responseData) {
        this.responseData = responseData;
    }

    public List<List<ResponseDataItemItem>> getResponseData() {
        return responseData;
    }

    public void setResponseError(String responseError) {
        this.responseError = responseError;
    }

    public String getResponseError() {
        return responseError;
    }

    public void setResponseSuccess(String responseSuccess) {
        this.responseSuccess = responseSuccess;
    }

    public String getResponseSuccess() {
        return responseSuccess;
    }

}
