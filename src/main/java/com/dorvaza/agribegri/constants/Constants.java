/*
 * Keeps the app's server-driven settings in mutable public static fields, so a value set by one
 * screen is seen by every other for the rest of the process, and nothing here saves it. No method
 * guards or validates a write. Each reader takes a field as it stands at that moment, which before
 * the server's reply is the initial value. The weather screen shows both patterns: it reads
 * GLOBLE_CONSTANTS_ITEM with a fallback for an empty list, and it compares DISPLAY_ACCUEWEATHER
 * against a literal.
 */
package com.dorvaza.agribegri.constants;

import com.dorvaza.agribegri.response.AdvisoryGlobalResponse.ConstantsItem;
import com.dorvaza.agribegri.response.globledetails.DeleteReasonItem;
import com.dorvaza.agribegri.response.globledetails.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide settings. Most are copied from the global details response (SplashScreen,
 * GlobleApi); the advisory texts come from the advisory global response. Strings start as "" and
 * lists start empty until the server has answered.
 */
public final class Constants {

    /**
     * The only constructor is private, so the class cannot be instantiated and serves only to hold
     * static fields.
     */
    private Constants() {
    }

    // Cart badge: number of rows in the local cart table.
    public static int count = 0;

    // Shipping charge and the order total from which it is waived (MyCart_Fragment).
    public static double ShippingCharge = 0;
    /**
     * A primitive double, so unlike the boxed referral fields further down it can never hold null.
     */
    public static double ShippingChargeLIMIT = 0;

    public static String LAST_INSERTED_INQUIRY_ID = "";
    public static String ORDER_NOTES = "";

    /**
     * Advisory_Weather_Fragment reads only element 0 and falls back to its own string resources
     * while this list is empty.
     */
    public static List<ConstantsItem> GLOBLE_CONSTANTS_ITEM = new ArrayList<>();
    /**
     * The list fields are not final, so code may replace a list as well as fill it; anyone keeping
     * the old reference would not see the replacement.
     */
    public static List<LanguageItem> GLOBLE_LANGUAGE_ITEM = new ArrayList<>();
    public static List<DeleteReasonItem> GLOBLE_DELETE_REASON_ITEM = new ArrayList<>();
    public static ArrayList<String> GLOBLE_SHIPPED_BY = new ArrayList<>();
    public static ArrayList<String> LAND_MEASURE = new ArrayList<>();

    /**
     * Boxed Double: it starts at 0.0, but as an object it can be assigned null, and unboxing null
     * into a double throws NullPointerException.
     */
    public static Double GLOBAL_REFERRAL_MIN_LIMIT = 0.0;
    public static Double GLOBAL_REFERRAL_MIN_DISC = 0.0;
    public static String GLOBAL_REFERRAL_LIMIT_MSG = "";
    public static String GLOBAL_BULK_REFERRAL_MSG = "";

