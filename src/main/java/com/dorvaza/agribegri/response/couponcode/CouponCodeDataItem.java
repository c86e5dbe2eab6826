/*
 * Represents one coupon entry from the coupon list reply. Gson creates one instance per element of
 * the response_data array and fills nine string fields from the abcp_ keys. Discount type and
 * value, category id, start and end dates and the active flag all arrive as text. Any arithmetic,
 * date comparison or boolean check therefore has to parse them in the caller.
 */
package com.dorvaza.agribegri.response.couponcode;

import com.google.gson.annotations.SerializedName;

public class CouponCodeDataItem{

	@SerializedName("abcp_discount_type")
	private String abcpDiscountType;

	@SerializedName("abcp_image")
	private String abcpImage;

	@SerializedName("abcp_id")
	private String abcpId;

	/**
	 * The value is stored exactly as sent and no date parsing happens here, so a malformed or
	 * empty value only shows up when a caller parses it.
	 */
	@SerializedName("abcp_end_date")
	private String abcpEndDate;

	/**
	 * This is kept as a String even though it holds a discount amount. The class never combines it
	 * with abcp_discount_type, so that pairing is left to callers.
	 */
	@SerializedName("abcp_discount_value")
	private String abcpDiscountValue;

	@SerializedName("abcp_coupon_code")
	private String abcpCouponCode;

	/**
	 * The active flag is text, not a boolean, so compare it as a string.
	 */
	@SerializedName("abcp_active")
	private String abcpActive;

	@SerializedName("abcp_cat_id")
	private String abcpCatId;

	@SerializedName("abcp_start_date")
	private String abcpStartDate;

	public void setAbcpDiscountType(String abcpDiscountType){
		this.abcpDiscountType = abcpDiscountType;
	}

	public String getAbcpDiscountType(){
		return abcpDiscountType;
	}

	public void setAbcpImage(String abcpImage){
		this.abcpImage = abcpImage;
	}

	public String getAbcpImage(){
		return abcpImage;
	}

	public void setAbcpId(String abcpId){
		this.abcpId = abcpId;
	}

	public String getAbcpId(){
		return abcpId;
	}

	public void setAbcpEndDate(String abcpEndDate){
		this.abcpEndDate = abcpEndDate;
	}

	public String getAbcpEndDate(){
		return abcpEndDate;
	}

	public void setAbcpDiscountValue(String abcpDiscountValue){
		this.abcpDiscountValue = abcpDiscountValue;
	}

	public String getAbcpDiscountValue(){
		return abcpDiscountValue;
	}

	public void setAbcpCouponCode(String abcpCouponCode){
		this.abcpCouponCode = abcpCouponCode;
	}

	public String getAbcpCouponCode(){
		return abcpCouponCode;
	}

	public void setAbcpActive(String abcpActive){
		this.abcpActive = abcpActive;
	}

	public String getAbcpActive(){
		return abcpActive;
	}

	public void setAbcpCatId(String abcpCatId){
		this.abcpCatId = abcpCatId;
	}

	public String getAbcpCatId(){
		return abcpCatId;
	}

	public void setAbcpStartDate(String abcpStartDate){
		this.abcpStartDate = abcpStartDate;
	}

	public String getAbcpStartDate(){
		return abcpStartDate;
	}

	@Override
 	public String toString(){
		return 
			"CouponCodeDataItem{" + 
			"abcp_discount_type = '" + abcpDiscountType + '\'' + 
			",abcp_image = '" + abcpImage + '\'' + 
			",abcp_id = '" + abcpId + '\'' + 
			",abcp_end_date = '" + abcpEndDate + '\'' + 
			",abcp_discount_value = '" + abcpDiscountValue + '\'' + 
			",abcp_coupon_code = '" + abcpCouponCode + '\'' + 
			",abcp_active = '" + abcpActive + '\'' + 
			",abcp_cat_id = '" + abcpCatId + '\'' + 
			",abcp_start_date = '" + abcpStartDate + '\'' + 
			"}";
		}
}
