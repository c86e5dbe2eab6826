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

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setSlug(String slug){
        this.slug = slug;
    }

    public String getSlug(){
        return slug;
    }
}
