/*
 * Holds the translated labels and validation messages for the testimonial form, parsed from one
 * JSON object. Each @SerializedName string is the response key that Gson writes into the field
 * below it, and each getter returns that field as parsed, or null if the key is absent. The class
 * has no setters or logic.
 */
package com.dorvaza.agribegri.response.MultiLanguageModel;

import com.google.gson.annotations.SerializedName;

public class ResponseTestimonial {


    /**
     * The annotations and fields are packed with no blank lines; each annotation applies to the
     * declaration directly below it, so moving a line breaks the pairing of key and field.
     */
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("city")
    private String city;
    @SerializedName("city_star")
    private String cityStar;
    @SerializedName("comment")
    private String comment;
    @SerializedName("comment_star")
    private String commentStar;
    @SerializedName("customers_feedback")
    private String customersFeedback;
    @SerializedName("enter_city_to_continue")
    private String enterCityToContinue;
    @SerializedName("enter_comment_to_continue")
    private String enterCommentToContinue;
    /**
     * This key also appears in the checkout and product-detail classes, but each class is filled
     * from its own parse, so a value here is never shared with them.
     */
    @SerializedName("enter_name_to_continue")
    private String enterNameToContinue;
    @SerializedName("name")
    private String name;
    @SerializedName("name_star")
    private String nameStar;
    @SerializedName("select_state_to_continue")
    private String selectStateToContinue;
    @SerializedName("state_star")
    private String stateStar;
    @SerializedName("submit")
    private String submit;
    @SerializedName("submit_your_testimonial")
    private String submitYourTestimonial;
    @SerializedName("toast_nointernet")
    private String toastNointernet;
    @SerializedName("write_a_feedback")
    private String writeAFeedback;

    /**
     * Getters add no default text; a missing or JSON-null key returns null. A number or boolean
     * sent for a key arrives as its text form, while an object or array makes the whole parse
     * fail.
     */
    public String getCancel() {
        return cancel;
    }

    public String getToastNointernet() {
        return toastNointernet;
    }

    public String getSubmitYourTestimonial() {
        return submitYourTestimonial;
    }

    public String getSubmit() {
        return submit;
    }

    public String getEnterCityToContinue() {
        return enterCityToContinue;
    }

    public String getCity() {
        return city;
    }

    public String getEnterNameToContinue() {
        return enterNameToContinue;
    }

    public String getEnterCommentToContinue() {
        return enterCommentToContinue;
    }

    public String getNameStar() {
        return nameStar;
    }

    public String getStateStar() {
        return stateStar;
    }

    public String getCustomersFeedback() {
        return customersFeedback;
    }

    public String getCityStar() {
        return cityStar;
    }

    public String getSelectStateToContinue() {
        return selectStateToContinue;
    }

    public String getName() {
        return name;
    }

    public String getCommentStar() {
        return commentStar;
    }

    public String getComment() {
        return comment;
    }

    public String getWriteAFeedback() {
        return writeAFeedback;
    }
}
