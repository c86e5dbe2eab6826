package com.dorvaza.agribegri.response.DeliverToResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the delivery check. A non-empty response_msg is the reason delivery is not possible.
 */
public class DelivertoResponse {

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_msg")
    private String responseMsg;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    @Override
    public String toString() {
        return
                "DelivertoResponse{" +
                        "response_code = '" + responseCode + '\'' +
                        ",response_msg = '" + responseMsg + '\'' +
                        "}";
    }
}
