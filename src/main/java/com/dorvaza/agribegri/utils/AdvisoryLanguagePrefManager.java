/*
 * Stores the chosen language code, a language-changed flag and one list of UI texts per screen in
 * a single private SharedPreferences file, so screens can read their labels without fetching them
 * again. Each screen has its own key and a save/get pair. Save turns the list into a JSON array
 * with Gson and commits it. Get reads that string back and rebuilds an ArrayList of the same
 * element type through a TypeToken. A get before any save, or after clearData, finds no string and
 * returns null, so callers must check for null. Every instance created from the same Context sees
 * the same data, because they all open the same named file.
 */
package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseCheckout;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseContactUs;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseDataFilter;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseGlobalSearch;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseHomeScreen;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseInvester;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseLogin;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseLoginCheckout;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMainActivity;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMyAccount;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMyCart;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMyOrder;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMyProfile;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseMyWishlist;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseNotificationList;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseOffersList;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseOrderDetails;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponsePopularBrandsList;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponsePrebooking;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseProductDetail;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseProductListing;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseRegisterCheckout;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseTestimonial;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseThankyou;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseVerifyAddress;
import com.dorvaza.agribegri.response.MultiLanguageModel.ResponseWeather;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no cached lists: every getter parses the stored JSON again and returns a fresh list.
 * Changes made to a returned list stay in memory only, until that list is passed back to the
 * matching save method.
 */
public class AdvisoryLanguagePrefManager {
    /**
     * Name of the one preferences file that holds every key below. Changing it points all
     * instances at an empty file, so every getter falls back to its default or to null.
     */
    private static final String PREF_NAME = "AdvisoryLanguageGlobal";
    /**
     * Read with getBoolean, so this key must only ever hold a boolean; a value of another type
     * under it would make getBoolean throw ClassCastException.
     */
    private static final String KEY_LANGUAGE_CHANGED = "languagechanged";
    private static final String KEY_SELECTED_LANGUAGE = "";
    /**
     * Each KEY_STRING_LIST_* value names one stored JSON array and must differ from every other
     * key here, or two save methods would overwrite each other. Renaming a value leaves the data
     * under the old name unread, and the matching getter returns null until the next save.
     */
    private static final String KEY_STRING_LIST_LANGUAGE_LIST = "key_string_list_language_list";
    private static final String KEY_STRING_LIST_FOR_MAINACTIVITY = "key_string_list_for_mainactivity";
    private static final String KEY_STRING_LIST_FOR_HOMESCREEN = "key_string_list_for_homescreen";
    private static final String KEY_STRING_LIST_FOR_CHECKOUT = "key_string_list_for_checkout";
    private static final String KEY_STRING_LIST_FOR_CONTACT_US = "key_string_list_for_contact_us";
    private static final String KEY_STRING_LIST_FOR_FILTER = "key_string_list_for_filter";
    private static final String KEY_STRING_LIST_FOR_INVESTER = "key_string_list_for_invester";
    private static final String KEY_STRING_LIST_FOR_LOGIN = "key_string_list_for_login";
    private static final String KEY_STRING_LIST_FOR_LOGIN_CHECKOUT = "key_string_list_for_login_checkout";
    private static final String KEY_STRING_LIST_FOR_POPULAR_BRAND_LIST = "key_string_list_for_popular_brand_list";
    private static final String KEY_STRING_LIST_FOR_MY_ACCOUNT = "key_string_list_for_my_account";
    private static final String KEY_STRING_LIST_FOR_MY_CART = "key_string_list_for_my_cart";
    private static final String KEY_STRING_LIST_FOR_MY_ORDER = "key_string_list_for_my_order";
    private static final String KEY_STRING_LIST_FOR_MY_PROFILE = "key_string_list_for_my_profile";
    private static final String KEY_STRING_LIST_FOR_MY_WISHLIST = "key_string_list_for_my_wishlist";
    private static final String KEY_STRING_LIST_FOR_NOTIFICATION_LIST = "key_string_list_for_notification_list";
    private static final String KEY_STRING_LIST_FOR_OFFER_LIST = "key_string_list_for_offer_list";
    private static final String KEY_STRING_LIST_FOR_ORDER_DETAILS = "key_string_list_for_order_details";
    private static final String KEY_STRING_LIST_FOR_PREBOOKING = "key_string_list_for_prebooking";
    private static final String KEY_STRING_LIST_FOR_PRODUCT_DETAIL = "key_string_list_for_product_detail";
    private static final String KEY_STRING_LIST_FOR_PRODUCT_LIST = "key_string_list_for_product_list";
    private static final String KEY_STRING_LIST_FOR_REGISTER = "key_string_list_for_register";
    private static final String KEY_STRING_LIST_FOR_TESTIMONIAL = "key_string_list_for_testimonial";
    private static final String KEY_STRING_LIST_FOR_THANKYOU = "key_string_list_for_thankyou";
    private static final String KEY_STRING_LIST_FOR_VERIFY = "key_string_list_for_verify";
    private static final String KEY_STRING_LIST_FOR_WEATHER = "key_string_list_for_weather";
    private static final String KEY_STRING_LIST_FOR_GLOBAL_SEARCH = "key_string_list_for_global_search";

