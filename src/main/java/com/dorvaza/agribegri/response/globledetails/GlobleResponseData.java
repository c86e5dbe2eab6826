/*
 * Holds the global settings payload that Gson builds from a JSON response. Each private field is
 * tied to one JSON key by its @SerializedName annotation, and Gson writes the fields directly by
 * reflection, so the accessors play no part in parsing. After parsing, callers read values through
 * the getters, and the setters let other code overwrite single values on an existing instance.
 * Almost every value is kept as a String, including on/off flags, amounts and version numbers, so
 * any parsing or comparison happens in the calling code. Two amounts are boxed Doubles and four
 * fields are collections, and no value is checked, defaulted or copied here.
 */
package com.dorvaza.agribegri.response.globledetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor is the one Gson can use, and
 * every field starts as null. A field stays null when its key is missing from the JSON or holds
 * JSON null. Renaming an accessor has no effect on parsing, but changing an annotation string
 * does.
 */
public class GlobleResponseData {

    @SerializedName("site_logo")
    private String siteLogo;

    @SerializedName("payment_mode")
    private String paymentMode;

    /**
     * Flags like this one are declared as String, so Gson's string reading accepts any JSON scalar
     * and keeps its text. A JSON 1 becomes "1", true becomes "true", and a quoted "1" stays "1". A
     * JSON object or array in this position instead makes parsing of the whole response fail with
     * an exception.
     */
    @SerializedName("coupon_code_enable")
    private String coupon_code_enable;

    @SerializedName("referral_code_enable")
    private String referral_code_enable;

    @SerializedName("copyright_text")
    private String copyrightText;

    @SerializedName("admob_app_id")
    private String admob_app_id;

    @SerializedName("admob_banner_id")
    private String admob_banner_id;

    /**
     * The key is bulk_category_id, but the field and its accessors use bulk_cat_id, so searching
     * the code by the JSON key finds only this annotation. For example, {"bulk_category_id":"12"}
     * makes getBulk_cat_id() return "12".
     */
    @SerializedName("bulk_category_id")
    private String bulk_cat_id;

    @SerializedName("free_delivery_on")
    private String free_delivery_on;

    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("number_to_place")
    private String number_to_place;

    @SerializedName("misscall_to_place")
    private String misscall_to_place;

    @SerializedName("paytm_MID")
    private String paytm_mid;

    @SerializedName("PAYTM_MERCHANT_KEY")
    private String paytm_mkey;

    @SerializedName("paytm_INDUSTRY_TYPE_ID")
    private String paytm_industry_type;

    @SerializedName("paytm_WEBSITE")
    private String paytm_website;

    @SerializedName("paytm_CALLBACK_URL")
    private String paytm_callback_url;

    /**
     * The annotation key begins with agrbegri while the field is agribegri, so the field name
     * cannot be used to guess the key. Gson fills an ArrayList with one String per array element,
     * so ["a","b"] gives a list of size 2. An empty array gives an empty list and a missing key
     * leaves null, so callers must tell the two apart.
     */
    @SerializedName("agrbegri_shipped_by")
    private ArrayList<String> agribegri_shipped_by;

    @SerializedName("facebook_tracking")
    private String facebook_tracking;

    /**
     * Unlike the neighbouring amounts, this one is a boxed Double, so a JSON 500 is read as 500.0
     * and a missing or null key leaves null. Assigning the getter's result to a primitive double
     * when the value is null throws a NullPointerException, so null has to be handled before any
     * arithmetic.
     */
    @SerializedName("referral_code_min_limit")
    private Double ref_code_min_limit;

    /**
     * The JSON key ends in min_dist while the field and accessors say min_disc. Both names refer
     * to this one value, which is parsed the same way as the Double above.
     */
    @SerializedName("referral_code_min_dist")
    private Double ref_code_min_disc;

    /**
     * The key ref_code_dist_limit_msg is shortened to ref_code_limit_msg in the field and its
     * accessors, so callers look for the shorter name.
     */
    @SerializedName("ref_code_dist_limit_msg")
    private String ref_code_limit_msg;