    public static String GLOBLELOGO = "";
    public static String GLOBLEPAYMENT = "";
    public static String GLOBLEPRODUCT_DETAILS = "";
    public static String GLOBLEPRODUCT_FREEDELIVER_ON = "";
    public static String GLOBLEPRODUCT_HOME_MOBILE = "";
    public static String GLOBLEPRODUCT_HOME_TEXT = "";
    public static String GLOBLEPRODUCT_HOME_NUMBER_MOBILE = "";
    public static String GLOBLE_PAYMENT_ISPAYTM = "";
    public static String GLOBLE_PAYMENT_ISEBS = "";
    public static String GLOBLE_PAYMENT_ISCCA = "";
    public static String GLOBLE_APP_VERSION = "";
    public static String GLOBLE_APP_VERSION_SCREEN = "";
    public static String GLOBLE_APP_UPDATE_TEXT = "";
    public static String GLOBLE_APP_ADMOB_ID = "";
    public static String GLOBLE_APP_BANNER_ID = "";
    public static String GLOBLE_GST_EXTRA = "";
    public static String GLOBLE_STD_TRANSPORT = "";
    public static String GLOBLE_PAY_ONLINE_INFO = "";
    public static String GLOBLE_ONLINE_DISCOUNT = "";
    public static String GLOBLE_ONLINE_DISCOUNT_PER = "";
    public static String GLOBLE_COD_NOT_AVA = "";
    public static String GLOBLE_BULK_CAT_ID = "";
    public static String GLOBLE_PAYTM_MID = "";
    public static String GLOBLE_PAYTM_MKEY = "";
    public static String GLOBLE_PAYTM_IND_TYPE = "";
    public static String GLOBLE_PAYTM_WEBSITE = "";
    public static String GLOBLE_PAYTM_CALLBACK_URL = "";
    public static String GLOBLE_COVID = "";
    public static String GLOBLE_FACEBOOK_TRACKING = "";
    public static String GLOBLE_REFERRAL_CODE_ENABLE = "";
    public static String GLOBLE_COUPON_CODE_ENABLE = "";
    public static String DELETE_ORDER_MSG = "";
    public static String CHECK_DELIVERY_ENABLE = "";
    public static String DISPLAY_WEATHER = "";
    /**
     * Advisory_Weather_Fragment sends this as the key argument of every forecast request, and the
     * request goes out even while this is still empty.
     */
    public static String WEATHER_APIKEY = "";
    public static String CHECKSERVICE = "";
    public static String SERVICENOTAVAILABLE = "";
    public static String ADVISORY_IMAGE = "";
    public static String ADVISORY_VIDEO = "";
    public static String ADVISORY_TEXT = "";
    public static String ADVISORY_SHARETEXT = "";
    public static String ADVISORY_TEXT_TITLE = "";
    public static String ADVISORY_SELECT_CROPTITLE = "";
    public static String ADVISORY_SELECT_CROP = "";
    public static String ADVISORY_PROBLEMIN_CROP_TITLE = "";
    public static String ADVISORY_PROBLEM_IN_CROP = "";
    public static String DISPLAY_BANNER_OFFERS = "";
    public static String DISPLAY_ADVISORY = "";
    public static String ADVISORY_CROPCARE_IMAGE = "";
    public static String ADVISORY_CROPCARE_TITLE = "";
    public static String ADVISORY_WEATHER_IMAGE = "";
    public static String ADVISORY_WEATHER_TITLE = "";
    public static String WEATHER_MESSAGE = "";
    public static String WEATHER_DISABLE_MESSAGE = "";
    public static String ORDER_PRODUCT_REVIEW = "";
    public static String DISPLAY_ADVISORYREMARKS = "";
    /**
     * Advisory_Weather_Fragment shows its plain panel only when this equals "y", ignoring case;
     * any other value, the initial one included, selects the other panel.
     */
    public static String DISPLAY_ACCUEWEATHER = "";
    public static String CART_ITEM_REMOVE = "";
    public static String CROP_NUTRITION = "";
    public static String CROP_SEEDS = "";
    public static String CROP_PROTECTION = "";
    public static String WRITE_REVIEW = "";
    public static String FARMPOST_PENDING = "";
    public static String FARMPOST_APPROVED = "";
    public static String OTHER_SELLER_TITLE = "";
    public static String HEADER_BEARER = "";
    public static String EXPECTED_DELIVERYTIME = "";
    /**
     * These limits and totals are kept as text; a reader that parses one with Double.parseDouble
     * before the server has answered passes the empty string, which throws NumberFormatException.
     */
    public static String ADVANCE_PAYMENT_LIMIT = "";
    public static String ADVANCE_PAYMENT_DISPLAY = "";
    public static String ADVANCE_PAYMENT_MINTOTAL = "";
    public static String ADVANCE_PAYMENT_ONLIN_MINTOTAL = "";
    public static String ADVANCE_PAYMENT_ONLINE_DISPLAY = "";
    public static String MISSEDCALL = "";
    public static String MISSEDCALL_TEXT = "";
    public static String HELP_QUERY = "";
    public static String HELP_QUERY_TEXT = "";
    public static String DEEPLINK_CROP_ADVISORY = "";
    public static String DEEPLINK_HOME = "";
    public static String MAXQUANTITY_MSG = "";
    public static String WITHDRAW_LIMIT = "";
    public static String MULTILANGUAGE = "";
    public static String DYNAMIC_DISCOUNT_ENABLE = "";
    public static String COMBO_ENABLE = "";
    public static String GPAY_ONLINE_OPTION = "";
    public static String NIMBBLE_ACCESS_KEY = "";
    public static String NIMBBLE_ACCESS_SECRET = "";
    public static String NIMBBLE_GATEWAY_URL = "";
    public static String HOMEPAGE_WHATSAPP_NUMBER = "";
}
