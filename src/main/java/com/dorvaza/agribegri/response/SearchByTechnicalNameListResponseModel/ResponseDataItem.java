/*
 * One letter group of technical names: alpha and the TechnicalItem list under technical come from
 * JSON, while isListVisible is a boolean that can be set through the constructor or
 * setListVisible.
 */
package com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDataItem{

    @SerializedName("alpha")
    private String alpha;

    @SerializedName("technical")
    private List<TechnicalItem> technical;

    private boolean isListVisible;

    public ResponseDataItem(List<TechnicalItem> technical, String alpha, boolean isListVisible) {
        this.technical = technical;
        this.alpha = alpha;
        this.isListVisible = isListVisible;
    }

    public void setTechnical(List<TechnicalItem> technical){
        this.technical = technical;
    }

    public List<TechnicalItem> getTechnical(){
        return technical;
    }

    public void setAlpha(String alpha){
        this.alpha = alpha;
    }

    public String getAlpha(){
        return alpha;
    }

    public boolean isListVisible() {
        return isListVisible;
    }

    public void setListVisible(boolean listVisible) {
        isListVisible = listVisible;
    }
}
