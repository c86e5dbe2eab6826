package com.dorvaza.agribegri.utils.ccavenue;

/**
 * Helpers for building the CCAvenue payment request.
 */
public class ServiceUtility {

    /**
     * Returns "" for null, else the value itself.
     */
    public static Object chkNull(Object pData) {
        return pData == null ? "" : pData;
    }

    /**
     * Returns "key=value&", or "" when the value is null. The caller drops the last "&".
     */
    public static String addToPostParams(String paramKey, String paramValue) {
        if (paramValue != null) {
            return paramKey + "=" + paramValue + "&";
        }
        return "";
    }
}