    @SerializedName("bulk_referral_msg")
    private String bulk_ref_msg;

    @SerializedName("delete_order_msg")
    private String delete_order_msg;

    @SerializedName("maxquantity_msg")
    private String maxquantity_msg;

    @SerializedName("check_delivery_enable")
    private String check_delivery_enable;

    @SerializedName("display_weather")
    private String display_weather;

    @SerializedName("weather_message")
    private String weather_message;

    @SerializedName("weather_disable_message")
    private String weather_disable_message;

    @SerializedName("weather_apikey")
    private String weather_apikey;

    @SerializedName("checkservice")
    private String checkservice;

    @SerializedName("servicenotavailable")
    private String servicenotavailable;

    @SerializedName("display_banner_offers")
    private String display_banner_offers;

    @SerializedName("display_advisory")
    private String display_advisory;

    @SerializedName("advisory_cropcare_image")
    private String advisory_cropcare_image;

    @SerializedName("advisory_cropcare_title")
    private String advisory_cropcare_title;

    @SerializedName("advisory_weather_image")
    private String advisory_weather_image;

    @SerializedName("advisory_weather_title")
    private String advisory_weather_title;

    @SerializedName("advisory_image")
    private String advisory_image;

    @SerializedName("advisory_video")
    private String advisory_video;

    @SerializedName("advisory_text")
    private String advisory_text;

    @SerializedName("advisory_sharetext")
    private String advisory_sharetext;

    @SerializedName("advisory_texttitle")
    private String advisory_texttitle;

    @SerializedName("advisory_selectcroptitle")
    private String advisory_selectcroptitle;

    @SerializedName("display_advisoryremarks")
    private String display_advisoryremarks;

    @SerializedName("advisory_problemincroptitle")
    private String advisory_problemincroptitle;

    @SerializedName("advisory_selectcrop")
    private String advisory_selectcrop;

    @SerializedName("advisory_problemincrop")
    private String advisory_problemincrop;

    /**
     * Gson builds this list from a JSON array, creating one LanguageItem per element from that
     * element's JSON object. For the declared List type it creates an ArrayList. A missing key
     * leaves null, not an empty list.
     */
    @SerializedName("language")
    private List<LanguageItem> language;

    @SerializedName("accueweather")
    private String accueweather;

    /**
     * Filled the same way as language above, with one DeleteReasonItem per array element. The
     * order of the JSON array is kept, so any position-based use by callers depends on the order
     * the server sends.
     */
    @SerializedName("deleteorder_reason")
    private List<DeleteReasonItem> deleteorder_reason;

    @SerializedName("cartitemremove")
    private String cartitemremove;

    /**
     * This field and the next two have getters but no setters, so their values come only from
     * parsing or from reflection.
     */
    @SerializedName("crop_seeds")
    private String crop_seeds;

    @SerializedName("crop_protection")
    private String crop_protection;

    @SerializedName("crop_nutrition")
    private String crop_nutrition;

    @SerializedName("farmpost_pending")
    private String farmpost_pending;

    @SerializedName("farmpost_approved")
    private String farmpost_approved;

    @SerializedName("other_seller_title")
    private String other_seller_title;

    @SerializedName("order_product_review")
    private String order_product_review;

    @SerializedName("write_review")
    private String write_review;

    @SerializedName("header_bearer")
    private String header_bearer;

    @SerializedName("expected_deliverytime")
    private String expected_deliverytime;

    /**
     * The key some_prod_not_avail_cod maps to the short field cod_no_ava, and the accessors follow
     * the field name, not the key.
     */
    @SerializedName("some_prod_not_avail_cod")
    private String cod_no_ava;

    /**
     * The advance payment values are text, so a limit such as "500" must be parsed by the caller
     * before it is compared with an order total. A JSON integer 500 arrives as "500", and a
     * fractional JSON number keeps its written form, so 99.50 stays "99.50".
     */
    @SerializedName("advance_payment_limit")
    private String advance_payment_limit;

