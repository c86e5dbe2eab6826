/*
 * Envelope for a district reply: a response code, an error string and a ResponseData object from
 * this same package, each mapped by Gson from the key in its annotation. It has no
 * response_success field, so Gson skips that key if the JSON carries it.
 */
package com.dorvaza.agribegri.response.districtResponse;

import com.google.gson.annotations.SerializedName;

public class DistrictResponse {

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_data")
    private ResponseData responseData;

    @SerializedName("response_error")
    private String responseError;

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseError(String responseError) {
        this.responseError = responseError;
    }

    public String getResponseError() {
        return responseError;
    }

    /**
     * Absent values print as 'null', and the nested object prints through its own toString.
     */
    @Override
    public String toString() {
        return
                "DistrictResponse{" +
                        "response_code = '" + responseCode + '\'' +
                        ",response_data = '" + responseData + '\'' +
                        ",response_error = '" + responseError + '\'' +
                        "}";
    }
}
