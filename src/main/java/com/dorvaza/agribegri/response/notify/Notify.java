/*
 * Maps a general reply with code, error and success text and an untyped data slot; toString joins
 * all four into one line for logging.
 */
package com.dorvaza.agribegri.response.notify;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Notify
{

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself: an object becomes a map,
     * an array a list, text a String and any number a Double, so a data value of 5 reads back as
     * 5.0.
     */
    @SerializedName("response_data")
    private Object responseData;

    @SerializedName("response_error")
    private String responseError;

    @SerializedName("response_success")
    private String responseSuccess;

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public void setResponseData(Object responseData)
    {
        this.responseData = responseData;
    }

    public Object getResponseData()
    {
        return responseData;
    }

    public void setResponseError(String responseError)
    {
        this.responseError = responseError;
    }

    public String getResponseError()
    {
        return responseError;
    }

    public void setResponseSuccess(String responseSuccess)
    {
        this.responseSuccess = responseSuccess;
    }

    public String getResponseSuccess()
    {
        return responseSuccess;
    }

    /**
     * A null field prints as the word null inside the quotes, as in response_data = 'null'.
     */
    @Override
    public String toString()
    {
        return
                "Notify{" +
                        "response_code = '" + responseCode + '\'' +
                        ",response_data = '" + responseData + '\'' +
                        ",response_error = '" + responseError + '\'' +
                        ",response_success = '" + responseSuccess + '\'' +
                        "}";
    }
}
