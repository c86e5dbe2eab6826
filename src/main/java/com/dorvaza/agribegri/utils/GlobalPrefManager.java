/*
 * Wraps one private SharedPreferences file that holds the user's session, profile fields, site
 * settings, cached home-page lists and flags. Every instance opens the same file, so values
 * written through one instance are visible to all others. Setters open a fresh editor and commit
 * synchronously, except saveProductIdSet, which applies asynchronously. Getters return a default
 * when a key is absent. logout clears every key, not just the login ones.
 */
package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvaza.agribegri.response.globledetails.GlobleResponseData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GlobalPrefManager {

    /**
     * Any GlobalPrefManager built from any Context reads and writes this same preferences file.
     */
    private static final String PREF_NAME = "AgribegriGlobal";

    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_TYPE = "usertype";
    private static final String KEY_LOGO = "logoheder";
    /**
     * Stored as a Gson-encoded JSON array of strings.
     */
    private static final String KEY_PRODUCT_ID = "keyproduct_id";
    private static final String KEY_POPULAR_BRANDS = "keypopular_rands";
    private static final String KEY_PRODUCT_HOME_NEW = "producthomenew";
    private static final String KEY_PRODUCT_HOME_TODAY = "producthometoday";
    private static final String KEY_PRO_IMG = "userImage";
    private static final String KEY_U_NAME = "username";
    private static final String KEY_COPYTEXT = "copyrightstext";
    private static final String KEY_PAYMENT_MODE = "paymentmode";
    private static final String KEY_LOGGED_STATUS = "logged";
    private static final String KEY_PREV_ORDER_ID = "prevorderid";
    private static final String KEY_LANGUAGE_SELECT = "languageselected";
    private static final String KEY_IS_CHECKOUT_REGISTER = "checkoutregister";
    private static final String KEY_BUILD_VERSION_CODE = "";
    private static final String KEY_REFERRAL_CODE_ADDED = "refcodeadded";
    private static final String KEY_REFERRAL_CODE_AMOUNT = "refcodeamount";
    private static final String KEY_LANGUAGE_CHANGED = "languagechanged";
    private static final String KEY_FCM_TOKEN = "fcm_token";

    private static final List<String> list = new ArrayList<>();

    // Shared Preferences reference
    private SharedPreferences pref;

    // Editor reference for Shared preferences
    private SharedPreferences.Editor editor;

    public GlobalPrefManager(final Context context) {
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getKeyUName() {
        return pref.getString(KEY_U_NAME, "");
    }

    public String getKeyProImg() {
        return pref.getString(KEY_PRO_IMG, "");
    }

    public void setUserInfo(String uid, String uname, String umobile) {
        // Each setter takes a new editor from pref, so the shared editor field only ever holds the
        // one in use.
        editor = pref.edit();
        editor.putString(KEY_USER_ID, uid);
        editor.putString(KEY_U_NAME, uname);
        editor.putString(KEY_MOBILE, umobile);
        // commit writes to disk before returning, so a read right after the call sees the new
        // values.
        editor.commit();
    }


    public String getKeyBuildVersionCode() {
        return pref.getString(KEY_BUILD_VERSION_CODE, "");
    }

    public void setKeyBuildVersionCode(String code) {
        editor = pref.edit();
        editor.putString(KEY_BUILD_VERSION_CODE, code);
        editor.commit();
    }

    public void setUserInfoWithImage(String uid, String uname, String umobile, String upro_img, String user_type) {
        editor = pref.edit();
        editor.putString(KEY_USER_ID, uid);
        editor.putString(KEY_U_NAME, uname);
        editor.putString(KEY_MOBILE, umobile);
        editor.putString(KEY_PRO_IMG, upro_img);
        editor.putString(KEY_USER_TYPE, user_type);
        editor.commit();
    }

    public String getKeyMobile() {
        return pref.getString(KEY_MOBILE, "");
    }

    public String getUserType() {
        return pref.getString(KEY_USER_TYPE, "");
    }

    /**
     * The stored id is hidden unless the logged flag is true. After setUserInfo without
     * setLogin(true), this still returns an empty string.
     */
    public String getUserId() {
        if (pref.getBoolean(KEY_LOGGED_STATUS, false))
            return pref.getString(KEY_USER_ID, "");
        else
            return "";
    }

    public String getFCMToken() {
        return pref.getString(KEY_FCM_TOKEN, "");
    }

    public void setFCMToken(String token) {
        editor = pref.edit();
        editor.putString(KEY_FCM_TOKEN, token);
        editor.commit();
    }

    public void setGlobleDetails(GlobleResponseData data) {
        editor = pref.edit();
        editor.putString(KEY_PAYMENT_MODE, data.getPaymentMode());
        editor.putString(KEY_LOGO, data.getSiteLogo());
        editor.putString(KEY_COPYTEXT, data.getCopyrightText());
        editor.commit();
    }

    public String getPaymentMethod() {
        return pref.getString(KEY_PAYMENT_MODE, "");
    }

    public String getLogo() {
        return pref.getString(KEY_LOGO, "");
    }

    public void logout() {
        editor = pref.edit();
        // clear removes every key in this file, including the language, FCM token and cached
        // lists. The getters then return their defaults, for example English for the language.
        editor.clear();
        editor.commit();
    }

    public void setLogin(boolean isLoggedIn) {
        editor = pref.edit();
        // This flag decides whether getUserId exposes the saved id.
        editor.putBoolean(KEY_LOGGED_STATUS, isLoggedIn);
        editor.commit();
    }

    public void saveRefCode(String refCode) {
        editor = pref.edit();
        editor.putString(KEY_REFERRAL_CODE_ADDED, refCode);
        editor.commit();
    }

    public String getRefCode() {
        return pref.getString(KEY_REFERRAL_CODE_ADDED, "");
    }

    public void saveRefCodeAmount(int refCodeAmount) {
        editor = pref.edit();
        editor.putInt(KEY_REFERRAL_CODE_AMOUNT, refCodeAmount);
        editor.commit();
    }

    public int getRefCodeAmount() {
        // Defaults to 0 when no amount has been saved.
        return pref.getInt(KEY_REFERRAL_CODE_AMOUNT, 0);
    }

    public void savePrevOrderId(String orderId) {
        editor = pref.edit();
        editor.putString(KEY_PREV_ORDER_ID, orderId);
        editor.commit();
    }

    public String getPrevOrderId() {
        return pref.getString(KEY_PREV_ORDER_ID, "");
    }


    public String getLanguageSelect() {
        // English is the default until a language is saved.
        return pref.getString(KEY_LANGUAGE_SELECT, "English");
    }

    public void setLanguageSelect(String langSelect) {
        editor = pref.edit();
        editor.putString(KEY_LANGUAGE_SELECT, langSelect);
        editor.commit();
    }

    public String getProductNewList() {
        return pref.getString(KEY_PRODUCT_HOME_NEW, "");
    }


    /**
     * The string is stored as passed in, with no encoding.
     */
    public void savePopularBrandList(String productSet) {

        editor = pref.edit();
        editor.putString(KEY_POPULAR_BRANDS, productSet);
        editor.commit();
    }

    public String getPopularbrandList() {
        return pref.getString(KEY_POPULAR_BRANDS, "");
    }


    public void saveProductNew(String homeProSet) {
        editor = pref.edit();
        editor.putString(KEY_PRODUCT_HOME_NEW, homeProSet);
        editor.commit();
    }


    public String getProductTodayList() {
        return pref.getString(KEY_PRODUCT_HOME_TODAY, "");
    }


    public void saveProductToday(String homeTSet) {
        editor = pref.edit();
        editor.putString(KEY_PRODUCT_HOME_TODAY, homeTSet);
        editor.commit();
    }


    /**
     * The boxed return unboxes the stored primitive, which is false by default.
     */
    public Boolean getCheckoutRegister() {
        return pref.getBoolean(KEY_IS_CHECKOUT_REGISTER, false);
    }

    public void saveCheckoutRegister(Boolean isCheckoutRegister) {

        editor = pref.edit();
        editor.putBoolean(KEY_IS_CHECKOUT_REGISTER, isCheckoutRegister);
        editor.commit();
    }

    public Boolean getLanguageChanged() {
        return pref.getBoolean(KEY_LANGUAGE_CHANGED, false);
    }

    public void setLanguageChanged(Boolean isLanguageChanged) {

        editor = pref.edit();
        editor.putBoolean(KEY_LANGUAGE_CHANGED, isLanguageChanged);
        editor.commit();
    }

    public boolean isLogged() {
        return pref.getBoolean(KEY_LOGGED_STATUS, false);
    }


    public void saveProductIdSet(ArrayList<String> productSet) {

        Gson gson = new Gson();
        String json = gson.toJson(productSet);
        editor = pref.edit();
        editor.putString(KEY_PRODUCT_ID, json);
        // apply writes asynchronously, unlike the commit used by the other setters.
        editor.apply();
    }

    public ArrayList<String> getProductIdSet() {

        Gson gson = new Gson();
        String json = pref.getString(KEY_PRODUCT_ID, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson returns null for a null JSON string, so this returns null until a set has been
        // saved.
        return gson.fromJson(json, type);
    }


    public static String removeDuplicates(String text, String sep) {
        List<String> tmp = new ArrayList<>();

        // sep is a regular expression, so characters such as a dot or a pipe need escaping.
        String[] arr = text.split(sep);

        StringBuilder buf = new StringBuilder();

        for (int i = 0; i < arr.length; i++) {

            // Only the first occurrence of each piece is kept, in its original order.
            if (tmp.contains(arr[i])) continue;

            tmp.add(arr[i]);
            buf.append(",").append(arr[i]);
        }

        // Each piece was added with a leading comma, so the first one is dropped. For example,
        // a,b,a split on a comma builds ,a,b and returns a,b. The output is always joined with
        // commas, whatever sep was.
        return buf.length() > 0 ? buf.substring(1) : "";
    }
}
