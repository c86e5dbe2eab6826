/*
 * Describes one banner inside an offer list's nested data, filled by Gson from the JSON keys in
 * the @SerializedName annotations. Every field is a String with a getter and a setter, so values
 * can be read after parsing or set by hand when building an item. Keys missing from the JSON leave
 * their fields null.
 */
package com.dorvaza.agribegri.response.OfferListResponseNew;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItemItem{

	@SerializedName("banner_click_action")
	private String bannerClickAction;

	@SerializedName("banner_filter_by")
	private String bannerFilterBy;

	/**
	 * Ids are stored as String. Gson's string handling keeps a numeric JSON id as its text, so
	 * callers must parse it themselves if they need a number.
	 */
	@SerializedName("banner_company_id")
	private String bannerCompanyId;

	@SerializedName("banner_prod_id")
	private String bannerProdId;

	@SerializedName("banner_title")
	private String bannerTitle;

	@SerializedName("banner_cat_id")
	private String bannerCatId;

	@SerializedName("banner_url")
	private String bannerUrl;

	@SerializedName("banner_category_type")
	private String bannerCategoryType;

	@SerializedName("banner_sub_category_id")
	private String bannerSubCategoryId;

	/**
	 * The key bannerimage has no underscore, unlike the other banner keys. The field name copies
	 * it, and the JSON must use that exact spelling.
	 */
	@SerializedName("bannerimage")
	private String bannerimage;

	@SerializedName("banner_seller_id")
	private String bannerSellerId;

	@SerializedName("banner_offer_id")
	private String bannerOfferId;


	public void setBannerClickAction(String bannerClickAction){
		this.bannerClickAction = bannerClickAction;
	}

	public String getBannerClickAction(){
		return bannerClickAction;
	}

	public void setBannerFilterBy(String bannerFilterBy){
		this.bannerFilterBy = bannerFilterBy;
	}

	public String getBannerFilterBy(){
		return bannerFilterBy;
	}

	public void setBannerCompanyId(String bannerCompanyId){
		this.bannerCompanyId = bannerCompanyId;
	}

	public String getBannerCompanyId(){
		return bannerCompanyId;
	}

	public void setBannerProdId(String bannerProdId){
		this.bannerProdId = bannerProdId;
	}

	public String getBannerProdId(){
		return bannerProdId;
	}

	public void setBannerTitle(String bannerTitle){
		this.bannerTitle = bannerTitle;
	}

	public String getBannerTitle(){
		return bannerTitle;
	}

	public void setBannerCatId(String bannerCatId){
		this.bannerCatId = bannerCatId;
	}

	public String getBannerCatId(){
		return bannerCatId;
	}

	public void setBannerUrl(String bannerUrl){
		this.bannerUrl = bannerUrl;
	}

	public String getBannerUrl(){
		return bannerUrl;
	}

	public void setBannerCategoryType(String bannerCategoryType){
		this.bannerCategoryType = bannerCategoryType;
	}

	public String getBannerCategoryType(){
		return bannerCategoryType;
	}

	public void setBannerSubCategoryId(String bannerSubCategoryId){
		this.bannerSubCategoryId = bannerSubCategoryId;
	}

	public String getBannerSubCategoryId(){
		return bannerSubCategoryId;
	}

	public void setBannerimage(String bannerimage){
		this.bannerimage = bannerimage;
	}

	public String getBannerimage(){
		return bannerimage;
	}

	public void setBannerSellerId(String bannerSellerId){
		this.bannerSellerId = bannerSellerId;
	}

	public String getBannerSellerId(){
		return bannerSellerId;
	}

	public void setBannerOfferId(String bannerOfferId){
		this.bannerOfferId = bannerOfferId;
	}

	public String getBannerOfferId(){
		return bannerOfferId;
	}

	/**
	 * banner_id is declared after the other accessors, and its getter comes before its setter;
	 * this position does not affect Gson binding. The field keeps the underscore spelling used in
	 * getBanner_id and setBanner_id.
	 */
	@SerializedName("banner_id")
	private String banner_id;

	public String getBanner_id() {
		return banner_id;
	}

	public void setBanner_id(String banner_id) {
		this.banner_id = banner_id;
	}
}
