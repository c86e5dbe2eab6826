/*
 * Gson model for a wishlist reply. Each of the four top-level JSON keys maps onto a field through
 * @SerializedName. The response_data array becomes a list with one WishlistDataItem per element.
 */
package com.dorvaza.agribegri.response.wishlistresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishListResponse {

    @SerializedName("response_code")
    private String responseCode;

    /**
     * If response_data is absent or null, this stays null rather than becoming an empty list, so
     * callers must check before iterating.
     */
    @SerializedName("response_data")
    private List<WishlistDataItem> responseData;

    @SerializedName("response_error")
    private String responseError;

    /**
     * The status values are raw strings and are never parsed or compared here.
     */
    @SerializedName("response_success")
    private String responseSuccess;

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setResponseData(List<WishlistDataItem> responseData){
        this.responseData = responseData;
    }

    public List<WishlistDataItem> getResponseData(){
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

    @Override
    public String toString(){
        // Labels each value with its JSON key, and the list prints through each element's own
        // toString.
        return
                "WishListResponse{" +
                        "response_code = '" + responseCode + '\'' +
                        ",response_data = '" + responseData + '\'' +
                        ",response_error = '" + responseError + '\'' +
                        ",response_success = '" + responseSuccess + '\'' +
                        "}";
    }
}
