/*
 * Holds one notification entry as Gson reads it from JSON: each @SerializedName key names the JSON
 * field that fills the Java field, and Gson writes the fields directly by reflection, so the
 * setters and getters serve app code only. Every value, including the id, user id, date-time and
 * read flag, is kept as text, and nothing here parses, checks or converts it.
 */
package com.dorvaza.agribegri.response.notificationlist;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NotificationDataItem {

    /**
     * Gson stores a JSON number or boolean here as its text, so a read flag sent as 1 arrives as
     * "1"; a missing key or JSON null leaves the field null.
     */
    @SerializedName("abn_read")
    private String abnRead;

    @SerializedName("abn_id")
    private String abnId;

    @SerializedName("abn_datetime")
    private String abnDatetime;

    @SerializedName("abn_title")
    private String abnTitle;

    @SerializedName("abn_user_id")
    private String abnUserId;

    @SerializedName("abn_descri")
    private String abnDescri;

    @SerializedName("abn_image")
    private String abnImage;

    /**
     * These two keep the JSON key spelling in their Java names, so their accessors are getAbn_type
     * and getAbn_type_id.
     */
    @SerializedName("abn_type")
    private String abn_type;

    @SerializedName("abn_type_id")
    private String abn_type_id;

    public void setAbnRead(String abnRead) {
        this.abnRead = abnRead;
    }

    public String getAbnRead() {
        return abnRead;
    }

    public void setAbnId(String abnId) {
        this.abnId = abnId;
    }

    public String getAbnId() {
        return abnId;
    }

    public void setAbnDatetime(String abnDatetime) {
        this.abnDatetime = abnDatetime;
    }

    public String getAbnDatetime() {
        return abnDatetime;
    }

    public void setAbnTitle(String abnTitle) {
        this.abnTitle = abnTitle;
    }

    public String getAbnTitle() {
        return abnTitle;
    }

    public void setAbnUserId(String abnUserId) {
        this.abnUserId = abnUserId;
    }

    public String getAbnUserId() {
        return abnUserId;
    }

    public void setAbnDescri(String abnDescri) {
        this.abnDescri = abnDescri;
    }

    public String getAbnDescri() {
        return abnDescri;
    }

    public void setAbnImage(String abnImage) {
        this.abnImage = abnImage;
    }

    public String getAbnImage() {
        return abnImage;
    }

    public String getAbn_type() {
        return abn_type;
    }

    public void setAbn_type(String abn_type) {
        this.abn_type = abn_type;
    }

    public String getAbn_type_id() {
        return abn_type_id;
    }

    public void setAbn_type_id(String abn_type_id) {
        this.abn_type_id = abn_type_id;
    }
}
