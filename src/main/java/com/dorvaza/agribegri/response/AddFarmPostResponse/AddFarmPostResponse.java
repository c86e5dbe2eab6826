/*
 * Gson model of a reply with four keys, where response_data is read as an int and the other three
 * are Strings. There are no setters, so values come only from deserialization, and absent keys
 * leave null or 0.
 */
package com.dorvaza.agribegri.response.AddFarmPostResponse;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AddFarmPostResponse {

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_data")
    private int responseData;

    @SerializedName("response_error")
    private String responseError;

    @SerializedName("response_success")
    private String responseSuccess;

    public String getResponseCode() {
        return responseCode;
    }

    public int getResponseData() {
        return responseData;
    }

    public String getResponseError() {
        return responseError;
    }

    public String getResponseSuccess() {
        return responseSuccess;
    }
}
