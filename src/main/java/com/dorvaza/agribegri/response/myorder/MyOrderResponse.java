/*
 * Holds one parsed reply for an order listing: a record count, status texts, a total and the list
 * of order lines. Gson fills each field from the JSON key named in its @SerializedName, writing
 * fields directly rather than through the setters. Each entry in response_data is parsed with the
 * ResponseDataItem mapping, and each of those carries a nested ProductVariation, so the whole tree
 * comes out of one parse call.
 */
package com.dorvaza.agribegri.response.myorder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyOrderResponse {

    /**
     * Comes from the reply as sent and stays 0 when the key is absent; nothing here checks it
     * against the size of responseData.
     */
    @SerializedName("record_count")
    private int recordCount;

    @SerializedName("response_code")
    private String responseCode;

    /**
     * Stays null when the key is missing or the JSON value is null, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("response_data")
    private List<ResponseDataItem> responseData;

    @SerializedName("response_error")
    private String responseError;

    /**
     * A JSON number such as 1250.5 is read as is; a missing key leaves 0.0, which cannot be told
     * apart from a real zero total.
     */
    @SerializedName("final_total")
    private double finalTotal;

    @SerializedName("response_success")
    private String responseSuccess;

    public void setRecordCount(int recordCount){
        this.recordCount = recordCount;
    }

    public int getRecordCount(){
        return recordCount;
    }

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setResponseData(List<ResponseDataItem> responseData){
        this.responseData = responseData;
    }

    public List<ResponseDataItem> getResponseData(){
        return responseData;
    }

    public void setResponseError(String responseError){
        this.responseError = responseError;
    }

    public String getResponseError(){
        return responseError;
    }

    public void setFinalTotal(double finalTotal){
        this.finalTotal = finalTotal;
    }

    public double getFinalTotal(){
        return finalTotal;
    }

    public void setResponseSuccess(String responseSuccess){
        this.responseSuccess = responseSuccess;
    }

    public String getResponseSuccess(){
        return responseSuccess;
    }

    @Override
    public String toString(){
        // Null fields print as the text null and the list prints each ResponseDataItem through its
        // own toString, so one call dumps the full parsed tree.
        return
                "MyOrderResponse{" +
                        "record_count = '" + recordCount + '\'' +
                        ",response_code = '" + responseCode + '\'' +
                        ",response_data = '" + responseData + '\'' +
                        ",response_error = '" + responseError + '\'' +
                        ",final_total = '" + finalTotal + '\'' +
                        ",response_success = '" + responseSuccess + '\'' +
                        "}";
    }
}
