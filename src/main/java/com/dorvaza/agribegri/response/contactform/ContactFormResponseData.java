package com.dorvaza.agribegri.response.contactform;

import com.google.gson.annotations.SerializedName;

/**
 * The contact form reply's data: the message to show to the user.
 */
public class ContactFormResponseData{

    @SerializedName("response_msg")
    private String responseMsg;

    public String getResponseMsg(){
        return responseMsg;
    }

    @Override
    public String toString(){
        return
                "ContactFormResponseData{" +
                        "response_msg = '" + responseMsg + '\'' +
                        "}";
    }
}
