/*
 * Describes one home-page banner as parsed by Gson, with a link, a status, a position and two
 * image values, one of them a Hindi variant. Every field is a String with a getter and setter, so
 * code can also change values after parsing. toString prints them under their JSON key names.
 */
package com.dorvaza.agribegri.response.homepagebanner;

import com.google.gson.annotations.SerializedName;

public class HomeBannerDataItem {

	@SerializedName("banner_image_link")
	private String bannerImageLink;

	public void setBannerImageLink(String bannerImageLink){
		this.bannerImageLink = bannerImageLink;
	}

	public String getBannerImageLink(){
		return bannerImageLink;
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

	public void setBannerPosition(String bannerPosition){
		this.bannerPosition = bannerPosition;
	}

	public String getBannerPosition(){
		return bannerPosition;
	}

	public void setBannerImageHindi(String bannerImageHindi){
		this.bannerImageHindi = bannerImageHindi;
	}

	public String getBannerImageHindi(){
		return bannerImageHindi;
	}

	/**
	 * These fields are declared after the accessors; Gson matches them by annotation rather than
	 * by position, so their order does not affect parsing.
	 */
	@SerializedName("banner_status")
	private String bannerStatus;

	@SerializedName("banner_image")
	private String bannerImage;

	@SerializedName("banner_position")
	private String bannerPosition;

	@SerializedName("banner_image_hindi")
	private String bannerImageHindi;

	/**
	 * Each value is labelled with its JSON key rather than the Java field name, and a null field
	 * prints as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"HomeBannerDataItem{" + 
			"banner_image_link = '" + bannerImageLink + '\'' + 
			",banner_status = '" + bannerStatus + '\'' + 
			",banner_image = '" + bannerImage + '\'' + 
			",banner_position = '" + bannerPosition + '\'' + 
			",banner_image_hindi = '" + bannerImageHindi + '\'' + 
			"}";
		}
}
