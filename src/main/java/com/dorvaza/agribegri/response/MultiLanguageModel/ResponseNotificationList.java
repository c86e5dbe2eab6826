/*
 * Gson reads the JSON keys named in the annotations into String fields, which callers read through
 * the getters. A key absent from the response leaves its field null.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseNotificationList {
    @SerializedName("toast_nointernet")
    private String toastNointernet;
    /**
     * Gson matches keys case-sensitively, so this key's leading capital "Y" must appear in the
     * JSON exactly as written.
     */
    @SerializedName("Your_notification_list_is_empty")
    private String yourNotificationListIsEmpty;
    @SerializedName("notifications")
    private String notifications;
    @SerializedName("yes")
    private String yes;
    @SerializedName("no")
    private String no;
    /**
     * The annotation value "cleal_all" must match the JSON key exactly; the getter for it is
     * getClealAll.
     */
    @SerializedName("cleal_all")
    private String clealAll;
    @SerializedName("are_you_sure_want_to_clear_all_notification")
    private String areYouSureWantToClearAllNotification;

    public String getNo() {
        return no;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getYourNotificationListIsEmpty() {
        return yourNotificationListIsEmpty;
    }

    public String getClealAll() {
        return clealAll;
    }

    public String getYes() {
        return yes;
    }

    public String getAreYouSureWantToClearAllNotification() {
        return areYouSureWantToClearAllNotification;
    }

    public String getNotifications() {
        return notifications;
    }
}
