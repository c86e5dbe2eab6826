/*
 * Holds one banner entry that Gson fills from JSON by matching each @SerializedName key to a
 * private String field, and a key absent from the payload leaves its field null. Only getters
 * exist, so values are set by deserialization and read afterwards; ResponseDataItem in this
 * package carries a list of these under cat_image.
 */
package com.dorvaza.agribegri.response.OffersListResponse;

import com.google.gson.annotations.SerializedName;

public class CatImageItem{

	@SerializedName("banner_id")
	private String bannerId;

	@SerializedName("banner_category_type")
	private String bannerCategoryType;

	@SerializedName("banner_filter_by")
	private String bannerFilterBy;

	@SerializedName("banner_sub_category_id")
	private String bannerSubCategoryId;

	@SerializedName("banner_company_id")
	private String bannerCompanyId;

	@SerializedName("banner_cat_id")
	private String bannerCatId;

	/**
	 * The JSON key is bannerimage with no underscore, unlike the other banner_ keys, so renaming
	 * it to match them would stop this field from being filled.
	 */
	@SerializedName("bannerimage")
	private String bannerimage;

	@SerializedName("banner_click_action")
	private String bannerClickAction;

	@SerializedName("banner_prod_id")
	private String bannerProdId;

	@SerializedName("banner_seller_id")
	private String bannerSellerId;

	@SerializedName("banner_offer_id")
	private String bannerOfferId;

	@SerializedName("banner_title")
	private String bannerTitle;

	/**
	 * Kept as the raw string the server sends, and nothing here checks that it is a well-formed
	 * URL.
	 */
	@SerializedName("banner_url")
	private String bannerUrl;

	public String getBannerClickAction(){
		return bannerClickAction;
	}

	public String getBannerId(){
		return bannerId;
	}

	public String getBannerProdId(){
		return bannerProdId;
	}

	public String getBannerTitle() { return bannerTitle; }

	public String getBannerCatId(){
		return bannerCatId;
	}

	public String getBannerSubCategoryId() { return bannerSubCategoryId; }

	public String getBannerimage(){
		return bannerimage;
	}

	public String getBannerSellerId(){
		return bannerSellerId;
	}

	public String getBannerFilterBy() { return bannerFilterBy; }

	public String getBannerCompanyId(){
		return bannerCompanyId;
	}

	public String getBannerUrl() { return bannerUrl; }

	public String getBannerCategoryType() { return bannerCategoryType; }

	public String getBannerOfferId(){
		return bannerOfferId;
	}
}
