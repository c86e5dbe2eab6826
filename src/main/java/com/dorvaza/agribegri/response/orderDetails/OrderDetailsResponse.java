/*
 * Wraps an order details reply: code, error and success come back as text, and Gson hands
 * response_data to the ResponseData type of this package.
 */
package com.dorvaza.agribegri.response.orderDetails;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OrderDetailsResponse {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Null when the reply lacks response_data or sends null; check it before reading through it.
     */
    @SerializedName("response_data")
    private ResponseData responseData;

    @SerializedName("response_error")
    private String responseError;

    @SerializedName("response_success")
    private String responseSuccess;

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setResponseData(ResponseData responseData){
        this.responseData = responseData;
    }

    public ResponseData getResponseData(){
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

    /**
     * String concatenation calls ResponseData's own toString, or prints 'null' when the field is
     * null, so the dump is only as detailed as that class makes it.
     */
    @Override
    public String toString(){
        return
                "OrderDetailsResponse{" +
                        "response_code = '" + responseCode + '\'' +
                        ",response_data = '" + responseData + '\'' +
                        ",response_error = '" + responseError + '\'' +
                        ",response_success = '" + responseSuccess + '\'' +
                        "}";
    }
}
