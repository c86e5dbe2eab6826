/*
 * Holds the translated labels and messages for the product-detail screen, parsed from one JSON
 * object in which each key names one piece of text. Gson fills it by reflection: each
 * @SerializedName value is the JSON key, the field under it receives the string, and the matching
 * getter returns it unchanged. The class has no setters and no logic, so once parsed the object is
 * read-only to callers. Any key missing from the response leaves its field, and so its getter's
 * result, null. The order of fields and getters has no effect on the mapping.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so every field starts as
 * null and is assigned only when its key appears in the JSON; any getter below can therefore
 * return null, and callers showing a label need to allow for that.
 */
public class ResponseProductDetail {

    /**
     * The annotation, not the Java name, decides the JSON key: viewMoreReviews is filled from
     * view_more_reviews. Renaming the field or its getter is harmless, but editing the quoted
     * string breaks the match with the response and leaves the field null.
     */
    @SerializedName("view_more_reviews")
    private String viewMoreReviews;

    @SerializedName("submit")
    private String submit;

    /**
     * Some fields keep the snake_case spelling of their key while others use camelCase; both
     * styles map the same way because every field carries an explicit key, so the spelling of the
     * Java name does not matter to parsing.
     */
    @SerializedName("product_already_added_in_cart")
    private String product_already_added_in_cart;

    @SerializedName("contact_seller")
    private String contact_seller;

    @SerializedName("ask_your_query_col")
    private String ask_your_query_col;

    @SerializedName("contact_us_for_bulk_inquiry")
    private String contact_us_for_bulk_inquiry;

    @SerializedName("please_provide_your_contact_number_and_our_executive_will_contact_you")
    private String please_provide_your_contact_number_and_our_executive_will_contact_you;

    @SerializedName("enter_six_digit_otp_sent_to_your_mobile_number")
    private String enter_six_digit_otp_sent_to_your_mobile_number;

    @SerializedName("free_delivery")
    private String free_delivery;

    /**
     * Each getter returns the field exactly as parsed, with no fallback text; if free_delivery is
     * absent or JSON null, this returns null.
     */
    public String getFree_delivery() {
        return free_delivery;
    }

    public String getEnter_six_digit_otp_sent_to_your_mobile_number() {
        return enter_six_digit_otp_sent_to_your_mobile_number;
    }

    public String getPlease_provide_your_contact_number_and_our_executive_will_contact_you() {
        return please_provide_your_contact_number_and_our_executive_will_contact_you;
    }

    public String getContact_us_for_bulk_inquiry() {
        return contact_us_for_bulk_inquiry;
    }

    /**
     * The getter comes before its field; Java resolves fields declared anywhere in the class, so
     * this layout works, and Gson does not depend on declaration order either.
     */
    public String getAsk_question_to_seller() {
        return ask_question_to_seller;
    }

    @SerializedName("ask_question_to_seller")
    private String ask_question_to_seller;

    public String getAsk_query() {
        return ask_query;
    }

    @SerializedName("ask_query")
    private String ask_query;


    public String getAsk_your_query_col() {
        return ask_your_query_col;
    }


    public String getContact_seller() {
        return contact_seller;
    }


    public String getProduct_already_added_in_cart() {
        return product_already_added_in_cart;
    }

    /**
     * The blank line between this annotation and the field does not detach it; the annotation
     * still binds to seller, the next declaration.
     */
    @SerializedName("seller")

    private String seller;

    public String getSeller() {
        return seller;
    }

    public String getSubmit() {
        return submit;
    }

    @SerializedName("cancel")
    private String cancel;

    public String getCancel() {
        return cancel;
    }

    public String getViewMoreReviews() {
        return viewMoreReviews;
    }

    /**
     * phoneNo is declared further down, under a key that contains a space rather than an
     * underscore.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public String getBuyNow() { return buyNow; }

    @SerializedName("buy_now")
    private String buyNow;

    /**
     * Gson matches keys exactly and case-sensitively, so this field is filled only from the key
     * "phone no", with its space; a response key spelled phone_no would not reach it and the field
     * would stay null.
     */
    @SerializedName("phone no")
    private String phoneNo;

    @SerializedName("address_of_origin_col")
    private String addressOfOriginCol;

    public String getAddressOfOriginCol() { return addressOfOriginCol; }

    @SerializedName("enter_rating_to_continue")
    private String enterRatingToContinue;

    public String getEnterRatingToContinue() {
        return enterRatingToContinue;
    }

    @SerializedName("please_enter_valid_otp")
    private String pleaseEnterValidOtp;


    @SerializedName("your_rating_col")
    private String yourRatingCol;

    public String getSameProducts() {
        return sameProducts;
    }