    /**
     * Opened once in the constructor and used by every method. Android hands out one shared
     * instance per file name within a process, so writes through one manager show up in reads
     * through another.
     */
    private SharedPreferences pref;
    /**
     * Every writing method replaces this with a fresh editor from pref.edit() before putting its
     * value, so nothing carries over from one call to the next.
     */
    private SharedPreferences.Editor editor;


    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public AdvisoryLanguagePrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, 0);
    }

    /**
     * Returns "en" whenever no code is stored, including right after clearData. Otherwise it
     * returns the last string given to setSelectedLanguageCode, without any check.
     */
    public String getSelectedLanguageCode() {
        return pref.getString(KEY_SELECTED_LANGUAGE, "en");
    }

    /**
     * commit() writes synchronously and blocks the calling thread until the file is written.
     * Passing null removes the entry, so getSelectedLanguageCode then falls back to "en".
     */
    public void setSelectedLanguageCode(String code) {
        editor = pref.edit();
        editor.putString(KEY_SELECTED_LANGUAGE, code);
        editor.commit();
    }

    /**
     * The Boolean is boxed from a primitive read, so it is never null. It is false when the flag
     * was never set or the file was cleared.
     */
    public Boolean getLanguageChanged() {
        return pref.getBoolean(KEY_LANGUAGE_CHANGED, false);
    }

    /**
     * isLanguageChanged must not be null. putBoolean takes a primitive, so a null Boolean throws
     * NullPointerException when it is unboxed.
     */
    public void setLanguageChanged(Boolean isLanguageChanged) {
        editor = pref.edit();
        editor.putBoolean(KEY_LANGUAGE_CHANGED, isLanguageChanged);
        editor.commit();
    }


    /**
     * Removes every key in the file at once. Afterwards the language code reads "en", the changed
     * flag reads false and every list getter returns null, so each screen's texts must be saved
     * again before they are read.
     */
    public void clearData() {
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Stores the whole list as one JSON array string. For example, the list a, b becomes
     * ["a","b"], an empty list becomes [] and a null list becomes the text null, which reads back
     * as null.
     */
    public void saveSelectedLanguageList(List<String> selectedImgpaths) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(selectedImgpaths);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_LANGUAGE_LIST, jsonText);
        editor.commit();
    }

    /**
     * Parses the stored text into a new ArrayList on every call. Text that is not valid JSON makes
     * Gson throw JsonSyntaxException instead of returning null.
     */
    public List<String> getSelectedLanguageList() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_LANGUAGE_LIST, null);
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson knows
        // the element type of the list it builds.
        Type type1 = new TypeToken<ArrayList<String>>() {
        }.getType();
        List<String> productlistFav = gson.fromJson(jsonText, type1);

        return productlistFav;
    }

    /**
     * Gson writes out the fields of each ResponseMainActivity, so the stored text follows that
     * class's Gson field mapping at the time of saving. If that mapping changes, entries saved
     * earlier come back with the unmatched fields left unset.
     */
    public void saveMainActivityTexts(List<ResponseMainActivity> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_MAINACTIVITY, jsonText);
        editor.commit();
    }

    public List<ResponseMainActivity> getMainActivityTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_MAINACTIVITY, null);
        // Without this typed token Gson would fill the list with generic maps instead of
        // ResponseMainActivity objects, and callers would fail with ClassCastException when they
        // read an element.
        Type type1 = new TypeToken<ArrayList<ResponseMainActivity>>() {
        }.getType();
        // Null when nothing is stored under this key, because Gson returns null when the input
        // string is null.
        List<ResponseMainActivity> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Saving replaces the whole stored list, never merges with it. Saving a one-item list after a
     * five-item list leaves only the one item.
     */
    public void saveHomeScreenTexts(List<ResponseHomeScreen> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_HOMESCREEN, jsonText);
        editor.commit();
    }

    /**
     * Returns a list with the same size and order as the last save, but its elements are new
     * objects, not the ones that were passed in.
     */
    public List<ResponseHomeScreen> getHomeScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_HOMESCREEN, null);
        Type type1 = new TypeToken<ArrayList<ResponseHomeScreen>>() {
        }.getType();
        List<ResponseHomeScreen> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    /**
     * The write happens on the calling thread, because commit blocks until the file is written.
     */
    public void saveCheckoutScreenTexts(List<ResponseCheckout> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_CHECKOUT, jsonText);
        editor.commit();
    }


    /**
     * A null result means the checkout texts were never stored or were cleared since.
     */
    public List<ResponseCheckout> getCheckoutScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_CHECKOUT, null);
        Type type1 = new TypeToken<ArrayList<ResponseCheckout>>() {
        }.getType();
        List<ResponseCheckout> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * An empty list is kept as [] and reads back as an empty list, not as null, so a caller can
     * tell "saved but empty" apart from "never saved".
     */
    public void saveContactUsScreenTexts(List<ResponseContactUs> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_CONTACT_US, jsonText);
        editor.commit();
    }


    public List<ResponseContactUs> getContactUsScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_CONTACT_US, null);
        Type type1 = new TypeToken<ArrayList<ResponseContactUs>>() {
        }.getType();
        List<ResponseContactUs> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * The filter texts use ResponseDataFilter as their element type. The save and the get must
     * keep the same type, or the stored JSON would be read into the wrong fields.
     */
    public void saveFilterScreenTexts(List<ResponseDataFilter> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_FILTER, jsonText);
        editor.commit();
    }

    /**
     * Gson skips JSON properties that ResponseDataFilter lacks and leaves its missing fields
     * unset. A mismatch therefore shows up as blank fields rather than as an exception.
     */
    public List<ResponseDataFilter> getFilterScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_FILTER, null);
        Type type1 = new TypeToken<ArrayList<ResponseDataFilter>>() {
        }.getType();
        List<ResponseDataFilter> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * The key constant spells the name as INVESTER. The getter below uses the same constant, so
     * both sides stay matched as long as only that constant is used.
     */
    public void saveInvesterScreenTexts(List<ResponseInvester> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_INVESTER, jsonText);
        editor.commit();
    }

    /**
     * Two calls return two separate lists with equal contents; changing one does not change the
     * other or the stored text.
     */
    public List<ResponseInvester> getInvesterScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_INVESTER, null);
        Type type1 = new TypeToken<ArrayList<ResponseInvester>>() {
        }.getType();
        List<ResponseInvester> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * A null argument is stored as the JSON text null. getLoginScreenTexts then returns null, the
     * same as if nothing had ever been saved.
     */
    public void saveLoginScreenTexts(List<ResponseLogin> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_LOGIN, jsonText);
        editor.commit();
    }

    public List<ResponseLogin> getLoginScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_LOGIN, null);
        Type type1 = new TypeToken<ArrayList<ResponseLogin>>() {
        }.getType();
        List<ResponseLogin> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    /**
     * Kept under its own key, separate from the plain login texts, so saving one never overwrites
     * the other.
     */
    public void saveLoginCheckoutScreenTexts(List<ResponseLoginCheckout> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_LOGIN_CHECKOUT, jsonText);
        editor.commit();
    }

    /**
     * Returns null until saveLoginCheckoutScreenTexts has run at least once since the last
     * clearData.
     */
    public List<ResponseLoginCheckout> getLoginCheckoutScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_LOGIN_CHECKOUT, null);
        Type type1 = new TypeToken<ArrayList<ResponseLoginCheckout>>() {
        }.getType();
        List<ResponseLoginCheckout> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Element type ResponsePopularBrandsList under KEY_STRING_LIST_FOR_POPULAR_BRAND_LIST. The
     * getter below must use the same pair.
     */
    public void savePopularBrandListScreenTexts(List<ResponsePopularBrandsList> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_POPULAR_BRAND_LIST, jsonText);
        editor.commit();
    }

    public List<ResponsePopularBrandsList> getPopularBrandListScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_POPULAR_BRAND_LIST, null);
        Type type1 = new TypeToken<ArrayList<ResponsePopularBrandsList>>() {
        }.getType();
        List<ResponsePopularBrandsList> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Each save runs its own edit and commit, so saving texts for several screens costs one
     * blocking disk write per screen.
     */
    public void saveMyAccountScreenTexts(List<ResponseMyAccount> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_MY_ACCOUNT, jsonText);
        editor.commit();
    }

    public List<ResponseMyAccount> getMyAccountScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_MY_ACCOUNT, null);
        Type type1 = new TypeToken<ArrayList<ResponseMyAccount>>() {
        }.getType();
        List<ResponseMyAccount> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * The stored value is always a JSON array, because the argument is a List.
     */
    public void saveMyCartScreenTexts(List<ResponseMyCart> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_MY_CART, jsonText);
        editor.commit();
    }

    /**
     * If the text under this key were a JSON object rather than an array, Gson would throw when
     * asked for an ArrayList instead of returning null.
     */
    public List<ResponseMyCart> getMyCartScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_MY_CART, null);
        Type type1 = new TypeToken<ArrayList<ResponseMyCart>>() {
        }.getType();
        List<ResponseMyCart> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    public void saveMyOrderScreenTexts(List<ResponseMyOrder> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_MY_ORDER, jsonText);
        editor.commit();
    }

    /**
     * Reads back exactly what saveMyOrderScreenTexts last stored, or null if nothing is stored.
     */
    public List<ResponseMyOrder> getMyOrderScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_MY_ORDER, null);
        Type type1 = new TypeToken<ArrayList<ResponseMyOrder>>() {
        }.getType();
        List<ResponseMyOrder> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    public void saveMyProfileScreenTexts(List<ResponseMyProfile> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_MY_PROFILE, jsonText);
        editor.commit();
    }

    public List<ResponseMyProfile> getMyProfileScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_MY_PROFILE, null);
        Type type1 = new TypeToken<ArrayList<ResponseMyProfile>>() {
        }.getType();
        List<ResponseMyProfile> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Each element becomes one JSON object inside the stored array, in list order.
     */
    public void saveMyWishlistScreenTexts(List<ResponseMyWishlist> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_MY_WISHLIST, jsonText);
        editor.commit();
    }

    public List<ResponseMyWishlist> getMyWishlistScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_MY_WISHLIST, null);
        Type type1 = new TypeToken<ArrayList<ResponseMyWishlist>>() {
        }.getType();
        List<ResponseMyWishlist> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Element type ResponseNotificationList under KEY_STRING_LIST_FOR_NOTIFICATION_LIST.
     */
    public void saveNotificationScreenTexts(List<ResponseNotificationList> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_NOTIFICATION_LIST, jsonText);
        editor.commit();
    }

    public List<ResponseNotificationList> getNotificationScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_NOTIFICATION_LIST, null);
        Type type1 = new TypeToken<ArrayList<ResponseNotificationList>>() {
        }.getType();
        List<ResponseNotificationList> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    public void saveOfferListScreenTexts(List<ResponseOffersList> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_OFFER_LIST, jsonText);
        editor.commit();
    }

    /**
     * Worked case: after saving three ResponseOffersList items, the stored text is an array of
     * three objects and this returns a list of size 3 in the same order.
     */
    public List<ResponseOffersList> getOfferListScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_OFFER_LIST, null);
        Type type1 = new TypeToken<ArrayList<ResponseOffersList>>() {
        }.getType();
        List<ResponseOffersList> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    /**
     * Order detail texts are kept apart from the order list texts under their own key, so the two
     * screens can be saved in any order.
     */
    public void saveOrderDetailsScreenTexts(List<ResponseOrderDetails> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_ORDER_DETAILS, jsonText);
        editor.commit();
    }

    public List<ResponseOrderDetails> getOrderDetailsScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_ORDER_DETAILS, null);
        Type type1 = new TypeToken<ArrayList<ResponseOrderDetails>>() {
        }.getType();
        List<ResponseOrderDetails> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    /**
     * Method names spell it PreBooking while the element type is ResponsePrebooking; both the save
     * and the get use KEY_STRING_LIST_FOR_PREBOOKING.
     */
    public void savePreBookingScreenTexts(List<ResponsePrebooking> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_PREBOOKING, jsonText);
        editor.commit();
    }

    public List<ResponsePrebooking> getPreBookingScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_PREBOOKING, null);
        Type type1 = new TypeToken<ArrayList<ResponsePrebooking>>() {
        }.getType();
        List<ResponsePrebooking> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    public void saveProductDetailScreenTexts(List<ResponseProductDetail> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_PRODUCT_DETAIL, jsonText);
        editor.commit();
    }

    /**
     * Fresh parse on every call, so a screen that reads its texts often pays for a full JSON parse
     * each time.
     */
    public List<ResponseProductDetail> getProductDetailScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_PRODUCT_DETAIL, null);
        Type type1 = new TypeToken<ArrayList<ResponseProductDetail>>() {
        }.getType();
        List<ResponseProductDetail> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    /**
     * Product list texts use the ResponseProductListing element type under
     * KEY_STRING_LIST_FOR_PRODUCT_LIST.
     */
    public void saveProductListScreenTexts(List<ResponseProductListing> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_PRODUCT_LIST, jsonText);
        editor.commit();
    }

    public List<ResponseProductListing> getProductListScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_PRODUCT_LIST, null);
        Type type1 = new TypeToken<ArrayList<ResponseProductListing>>() {
        }.getType();
        List<ResponseProductListing> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Register texts use ResponseRegisterCheckout as their element type under
     * KEY_STRING_LIST_FOR_REGISTER. getRegisterScreenTexts reads the same type back.
     */
    public void saveRegisterScreenTexts(List<ResponseRegisterCheckout> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_REGISTER, jsonText);
        editor.commit();
    }

    public List<ResponseRegisterCheckout> getRegisterScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_REGISTER, null);
        Type type1 = new TypeToken<ArrayList<ResponseRegisterCheckout>>() {
        }.getType();
        List<ResponseRegisterCheckout> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Saving an empty list stores [] and keeps the entry, which differs from clearData, where the
     * getter returns null.
     */
    public void saveTestimonialScreenTexts(List<ResponseTestimonial> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_TESTIMONIAL, jsonText);
        editor.commit();
    }

    public List<ResponseTestimonial> getTestimonialScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_TESTIMONIAL, null);
        Type type1 = new TypeToken<ArrayList<ResponseTestimonial>>() {
        }.getType();
        List<ResponseTestimonial> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }

    public void saveThankyouScreenTexts(List<ResponseThankyou> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_THANKYOU, jsonText);
        editor.commit();
    }

    /**
     * Returns null if nothing is stored, an empty list if [] was saved, and otherwise the saved
     * items in order.
     */
    public List<ResponseThankyou> getThankyouScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_THANKYOU, null);
        Type type1 = new TypeToken<ArrayList<ResponseThankyou>>() {
        }.getType();
        List<ResponseThankyou> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Stored under KEY_STRING_LIST_FOR_VERIFY with ResponseVerifyAddress elements.
     */
    public void saveVerifyAddressScreenTexts(List<ResponseVerifyAddress> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_VERIFY, jsonText);
        editor.commit();
    }

    public List<ResponseVerifyAddress> getVerifyAddressScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_VERIFY, null);
        Type type1 = new TypeToken<ArrayList<ResponseVerifyAddress>>() {
        }.getType();
        List<ResponseVerifyAddress> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Weather texts follow the same save path: Gson to a JSON string, then a synchronous commit
     * under the weather key.
     */
    public void saveWeatherScreenTexts(List<ResponseWeather> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_WEATHER, jsonText);
        editor.commit();
    }

    public List<ResponseWeather> getWeatherScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_WEATHER, null);
        Type type1 = new TypeToken<ArrayList<ResponseWeather>>() {
        }.getType();
        List<ResponseWeather> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


    /**
     * Adding another screen needs a new key constant distinct from the others and a save/get pair
     * with a matching TypeToken. clearData already covers it, because it empties the whole file.
     */
    public void saveGlobalSearchScreenTexts(List<ResponseGlobalSearch> dataList) {
        Gson gson = new Gson();

        String jsonText = gson.toJson(dataList);
        editor = pref.edit();
        editor.putString(KEY_STRING_LIST_FOR_GLOBAL_SEARCH, jsonText);
        editor.commit();
    }

    /**
     * Null when the global search texts were never saved or were cleared since.
     */
    public List<ResponseGlobalSearch> getGlobalSearchScreenTexts() {
        Gson gson = new Gson();
        String jsonText = pref.getString(KEY_STRING_LIST_FOR_GLOBAL_SEARCH, null);
        Type type1 = new TypeToken<ArrayList<ResponseGlobalSearch>>() {
        }.getType();
        List<ResponseGlobalSearch> dataList = gson.fromJson(jsonText, type1);

        return dataList;
    }


}
