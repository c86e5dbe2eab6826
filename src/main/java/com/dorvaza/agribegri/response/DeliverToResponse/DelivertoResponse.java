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

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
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
