/*
 * Models one product review that Gson reads from JSON, keeping rater name, verification flag,
 * comment, date and rating as strings. It also exposes a shared comparator that orders reviews by
 * their date text, latest first.
 */
package com.dorvaza.agribegri.response.producdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class ProductReviewsItem implements Serializable {

	@SerializedName("abpdr_rater_name")
	private String abpdrRaterName;


	@SerializedName("abpdr_is_verified")
	private String abpdr_is_verified;

	@SerializedName("abpdr_comment")
	private String abpdrComment;

	@SerializedName("abpdr_date")
	private String abpdrDate;

	@SerializedName("abpdr_raings")
	private String abpdrRaings;

	public void setAbpdrRaterName(String abpdrRaterName){
		this.abpdrRaterName = abpdrRaterName;
	}

	public String getAbpdrRaterName(){
		return abpdrRaterName;
	}

	public void setAbpdrComment(String abpdrComment){
		this.abpdrComment = abpdrComment;
	}

	public String getAbpdrComment(){
		return abpdrComment;
	}

	public void setAbpdrDate(String abpdrDate){
		this.abpdrDate = abpdrDate;
	}

	public String getAbpdrDate(){
		return abpdrDate;
	}

	public void setAbpdrRaings(String abpdrRaings){
		this.abpdrRaings = abpdrRaings;
	}

	public String getAbpdrRaings(){
		return abpdrRaings;
	}

	public String getAbpdr_is_verified() {
		return abpdr_is_verified;
	}

	public void setAbpdr_is_verified(String abpdr_is_verified) {
		this.abpdr_is_verified = abpdr_is_verified;
	}

	/**
	 * Lists rater, comment, date and rating; the verification flag is not part of this text.
	 */
	@Override
 	public String toString(){
		return 
			"ProductReviewsItem{" + 
			"abpdr_rater_name = '" + abpdrRaterName + '\'' +
			",abpdr_comment = '" + abpdrComment + '\'' + 
			",abpdr_date = '" + abpdrDate + '\'' + 
			",abpdr_raings = '" + abpdrRaings + '\'' + 
			"}";
		}

	// Newest review first
	public static Comparator<ProductReviewsItem> ReviewComparator = new Comparator<ProductReviewsItem>() {
		@Override
		public int compare(ProductReviewsItem product1, ProductReviewsItem product2) {
			String sDate1 = product1.getAbpdrDate();
			String sDate2 = product2.getAbpdrDate();
			// Reverses the natural String order, so "B" sorts before "A". This gives newest first
			// only when the date format sorts lexically, as zero-padded year-month-day does, and a
			// null date in either review throws NullPointerException.
			return sDate2.compareTo(sDate1);
		}
	};
}
