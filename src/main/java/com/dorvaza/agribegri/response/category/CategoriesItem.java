/*
 * Holds one category entry from the categories reply, with fourteen string fields bound by Gson to
 * snake_case JSON keys. The fields cover names, descriptions and images with Hindi variants, plus
 * order, active and sub-category flags. Every value stays text, so callers parse any counts, flags
 * or ordering themselves.
 */
package com.dorvaza.agribegri.response.category;

import com.google.gson.annotations.SerializedName;

public class CategoriesItem{

	@SerializedName("cat_desc_hindi")
	private String catDescHindi;

	@SerializedName("cat_name")
	private String catName;
	/**
	 * Keeps the snake_case name, unlike its neighbours, so its accessors are getNumber_of_products
	 * and setNumber_of_products. The count arrives as a string that callers must parse before
	 * doing arithmetic.
	 */
	@SerializedName("number_of_products")
	private String number_of_products;
	/**
	 * Holds this flag as raw text; callers decide what counts as true by comparing strings.
	 */
	@SerializedName("sub_cat_available")
	private String subCatAvailable;

	@SerializedName("cat_name_hindi")
	private String catNameHindi;

	@SerializedName("cat_banner_image_hindi")
	private String catBannerImageHindi;

	@SerializedName("cat_banner_link")
	private String catBannerLink;

	@SerializedName("cat_menu_link")
	private String catMenuLink;

	/**
	 * Holds the order as a string, so comparing it as text puts "10" before "9". Convert it to a
	 * number before sorting.
	 */
	@SerializedName("cat_order")
	private String catOrder;

	@SerializedName("cat_banner_image")
	private String catBannerImage;

	@SerializedName("cat_menu_image_hindi")
	private String catMenuImageHindi;

	/**
	 * Holds the active flag as raw text. No filtering on it happens in this class.
	 */
	@SerializedName("cat_active")
	private String catActive;

	@SerializedName("cat_desc")
	private String catDesc;

	/**
	 * Holds the id as a string, so an id such as "07" and one such as "7" stay distinct values
	 * here.
	 */
	@SerializedName("cat_id")
	private String catId;

	@SerializedName("cat_menu_image")
	private String catMenuImage;

	/**
	 * The accessor pair below follows the field's snake_case name rather than the camelCase
	 * pattern of the others.
	 */
	public String getNumber_of_products() {
		return number_of_products;
	}

	public void setNumber_of_products(String number_of_products) {
		this.number_of_products = number_of_products;
	}

	public void setCatDescHindi(String catDescHindi){
		this.catDescHindi = catDescHindi;
	}

	public String getCatDescHindi(){
		return catDescHindi;
	}

	public void setCatName(String catName){
		this.catName = catName;
	}

	public String getCatName(){
		return catName;
	}

	public void setSubCatAvailable(String subCatAvailable){
		this.subCatAvailable = subCatAvailable;
	}

	public String getSubCatAvailable(){
		return subCatAvailable;
	}

	public void setCatNameHindi(String catNameHindi){
		this.catNameHindi = catNameHindi;
	}

	public String getCatNameHindi(){
		return catNameHindi;
	}

	public void setCatBannerImageHindi(String catBannerImageHindi){
		this.catBannerImageHindi = catBannerImageHindi;
	}

	public String getCatBannerImageHindi(){
		return catBannerImageHindi;
	}

	public void setCatBannerLink(String catBannerLink){
		this.catBannerLink = catBannerLink;
	}

	public String getCatBannerLink(){
		return catBannerLink;
	}

	public void setCatMenuLink(String catMenuLink){
		this.catMenuLink = catMenuLink;
	}

	public String getCatMenuLink(){
		return catMenuLink;
	}

	public void setCatOrder(String catOrder){
		this.catOrder = catOrder;
	}

	public String getCatOrder(){
		return catOrder;
	}

	public void setCatBannerImage(String catBannerImage){
		this.catBannerImage = catBannerImage;
	}

	public String getCatBannerImage(){
		return catBannerImage;
	}

	public void setCatMenuImageHindi(String catMenuImageHindi){
		this.catMenuImageHindi = catMenuImageHindi;
	}

	public String getCatMenuImageHindi(){
		return catMenuImageHindi;
	}

	public void setCatActive(String catActive){
		this.catActive = catActive;
	}

	public String getCatActive(){
		return catActive;
	}

	public void setCatDesc(String catDesc){
		this.catDesc = catDesc;
	}

	public String getCatDesc(){
		return catDesc;
	}

	public void setCatId(String catId){
		this.catId = catId;
	}

	public String getCatId(){
		return catId;
	}

	public void setCatMenuImage(String catMenuImage){
		this.catMenuImage = catMenuImage;
	}

	public String getCatMenuImage(){
		return catMenuImage;
	}

	@Override
 	public String toString(){
		// Prints every field except number_of_products, so that count never appears in log output.
		return 
			"CategoriesItem{" + 
			"cat_desc_hindi = '" + catDescHindi + '\'' + 
			",cat_name = '" + catName + '\'' + 
			",sub_cat_available = '" + subCatAvailable + '\'' +
			",cat_name_hindi = '" + catNameHindi + '\'' + 
			",cat_banner_image_hindi = '" + catBannerImageHindi + '\'' + 
			",cat_banner_link = '" + catBannerLink + '\'' + 
			",cat_menu_link = '" + catMenuLink + '\'' + 
			",cat_order = '" + catOrder + '\'' + 
			",cat_banner_image = '" + catBannerImage + '\'' + 
			",cat_menu_image_hindi = '" + catMenuImageHindi + '\'' + 
			",cat_active = '" + catActive + '\'' + 
			",cat_desc = '" + catDesc + '\'' + 
			",cat_id = '" + catId + '\'' + 
			",cat_menu_image = '" + catMenuImage + '\'' + 
			"}";
		}
}