    /**
     * Three fields hold review-writing text under different keys: write_a_review here,
     * write_review and constants_write_review further down. Each is read on its own, so the
     * response may supply one and omit another, and the getters can disagree or return null
     * independently.
     */
    @SerializedName("write_a_review")
    private String writeAReview;

    @SerializedName("same_products")
    private String sameProducts;

    public String getYourRatingCol() {
        return yourRatingCol;
    }

    public String getPleaseEnterValidOtp() {
        return pleaseEnterValidOtp;
    }

    public String getWriteAReview() {
        return writeAReview;
    }

    /**
     * A key may be as long as this one; it still has to match the response character for
     * character, or the field stays null.
     */
    @SerializedName("if_you_are_interested_in_this_product_then_fill_up_detail_our_executive_will_call_you")
    private String ifYouAreInterestedInThisProductThenFillUpDetailOurExecutiveWillCallYou;

    public String getIfYouAreInterestedInThisProductThenFillUpDetailOurExecutiveWillCallYou() {
        return ifYouAreInterestedInThisProductThenFillUpDetailOurExecutiveWillCallYou;
    }

    /**
     * inStock and outOfStock come from separate keys; nothing in this class picks between them, so
     * the caller decides which label to show.
     */
    @SerializedName("in_stock")
    private String inStock;

    @SerializedName("out_of_stock")
    private String outOfStock;

    public String getInStock() {
        return inStock;
    }

    public String getNameStar() {
        return nameStar;
    }

    public String getYourMessageCol() {
        return yourMessageCol;
    }

    @SerializedName("name_star")
    private String nameStar;

    @SerializedName("verify_otp")
    private String verify_otp;

    public String getVerify_otp() {
        return verify_otp;
    }

    public String getAddToCart() {
        return addToCart;
    }

    @SerializedName("your_message_col")
    private String yourMessageCol;

    @SerializedName("add_to_cart")
    private String addToCart;

    public String getNotifyMe() {
        return notifyMe;
    }

    @SerializedName("notify_me")
    private String notifyMe;

    @SerializedName("reviews")
    private String reviews;

    public String getReviews() {
        return reviews;
    }

    public String getManyUsersAndRetailersPlacingRepeatOrdersForThisProduct() {
        return manyUsersAndRetailersPlacingRepeatOrdersForThisProduct;
    }

    public String getViewSimilarProducts() {
        return viewSimilarProducts;
    }

    public String getPleaseEnterValidPhoneNumber() {
        return pleaseEnterValidPhoneNumber;
    }

    @SerializedName("write_review")
    private String writeReview;


    public String getWriteReview() {
        return writeReview;
    }

    public String getDetails() {
        return details;
    }

