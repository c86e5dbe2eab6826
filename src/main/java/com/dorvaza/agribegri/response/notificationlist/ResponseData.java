package com.dorvaza.agribegri.response.notificationlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the notification list. It stays null, not empty, when "notification_data" is absent.
 */
public class ResponseData{

    @SerializedName("notification_data")
    private List<NotificationDataItem> notificationData;

    public List<NotificationDataItem> getNotificationData(){
        return notificationData;
    }
}
