package com.dorvaza.agribegri.response.globledetails;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable language: the title shown, its code and the sel_language text passed on when
 * it is picked.
 */
public class LanguageItem {

    @SerializedName("title")
    private String title;

    @SerializedName("code")
    private String code;

    @SerializedName("sel_language")
    private String sel_language;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getSel_language() {
        return sel_language;
    }

    @Override
    public String toString() {
        return "LanguageItem{" +
                "title = '" + title + '\'' +
                ",code = '" + code + '\'' +
                ",sel_language = '" + sel_language + '\'' +
                "}";
    }
}