    @SerializedName("advance_payment_display")
    private String advance_payment_display;

    @SerializedName("advance_payment_mintotal")
    private String advance_payment_mintotal;

    @SerializedName("missedcall")
    private String missedcall;

    @SerializedName("help_query")
    private String help_query;

    @SerializedName("missedcall_text")
    private String missedcall_text;

    @SerializedName("help_query_text")
    private String help_query_text;

    @SerializedName("deeplink_crop_advisory")
    private String deeplink_crop_advisory;

    @SerializedName("deeplink_home")
    private String deeplink_home;

    /**
     * The field and its accessors drop the e from online (onlin_mintotal) while the JSON key is
     * advance_payment_online_mintotal. The display field just below keeps the full spelling.
     */
    @SerializedName("advance_payment_online_mintotal")
    private String advance_payment_onlin_mintotal;

    @SerializedName("advance_payment_online_display")
    private String advance_payment_online_display;

    @SerializedName("withdraw_limit")
    private String withdraw_limit;

    /**
     * Declared as ArrayList rather than List, so Gson instantiates an ArrayList of strings
     * directly. As with the other lists, a missing key leaves null.
     */
    @SerializedName("landmeasure")
    private ArrayList<String> landmeasure;

    @SerializedName("multilanguage")
    private String multilanguage;

    @SerializedName("dynamic_discount_enable")
    private String dynamic_discount_enable;

    @SerializedName("combo_enable")
    private String combo_enable;

    @SerializedName("gpay_online_option")
    private String gpay_online_option;

    @SerializedName("nimbble_access_key")
    private String nimbble_access_key;

    @SerializedName("nimbble_access_secret")
    private String nimbble_access_secret;

    @SerializedName("nimbble_gateway_url")
    private String nimbble_gateway_url;

    @SerializedName("homepage_whatsapp_number")
    private String homepage_whatsapp_number;

    @SerializedName("paytm_online_option")
    private String paytm_online_option;

    @SerializedName("ebs_online_option")
    private String ebs_online_option;

    /**
     * The JSON key here shares nothing with the field name cca_online_option, and the accessors
     * for it use a third naming. The key, field and getter can only be matched by reading this
     * annotation.
     */
    @SerializedName("CCAvenue_payment_option")
    private String cca_online_option;

    /**
     * Version values are kept as text, so ordering them as strings puts "10" before "9". Callers
     * that compare versions have to convert them to numbers first.
     */
    @SerializedName("api_version")
    private String api_version;

    @SerializedName("online_payment_discount")
    private String online_payment_discount;

    @SerializedName("online_payment_discount_per")
    private String online_payment_discount_per;

    @SerializedName("product_detail_text")
    private String product_detail_text;

    @SerializedName("pay_online_info_text")
    private String pay_online_info_text;

    @SerializedName("std_transport")
    private String std_transport;

    @SerializedName("api_version_screen")
    private String api_version_screen;

    @SerializedName("gst_extra")
    private String gst_extra;

    @SerializedName("covid_message")
    private String covid_msg;

    @SerializedName("update_version_text")
    private String update_version_text;

    @SerializedName("maintence_msg")
    private String maintence_msg;

    @SerializedName("maintancetype")
    private String maintancetype;

    /**
     * Every getter in this class returns its field as stored, with no default, so each one returns
     * null whenever its key was absent from the parsed JSON.
     */
    public String getMaintancetype() {
        return maintancetype;
    }

    /**
     * Setters overwrite the value in place on this instance without validating, trimming or
     * converting it, so whatever text is passed in is exactly what later getters return, null
     * included.
     */
    public void setMaintancetype(String maintancetype) {
        this.maintancetype = maintancetype;
    }

    public String getMaintence_msg() {
        return maintence_msg;
    }

    public void setMaintence_msg(String maintence_msg) {
        this.maintence_msg = maintence_msg;
    }

    public String getUpdate_version_text() {
        return update_version_text;
    }

