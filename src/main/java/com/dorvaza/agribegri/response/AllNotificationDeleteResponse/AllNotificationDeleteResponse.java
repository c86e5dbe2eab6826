/*
 * Carries a code, a data text and an error text from a JSON reply as three strings; there are no
 * setters, so only Gson's field binding fills them.
 */
package com.dorvaza.agribegri.response.AllNotificationDeleteResponse;

import com.google.gson.annotations.SerializedName;

public class AllNotificationDeleteResponse {

    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("response_data")
    private String responseData;
    @SerializedName("response_error")
    private String responseError;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getResponseError() {
        return responseError;
    }

}
