/*
 * Fetches the shop's global settings and spreads them over the app. getGlobleDetails sends one
 * asynchronous request through ApiClient; on a 2xx response it hands the response data to
 * PrefManager and then copies its values into static fields of Constants, which act as shared
 * state. Some of these values steer later network calls: HEADER_BEARER becomes the Authorization
 * token of ApiClient and ApiClientForPreRegistration, and NIMBBLE_GATEWAY_URL the default base URL
 * of ApiClientForNimbbleGenerateToken, so those calls should follow a completed global request. On
 * failure nothing changes and earlier values stay.
 */
package com.dorvaza.agribegri.network;

import android.content.Context;

import com.dorvaza.agribegri.MainActivity;
import com.dorvaza.agribegri.constants.Constants;
import com.dorvaza.agribegri.constants.LogCustom;
import com.dorvaza.agribegri.response.globledetails.GlobleDetailsResponse;
import com.dorvaza.agribegri.utils.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no state that getGlobleDetails uses; everything it learns goes to PrefManager and
 * Constants.
 */
public class GlobleApi {

    MainActivity mainActivity;

    /**
     * Returns as soon as the request is queued; the Constants fields are filled only later in
     * onResponse, so a caller cannot read them right after this returns. The callback keeps the
     * context and uses it there for PrefManager.
     */
    public void getGlobleDetails(final Context context) {
        // This request itself goes through ApiClient's interceptor, so it carries whatever
        // HEADER_BEARER held before this response replaces it.
        ApiCallInterface apiService             = ApiClient.getClient(context).create(ApiCallInterface.class);

        Call<GlobleDetailsResponse> call        = apiService.getGlobleDetails();

        // On Android, Retrofit runs these callbacks on the main thread, so all the writes below
        // happen on the UI thread.
        call.enqueue(new Callback<GlobleDetailsResponse>() {
            @Override
            public void onResponse(Call<GlobleDetailsResponse> call, Response<GlobleDetailsResponse> response) {
                // Only status codes 200 to 299 pass; any other status leaves PrefManager and every
                // Constants field as they were.
                if(response.isSuccessful()){

                    // The whole response data object is saved first, before its single values are
                    // copied out into Constants.
                    new PrefManager(context).setGlobleDetails(response.body().getResponseData());

                    // Logs under a fixed tag only that a response arrived; no values are written
                    // to the log.
                    LogCustom.logd("xxxxxxxx","globle api call:get response:");

                    // Each assignment re-reads response.body(), which Retrofit returns as the same
                    // parsed object each time, so all values come from one response. A key missing
                    // from the JSON leaves its Gson field at its default, and that default is what
                    // gets copied.
                    Constants.GLOBLELOGO                = response.body().getResponseData().getSiteLogo();
                    Constants.GLOBLEPAYMENT             = response.body().getResponseData().getPaymentMode();
                    Constants.GLOBLEPRODUCT_DETAILS     = response.body().getResponseData().getProduct_detail_text();
                    Constants.GLOBLEPRODUCT_FREEDELIVER_ON = response.body().getResponseData().getFree_delivery_on();

                    Constants.GLOBLEPRODUCT_HOME_MOBILE = response.body().getResponseData().getMobile_number();
                    Constants.GLOBLEPRODUCT_HOME_TEXT = response.body().getResponseData().getMisscall_to_place();
                    Constants.GLOBLEPRODUCT_HOME_NUMBER_MOBILE = response.body().getResponseData().getNumber_to_place();

                    Constants.GLOBLE_PAYMENT_ISPAYTM    = response.body().getResponseData().getPayment_paytm_option();
                    Constants.GLOBLE_PAYMENT_ISEBS      = response.body().getResponseData().getPayment_ebs_option();
                    Constants.GLOBLE_PAYMENT_ISCCA      = response.body().getResponseData().getPayment_cca_option();

                    Constants.GLOBLE_APP_VERSION        = response.body().getResponseData().getApi_version();
                    Constants.GLOBLE_APP_VERSION_SCREEN = response.body().getResponseData().getApi_version_screen();

                    Constants.GLOBLE_APP_UPDATE_TEXT    = response.body().getResponseData().getUpdate_version_text();
                    Constants.GLOBLE_APP_ADMOB_ID = response.body().getResponseData().getAdmob_app_id();
                    Constants.GLOBLE_APP_BANNER_ID = response.body().getResponseData().getAdmob_banner_id();
                    Constants.GLOBLE_GST_EXTRA = response.body().getResponseData().getGst_extra();
                    Constants.GLOBLE_STD_TRANSPORT = response.body().getResponseData().getStd_transport();
                    Constants.GLOBLE_PAY_ONLINE_INFO = response.body().getResponseData().getPay_online_info_text();

                    Constants.GLOBLE_FACEBOOK_TRACKING  = response.body().getResponseData().getFacebook_tracking();

                    Constants.GLOBLE_REFERRAL_CODE_ENABLE   = response.body().getResponseData().getReferral_code_enable();
                    Constants.GLOBLE_COUPON_CODE_ENABLE     = response.body().getResponseData().getCoupon_code_enable();
                    Constants.DELETE_ORDER_MSG      = response.body().getResponseData().getDelete_order_msg();

                    // From here on the values are feature switches and texts; anything that reads
                    // them before this callback has run sees their earlier values.
                    Constants.CHECK_DELIVERY_ENABLE = response.body().getResponseData().getCheck_delivery_enable();
                    Constants.DISPLAY_WEATHER       = response.body().getResponseData().getDisplay_weather();
                    Constants.WEATHER_APIKEY        = response.body().getResponseData().getWeather_apikey();
                    Constants.CHECKSERVICE        = response.body().getResponseData().getCheckservice();

                    Constants.SERVICENOTAVAILABLE        = response.body().getResponseData().getServicenotavailable();
                    Constants.ADVISORY_IMAGE    = response.body().getResponseData().getAdvisory_image();
                    Constants.ADVISORY_VIDEO    = response.body().getResponseData().getAdvisory_video();
                    Constants.ADVISORY_TEXT     = response.body().getResponseData().getAdvisory_text();
                    Constants.ADVISORY_SHARETEXT     = response.body().getResponseData().getAdvisory_sharetext();
                    Constants.ADVISORY_TEXT_TITLE = response.body().getResponseData().getAdvisory_texttitle();
                    Constants.ADVISORY_SELECT_CROPTITLE = response.body().getResponseData().getAdvisory_selectcroptitle();
                    Constants.ADVISORY_SELECT_CROP = response.body().getResponseData().getAdvisory_selectcrop();
                    Constants.ADVISORY_PROBLEMIN_CROP_TITLE = response.body().getResponseData().getAdvisory_problemincroptitle();
                    Constants.ADVISORY_PROBLEM_IN_CROP      = response.body().getResponseData().getAdvisory_problemincrop();

                    Constants.DISPLAY_BANNER_OFFERS = response.body().getResponseData().getDisplay_banner_offers();
                    Constants.DISPLAY_ADVISORY      = response.body().getResponseData().getDisplay_advisory();

                    Constants.ADVISORY_CROPCARE_IMAGE   = response.body().getResponseData().getAdvisory_cropcare_image();
                    Constants.ADVISORY_CROPCARE_TITLE   = response.body().getResponseData().getAdvisory_cropcare_title();
                    Constants.ADVISORY_WEATHER_IMAGE    = response.body().getResponseData().getAdvisory_weather_image();
                    Constants.ADVISORY_WEATHER_TITLE    = response.body().getResponseData().getAdvisory_weather_title();
                    Constants.WEATHER_MESSAGE           = response.body().getResponseData().getWeather_message();
                    Constants.WEATHER_DISABLE_MESSAGE   = response.body().getResponseData().getWeather_disable_message();

                    Constants.ORDER_PRODUCT_REVIEW      = response.body().getResponseData().getOrder_product_review();
                    Constants.DISPLAY_ADVISORYREMARKS   = response.body().getResponseData().getDisplay_advisoryremarks();
                    Constants.DISPLAY_ACCUEWEATHER      = response.body().getResponseData().getAccueweather();
                    Constants.CART_ITEM_REMOVE          = response.body().getResponseData().getCartitemremove();
                    Constants.CROP_NUTRITION            = response.body().getResponseData().getCrop_nutrition();
                    Constants.CROP_SEEDS                = response.body().getResponseData().getCrop_seeds();
                    Constants.CROP_PROTECTION           = response.body().getResponseData().getCrop_protection();
                    Constants.WRITE_REVIEW             = response.body().getResponseData().getWrite_review();
                    Constants.FARMPOST_PENDING          = response.body().getResponseData().getFarmpost_pending();
                    Constants.FARMPOST_APPROVED         = response.body().getResponseData().getFarmpost_approved();

                    Constants.OTHER_SELLER_TITLE        = response.body().getResponseData().getOther_seller_title();
                    // Sets the value that ApiClient and ApiClientForPreRegistration put into every
                    // Authorization header; their interceptors read it at send time, so requests
                    // sent after this line use the new value even on Retrofit instances built
                    // earlier.
                    Constants.HEADER_BEARER             = response.body().getResponseData().getHeader_bearer();
                    Constants.EXPECTED_DELIVERYTIME     = response.body().getResponseData().getExpected_deliverytime();

                    Constants.ADVANCE_PAYMENT_LIMIT     = response.body().getResponseData().getAdvance_payment_limit();
                    Constants.ADVANCE_PAYMENT_DISPLAY   = response.body().getResponseData().getAdvance_payment_display();
                    Constants.ADVANCE_PAYMENT_MINTOTAL  = response.body().getResponseData().getAdvance_payment_mintotal();
                    Constants.MISSEDCALL                = response.body().getResponseData().getMissedcall();
                    Constants.MISSEDCALL_TEXT           = response.body().getResponseData().getMissedcall_text();
                    Constants.HELP_QUERY                = response.body().getResponseData().getHelp_query();
                    Constants.HELP_QUERY_TEXT           = response.body().getResponseData().getHelp_query_text();
                    Constants.DEEPLINK_CROP_ADVISORY    = response.body().getResponseData().getDeeplink_crop_advisory();

                    Constants.DEEPLINK_HOME             = response.body().getResponseData().getDeeplink_home();
                    Constants.MAXQUANTITY_MSG           = response.body().getResponseData().getMaxquantity_msg();

                    Constants.ADVANCE_PAYMENT_ONLIN_MINTOTAL   = response.body().getResponseData().getAdvance_payment_onlin_mintotal();
                    Constants.ADVANCE_PAYMENT_ONLINE_DISPLAY   = response.body().getResponseData().getAdvance_payment_online_display();

                    Constants.WITHDRAW_LIMIT    = response.body().getResponseData().getWithdraw_limit();

                    Constants.MULTILANGUAGE = response.body().getResponseData().getMultilanguage();
                    Constants.DYNAMIC_DISCOUNT_ENABLE   = response.body().getResponseData().getDynamic_discount_enable();
                    Constants.COMBO_ENABLE              = response.body().getResponseData().getCombo_enable();
                    Constants.GPAY_ONLINE_OPTION        = response.body().getResponseData().getGpay_online_option();
                    // Gateway key, secret and URL; ApiClientForNimbbleGenerateToken uses
                    // NIMBBLE_GATEWAY_URL as its base URL whenever its own BASE_URL is null, but
                    // only for clients built after this assignment.
                    Constants.NIMBBLE_ACCESS_KEY        = response.body().getResponseData().getNimbble_access_key();
                    Constants.NIMBBLE_ACCESS_SECRET     = response.body().getResponseData().getNimbble_access_secret();
                    Constants.NIMBBLE_GATEWAY_URL       = response.body().getResponseData().getNimbble_gateway_url();
                    Constants.HOMEPAGE_WHATSAPP_NUMBER  = response.body().getResponseData().getHomepage_whatsapp_number();

                    // Each list is cleared before the new entries are added, so a second
                    // successful call replaces the old entries.
                    Constants.GLOBLE_LANGUAGE_ITEM.clear();
                    // The lists are changed in place, not replaced, so code already holding a
                    // reference to one of them sees the new entries; they are filled last, after
                    // every single-value field.
                    Constants.GLOBLE_LANGUAGE_ITEM.addAll(response.body().getResponseData().getLanguage());
                    Constants.GLOBLE_DELETE_REASON_ITEM.clear();
                    Constants.GLOBLE_DELETE_REASON_ITEM.addAll(response.body().getResponseData().getDeleteorder_reason());
                    Constants.LAND_MEASURE.clear();
                    Constants.LAND_MEASURE.addAll(response.body().getResponseData().getLandmeasure());

                }

            }

            // Network errors and bodies Gson cannot parse end up here and are ignored: nothing is
            // logged and all earlier values stay, so the app carries on with whatever Constants
            // held before.
            @Override
            public void onFailure(Call<GlobleDetailsResponse> call, Throwable t) {
            }
        });

    }
}