    public void setUpdate_version_text(String update_version_text) {
        this.update_version_text = update_version_text;
    }

    public String getCovid_msg() {
        return covid_msg;
    }

    public void setCovid_msg(String covid_msg) {
        this.covid_msg = covid_msg;
    }

    public String getGst_extra() {
        return gst_extra;
    }

    public void setGst_extra(String gst_extra) {
        this.gst_extra = gst_extra;
    }

    public String getStd_transport() {
        return std_transport;
    }

    public void setStd_transport(String std_transport) {
        this.std_transport = std_transport;
    }

    public String getPay_online_info_text() {
        return pay_online_info_text;
    }

    public void setPay_online_info_text(String pay_online_info_text) {
        this.pay_online_info_text = pay_online_info_text;
    }

    public String getApi_version_screen() {
        return api_version_screen;
    }

    public void setApi_version_screen(String api_version_screen) {
        this.api_version_screen = api_version_screen;
    }

    /**
     * This pair and the two pairs after it are named getPayment_..._option and
     * setPayment_..._option, while the fields they touch are named ..._online_option. A search by
     * field name therefore misses these accessors.
     */
    public String getPayment_paytm_option() {
        return paytm_online_option;
    }

    public void setPayment_paytm_option(String paytm_online_option) {
        this.paytm_online_option = paytm_online_option;
    }

    public String getPayment_ebs_option() {
        return ebs_online_option;
    }

    public void setPayment_ebs_option(String ebs_online_option) {
        this.ebs_online_option = ebs_online_option;
    }

    public String getPayment_cca_option() {
        return cca_online_option;
    }

    public void setPayment_cca_option(String cca_online_option) {
        this.cca_online_option = cca_online_option;
    }

