package com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One technical name; its slug selects the products that contain it.
 */
public class TechnicalItem{

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    public String getName(){
        return name;
    }

    public String getSlug(){
        return slug;
    }
}
