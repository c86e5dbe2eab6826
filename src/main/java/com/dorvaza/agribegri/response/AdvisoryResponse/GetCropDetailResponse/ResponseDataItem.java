/*
 * Maps one detail entry of GetCropDetailResponse's response_data, combining flat string fields
 * with three nested lists that Gson fills in the same parse: products as ProductItem, remarks as
 * RemarksItem and additional images as AdditionalImages. Each list is null when its key is absent,
 * so callers must check it before iterating.
 */
package com.dorvaza.agribegri.response.AdvisoryResponse.GetCropDetailResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDataItem {

	/**
	 * A single string kept next to the product list below. The class neither links the two nor
	 * checks one against the other.
	 */
	@SerializedName("ab_product")
	private String abProduct;

	@SerializedName("product")
	private List<ProductItem> product;

	@SerializedName("ab_manage_id")
	private String abManageId;

	@SerializedName("ab_category_id")
	private String abCategoryId;

	@SerializedName("ab_cat_name")
	private String abCatName;

	@SerializedName("ab_description")
	private String abDescription;

	/**
	 * This single image string is independent of additionalimages, so code that shows every image
	 * must combine both.
	 */
	@SerializedName("image")
	private String image;

	@SerializedName("additionalimages")
	private List<AdditionalImages>additionalimages;

	@SerializedName("ab_title")
	private String abTitle;

	@SerializedName("remarks")
	private List<RemarksItem> remarks;

	@SerializedName("ab_status")
	private String abStatus;

	/**
	 * Named with underscores, like its accessors below, unlike the camel-case fields. A missing
	 * enq_id key leaves it null.
	 */
	@SerializedName("enq_id")
	private String enq_id;

	public String getEnq_id() {
		return enq_id;
	}

	public void setEnq_id(String enq_id) {
		this.enq_id = enq_id;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setAbProduct(String abProduct){
		this.abProduct = abProduct;
	}

	public String getAbProduct(){
		return abProduct;
	}

	public void setProduct(List<ProductItem> product){
		this.product = product;
	}

	public List<ProductItem> getProduct(){
		return product;
	}

	public void setAbManageId(String abManageId){
		this.abManageId = abManageId;
	}

	public String getAbManageId(){
		return abManageId;
	}

	public void setAbCategoryId(String abCategoryId){
		this.abCategoryId = abCategoryId;
	}

	public String getAbCategoryId(){
		return abCategoryId;
	}

	public void setAbCatName(String abCatName){
		this.abCatName = abCatName;
	}

	public String getAbCatName(){
		return abCatName;
	}

	public void setAbDescription(String abDescription){
		this.abDescription = abDescription;
	}

	public String getAbDescription(){
		return abDescription;
	}

	public void setAbTitle(String abTitle){
		this.abTitle = abTitle;
	}

	public String getAbTitle(){
		return abTitle;
	}

	public void setAbStatus(String abStatus){
		this.abStatus = abStatus;
	}

	public String getAbStatus(){
		return abStatus;
	}

	public List<AdditionalImages> getAdditionalimages() {
		return additionalimages;
	}

	public void setAdditionalimages(List<AdditionalImages> additionalimages) {
		this.additionalimages = additionalimages;
	}

	public List<RemarksItem> getRemarks() {
		return remarks;
	}

	public void setRemarks(List<RemarksItem> remarks) {
		this.remarks = remarks;
	}
}
