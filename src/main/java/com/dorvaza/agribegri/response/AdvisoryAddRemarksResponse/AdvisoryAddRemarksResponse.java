/*
 * Gson target for a status reply with response_code, response_data, response_error and
 * response_success. Since only getters exist, values come from parsing, and a missing
 * response_data reads as 0 while missing strings read as null.
 */
package com.dorvaza.agribegri.response.AdvisoryAddRemarksResponse;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AdvisoryAddRemarksResponse {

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
