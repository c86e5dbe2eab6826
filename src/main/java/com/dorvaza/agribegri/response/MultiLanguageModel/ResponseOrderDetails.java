/*
 * Holds String values that Gson fills from a JSON object, with each private field bound to one
 * JSON key through its @SerializedName annotation. The class has no constructor, setters or logic:
 * deserialization writes the fields by reflection, and callers only read them back through the
 * getters. A key absent from the JSON leaves its field null, so every getter can return null and
 * callers need a fallback. Renaming a Java field or getter leaves the mapping unchanged, but
 * editing an annotation string changes which key is read.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

/**
 * An instance built with new rather than by Gson returns null from every getter, because no code
 * in the class assigns a field.
 */
public class ResponseOrderDetails {

    /**
     * The annotation value, not the field name, is the key Gson matches, so nameCol is filled from
     * name_col; the match is exact and case-sensitive.
     */
    @SerializedName("name_col")
    private String nameCol;

    @SerializedName("grand_total")
    private String grandTotal;

    @SerializedName("your_message_col")
    private String yourMessageCol;

    /**
     * The key ok binds to a field of the same name, but the annotation still decides the key, so
     * renaming the field would keep the mapping.
     */
    @SerializedName("ok")
    private String ok;

    @SerializedName("message")
    private String message;

    @SerializedName("product_is_not_available_or_is_out_of_stock")
    private String productIsNotAvailableOrIsOutOfStock;

    @SerializedName("manual_discount")
    private String manualDiscount;

    @SerializedName("product_added_to_cart_successfully")
    private String productAddedToCartSuccessfully;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("dealer_discount")
    private String dealerDiscount;

    /**
     * The key is matched character for character against the JSON, so its spelling here must stay
     * exactly as the payload sends it.
     */
    @SerializedName("retail_category_products_already_exits_into_cart")
    private String retailCategoryProductsAlreadyExitsIntoCart;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("product_already_added_in_cart")
    private String productAlreadyAddedInCart;

    /**
     * The toast_nointernet key is also declared in the popular-brands and pre-booking models; each
     * class is filled from its own JSON object, so a value present in one says nothing about the
     * others.
     */
    @SerializedName("toast_nointernet")
    private String toastNointernet;

    @SerializedName("shipping_charge")
    private String shippingCharge;

    @SerializedName("back")
    private String back;

    /**
     * The field keeps the snake_case key as its name, which is why its getter is getOrder_no.
     */
    @SerializedName("order_no")
    private String order_no;

    @SerializedName("color_col")
    private String colorCol;

    @SerializedName("bulk_category_products_already_exists_into_cart")
    private String bulkCategoryProductsAlreadyExistsIntoCart;

    @SerializedName("your_rating_col")
    private String yourRatingCol;

    @SerializedName("quantity_discount")
    private String quantityDiscount;

    @SerializedName("write_a_review")
    private String writeAReview;

    @SerializedName("track_order")
    private String trackOrder;

    /**
     * Every value is stored as a String, including amount-like keys such as this one and
     * grand_total; no numeric parsing or formatting happens in this class.
     */
    @SerializedName("cod_payment_amount")
    private String codPaymentAmount;

    @SerializedName("name")
    private String name;

    @SerializedName("view_items")
    private String viewItems;

    @SerializedName("submit")
    private String submit;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("sub_total")
    private String subTotal;

    @SerializedName("price_details")
    private String priceDetails;

    @SerializedName("online_discount")
    private String onlineDiscount;

    @SerializedName("you_cant_purchase_this_item_as_it_has_different_payment_method")
    private String youCantPurchaseThisItemAsItHasDifferentPaymentMethod;

    @SerializedName("referral_discount")
    private String referralDiscount;

    @SerializedName("coupon_code_discount")
    private String couponCodeDiscount;

    @SerializedName("order_details")
    private String orderDetails;

    /**
     * This long key binds exactly as written; shortening the Java field name would be harmless,
     * but the annotation string must stay identical to the JSON key.
     */
    @SerializedName("this_product_is_available_only_in_cod_so_you_can_not_add_this_product_with_cod_as_well_as_online_payment_product_which_is_in_cart")
    private String thisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart;

    @SerializedName("this_product_is_available_only_in_online_payment_so_you_can_not_add_this_product_with_cod_product_which_is_in_cart")
    private String thisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart;

    @SerializedName("please_select_why_you_want_to_delete_order")
    private String pleaseSelectWhyYouWantToDeleteOrder;

    @SerializedName("this_product_is_available_with_cod_as_well_as_online_payment_so_you_can_not_add_this_product_with_only_online_payment_product_which_is_in_cart")
    private String thisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart;