    public String getApi_version() {
        return api_version;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    /**
     * Both discount values are text and may be null, so any arithmetic with them happens only
     * after the caller parses them and handles a missing key.
     */
    public String getOnline_payment_discount() {
        return online_payment_discount;
    }

    public void setOnline_payment_discount(String online_payment_discount) {
        this.online_payment_discount = online_payment_discount;
    }

    public String getOnline_payment_discount_per() {
        return online_payment_discount_per;
    }

    public void setOnline_payment_discount_per(String online_payment_discount_per) {
        this.online_payment_discount_per = online_payment_discount_per;
    }

    public String getMisscall_to_place() {
        return misscall_to_place;
    }

    public void setMisscall_to_place(String misscall_to_place) {
        this.misscall_to_place = misscall_to_place;
    }

    public String getNumber_to_place() {
        return number_to_place;
    }

    public void setNumber_to_place(String number_to_place) {
        this.number_to_place = number_to_place;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getFree_delivery_on() {
        return free_delivery_on;
    }

    public void setFree_delivery_on(String free_delivery_on) {
        this.free_delivery_on = free_delivery_on;
    }

    public void setSiteLogo(String siteLogo) {
        this.siteLogo = siteLogo;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public String getProduct_detail_text() {
        return product_detail_text;
    }

    public void setProduct_detail_text(String product_detail_text) {
        this.product_detail_text = product_detail_text;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setCopyrightText(String copyrightText) {
        this.copyrightText = copyrightText;
    }

    public String getCopyrightText() {
        return copyrightText;
    }

    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public void setAdmob_app_id(String admob_app_id) {
        this.admob_app_id = admob_app_id;
    }

    public String getAdmob_banner_id() {
        return admob_banner_id;
    }

    public void setAdmob_banner_id(String admob_banner_id) {
        this.admob_banner_id = admob_banner_id;
    }


    public String getBulk_cat_id() {
        return bulk_cat_id;
    }

    public void setBulk_cat_id(String bulk_cat_id) {
        this.bulk_cat_id = bulk_cat_id;
    }

    public String getPaytm_mid() {
        return paytm_mid;
    }

    public void setPaytm_mid(String paytm_mid) {
        this.paytm_mid = paytm_mid;
    }

    public String getPaytm_mkey() {
        return paytm_mkey;
    }

    public void setPaytm_mkey(String paytm_mkey) {
        this.paytm_mkey = paytm_mkey;
    }

    public String getPaytm_industry_type() {
        return paytm_industry_type;
    }

    public void setPaytm_industry_type(String paytm_industry_type) {
        this.paytm_industry_type = paytm_industry_type;
    }

    public String getPaytm_website() {
        return paytm_website;
    }

    public void setPaytm_website(String paytm_website) {
        this.paytm_website = paytm_website;
    }

    public String getPaytm_callback_url() {
        return paytm_callback_url;
    }

    public void setPaytm_callback_url(String paytm_callback_url) {
        this.paytm_callback_url = paytm_callback_url;
    }

    /**
     * Returns the list object held by this instance itself, so adding or removing entries through
     * the result changes what later calls see. The matching setter likewise keeps the caller's
     * list rather than a copy.
     */
    public ArrayList<String> getAgribegri_shipped_by() {
        return agribegri_shipped_by;
    }

    public void setAgribegri_shipped_by(ArrayList<String> agribegri_shipped_by) {
        this.agribegri_shipped_by = agribegri_shipped_by;
    }

    /**
     * Returns the boxed value unchanged. Two Double objects read from separate parses should be
     * compared with equals, because == compares references and can be false even when both hold
     * 500.0.
     */
    public Double getRef_code_min_limit() {
        return ref_code_min_limit;
    }

    /**
     * Accepts null, which puts the field back into the same state as a response that omitted the
     * key.
     */
    public void setRef_code_min_limit(Double ref_code_min_limit) {
        this.ref_code_min_limit = ref_code_min_limit;
    }

    public Double getRef_code_min_disc() {
        return ref_code_min_disc;
    }

    public void setRef_code_min_disc(Double ref_code_min_disc) {
        this.ref_code_min_disc = ref_code_min_disc;
    }

    public String getRef_code_limit_msg() {
        return ref_code_limit_msg;
    }

    public void setRef_code_limit_msg(String ref_code_limit_msg) {
        this.ref_code_limit_msg = ref_code_limit_msg;
    }

    public String getBulk_ref_msg() {
        return bulk_ref_msg;
    }

    public void setBulk_ref_msg(String bulk_ref_msg) {
        this.bulk_ref_msg = bulk_ref_msg;
    }

    /**
     * Reads the value parsed from some_prod_not_avail_cod, so a null here means that key was
     * missing or null in the response.
     */
    public String getCod_no_ava() {
        return cod_no_ava;
    }

    public void setCod_no_ava(String cod_no_ava) {
        this.cod_no_ava = cod_no_ava;
    }

    public String getFacebook_tracking() {
        return facebook_tracking;
    }

    public void setFacebook_tracking(String facebook_tracking) {
        this.facebook_tracking = facebook_tracking;
    }

    public String getReferral_code_enable() {
        return referral_code_enable;
    }

    public void setReferral_code_enable(String referral_code_enable) {
        this.referral_code_enable = referral_code_enable;
    }

    public String getCoupon_code_enable() {
        return coupon_code_enable;
    }

    public void setCoupon_code_enable(String coupon_code_enable) {
        this.coupon_code_enable = coupon_code_enable;
    }

    public String getDelete_order_msg() {
        return delete_order_msg;
    }

    public void setDelete_order_msg(String delete_order_msg) {
        this.delete_order_msg = delete_order_msg;
    }

    public String getCheck_delivery_enable() {
        return check_delivery_enable;
    }

    public void setCheck_delivery_enable(String check_delivery_enable) {
        this.check_delivery_enable = check_delivery_enable;
    }

    public String getDisplay_weather() {
        return display_weather;
    }

    public void setDisplay_weather(String display_weather) {
        this.display_weather = display_weather;
    }

    public String getWeather_apikey() {
        return weather_apikey;
    }

    public void setWeather_apikey(String weather_apikey) {
        this.weather_apikey = weather_apikey;
    }

    public String getCheckservice() {
        return checkservice;
    }

    public void setCheckservice(String checkservice) {
        this.checkservice = checkservice;
    }

    public String getServicenotavailable() {
        return servicenotavailable;
    }

    public void setServicenotavailable(String servicenotavailable) {
        this.servicenotavailable = servicenotavailable;
    }

    public String getAdvisory_image() {
        return advisory_image;
    }

    public void setAdvisory_image(String advisory_image) {
        this.advisory_image = advisory_image;
    }

    public String getAdvisory_video() {
        return advisory_video;
    }

    public void setAdvisory_video(String advisory_video) {
        this.advisory_video = advisory_video;
    }

    public String getAdvisory_text() {
        return advisory_text;
    }

    public void setAdvisory_text(String advisory_text) {
        this.advisory_text = advisory_text;
    }

    public String getAdvisory_sharetext() {
        return advisory_sharetext;
    }

    public void setAdvisory_sharetext(String advisory_sharetext) {
        this.advisory_sharetext = advisory_sharetext;
    }

    public String getAdvisory_texttitle() {
        return advisory_texttitle;
    }

    public void setAdvisory_texttitle(String advisory_texttitle) {
        this.advisory_texttitle = advisory_texttitle;
    }

    public String getAdvisory_selectcroptitle() {
        return advisory_selectcroptitle;
    }

    public void setAdvisory_selectcroptitle(String advisory_selectcroptitle) {
        this.advisory_selectcroptitle = advisory_selectcroptitle;
    }

    public String getAdvisory_selectcrop() {
        return advisory_selectcrop;
    }

    public void setAdvisory_selectcrop(String advisory_selectcrop) {
        this.advisory_selectcrop = advisory_selectcrop;
    }

    public String getAdvisory_problemincroptitle() {
        return advisory_problemincroptitle;
    }

    public void setAdvisory_problemincroptitle(String advisory_problemincroptitle) {
        this.advisory_problemincroptitle = advisory_problemincroptitle;
    }

    public String getAdvisory_problemincrop() {
        return advisory_problemincrop;
    }

    public void setAdvisory_problemincrop(String advisory_problemincrop) {
        this.advisory_problemincrop = advisory_problemincrop;
    }

    public String getDisplay_banner_offers() {
        return display_banner_offers;
    }

    public void setDisplay_banner_offers(String display_banner_offers) {
        this.display_banner_offers = display_banner_offers;
    }

    public String getDisplay_advisory() {
        return display_advisory;
    }

    public void setDisplay_advisory(String display_advisory) {
        this.display_advisory = display_advisory;
    }

    public String getAdvisory_cropcare_image() {
        return advisory_cropcare_image;
    }

    public void setAdvisory_cropcare_image(String advisory_cropcare_image) {
        this.advisory_cropcare_image = advisory_cropcare_image;
    }

    public String getAdvisory_cropcare_title() {
        return advisory_cropcare_title;
    }

    public void setAdvisory_cropcare_title(String advisory_cropcare_title) {
        this.advisory_cropcare_title = advisory_cropcare_title;
    }

    public String getAdvisory_weather_image() {
        return advisory_weather_image;
    }

    public void setAdvisory_weather_image(String advisory_weather_image) {
        this.advisory_weather_image = advisory_weather_image;
    }

    public String getAdvisory_weather_title() {
        return advisory_weather_title;
    }

    public void setAdvisory_weather_title(String advisory_weather_title) {
        this.advisory_weather_title = advisory_weather_title;
    }

    public String getWeather_message() {
        return weather_message;
    }

    public void setWeather_message(String weather_message) {
        this.weather_message = weather_message;
    }

    public String getWeather_disable_message() {
        return weather_disable_message;
    }

    public void setWeather_disable_message(String weather_disable_message) {
        this.weather_disable_message = weather_disable_message;
    }

    public String getOrder_product_review() {
        return order_product_review;
    }

    public void setOrder_product_review(String order_product_review) {
        this.order_product_review = order_product_review;
    }

    public void setLanguage(List<LanguageItem> language) {
        this.language = language;
    }

    /**
     * Returns null rather than an empty list when the response carried no language key, so
     * iterating the result directly needs a null check first.
     */
    public List<LanguageItem> getLanguage() {
        return language;
    }

    public String getDisplay_advisoryremarks() {
        return display_advisoryremarks;
    }

    public void setDisplay_advisoryremarks(String display_advisoryremarks) {
        this.display_advisoryremarks = display_advisoryremarks;
    }

    public String getAccueweather() {
        return accueweather;
    }

    public void setAccueweather(String accueweather) {
        this.accueweather = accueweather;
    }

    /**
     * As with getLanguage, the result can be null or empty. An empty JSON array yields an empty
     * list, which a loop walks over zero times without error.
     */
    public List<DeleteReasonItem> getDeleteorder_reason() {
        return deleteorder_reason;
    }

    public void setDeleteorder_reason(List<DeleteReasonItem> deleteorder_reason) {
        this.deleteorder_reason = deleteorder_reason;
    }

    public String getCartitemremove() {
        return cartitemremove;
    }

    public void setCartitemremove(String cartitemremove) {
        this.cartitemremove = cartitemremove;
    }

    public String getCrop_seeds() {
        return crop_seeds;
    }

    public String getCrop_protection() {
        return crop_protection;
    }

    public String getCrop_nutrition() {
        return crop_nutrition;
    }

    public String getWrite_review() {
        return write_review;
    }

    public void setWrite_review(String write_review) {
        this.write_review = write_review;
    }

    public String getFarmpost_pending() {
        return farmpost_pending;
    }

    public void setFarmpost_pending(String farmpost_pending) {
        this.farmpost_pending = farmpost_pending;
    }

    public String getFarmpost_approved() {
        return farmpost_approved;
    }

    public void setFarmpost_approved(String farmpost_approved) {
        this.farmpost_approved = farmpost_approved;
    }

    public String getOther_seller_title() {
        return other_seller_title;
    }

    public void setOther_seller_title(String other_seller_title) {
        this.other_seller_title = other_seller_title;
    }

    public String getHeader_bearer() {
        return header_bearer;
    }

    public void setHeader_bearer(String header_bearer) {
        this.header_bearer = header_bearer;
    }

    public String getExpected_deliverytime() {
        return expected_deliverytime;
    }

    public void setExpected_deliverytime(String expected_deliverytime) {
        this.expected_deliverytime = expected_deliverytime;
    }

    public String getAdvance_payment_limit() {
        return advance_payment_limit;
    }

    public void setAdvance_payment_limit(String advance_payment_limit) {
        this.advance_payment_limit = advance_payment_limit;
    }

    public String getAdvance_payment_display() {
        return advance_payment_display;
    }

    public void setAdvance_payment_display(String advance_payment_display) {
        this.advance_payment_display = advance_payment_display;
    }

    public String getAdvance_payment_mintotal() {
        return advance_payment_mintotal;
    }

    public void setAdvance_payment_mintotal(String advance_payment_mintotal) {
        this.advance_payment_mintotal = advance_payment_mintotal;
    }

    public String getMissedcall() {
        return missedcall;
    }

    public void setMissedcall(String missedcall) {
        this.missedcall = missedcall;
    }

    public String getHelp_query() {
        return help_query;
    }

    public void setHelp_query(String help_query) {
        this.help_query = help_query;
    }

    public String getMissedcall_text() {
        return missedcall_text;
    }

    public void setMissedcall_text(String missedcall_text) {
        this.missedcall_text = missedcall_text;
    }

    public String getHelp_query_text() {
        return help_query_text;
    }

    public void setHelp_query_text(String help_query_text) {
        this.help_query_text = help_query_text;
    }

    public String getDeeplink_crop_advisory() {
        return deeplink_crop_advisory;
    }

    public void setDeeplink_crop_advisory(String deeplink_crop_advisory) {
        this.deeplink_crop_advisory = deeplink_crop_advisory;
    }

    public String getDeeplink_home() {
        return deeplink_home;
    }

    public void setDeeplink_home(String deeplink_home) {
        this.deeplink_home = deeplink_home;
    }

    public String getMaxquantity_msg() {
        return maxquantity_msg;
    }

    public void setMaxquantity_msg(String maxquantity_msg) {
        this.maxquantity_msg = maxquantity_msg;
    }

    /**
     * The accessor keeps the field's onlin spelling, so code that wants the value of the
     * advance_payment_online_mintotal key must call this getter.
     */
    public String getAdvance_payment_onlin_mintotal() {
        return advance_payment_onlin_mintotal;
    }

    public void setAdvance_payment_onlin_mintotal(String advance_payment_onlin_mintotal) {
        this.advance_payment_onlin_mintotal = advance_payment_onlin_mintotal;
    }

    public String getAdvance_payment_online_display() {
        return advance_payment_online_display;
    }

    public void setAdvance_payment_online_display(String advance_payment_online_display) {
        this.advance_payment_online_display = advance_payment_online_display;
    }

    /**
     * Kept as text like the other amounts. A limit of "1000" must be parsed by the caller before
     * it is compared with a numeric balance, and null means the key was absent.
     */
    public String getWithdraw_limit() {
        return withdraw_limit;
    }

    public void setWithdraw_limit(String withdraw_limit) {
        this.withdraw_limit = withdraw_limit;
    }

    /**
     * Hands back the stored ArrayList itself, so a caller that sorts or edits the result changes
     * the list every later caller receives.
     */
    public ArrayList<String> getLandmeasure() {
        return landmeasure;
    }

    public void setLandmeasure(ArrayList<String> landmeasure) {
        this.landmeasure = landmeasure;
    }

    /**
     * This flag arrives as text, so a caller testing it must compare against the exact form the
     * server sends. A JSON true and a quoted "1" give different strings here.
     */
    public String getMultilanguage() {
        return multilanguage;
    }

    public void setMultilanguage(String multilanguage) {
        this.multilanguage = multilanguage;
    }

    public String getDynamic_discount_enable() {
        return dynamic_discount_enable;
    }

    public void setDynamic_discount_enable(String dynamic_discount_enable) {
        this.dynamic_discount_enable = dynamic_discount_enable;
    }

    public String getCombo_enable() {
        return combo_enable;
    }

    public void setCombo_enable(String combo_enable) {
        this.combo_enable = combo_enable;
    }

    public String getGpay_online_option() {
        return gpay_online_option;
    }

    public void setGpay_online_option(String gpay_online_option) {
        this.gpay_online_option = gpay_online_option;
    }

    public String getNimbble_access_key() {
        return nimbble_access_key;
    }

    public void setNimbble_access_key(String nimbble_access_key) {
        this.nimbble_access_key = nimbble_access_key;
    }

    public String getNimbble_access_secret() {
        return nimbble_access_secret;
    }

    public void setNimbble_access_secret(String nimbble_access_secret) {
        this.nimbble_access_secret = nimbble_access_secret;
    }

    public String getNimbble_gateway_url() {
        return nimbble_gateway_url;
    }

    public void setNimbble_gateway_url(String nimbble_gateway_url) {
        this.nimbble_gateway_url = nimbble_gateway_url;
    }

    public String getHomepage_whatsapp_number() {
        return homepage_whatsapp_number;
    }

    public void setHomepage_whatsapp_number(String homepage_whatsapp_number) {
        this.homepage_whatsapp_number = homepage_whatsapp_number;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unparsed logo prints
        // as site_logo = 'null'. That output cannot be told apart from a server value that is
        // literally the word null.
        return
                "GlobleResponseData{" +
                        "site_logo = '" + siteLogo + '\'' +
                        ",payment_mode = '" + paymentMode + '\'' +

                        ",copyright_text = '" + copyrightText + '\'' +

                        "}";
    }
}