    public String getCountryOfOriginCol() {
        return countryOfOriginCol;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getPleaseEnterOtp() {
        return pleaseEnterOtp;
    }

    public String getBulkCategoryProductsAlreadyExistsIntoCart() {
        return bulkCategoryProductsAlreadyExistsIntoCart;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getYourPincodeCol() {
        return yourPincodeCol;
    }

    public String getSatisfiedRatings() {
        return satisfiedRatings;
    }

    /**
     * Long getter names mirror their long field names only; the key that fills the field is the
     * separate annotated string further down.
     */
    public String getThisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart() {
        return thisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart;
    }

    public String getSimilarProducts() {
        return similarProducts;
    }

    public String getProductAddedToCartSuccessfully() {
        return productAddedToCartSuccessfully;
    }

    public String getEnterMobileNoToContinue() {
        return enterMobileNoToContinue;
    }

    public String getEnterValidMobileNoToContinue() {
        return enterValidMobileNoToContinue;
    }

    public String getProductRemovedFromWishlist() {
        return productRemovedFromWishlist;
    }

    public String getDistrictStar() {
        return districtStar;
    }

    public String getPleaseSigninForAddToWishlist() {
        return pleaseSigninForAddToWishlist;
    }

    public String getStateStar() {
        return stateStar;
    }

    /**
     * phone, phoneNo, phoneStar and phoneNumberCol are four distinct keys, so these getters can
     * each return a different string, or null, independently of one another.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * name, nameCol and nameStar are likewise separate keys with separate values; filling one
     * leaves the others untouched.
     */
    public String getName() {
        return name;
    }

    public String getOutOfStock() {
        return outOfStock;
    }

    public String getTotalRepeatedOrdersCol() {
        return totalRepeatedOrdersCol;
    }

    public String getYourDetailsAreAlreadySubmitted() {
        return yourDetailsAreAlreadySubmitted;
    }

    public String getDiscountCol() {
        return discountCol;
    }

    public String getColor() {
        return color;
    }

    public String getPleaseEnterValidPincode() {
        return pleaseEnterValidPincode;
    }

    public String getEnterNameToContinue() {
        return enterNameToContinue;
    }

    public String getThisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart() {
        return thisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart;
    }

    public String getPhoneStar() {
        return phoneStar;
    }

    public String getUnits() {
        return units;
    }

    public String getPleaseEnterPincode() {
        return pleaseEnterPincode;
    }

    public String getRetailCategoryProductsAlreadyExitsIntoCart() {
        return retailCategoryProductsAlreadyExitsIntoCart;
    }

    public String getYouSaveCol() {
        return youSaveCol;
    }

    public String getYouCantPurchaseThisItemAsItHasDifferentPaymentMethod() {
        return youCantPurchaseThisItemAsItHasDifferentPaymentMethod;
    }

    public String getEnterMessageToContinue() {
        return enterMessageToContinue;
    }

    public String getTop() {
        return top;
    }

    public String getAlert() {
        return alert;
    }

    public String getPleaseEnterDistrict() {
        return pleaseEnterDistrict;
    }

    public String getQualityAssuredByAgribegriAndShippingFromAgribegriWarehouse() {
        return qualityAssuredByAgribegriAndShippingFromAgribegriWarehouse;
    }

    public String getEnterPhoneNumber() {
        return enterPhoneNumber;
    }

    public String getRecommendedProducts() {
        return recommendedProducts;
    }

    public String getPriceCol() {
        return priceCol;
    }

    public String getAlertDialog() {
        return alertDialog;
    }

    public String getOk() {
        return ok;
    }

    public String getPleaseEnterPhoneNumber() {
        return pleaseEnterPhoneNumber;
    }

    public String getPleaseSelectState() {
        return pleaseSelectState;
    }

    public String getMoreDetailAboutProductUse() {
        return moreDetailAboutProductUse;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public String getThisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart() {
        return thisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart;
    }

    public String getMessage() {
        return message;
    }

    public String getSatisfiedCustomerReviews() {
        return satisfiedCustomerReviews;
    }

    public String getPleaseEnterCityOrVillage() {
        return pleaseEnterCityOrVillage;
    }

    public String getCityVillageStar() {
        return cityVillageStar;
    }

    public String getNameCol() {
        return nameCol;
    }

    public String getQuantityUpdatedSuccessfully() {
        return quantityUpdatedSuccessfully;
    }

    public String getCompanyManufacture() {
        return companyManufacture;
    }

    public String getPleaseEnterName() {
        return pleaseEnterName;
    }

    public String getEnterYourQueryToContinue() {
        return enterYourQueryToContinue;
    }

    public String getPhoneNumberCol() {
        return phoneNumberCol;
    }

    /**
     * Keys must stay unique within this class: Gson rejects a class in which two fields declare
     * the same serialized name, and parsing then fails before any value is read. A new field
     * therefore needs a key not already used anywhere above or below.
     */
    @SerializedName("color")
    private String color;

    @SerializedName("please_enter_phone_number")
    private String pleaseEnterPhoneNumber;

    @SerializedName("you_cant_purchase_this_item_as_it_has_different_payment_method")
    private String youCantPurchaseThisItemAsItHasDifferentPaymentMethod;

    @SerializedName("please_select_state")
    private String pleaseSelectState;

    @SerializedName("product_description")
    private String productDescription;

    @SerializedName("units")
    private String units;

    @SerializedName("retail_category_products_already_exits_into_cart")
    private String retailCategoryProductsAlreadyExitsIntoCart;

    @SerializedName("top")
    private String top;

    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("alert_dialog")
    private String alertDialog;


    /**
     * view_more_products is its own key, separate from view_more_reviews; the two getters never
     * share a value.
     */
    @SerializedName("view_more_products")
    private String view_more_products;

    public String getView_more_products() {
        return view_more_products;
    }

    @SerializedName("name_col")
    private String nameCol;

    @SerializedName("company_manufacture")
    private String companyManufacture;

    @SerializedName("details")
    private String details;

    @SerializedName("similar_products")
    private String similarProducts;

    @SerializedName("city_village_star")
    private String cityVillageStar;

    @SerializedName("satisfied_ratings")
    private String satisfiedRatings;

    @SerializedName("name")
    private String name;

    @SerializedName("please_enter_city_or_village")
    private String pleaseEnterCityOrVillage;

    @SerializedName("ok")
    private String ok;

    /**
     * These three getters come before their fields; the fields just below supply delivery_to,
     * change and check.
     */
    public String getDelivery_to() {
        return delivery_to;
    }

    public String getChange() {
        return change;
    }

    public String getCheck() {
        return check;
    }

    @SerializedName("delivery_to")
    private String delivery_to;

    @SerializedName("change")
    private String change;

    @SerializedName("check")
    private String check;

    @SerializedName("product_removed_from_wishlist")
    private String productRemovedFromWishlist;

    /**
     * This key and the two that follow differ only in which payment combination they name. A
     * one-word slip in any of them leaves the matching getter returning null while the others
     * still fill normally.
     */
    @SerializedName("this_product_is_available_with_cod_as_well_as_online_payment_so_you_can_not_add_this_product_with_only_online_payment_product_which_is_in_cart")
    private String thisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart;

    @SerializedName("product_added_to_cart_successfully")
    private String productAddedToCartSuccessfully;

    @SerializedName("this_product_is_available_only_in_cod_so_you_can_not_add_this_product_with_cod_as_well_as_online_payment_product_which_is_in_cart")
    private String thisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart;

    @SerializedName("this_product_is_available_only_in_online_payment_so_you_can_not_add_this_product_with_cod_product_which_is_in_cart")
    private String thisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart;

    @SerializedName("view_similar_products")
    private String viewSimilarProducts;

    @SerializedName("enter_valid_mobile_no_to_continue")
    private String enterValidMobileNoToContinue;

    /**
     * constants_write_review is distinct from both write_review and write_a_review above, so
     * changing one of those keys has no effect on this field.
     */
    @SerializedName("constants_write_review")
    private String constants_write_review;

    public String getConstants_write_review() {
        return constants_write_review;
    }

    @SerializedName("enter_mobile_no_to_continue")
    private String enterMobileNoToContinue;

    @SerializedName("please_enter_name")
    private String pleaseEnterName;

    @SerializedName("your_pincode_col")
    private String yourPincodeCol;

    @SerializedName("satisfied_customer_reviews")
    private String satisfiedCustomerReviews;

    /**
     * phone here and phoneNo above hold different keys ("phone" and "phone no"); Gson treats them
     * as unrelated.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("price_col")
    private String priceCol;

    @SerializedName("discount_col")
    private String discountCol;

    @SerializedName("you_save_col")
    private String youSaveCol;

    @SerializedName("country_of_origin_col")
    private String countryOfOriginCol;

    @SerializedName("total_repeated_orders_col")
    private String totalRepeatedOrdersCol;

    @SerializedName("recommended_products")
    private String recommendedProducts;

    @SerializedName("quantity_updated_successfully")
    private String quantityUpdatedSuccessfully;

    @SerializedName("order_qty")
    private String orderQty;

    /**
     * If the response sends a number or boolean for a key, Gson's String handling stores its text
     * form, for example 5 becomes "5". An object or array in place of a string makes parsing
     * throw, and the whole object fails rather than just that field.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("please_enter_pincode")
    private String pleaseEnterPincode;

    @SerializedName("more_detail_about_product_use")
    private String moreDetailAboutProductUse;


    @SerializedName("please_enter_district")
    private String pleaseEnterDistrict;


    @SerializedName("enter_your_query_to_continue")
    private String enterYourQueryToContinue;


    /**
     * Every key in this class must arrive as a direct member of the parsed JSON object; a key
     * nested inside another object would not reach its field.
     */
    @SerializedName("many_users_and_retailers_placing_repeat_orders_for_this_product")
    private String manyUsersAndRetailersPlacingRepeatOrdersForThisProduct;

    @SerializedName("please_enter_otp")
    private String pleaseEnterOtp;

    @SerializedName("your_details_are_already_submitted")
    private String yourDetailsAreAlreadySubmitted;

    @SerializedName("bulk_category_products_already_exists_into_cart")
    private String bulkCategoryProductsAlreadyExistsIntoCart;

    @SerializedName("enter_name_to_continue")
    private String enterNameToContinue;

    @SerializedName("alert")
    private String alert;

    @SerializedName("please_signin_for_add_to_wishlist")
    private String pleaseSigninForAddToWishlist;

    @SerializedName("please_enter_valid_pincode")
    private String pleaseEnterValidPincode;

    @SerializedName("district_star")
    private String districtStar;

    @SerializedName("enter_message_to_continue")
    private String enterMessageToContinue;

    @SerializedName("enter_phone_number")
    private String enterPhoneNumber;

    @SerializedName("phone_number_col")
    private String phoneNumberCol;

    @SerializedName("phone_star")
    private String phoneStar;

    @SerializedName("please_enter_valid_phone_number")
    private String pleaseEnterValidPhoneNumber;

    @SerializedName("quality_assured_by_agribegri_and_shipping_from_agribegri_warehouse")
    private String qualityAssuredByAgribegriAndShippingFromAgribegriWarehouse;

    /**
     * Like every field in the class, stateStar stays null unless state_star is present in the
     * parsed JSON.
     */
    @SerializedName("state_star")
    private String stateStar;
}
