/*
 * Maps a paged JSON reply in which response_data becomes a list of this package's
 * ResponseDataItem, next to the total record and page counts. Gson sets the fields by reflection
 * from the SerializedName keys. A missing list stays null and missing counts stay 0.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvisoryMyCropResponse {

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_data")
    private List<ResponseDataItem> responseData;

    @SerializedName("response_data_total_record")
    private int responseDataTotalRecord;

    @SerializedName("response_data_total_pages")
    private int responseDataTotalPages;

    /**
     * Typed as Object, so its runtime type follows the JSON. Gson turns a number such as 3 into
     * the Double 3.0 and a quoted "3" into a String, so check the type before using it.
     */
    @SerializedName("response_data_current_page")
    private Object responseDataCurrentPage;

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

    public void setResponseDataTotalRecord(int responseDataTotalRecord){
        this.responseDataTotalRecord = responseDataTotalRecord;
    }

    public int getResponseDataTotalRecord(){
        return responseDataTotalRecord;
    }

    public void setResponseDataTotalPages(int responseDataTotalPages){
        this.responseDataTotalPages = responseDataTotalPages;
    }

    public int getResponseDataTotalPages(){
        return responseDataTotalPages;
    }

    public void setResponseDataCurrentPage(Object responseDataCurrentPage){
        this.responseDataCurrentPage = responseDataCurrentPage;
    }

    public Object getResponseDataCurrentPage(){
        return responseDataCurrentPage;
    }
}
