package com.dorvaza.agribegri.response.globledetails;

import com.google.gson.annotations.SerializedName;

/**
 * One reason offered when an order is deleted or cancelled.
 */
public class DeleteReasonItem {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "DeleteReasonItem{" +
                "title = '" + title + '\'' +
                "}";
    }
}
