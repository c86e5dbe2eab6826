/*
 * Carries one banner record from a JSON reply, filled by Gson field by field through the
 * @SerializedName keys rather than through the setters. Every field is a String, so ids, status
 * and the Hindi variants arrive as text, and any key missing from the JSON leaves its field null.
 * The getters and setters only read and write the fields, with no checks or conversion, and
 * toString builds a debug line from most of them.
 */
package com.dorvaza.agribegri.response.homedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one creates instances, with every field
 * starting null.
 */
public class BannersItem {
	@SerializedName("banner_desc")
	private String bannerDesc;

	@SerializedName("banner_title_hindi")
	private String bannerTitleHindi;

	/**
	 * Both bannerImageLink and bannerImage are plain strings; nothing here checks that they hold a
	 * usable URL or path.
	 */
	@SerializedName("banner_image_link")
	private String bannerImageLink;

	@SerializedName("banner_title")
	private String bannerTitle;

	@SerializedName("banner_status")
	private String bannerStatus;

	@SerializedName("banner_image")
	private String bannerImage;

	@SerializedName("banner_image_hindi")
	private String bannerImageHindi;

	@Expose
	@SerializedName("banner_click_action")
	private String bannerClickAction;

	@Expose
	@SerializedName("banner_filter_by")
	private String bannerFilterBy;

	@Expose
	@SerializedName("banner_prod_id")
	private String bannerProdId;

	@Expose
	@SerializedName("banner_category_type")
	private String bannerCategoryType;

	@Expose
	@SerializedName("banner_cat_id")
	private String bannerCatId;

	@Expose
	@SerializedName("banner_sub_category_id")
	private String bannerSubCategoryId;

	@Expose
	@SerializedName("banner_company_id")
	private String bannerCompanyId;

	@Expose
	@SerializedName("banner_seller_id")
	private String bannerSellerId;

	/**
	 * Stays null when the reply has no banner_offer_id key; Gson does not put an empty string in
	 * its place.
	 */
	@Expose
	@SerializedName("banner_offer_id")
	private String banner_offer_id;

	@SerializedName("banner_id")
	private String banner_id;

	/**
	 * Setters assign without validation, so callers may store null or empty text and later readers
	 * must handle both.
	 */
	public void setBannerDesc(String bannerDesc){
		this.bannerDesc = bannerDesc;
	}

	public String getBannerDesc(){
		return bannerDesc;
	}

	public void setBannerTitleHindi(String bannerTitleHindi){
		this.bannerTitleHindi = bannerTitleHindi;
	}

	public String getBannerTitleHindi(){
		return bannerTitleHindi;
	}

	public void setBannerImageLink(String bannerImageLink){
		this.bannerImageLink = bannerImageLink;
	}

	public String getBannerImageLink(){
		return bannerImageLink;
	}

	public void setBannerTitle(String bannerTitle){
		this.bannerTitle = bannerTitle;
	}

	public String getBannerTitle(){
		return bannerTitle;
	}

	public void setBannerStatus(String bannerStatus){
		this.bannerStatus = bannerStatus;
	}

	public String getBannerStatus(){
		return bannerStatus;
	}

	public void setBannerImage(String bannerImage){
		this.bannerImage = bannerImage;
	}

	public String getBannerImage(){
		return bannerImage;
	}

	public void setBannerImageHindi(String bannerImageHindi){
		this.bannerImageHindi = bannerImageHindi;
	}

	public String getBannerImageHindi(){
		return bannerImageHindi;
	}

	public String getBannerClickAction() {
		return bannerClickAction;
	}

	public void setBannerClickAction(String bannerClickAction) {
		this.bannerClickAction = bannerClickAction;
	}

	public String getBannerFilterBy() {
		return bannerFilterBy;
	}

	public void setBannerFilterBy(String bannerFilterBy) {
		this.bannerFilterBy = bannerFilterBy;
	}

	public String getBannerProdId() {
		return bannerProdId;
	}

	public void setBannerProdId(String bannerProdId) {
		this.bannerProdId = bannerProdId;
	}

	public String getBannerCategoryType() {
		return bannerCategoryType;
	}

	public void setBannerCategoryType(String bannerCategoryType) {
		this.bannerCategoryType = bannerCategoryType;
	}

	public String getBannerCatId() {
		return bannerCatId;
	}

	public void setBannerCatId(String bannerCatId) {
		this.bannerCatId = bannerCatId;
	}

	public String getBannerSubCategoryId() {
		return bannerSubCategoryId;
	}

	public void setBannerSubCategoryId(String bannerSubCategoryId) {
		this.bannerSubCategoryId = bannerSubCategoryId;
	}

	public String getBannerCompanyId() {
		return bannerCompanyId;
	}

	public void setBannerCompanyId(String bannerCompanyId) {
		this.bannerCompanyId = bannerCompanyId;
	}

	public String getBannerSellerId() {
		return bannerSellerId;
	}

	public void setBannerSellerId(String bannerSellerId) {
		this.bannerSellerId = bannerSellerId;
	}

	public String getBanner_offer_id() {
		return banner_offer_id;
	}

	public void setBanner_offer_id(String banner_offer_id) {
		this.banner_offer_id = banner_offer_id;
	}

	public String getBanner_id() {
		return banner_id;
	}

	public void setBanner_id(String banner_id) {
		this.banner_id = banner_id;
	}

	/**
	 * Prints field names in their JSON key form and leaves out banner_offer_id and banner_id; null
	 * fields appear as the word null because string concatenation converts them.
	 */
	@Override
	public String toString(){
		return 
			"BannersItem{" + 
					"banner_desc = '" + bannerDesc + '\'' + 
					",banner_title_hindi = '" + bannerTitleHindi + '\'' + 
					",banner_image_link = '" + bannerImageLink + '\'' + 
					",banner_title = '" + bannerTitle + '\'' + 
					",banner_status = '" + bannerStatus + '\'' + 
					",banner_image = '" + bannerImage + '\'' + 
					",banner_image_hindi = '" + bannerImageHindi + '\'' +
					",banner_click_action = '" + bannerClickAction + '\'' +
					",banner_filter_by = '" + bannerFilterBy + '\'' +
					",banner_prod_id = '" + bannerProdId + '\'' +
					",banner_category_type = '" + bannerCategoryType + '\'' +
					",banner_cat_id = '" + bannerCatId + '\'' +
					",banner_sub_category_id = '" + bannerSubCategoryId + '\'' +
					",banner_company_id = '" + bannerCompanyId + '\'' +
					",banner_seller_id = '" + bannerSellerId + '\'' +
					"}";
			}
}
