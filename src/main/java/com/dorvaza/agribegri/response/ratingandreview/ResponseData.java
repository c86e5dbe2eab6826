/*
 * Holds the data block of a rating-and-review reply. Gson fills each field from the JSON key named
 * in its @SerializedName, and plain getters and setters read or override each value.
 */
package com.dorvaza.agribegri.response.ratingandreview;

import com.google.gson.annotations.SerializedName;

public class ResponseData{

	@SerializedName("abpdr_rater_name")
	private String abpdrRaterName;

	/**
	 * This field is an int, so Gson expects a numeric JSON value and leaves 0 when the key is
	 * absent. The string fields instead stay null when missing.
	 */
	@SerializedName("abpdr_rating_id")
	private int abpdrRatingId;

	@SerializedName("abpdr_product_id")
	private String abpdrProductId;

	@SerializedName("abpr_success")
	private String abprSuccess;

	public void setAbpdrRaterName(String abpdrRaterName){
		this.abpdrRaterName = abpdrRaterName;
	}

	public String getAbpdrRaterName(){
		return abpdrRaterName;
	}

	public void setAbpdrRatingId(int abpdrRatingId){
		this.abpdrRatingId = abpdrRatingId;
	}

	public int getAbpdrRatingId(){
		return abpdrRatingId;
	}

	public void setAbpdrProductId(String abpdrProductId){
		this.abpdrProductId = abpdrProductId;
	}

	public String getAbpdrProductId(){
		return abpdrProductId;
	}

	public void setAbprSuccess(String abprSuccess){
		this.abprSuccess = abprSuccess;
	}

	public String getAbprSuccess(){
		return abprSuccess;
	}

	@Override
 	public String toString(){
		return 
			"GlobleResponseData{" + 
			"abpdr_rater_name = '" + abpdrRaterName + '\'' + 
			",abpdr_rating_id = '" + abpdrRatingId + '\'' + 
			",abpdr_product_id = '" + abpdrProductId + '\'' + 
			",abpr_success = '" + abprSuccess + '\'' + 
			"}";
		}
}
