/*
 * Gson reads a JSON object into the String fields below by their @SerializedName keys. There is no
 * constructor logic and there are no setters, so deserialization alone sets the fields, and the
 * getters return whatever was read. Keys that are absent leave their fields null, and extra keys
 * are dropped. The class only stores text and makes no decisions of its own: none of the cart or
 * payment-method checks that its keys describe is carried out here.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseMyOrder {
    @SerializedName("cancel")
    private String cancel;
    /**
     * A key may contain characters that are not legal in a Java identifier, such as the
     * parentheses in "product(s)". The annotation carries the exact key while the field name
     * leaves those characters out, so the JSON key must keep the parentheses for this field to
     * load.
     */
    @SerializedName("bulk_category_product(s)_already_exists_into_cart")
    private String bulkCategoryProductSAlreadyExistsIntoCart;
    @SerializedName("product_added_to_cart_successfully")
    private String productAddedToCartSuccessfully;
    @SerializedName("toast_nointernet")
    private String toastNointernet;
    @SerializedName("you_cant_purchase_this_item_as_it_has_different_payment_method")
    private String youCantPurchaseThisItemAsItHasDifferentPaymentMethod;
    @SerializedName("product_already_added_in_cart")
    private String productAlreadyAddedInCart;
    @SerializedName("cancel_order")
    private String cancelOrder;
    /**
     * This field is named in snake_case like its key, so its getter is
     * getPlease_select_why_you_want_to_delete_order.
     */
    @SerializedName("please_select_why_you_want_to_delete_order")
    private String please_select_why_you_want_to_delete_order;
    /**
     * The longest keys must appear in the server JSON exactly as written here. A single differing
     * underscore leaves the field null, and Gson reports no error.
     */
    @SerializedName("this_product_is_available_with_cod_as_well_as_online_payment_so_you_can_not_add_this_product_with_only_online_payment_product_which_is_in_cart")
    private String thisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart;
    @SerializedName("your_order_list_is_empty")
    private String yourOrderListIsEmpty;
    @SerializedName("alert")
    private String alert;
    /**
     * Named in the same snake_case as its key, and read through
     * getProduct_is_not_available_or_is_out_of_stock.
     */
    @SerializedName("product_is_not_available_or_is_out_of_stock")
    private String product_is_not_available_or_is_out_of_stock;
    @SerializedName("this_product_is_available_only_in_cod_so_you_can_not_add_this_product_with_cod_as_well_as_online_payment_product_which_is_in_cart")
    private String thisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart;
    @SerializedName("select_reason")
    private String selectReason;
    /**
     * This key is spelled "exits", while the bulk-category key is spelled "exists". Each
     * annotation must match its own JSON key as written, so neither can be changed to match the
     * other.
     */
    @SerializedName("retail_category_product(s)_already_exits_into_cart")
    private String retailCategoryProductSAlreadyExitsIntoCart;
    @SerializedName("ok")
    private String ok;
    @SerializedName("this_product_is_available_only_in_online_payment_so_you_can_not_add_this_product_with_cod_product_which_is_in_cart")
    private String thisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart;
    @SerializedName("my_order")
    private String myOrder;

    /**
     * Each getter returns the deserialized reference unchanged, so null reaches the caller
     * whenever the response lacked that key.
     */
    public String getYourOrderListIsEmpty() {
        return yourOrderListIsEmpty;
    }

    public String getCancel() {
        return cancel;
    }

    public String getBulkCategoryProductSAlreadyExistsIntoCart() {
        return bulkCategoryProductSAlreadyExistsIntoCart;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getThisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart() {
        return thisProductIsAvailableWithCodAsWellAsOnlinePaymentSoYouCanNotAddThisProductWithOnlyOnlinePaymentProductWhichIsInCart;
    }

    public String getRetailCategoryProductSAlreadyExitsIntoCart() {
        return retailCategoryProductSAlreadyExitsIntoCart;
    }

    public String getProductAddedToCartSuccessfully() {
        return productAddedToCartSuccessfully;
    }

    public String getThisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart() {
        return thisProductIsAvailableOnlyInOnlinePaymentSoYouCanNotAddThisProductWithCodProductWhichIsInCart;
    }

    public String getCancelOrder() {
        return cancelOrder;
    }

    public String getThisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart() {
        return thisProductIsAvailableOnlyInCodSoYouCanNotAddThisProductWithCodAsWellAsOnlinePaymentProductWhichIsInCart;
    }

    public String getYouCantPurchaseThisItemAsItHasDifferentPaymentMethod() {
        return youCantPurchaseThisItemAsItHasDifferentPaymentMethod;
    }

    public String getProductAlreadyAddedInCart() {
        return productAlreadyAddedInCart;
    }

    public String getAlert() {
        return alert;
    }

    public String getMyOrder() {
        return myOrder;
    }

    public String getSelectReason() {
        return selectReason;
    }

    public String getOk() {
        return ok;
    }

    public String getProduct_is_not_available_or_is_out_of_stock() {
        return product_is_not_available_or_is_out_of_stock;
    }

    public String getPlease_select_why_you_want_to_delete_order() {
        return please_select_why_you_want_to_delete_order;
    }
}
