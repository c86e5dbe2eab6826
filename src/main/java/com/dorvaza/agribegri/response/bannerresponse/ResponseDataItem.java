/*
 * Holds one banner entry from the reply list as seven string fields, each bound by Gson to a
 * snake_case JSON key. Plain getters and setters and a logging toString surround the fields, and
 * nothing here checks or converts a value.
 */
package com.dorvaza.agribegri.response.bannerresponse;

import com.google.gson.annotations.SerializedName;

public class ResponseDataItem{

	@SerializedName("banner_desc")
	private String bannerDesc;

	/**
	 * Holds the image value exactly as the server sends it; nothing in this class parses it or
	 * confirms it exists.
	 */
	@SerializedName("banner_image")
	private String bannerImage;
	/**
	 * Holds the Hindi counterpart of the image above. A missing key leaves it null, so a caller
	 * choosing a language must handle null.
	 */
	@SerializedName("banner_image_hindi")
	private String bannerImageHindi;

	@SerializedName("banner_image_link")
	private String bannerImageLink;

	/**
	 * Holds the status as a string, so any check on it is a string comparison made by callers.
	 */
	@SerializedName("banner_status")
	private String bannerStatus;

	@SerializedName("banner_title")
	private String bannerTitle;
	/**
	 * Holds the Hindi title, which is separate from bannerTitle; neither field falls back to the
	 * other when one is empty.
	 */
	@SerializedName("banner_title_hindi")
	private String bannerTitleHindi;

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

	@Override
 	public String toString(){
		// Quotes each value and prints the fields in an order that differs from the declaration
		// order; a null field prints as null.
		return 
			"ProfileDataItem{" + 
			"banner_desc = '" + bannerDesc + '\'' + 
			",banner_title_hindi = '" + bannerTitleHindi + '\'' + 
			",banner_image_link = '" + bannerImageLink + '\'' + 
			",banner_title = '" + bannerTitle + '\'' + 
			",banner_status = '" + bannerStatus + '\'' + 
			",banner_image = '" + bannerImage + '\'' + 
			",banner_image_hindi = '" + bannerImageHindi + '\'' + 
			"}";
		}
}