    @SerializedName("advance_payment")
    private String advancePayment;

    @SerializedName("billing_address")
    private String billingAddress;

    @SerializedName("alert")
    private String alert;

    @SerializedName("select_reason")
    private String selectReason;

    @SerializedName("buy_it_again")
    private String buyItAgain;

    @SerializedName("cancel")
    private String cancel;

    /**
     * Like order_no, this field is named after its key, and callers reach it through
     * getWallet_amount.
     */
    @SerializedName("wallet_amount")
    private String wallet_amount;

    @SerializedName("delete_order_msg")
    private String deleteOrderMsg;

    @SerializedName("phone_number_col")
    private String phoneNumberCol;

    @SerializedName("invalid_order_id")
    private String invalidOrderId;

    /**
     * cancel_order and cancel are separate keys with separate fields, so filling one never fills
     * the other.
     */
    @SerializedName("cancel_order")
    private String cancelOrder;
    @SerializedName("order_deleted_successfully")
    private String orderDeletedSuccessfully;

    /**
     * Getters return the stored reference as is, with no default, so a key missing from the JSON
     * yields null here and in every other getter.
     */
    public String getCancel() {
        return cancel;
    }

    public String getWriteAReview() {
        return writeAReview;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getDeleteOrderMsg() {
        return deleteOrderMsg;
    }

    public String getYourRatingCol() {
        return yourRatingCol;
    }

    public String getCancelOrder() {
        return cancelOrder;
    }

    public String getCouponCodeDiscount() {
        return couponCodeDiscount;
    }

    public String getYourMessageCol() {
        return yourMessageCol;
    }

    public String getBuyItAgain() {
        return buyItAgain;
    }

    public String getInvalidOrderId() {
        return invalidOrderId;
    }

    public String getAdvancePayment() {
        return advancePayment;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getBulkCategoryProductsAlreadyExistsIntoCart() {
        return bulkCategoryProductsAlreadyExistsIntoCart;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getQuantityDiscount() {
        return quantityDiscount;
    }

    /**
     * Getter names follow the field names, so a long key produces an equally long getter; renaming
     * a getter affects only Java callers, never the JSON mapping.
     */
    public String getThisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart() {
        return thisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart;
    }

    public String getProductAddedToCartSuccessfully() {
        return productAddedToCartSuccessfully;
    }

    public String getPleaseSelectWhyYouWantToDeleteOrder() {
        return pleaseSelectWhyYouWantToDeleteOrder;
    }

    public String getProductName() {
        return productName;
    }

    public String getColorCol() {
        return colorCol;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getReferralDiscount() {
        return referralDiscount;
    }

    public String getViewItems() {
        return viewItems;
    }

    public String getSubmit() {
        return submit;
    }

    public String getPriceDetails() {
        return priceDetails;
    }

    public String getCodPaymentAmount() {
        return codPaymentAmount;
    }

    public String getBack() {
        return back;
    }

    public String getThisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart() {
        return thisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart;
    }

    public String getRetailCategoryProductsAlreadyExitsIntoCart() {
        return retailCategoryProductsAlreadyExitsIntoCart;
    }

    public String getOrderDetails() {
        return orderDetails;
    }

    public String getDealerDiscount() {
        return dealerDiscount;
    }

    public String getYouCantPurchaseThisItemAsItHasDifferentPaymentMethod() {
        return youCantPurchaseThisItemAsItHasDifferentPaymentMethod;
    }

    public String getOnlineDiscount() {
        return onlineDiscount;
    }

    public String getProductAlreadyAddedInCart() {
        return productAlreadyAddedInCart;
    }

    public String getAlert() {
        return alert;
    }

    public String getTrackOrder() {
        return trackOrder;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getOk() {
        return ok;
    }

    public String getProductIsNotAvailableOrIsOutOfStock() {
        return productIsNotAvailableOrIsOutOfStock;
    }

    public String getManualDiscount() {
        return manualDiscount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getThisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart() {
        return thisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart;
    }

    /**
     * Returns the value under the generic key message, null like the rest when the JSON object
     * lacks it.
     */
    public String getMessage() {
        return message;
    }

    public String getOrderDeletedSuccessfully() {
        return orderDeletedSuccessfully;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getNameCol() {
        return nameCol;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getSelectReason() {
        return selectReason;
    }

    public String getPhoneNumberCol() {
        return phoneNumberCol;
    }

    /**
     * The underscore in this getter name comes from the field name, not from any Gson rule.
     */
    public String getOrder_no() {
        return order_no;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Returns the value read from wallet_amount, or null when the JSON object did not carry that
     * key.
     */
    public String getWallet_amount() {
        return wallet_amount;
    }
}
