/*
 * Declares the Retrofit contract the app uses to reach its backend, one abstract method per
 * endpoint, and Retrofit builds the HTTP request from each method's annotations and arguments.
 * Most methods are form-encoded POSTs whose @Field names are the wire parameter names. A few take
 * maps, multipart parts for file uploads, URL query values or a raw JSON string. Each reply is
 * converted into the named response class, except getRSA, which returns raw bytes. Nothing is sent
 * until the caller runs the returned Call with execute() or enqueue(), and a Call runs only once,
 * so a retry needs clone(). Several methods share one path and differ only in the fields they
 * send.
 */
package com.dorvaza.agribegri.network;

import com.dorvaza.agribegri.response.AddFarmPostResponse.AddFarmPostResponse;
import com.dorvaza.agribegri.response.AdvisoryAddRemarksResponse.AdvisoryAddRemarksResponse;
import com.dorvaza.agribegri.response.AdvisoryGlobalResponse.AdvisoryGlobalResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.AddCropInquiryResponse.AddCropInquiryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse.AdvisoryMyCropResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropCategoryResponse.GetCropCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse.GetCropDetailResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropMainCategoryResponse.GetCropMainCategoryResponse;
import com.dorvaza.agribegri.response.AdvisoryResponse.GetCropSubCategoryResponse.GetCropSubCategoryResponse;
import com.dorvaza.agribegri.response.AllNotificationDeleteResponse.AllNotificationDeleteResponse;
import com.dorvaza.agribegri.response.BannerAnalyticResponse.BannerAnalyticResponse;
import com.dorvaza.agribegri.response.CategoryResponseNew.CategoryNewResponse;
import com.dorvaza.agribegri.response.ContactLoginCheckResponse.ContactLoginCheckResponse;
import com.dorvaza.agribegri.response.DeleteFarmPostResponse.DeleteFarmPostResponse;
import com.dorvaza.agribegri.response.DeleteTempIdResponse.DeleteTempIdResponseModel;
import com.dorvaza.agribegri.response.DeliverToResponse.DelivertoResponse;
import com.dorvaza.agribegri.response.GetAllFarmPostCommentResponse.GetAllFarmPostCommentResponse;
import com.dorvaza.agribegri.response.GetAllFarmPostUserLikesResponse.GetAllFarmPostUserLikesResponse;
import com.dorvaza.agribegri.response.GetFarmPostResponse.GetFarmPostResponse;
import com.dorvaza.agribegri.response.GetOTPResponse.GetOTPResponse;
import com.dorvaza.agribegri.response.MultiLanguageModel.MultiLanguageResponse;
import com.dorvaza.agribegri.response.OffersListResponse.OffersListResponse;
import com.dorvaza.agribegri.response.OpenWeatherResponse.OpenWeatherResponse;
import com.dorvaza.agribegri.response.PaymentGatewayResponse.GenerateTokenResponse.GenerateTokenResponse;
import com.dorvaza.agribegri.response.PreBookingResponse.PreBookingResponse;
import com.dorvaza.agribegri.response.RefreshTokenResponse.RefreshTokenResponse;
import com.dorvaza.agribegri.response.SearchByTechnicalNameListResponseModel.SearchByTechnicalNameListResponse;
import com.dorvaza.agribegri.response.SimilarProductClickResponse.SimilarProductClickResponse;
import com.dorvaza.agribegri.response.SubmitEnquiryResponse.SubmitEnquiryResponse;
import com.dorvaza.agribegri.response.TempAddToCartResponse.TempAddToCartResponse;
import com.dorvaza.agribegri.response.ValidCouponCodeResponse.ValidCouponeCodeResponse;
import com.dorvaza.agribegri.response.bannerresponse.BannerResponse;
import com.dorvaza.agribegri.response.business.BusinessResponse;
import com.dorvaza.agribegri.response.category.CategoriesResponse;
import com.dorvaza.agribegri.response.checksum.CheckSumResponse;
import com.dorvaza.agribegri.response.company.CompanyResponse;
import com.dorvaza.agribegri.response.contactform.ContctFormResponse;
import com.dorvaza.agribegri.response.contactseller.ContactSellerResponse;
import com.dorvaza.agribegri.response.contactus.ContactUsResponse;
import com.dorvaza.agribegri.response.customerreview.TestimonialResponse;
import com.dorvaza.agribegri.response.deleteaccount.DeleteAccountResponse;
import com.dorvaza.agribegri.response.deliverytime.DeliveryTimeResponse;
import com.dorvaza.agribegri.response.districtResponse.DistrictResponse;
import com.dorvaza.agribegri.response.forgotpswd.ForgotPswdResponse;
import com.dorvaza.agribegri.response.getprofile.ProfileResponse;
import com.dorvaza.agribegri.response.globledetails.GlobleDetailsResponse;
import com.dorvaza.agribegri.response.homedata.ByCropProductListResponse.ByCropProductListResponse;
import com.dorvaza.agribegri.response.homedata.HomeResponse;
import com.dorvaza.agribegri.response.homepagebanner.HomeBannerResponse;
import com.dorvaza.agribegri.response.inquirydetails.InquiryDetails;
import com.dorvaza.agribegri.response.investor.InvestorResponse;
import com.dorvaza.agribegri.response.login.LoginResponse;
import com.dorvaza.agribegri.response.myorder.MyOrderResponse;
import com.dorvaza.agribegri.response.notificationlist.NotificationListResponse;
import com.dorvaza.agribegri.response.notify.Notify;
import com.dorvaza.agribegri.response.orderDetails.OrderDetailsResponse;
import com.dorvaza.agribegri.response.order_delete_cancel.OrederDeleteCancelResponse;
import com.dorvaza.agribegri.response.otpvarification.LoginOtpResponse;
import com.dorvaza.agribegri.response.placeorder.PlaceOrderResponse;
import com.dorvaza.agribegri.response.producdetail.ProductDetailsResponse;
import com.dorvaza.agribegri.response.productList.ProductListResponse;
import com.dorvaza.agribegri.response.productcommission.ProductCommissionResponse;
import com.dorvaza.agribegri.response.ratingandreview.ReviewRatingResponse;
import com.dorvaza.agribegri.response.referralcode.ReferralCode;
import com.dorvaza.agribegri.response.register.RegisterResponse;
import com.dorvaza.agribegri.response.register_mobile.RegisterMobileResponse;
import com.dorvaza.agribegri.response.setwishlist.AddToWishlistResponse;
import com.dorvaza.agribegri.response.shippingcharge.ShippingChargeResponse;
import com.dorvaza.agribegri.response.stateRespose.StateResponse;
import com.dorvaza.agribegri.response.submitfeedback.SubmitFeedbackResponse;
import com.dorvaza.agribegri.response.talukaresponse.TalukaResponse;
import com.dorvaza.agribegri.response.thankyou.ThankyouResponse;
import com.dorvaza.agribegri.response.trackorder.TrackResponse;
import com.dorvaza.agribegri.response.updateshippingaddress.UpdateShippingResponse;
import com.dorvaza.agribegri.response.userprofile.UserProfileResponse;
import com.dorvaza.agribegri.response.wishlistresponse.WishListResponse;
import com.dorvaza.agribegri.response.withdrawalrequest.WithdrawRequest;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiCallInterface {

  /**
   * No parameter is marked as a body, so this POST goes out with an empty body. getCompany,
   * getState and the other bare POST methods here work the same way.
   */
  @POST("api_get_slider_banner.php")
  Call<BannerResponse> getbanner();

  /**
   * Bodyless POST like getbanner; the reply is mapped onto CompanyResponse by the converter the
   * Retrofit instance was built with.
   */
  @POST("api_get_company.php")
  Call<CompanyResponse> getCompany();

  /**
   * Sends seven form fields. Retrofit leaves a field out of the body when its argument is null,
   * rather than sending it empty, so a caller passing null for previousOTP sends six fields.
   * Login_V1Api returns the same LoginResponse but posts only the first five fields, to a
   * different path.
   */
  @FormUrlEncoded
  @POST("api_login_V3.php")
  Call<LoginResponse> Login_V3Api(@Field("abu_phone") String phonestr, @Field("abu_pass") String pswdStr, @Field("flag") String flag, @Field("fcm_token") String fcmtoken, @Field("device_type") String deviceName, @Field("otp_flag") String otpflag, @Field("previous_otp") String previousOTP);

  /**
   * A different path and response type from getbanner, though both are bodyless POSTs.
   */
  @POST("api_get_homepage_banner.php")
  Call<HomeBannerResponse> getBanner2();

  /**
   * The userId argument is sent under the field name viewed, so the Java name and the wire name
   * differ.
   */
  @FormUrlEncoded
  @POST("api_home_page_V32.php")
  Call<HomeResponse> getHome(@Field("viewed") String userId);

  /**
   * Bodyless, returning CategoryNewResponse, which is a different type from the CategoriesResponse
   * that getCategory returns for its form-encoded request.
   */
  @POST("api_get_categories_V1.php")
  Call<CategoryNewResponse> getCategoryForDrawer();

  /**
   * Ten string fields, with the page in pagination, so pageNo "2" becomes pagination=2 in the
   * body. A null filter such as priceFrom is omitted rather than sent blank.
   */
  @FormUrlEncoded
  @POST("api_products_V27.php")
  Call<ProductListResponse> getproductListByCatId(@Field("filter_by") String filterBy, @Field("category_id") String catId, @Field("sub_category_id") String subCat, @Field("sub_sub_category_id") String subSubCat, @Field("pagination") String pageNo, @Field("price_from") String priceFrom, @Field("price_to") String priceTo, @Field("company_id") String companyId, @Field("volume_in") String volumeId, @Field("sort_by") String sortBy);

  /**
   * Same path and response as getproductListByCatId. Here pageNo is sent as page and a separate
   * pageNation argument fills pagination, so the body can carry both fields.
   */
  @FormUrlEncoded
  @POST("api_products_V27.php")
  Call<ProductListResponse> getproductListByCatIdForBestSelling(@Field("filter_by") String filterBy, @Field("category_id") String catId, @Field("sub_category_id") String subCat, @Field("sub_sub_category_id") String subSubCat, @Field("page") String pageNo, @Field("price_from") String priceFrom, @Field("price_to") String priceTo, @Field("company_id") String companyId, @Field("volume_in") String volumeId, @Field("sort_by") String sortBy, @Field("pagination") String pageNation);

  /**
   * Goes to a separate path from the list calls, with the for_details argument sent under
   * filter_by next to product_id and user_id.
   */
  @FormUrlEncoded
  @POST("api_products_V37.php")
  Call<ProductDetailsResponse> getproductDetail(@Field("filter_by") String for_details, @Field("product_id") String PRODUCT_ID, @Field("user_id") String USER_ID);

  /**
   * A single-field search returning ProductListResponse, the type also used by the category,
   * technical-name, brand and associate listings.
   */
  @FormUrlEncoded
  @POST("api_search_product.php")
  Call<ProductListResponse> getSearch(@Field("p_name") String searchQuery);

  /**
   * Pages dealer commission products through a field named page, not pagination.
   */
  @FormUrlEncoded
  @POST("api_dealer_product.php")
  Call<ProductCommissionResponse> getProductCommission(@Field("page") String page);

  /**
   * Shares its path with updateShipingAddress; this one sends only user_id and expects
   * ProfileResponse.
   */
  @FormUrlEncoded
  @POST("api_user_account_details_V26.php")
  Call<ProfileResponse> getProfile(@Field("user_id") String user_id);

  /**
   * Sends the caller's map as form fields with encoded=true, so values go into the body exactly as
   * given. A value such as "A & B" must already be percent-encoded, or its ampersand splits it
   * into a stray field. A null key or value makes Retrofit throw IllegalArgumentException while
   * building the request.
   */
  @FormUrlEncoded
  @POST("api_user_account_details_V26.php")
  Call<UpdateShippingResponse> updateShipingAddress(@FieldMap(encoded = true) Map<String, String> map);

  /**
   * Seventeen separate fields. Passing null for any argument omits that field instead of sending
   * it empty. updateProfileV26 below adds abu_address2 and abu_address3 and posts to its own path.
   */
  @FormUrlEncoded
  @POST("api_user_profile.php")
  Call<UserProfileResponse> updateProfile(@Field("abu_id") String abu_id, @Field("abu_firstname") String abu_firstname, @Field("abu_email") String abu_email, @Field("abu_pass") String abu_pass, @Field("abu_address") String abu_address, @Field("abu_phone") String abu_phone, @Field("alternet_phone") String alternet_phone, @Field("abu_city") String abu_city, @Field("abu_zipcode") String abu_zipcode, @Field("abu_state") String abu_state, @Field("abu_district") String abu_district, @Field("other_district") String other_district, @Field("otherDistVal") String otherDistVal, @Field("abu_taluka") String abu_taluka, @Field("otherTalukaVal") String otherTalukaVal, @Field("other_taluka") String other_taluka, @Field("image") String image);

  //version 26
  @FormUrlEncoded
  @POST("api_user_profile_V26.php")
  Call<UserProfileResponse> updateProfileV26(@Field("abu_id") String abu_id, @Field("abu_firstname") String abu_firstname, @Field("abu_email") String abu_email, @Field("abu_pass") String abu_pass, @Field("abu_address") String abu_address, @Field("abu_address2") String abu_address2, @Field("abu_address3") String abu_address3, @Field("abu_phone") String abu_phone, @Field("alternet_phone") String alternet_phone, @Field("abu_city") String abu_city, @Field("abu_zipcode") String abu_zipcode, @Field("abu_state") String abu_state, @Field("abu_district") String abu_district, @Field("other_district") String other_district, @Field("otherDistVal") String otherDistVal, @Field("abu_taluka") String abu_taluka, @Field("otherTalukaVal") String otherTalukaVal, @Field("other_taluka") String other_taluka, @Field("image") String image);

  /**
   * The only GET in the order group, so user_id goes into the URL query string. orderDeails and
   * orderDeleteCancel POST form fields to this same path instead.
   */
  @GET("api_order_list_V25.php")
  Call<MyOrderResponse> getmyOrder(@Query("user_id") String user_ID);

  /**
   * Adds view and o_id beside user_id on the same path as getmyOrder, and maps the reply to
   * OrderDetailsResponse rather than MyOrderResponse.
   */
  @FormUrlEncoded
  @POST("api_order_list_V25.php")
  Call<OrderDetailsResponse> orderDeails(@Field("user_id") String user_ID, @Field("view") String view, @Field("o_id") String orderId);

  /**
   * Differs from orderDeails only by the extra reason field and the response type.
   */
  @FormUrlEncoded
  @POST("api_order_list_V25.php")
  Call<OrederDeleteCancelResponse> orderDeleteCancel(@Field("user_id") String user_ID, @Field("view") String view, @Field("o_id") String orderId, @Field("reason") String reason);

  /**
   * Sends the call-update phone together with the FCM token in one form POST.
   */
  @FormUrlEncoded
  @POST("api_call_update.php")
  Call<RegisterMobileResponse> set_callupdate_phone(@Field("call_update_phone") String call_update_phone, @Field("fcm_token") String fcm_token);

  /**
   * Sends phone alone and maps the reply to LoginOtpResponse, unlike apiOtp, which uses
   * GetOTPResponse.
   */
  @FormUrlEncoded
  @POST("api_otp.php")
  Call<LoginOtpResponse> get_Otp_Api(@Field("phone") String phone);

  /**
   * Sends abu_phone with flag and previous_otp; passing null for previousOTP drops that field.
   */
  @FormUrlEncoded
  @POST("api_otp_V1.php")
  Call<GetOTPResponse> apiOtp(@Field("abu_phone") String phone, @Field("flag") String flag, @Field("previous_otp") String previousOTP);

  /**
   * Five-field login; Login_V3Api is the variant that also carries otp_flag and previous_otp.
   */
  @FormUrlEncoded
  @POST("api_login_V1.php")
  Call<LoginResponse> Login_V1Api(@Field("abu_phone") String phonestr, @Field("abu_pass") String pswdStr, @Field("flag") String flag, @Field("fcm_token") String fcmtoken, @Field("device_type") String deviceName);

  /**
   * Every registration field comes from the caller's map. Because encoded is false here, Retrofit
   * percent-encodes each key and value, and a null key or value throws.
   */
  @FormUrlEncoded
  @POST("api_registerV1.php")
  Call<RegisterResponse> register_api(@FieldMap Map<String, String> stringMap);

  /**
   * Returns the raw ResponseBody with no conversion, so the caller must read and close it. Leaving
   * it open holds the underlying connection.
   */
  @FormUrlEncoded
  @POST("api_getrsa.php")
  Call<ResponseBody> getRSA(@Field("access_code") String access_code, @Field("order_id") String order_id);

  /**
   * Six form fields. callback_url is percent-encoded like any other field value, so ':' and '/'
   * travel as %3A and %2F.
   */
  @FormUrlEncoded
  @POST("api_generate_checksum.php")
  Call<CheckSumResponse> checkSum(@Field("order_id") String order_id, @Field("cust_id") String cust_id, @Field("txn_amount") String txn_amount, @Field("user_phone") String user_phone, @Field("user_email") String user_email, @Field("callback_url") String callback_url);

  @Multipart
  @POST("api_place_order_V41.php")
  Call<PlaceOrderResponse> orderPlaceV26(@Part("order_id") RequestBody order_id, @Part("user_id") RequestBody user_id, @Part("app_version") RequestBody app_version, @QueryMap(encoded = true) Map<String, String> mapjsontotal, @QueryMap(encoded = true) Map<String, String> mapjsonproduct, @QueryMap(encoded = true) Map<String, String> map, @Part("aboit_coupon_id") RequestBody aboit_coupon_id, @Part("aboit_coupon_code") RequestBody aboit_coupon_code, @Part("advance_payment") RequestBody advance_payment, @Part("abu_gst_no") RequestBody abu_gst_no, @Part MultipartBody.Part uploaded_file, @Part("wallet_point") RequestBody wallet_point, @Part("advance_payment_method") RequestBody advance_payment_method, @Part("order_notes") RequestBody order_notes);

  /**
   * Adds a product by sending p_id and abu_id, with no action field.
   */
  @FormUrlEncoded
  @POST("api_wishlist.php")
  Call<AddToWishlistResponse> addToWishlist(@Field("p_id") String productID, @Field("abu_id") String user_id);

  /**
   * Same path as addToWishlist; the extra action field, filled from the remove argument, is all
   * that separates the two requests.
   */
  @FormUrlEncoded
  @POST("api_wishlist.php")
  Call<AddToWishlistResponse> removeToWishlist(@Field("p_id") String productID, @Field("action") String remove, @Field("abu_id") String user_id);

  /**
   * Nine string fields: coupon code, company, categories, product, quantity, price, seller, user
   * and temp_id. Numbers must be formatted by the caller.
   */
  @FormUrlEncoded
  @POST("api_coupon_code_V30.php")
  Call<ValidCouponeCodeResponse> apiCouponCode(@Field("coupon_code") String couponCode, @Field("company_id") String companyId, @Field("cat_ids") String catId, @Field("product_id") String productId, @Field("product_qty") String productQty, @Field("product_price") String productPrice, @Field("seller_id") String sellerId, @Field("user_id") String userID, @Field("temp_id") String tempId);

  /**
   * Sends temp_id with user_id; a null tempId drops that field, leaving only user_id in the body.
   */
  @FormUrlEncoded
  @POST("api_delete_temp_id_V1.php")
  Call<DeleteTempIdResponseModel> apiDeleteTempId(@Field("temp_id") String tempId, @Field("user_id") String userID);

  /**
   * The argument names differ from the wire names: seller_name goes as name, seller_mobile as
   * phone and query_msg as query.
   */
  @FormUrlEncoded
  @POST("api_contact_seller.php")
  Call<ContactSellerResponse> setContactSeller(@Field("name") String seller_name, @Field("phone") String seller_mobile, @Field("query") String query_msg, @Field("product_id") String PRODUCT_ID, @Field("seller_id") String seller_id);

  /**
   * Uses a path separate from the api_wishlist.php add/remove calls; view_list and abu_id select
   * the list.
   */
  @FormUrlEncoded
  @POST("api_wishlist_V27.php")
  Call<WishListResponse> getMyWishList(@Field("view_list") String view_list, @Field("abu_id") String Abu_id);

  /**
   * Bodyless state list. getDistrict then takes a state under abu_state, and getTaluka takes a
   * district under abu_district.
   */
  @POST("api_get_state.php")
  Call<StateResponse> getState();

  @FormUrlEncoded
  @POST("api_get_district.php")
  Call<DistrictResponse> getDistrict(@Field("abu_state") String abu_state);

  /**
   * The districtId argument is sent under abu_district, the same way getDistrict sends abu_state.
   */
  @FormUrlEncoded
  @POST("api_get_taluka.php")
  Call<TalukaResponse> getTaluka(@Field("abu_district") String districtId);

  /**
   * All fields come from the map. Unlike updateShipingAddress, encoded is false, so Retrofit
   * percent-encodes them.
   */
  @FormUrlEncoded
  @POST("api_contact.php")
  Call<ContctFormResponse> fill_contactForm(@FieldMap Map<String, String> stringMap);

  /**
   * Uses the same map-based form mechanism as fill_contactForm, posted to the investor path.
   */
  @FormUrlEncoded
  @POST("api_investor_v2.php")
  Call<InvestorResponse> investorForm(@FieldMap Map<String, String> stringMap);

  /**
   * Nine string fields, so the caller formats numbers itself; a quantity of three is passed as "3"
   * and sent as qty=3.
   */
  @FormUrlEncoded
  @POST("api_temp_add_to_cart.php")
  Call<TempAddToCartResponse> apiTempAddToCart(@Field("item_id") String productid, @Field("price") String productPrice, @Field("user_id") String userid, @Field("seller_id") String sellerid, @Field("visitor_mobile_no") String no, @Field("abpdv_id") String abpdvId, @Field("product_color") String color, @Field("product_title") String product_name, @Field("qty") String quntity);

  /**
   * Extends apiTempAddToCart with combo and discount fields plus temp_inserted_id, and posts to
   * its own path.
   */
  @FormUrlEncoded
  @POST("api_temp_add_to_cart_V2.php")
  Call<TempAddToCartResponse> apiTempAddToCart_V2(@Field("item_id") String productid, @Field("price") String productPrice, @Field("user_id") String userid, @Field("seller_id") String sellerid, @Field("visitor_mobile_no") String no, @Field("abpdv_id") String abpdvId, @Field("product_color") String color, @Field("product_title") String product_name, @Field("qty") String quntity, @Field("combo_main_product_id") String main_product_id, @Field("is_combo") String is_combo, @Field("product_discount") String product_discount, @Field("temp_inserted_id") String temp_id);

  /**
   * Technical-name search, paged through a string pagination field.
   */
  @FormUrlEncoded
  @POST("api_search_by_technical.php")
  Call<ProductListResponse> getSearchByTechnical(@Field("technical_slug") String technical_slug, @Field("pagination") String pagination);

  /**
   * The rating value is a string, sent alongside the rater name, comment, product id and user id.
   */
  @FormUrlEncoded
  @POST("api_rating.php")
  Call<ReviewRatingResponse> setRatingAndRivew(@Field("rating_value") String rating_value, @Field("rater_name") String rater_name, @Field("comment") String comment, @Field("p_id") String PRODUCT_ID, @Field("user_id") String USER_ID);

  /**
   * Bodyless fetch; submitCustomerFeedback posts new entries with four abts_ fields.
   */
  @POST("api_get_testimonials.php")
  Call<TestimonialResponse> getCustomerTestimonial();

  @FormUrlEncoded
  @POST("api_submit_testimonial.php")
  Call<SubmitFeedbackResponse> submitCustomerFeedback(@Field("abts_name") String abts_name, @Field("abts_state") String abts_state, @Field("abts_city") String abts_city, @Field("abts_desc") String abts_desc);

  /**
   * Posts to api_get_global.php but maps the reply to ShippingChargeResponse. getGlobleDetails
   * uses the separate api_glob_details.php.
   */
  @POST("api_get_global.php")
  Call<ShippingChargeResponse> getshippingCharge();

  /**
   * Sends one pincode field; a null pincode leaves the form body empty.
   */
  @FormUrlEncoded
  @POST("api_get_deliverytime.php")
  Call<DeliveryTimeResponse> getDeliveryTime(@Field("pincode") String pincode);

  /**
   * Sends the user id and order id with payment_status and payment_method.
   */
  @FormUrlEncoded
  @POST("api_thankyou_V2.php")
  Call<ThankyouResponse> thankyouApi(@Field("user_id") String userid, @Field("o_id") String order_id, @Field("payment_status") String payment_status, @Field("payment_method") String payment_method);

  @POST("api_contact_details.php")
  Call<ContactUsResponse> getcontactUs();

  /**
   * Tracks by order_id alone, without any user id.
   */
  @FormUrlEncoded
  @POST("api_track_order.php")
  Call<TrackResponse> trackOrder(@Field("order_id") String order_id);

  /**
   * Six fields: postcode, seller, delivery state, product, temp_order_id and user_id.
   */
  @FormUrlEncoded
  @POST("api_check_delivery_V3.php")
  Call<DelivertoResponse> apiCheckDelivery(@Field("postcode") String postcode, @Field("seller_id") String seller_id, @Field("delivery_state") String delivery_state, @Field("product_id") String PRODUCT_ID, @Field("temp_order_id") String temp_order_id, @Field("user_id") String userId);

  /**
   * Builds a GET whose values all go into the URL. Retrofit turns the doubles into text with
   * String.valueOf, so 18.5 is sent as lat=18.5, and a null units or appid is left out. The path
   * has no .php suffix and resolves against the Retrofit instance's base URL.
   */
  @GET("forecast")
  Call<OpenWeatherResponse> forecast(@Query("lat") double lat, @Query("lon") double lon, @Query("units") String units, @Query("appid") String appid);

  /**
   * Sends only abu_phone.
   */
  @FormUrlEncoded
  @POST("api_forgot_password.php")
  Call<ForgotPswdResponse> getPassword(@Field("abu_phone") String abu_phone);

  /**
   * Sends abu_phone with fcm_token and device_type, and maps the reply to LoginResponse, the same
   * type both login calls use.
   */
  @FormUrlEncoded
  @POST("api_check_user_register.php")
  Call<LoginResponse> apiCheckUserRegister(@Field("abu_phone") String phonestr, @Field("fcm_token") String fcmtoken, @Field("device_type") String deviceName);

  /**
   * Uses the same otp_flag and previous_otp names as Login_V3Api, but maps the reply to
   * RegisterResponse.
   */
  @FormUrlEncoded
  @POST("api_preregister_V3.php")
  Call<RegisterResponse> apiPreRegisterV3(@Field("abu_phone") String phonestr, @Field("otp_flag") String otpFlag, @Field("previous_otp") String previousOTP);

  @POST("api_glob_details.php")
  Call<GlobleDetailsResponse> getGlobleDetails();

  /**
   * order_total is a string, so the caller decides its format, for example "499.00" or "499".
   */
  @FormUrlEncoded
  @POST("api_validate_refcode.php")
  Call<ReferralCode> validateReferralCode(@Field("user_id") String userId, @Field("refcode") String refcode, @Field("order_total") String orderTotal);

  /**
   * Sends the same three fields and expects the same response type as apiOfferAnalytic; only the
   * path differs.
   */
  @FormUrlEncoded
  @POST("banner_analytic.php")
  Call<BannerAnalyticResponse> apiBannerAnalytic(@Field("bid") String bid, @Field("type") String type, @Field("aba_from") String aba_from);

  /**
   * Reuses BannerAnalyticResponse, and the identifier travels under the same bid name as in the
   * banner call.
   */
  @FormUrlEncoded
  @POST("offer_analytic.php")
  Call<BannerAnalyticResponse> apiOfferAnalytic(@Field("bid") String bid, @Field("type") String type, @Field("aba_from") String aba_from);

  @POST("api_offers_v2.php")
  Call<OffersListResponse> apiOffers();

  /**
   * Twelve string fields; the dist argument is sent as district and phone_no as phone.
   */
  @FormUrlEncoded
  @POST("pre_booking_form.php")
  Call<PreBookingResponse> apiPreBookingForm(@Field("name") String name, @Field("phone") String phone_no, @Field("address") String address, @Field("city") String city, @Field("pincode") String pincode, @Field("state") String state, @Field("district") String dist, @Field("taluka") String taluka, @Field("land") String land, @Field("crops_sowing") String crops_sowing, @Field("pre_crops_advisory") String pre_crops_advisory, @Field("order_from") String order_from);

  /**
   * Here state is an int, so Retrofit sends its decimal text, for example 27 becomes state=27. The
   * district travels under the field name dstrict as written.
   */
  @FormUrlEncoded
  @POST("api_product_inquiry.php")
  Call<InquiryDetails> prodInquiryApi(@Field("name") String name, @Field("phone_number") String phone, @Field("city") String city, @Field("dstrict") String dist, @Field("state") int state, @Field("product_id") String product_id);

  /**
   * Three fields; the business_name and business_mobile arguments are sent as name and phone.
   */
  @FormUrlEncoded
  @POST("api_product_contact_details.php")
  Call<BusinessResponse> Business_Api(@Field("name") String business_name, @Field("phone") String business_mobile, @Field("product_id") String product_id);

  /**
   * Every field name carries the abpd_inq_ prefix except abpd_id.
   */
  @FormUrlEncoded
  @POST("api_bulk_product_enquiry.php")
  Call<SubmitEnquiryResponse> apiBulkProductEnquiry(@Field("abpd_inq_name") String abpd_inq_name, @Field("abpd_inq_phone") String abpd_inq_phone, @Field("abpd_inq_city_name") String abpd_inq_city_name, @Field("abpd_inq_dist_name") String abpd_inq_dist_name, @Field("abpd_inq_state") String abpd_inq_state, @Field("abpd_id") String abpd_id);

  /**
   * Mixes two fixed fields with an encoded map. Retrofit percent-encodes prefix and language_code,
   * but sends the map's entries as given, so they must already be encoded and must not hold nulls.
   */
  @FormUrlEncoded
  @POST("api_multilanguage.php")
  Call<MultiLanguageResponse> api_multilanguage(@Field("prefix") String prefix, @Field("language_code") String lang, @FieldMap(encoded = true) Map<String, String> map);

  /**
   * Three fields pick the category level; passing null for parent_cat_id or main_cat_id omits that
   * field.
   */
  @FormUrlEncoded
  @POST("api_get_categories.php")
  Call<CategoriesResponse> getCategory(@Field("category_type") String category_type, @Field("parent_cat_id") String parent_cat_id,
      @Field("main_cat_id") String main_cat_id);

  /**
   * Sends the mobile number together with prod_id.
   */
  @FormUrlEncoded
  @POST("api_add_user_notify_product.php")
  Call<Notify> notifyApi(@Field("mobile") String phone, @Field("prod_id") String prod_id);

  /**
   * The brand listing goes to a different path from getproductListByCatId. pagination is an int
   * here, so page 1 is sent as pagination=1.
   */
  @FormUrlEncoded
  @POST("api_products_V31.php")
  Call<ProductListResponse> getProductListOfPopulaBrand(@Field("filter_by") String filter_by, @Field("brand_id") String brand_id, @Field("pagination") int pagination);

  /**
   * Posts to the same path as getproductListByCatId but sends associate_id, with an int page.
   */
  @FormUrlEncoded
  @POST("api_products_V27.php")
  Call<ProductListResponse> getProductListOfOurAssociates(@Field("filter_by") String filter_by, @Field("associate_id") String associate_id, @Field("pagination") int pagination);

  /**
   * The only call with a JSON body. The String passes through the converter factory the Retrofit
   * instance was built with, so the exact bytes depend on that converter. The fixed header labels
   * the body as JSON, and the path has no .php suffix.
   */
  @Headers("Content-Type: application/json")
  @POST("generate-token")
  Call<GenerateTokenResponse> getToken(@Body String postBody);

  /**
   * Sends the product id, language and viewip as three strings.
   */
  @FormUrlEncoded
  @POST("api_similarproductclick.php")
  Call<SimilarProductClickResponse> apiSimilarProductClick(@Field("abp_id") String abp_id, @Field("lang") String lang, @Field("viewip") String viewip);

  /**
   * Sends category_id, crop_type and manage_id with an int pagination, for example 1 sent as
   * pagination=1.
   */
  @FormUrlEncoded
  @POST("api_get_crop_product_v1.php")
  Call<ByCropProductListResponse> apiGetCropProduct(@Field("category_id") String category_id, @Field("crop_type") String crop_type, @Field("pagination") int pagination, @Field("manage_id") String manage_id);

  /**
   * Two overloads share this name and path, and Java picks between them by argument count. Two
   * strings select this one, which sends user_id and type.
   */
  @FormUrlEncoded
  @POST("api_add_widthdraw_request.php")
  Call<WithdrawRequest> addWithdrawRequest(@Field("user_id") String user_id, @Field("type") String type);

  /**
   * The five-string overload sends bank details instead of type, so its body holds no type field.
   */
  @FormUrlEncoded
  @POST("api_add_widthdraw_request.php")
  Call<WithdrawRequest> addWithdrawRequest(@Field("user_id") String user_id, @Field("withdrawer_name") String withdrawer_name, @Field("withdrawer_bank_name") String withdrawer_bank_name, @Field("withdrawer_bank_ifac") String withdrawer_bank_ifac, @Field("withdrawer_bank_acc_no") String withdrawer_bank_acc_no);

  // user_id is sent as a query parameter
  @POST("api_user_account_delete.php")
  Call<DeleteAccountResponse> deleteAccountApi(@Query("user_id") String user_id);

  /**
   * Pages a user's crop enquiries with an int pagination and a language string.
   */
  @FormUrlEncoded
  @POST("api_get_crop_enquiry_V1.php")
  Call<AdvisoryMyCropResponse> apiGetCropEnquiry(@Field("user_id") String user_id,
      @Field("pagination") int pagination, @Field("language") String language);

  /**
   * page and main_category_id are ints, sent as decimal text.
   */
  @FormUrlEncoded
  @POST("api_get_crop_category_V2.php")
  Call<GetCropCategoryResponse> apiGetCropCategory(@Field("pagination") int page, @Field("main_category_id") int main_category_id, @Field("language") String language);

  /**
   * Pages the main categories with an int and passes the language.
   */
  @FormUrlEncoded
  @POST("api_get_crop_main_category_V1.php")
  Call<GetCropMainCategoryResponse> apiGetCropMainCategory(@Field("pagination") int pagination, @Field("language") String language);

  /**
   * Sends a single language field.
   */
  @FormUrlEncoded
  @POST("api_get_advisory_global_detail.php")
  Call<AdvisoryGlobalResponse> apiGetAdvisoryGlobalDetail(@Field("language") String language);

  /**
   * Five named text parts plus an unnamed document part, which must be a MultipartBody.Part
   * carrying its own name. A null document is skipped, so the request can go without a file.
   */
  @Multipart
  @POST("api_add_crop_enquiry.php")
  Call<AddCropInquiryResponse> apiAddCropEnquiry(@Part("last_insert_id") RequestBody last_insert_id, @Part("user_id") RequestBody user_id,
      @Part("crop_category_id") RequestBody crop_category_id, @Part("crop_manage_id") RequestBody crop_manage_id,
      @Part("main_category_id") RequestBody main_category_id, @Part MultipartBody.Part document);

  //for advisory...
  @FormUrlEncoded
  @POST("api_get_crop_manage_V1.php")
  Call<GetCropSubCategoryResponse> apiGetCropManage(@Field("category_id") int category_id, @Field("pagination") int category, @Field("language") String language, @Field("crop_type") String crop_type);

  /**
   * The Java parameter category_id is sent as manage_id, followed by language and user_id.
   */
  @FormUrlEncoded
  @POST("api_get_crop_manage_detail_V1.php")
  Call<GetCropDetailResponse> apiGetCropManageDetail(@Field("manage_id") int category_id, @Field("language") String language,
      @Field("user_id") String userID
  );

  /**
   * Sends user_id, enq_id and the remarks text as three form fields.
   */
  @FormUrlEncoded
  @POST("api_add_remarks_advisory.php")
  Call<AdvisoryAddRemarksResponse> apiAddRemarksAdvisory(@Field("user_id") String user_id, @Field("enq_id") String enq_id, @Field("remarks") String remarks);


//  //  end of advisory..........................

  // Farm Post API...

  @Multipart
  @POST("api_add_farm_post.php")
  Call<AddFarmPostResponse> apiAddFarmPost(@Part("user_id") RequestBody user_id, @Part("post_content") RequestBody post_content, @Part("post_topic") RequestBody post_topic, @Part("post_sub_topic") RequestBody post_sub_topic, @Part MultipartBody.Part document);

  /**
   * Like apiAddFarmPost with an extra post_id part; a null document part is left out of the body.
   */
  @Multipart
  @POST("api_update_farm_post.php")
  Call<AddFarmPostResponse> apiUpdateFarmPost(@Part("user_id") RequestBody user_id, @Part("post_id") RequestBody post_id, @Part("post_content") RequestBody post_content, @Part("post_topic") RequestBody post_topic, @Part("post_sub_topic") RequestBody post_sub_topic, @Part MultipartBody.Part document);

  /**
   * Sends user_id and post_id and maps the reply to DeleteFarmPostResponse.
   */
  @FormUrlEncoded
  @POST("api_delete_farm_post.php")
  Call<DeleteFarmPostResponse> apiDeleteFarmPost(@Field("user_id") String user_id, @Field("post_id") String post_id);

  /**
   * Identifies the comment by comment_id and reuses AddFarmPostResponse for the reply.
   */
  @FormUrlEncoded
  @POST("api_update_comment_to_farm_post.php")
  Call<AddFarmPostResponse> apiUpdateCommentToFarmPost(@Field("comment_id") String comment_id, @Field("user_id") String user_id,
      @Field("post_id") String post_id, @Field("post_comment") String post_comment);

  /**
   * Same fields as apiUpdateCommentToFarmPost minus comment_id, on its own path.
   */
  @FormUrlEncoded
  @POST("api_add_comment_to_farm_post.php")
  Call<AddFarmPostResponse> apiAddCommentToFarmPost(@Field("user_id") String user_id,
      @Field("post_id") String post_id, @Field("post_comment") String post_comment);

  /**
   * Reuses DeleteFarmPostResponse for comment deletion, keyed by comment_id, user_id and post_id.
   */
  @FormUrlEncoded
  @POST("api_delete_comment_farm_post.php")
  Call<DeleteFarmPostResponse> apiDeleteCommentFarmPost(@Field("comment_id") String comment_id, @Field("user_id") String user_id,
      @Field("post_id") String post_id);

  /**
   * Pages a post's comments with an int pagination.
   */
  @FormUrlEncoded
  @POST("api_get_all_comment_farm_post.php")
  Call<GetAllFarmPostCommentResponse> apiGetAllCommentFarmPost(@Field("post_id") String post_id,
      @Field("user_id") String user_id, @Field("pagination") int pagination);

  /**
   * is_liked is a string, so the caller supplies its exact text; the reply reuses
   * DeleteFarmPostResponse.
   */
  @FormUrlEncoded
  @POST("api_like_dislike_farm_post.php")
  Call<DeleteFarmPostResponse> apiLikeDislikeFarmPost(@Field("user_id") String user_id,
      @Field("post_id") String post_id, @Field("is_liked") String is_liked);

  /**
   * Pages the post feed by user and language.
   */
  @FormUrlEncoded
  @POST("api_get_farm_post.php")
  Call<GetFarmPostResponse> apiGetFarmPost(@Field("user_id") String user_id, @Field("pagination") int pagination, @Field("language") String language);
  // Farm Post API...

  //Notification../
  @FormUrlEncoded
  @POST("api_get_notifications.php")
  Call<NotificationListResponse> apiGetNotifications(@Field("user_id") String user_id);

  /**
   * Sends only user_id and maps the reply to AllNotificationDeleteResponse.
   */
  @FormUrlEncoded
  @POST("api_delete_notifications.php")
  Call<AllNotificationDeleteResponse> apiDeleteNotifications(@Field("user_id") String user_id);
  //Notification../

  // Farm Post Modify API...
  @FormUrlEncoded
  @POST("api_get_user_list_by_post_liked.php")
  Call<GetAllFarmPostUserLikesResponse> apiGetUserListByPostLiked(@Field("post_id") String post_id, @Field("pagination") int pagination);
  // Farm Post Modify API...

  // Refresh Token API....
  @FormUrlEncoded
  @POST("api_refreshFcmToken.php")
  Call<RefreshTokenResponse> apiRefreshFcmToken(@Field("user_id") String user_id, @Field("fcm_token") String fcm_token);
  // Refresh Token API....

  @POST("api_search_by_technical_list.php")
  Call<SearchByTechnicalNameListResponse> apiSearchByTechnicalList();

  /**
   * Sends type, userphone, product_id, action and strotp; a null strotp is left out of the form
   * body.
   */
  @FormUrlEncoded
  @POST("api_contact_login_check.php")
  Call<ContactLoginCheckResponse> apiContactLoginCheck(@Field("type") String type,
      @Field("userphone") String userphone, @Field("product_id") String product_id, @Field("action") String action,
      @Field("strotp") String strotp);
}
