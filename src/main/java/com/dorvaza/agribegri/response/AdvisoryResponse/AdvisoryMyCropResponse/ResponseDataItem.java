/*
 * Maps one element of the response_data list read by AdvisoryMyCropResponse. Every value is kept
 * as the raw JSON string, and no accessor parses or checks it.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.AdvisoryMyCropResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the ResponseDataItem classes in the other advisory response
 * packages, so the import or a fully qualified name decides which one a list holds.
 */
public class ResponseDataItem {

    @SerializedName("ab_user_id")
    private String abUserId;

    /**
     * Image values are whatever string the server sends. The class does not check whether they are
     * empty or form a full address.
     */
    @SerializedName("crop_category_image")
    private String cropCategoryImage;

    @SerializedName("ab_crop_manage_id")
    private String abCropManageId;

    @SerializedName("ab_cat_name")
    private String abCatName;

    @SerializedName("ab_crop_category_id")
    private String abCropCategoryId;

    @SerializedName("ab_crop_manage_name")
    private String abCropManageName;

    @SerializedName("crop_manage_image")
    private String cropManageImage;

    @SerializedName("user_enquiry_image")
    private String userEnquiryImage;

    /**
     * Kept as the unparsed string and named with an underscore, unlike the camel-case fields.
     * Callers must parse it into a date themselves, in whatever format the server sends.
     */
    @SerializedName("created_at")
    private String created_at;

    public void setAbUserId(String abUserId){
        this.abUserId = abUserId;
    }

    public String getAbUserId(){
        return abUserId;
    }

    public void setCropCategoryImage(String cropCategoryImage){
        this.cropCategoryImage = cropCategoryImage;
    }

    public String getCropCategoryImage(){
        return cropCategoryImage;
    }

    public void setAbCropManageId(String abCropManageId){
        this.abCropManageId = abCropManageId;
    }

    public String getAbCropManageId(){
        return abCropManageId;
    }

    public void setAbCatName(String abCatName){
        this.abCatName = abCatName;
    }

    public String getAbCatName(){
        return abCatName;
    }

    public void setAbCropCategoryId(String abCropCategoryId){
        this.abCropCategoryId = abCropCategoryId;
    }

    public String getAbCropCategoryId(){
        return abCropCategoryId;
    }

    public void setAbCropManageName(String abCropManageName){
        this.abCropManageName = abCropManageName;
    }

    public String getAbCropManageName(){
        return abCropManageName;
    }

    public void setCropManageImage(String cropManageImage){
        this.cropManageImage = cropManageImage;
    }

    public String getCropManageImage(){
        return cropManageImage;
    }

    public void setUserEnquiryImage(String userEnquiryImage){
        this.userEnquiryImage = userEnquiryImage;
    }

    public String getUserEnquiryImage(){
        return userEnquiryImage;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
