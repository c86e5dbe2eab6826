/*
 * Gson model that carries two paged post lists at once: the all-post list of
 * ResponseDataAllPostItem and the my-post list of ResponseDataMyPostItem. Each list has its own
 * status code, current page, total records and total pages. The two sets are independent, so a
 * response may fill one and leave the other's fields null, or 0 for the ints, when its keys are
 * absent. Gson sets the fields only through the SerializedName keys.
 */
package com.dorvaza.agribegri.response.GetFarmPostResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFarmPostResponse {

	@SerializedName("response_data_all_post")
	private List<ResponseDataAllPostItem> responseDataAllPost;

	@SerializedName("response_my_post_code")
	private String responseMyPostCode;

	@SerializedName("response_data_my_post_total_record")
	private int responseDataMyPostTotalRecord;

	@SerializedName("response_data_my_post")
	private List<ResponseDataMyPostItem> responseDataMyPost;

	@SerializedName("response_data_my_post_total_pages")
	private int responseDataMyPostTotalPages;

	/**
	 * Both current-page fields are Strings while all four totals are int, so each page value must
	 * be parsed before it is compared with its own total pages.
	 */
	@SerializedName("response_data_all_post_current_page")
	private String responseDataAllPostCurrentPage;

	@SerializedName("response_data_all_post_total_pages")
	private int responseDataAllPostTotalPages;

	@SerializedName("response_data_all_post_total_record")
	private int responseDataAllPostTotalRecord;

	@SerializedName("response_all_post_code")
	private String responseAllPostCode;

	@SerializedName("response_data_my_post_current_page")
	private String responseDataMyPostCurrentPage;

	public int getResponseDataAllPostTotalPages(){
		return responseDataAllPostTotalPages;
	}

	public String getResponseDataMyPostCurrentPage() {
		return responseDataMyPostCurrentPage;
	}

	public String getResponseAllPostCode() {
		return responseAllPostCode;
	}

	public String getResponseMyPostCode() {
		return responseMyPostCode;
	}

	public List<ResponseDataMyPostItem> getResponseDataMyPost(){
		return responseDataMyPost;
	}

	public int getResponseDataMyPostTotalPages(){
		return responseDataMyPostTotalPages;
	}

	public List<ResponseDataAllPostItem> getResponseDataAllPost(){
		return responseDataAllPost;
	}

	public int getResponseDataMyPostTotalRecord(){
		return responseDataMyPostTotalRecord;
	}

	public String getResponseDataAllPostCurrentPage(){
		return responseDataAllPostCurrentPage;
	}

	public int getResponseDataAllPostTotalRecord(){
		return responseDataAllPostTotalRecord;
	}
}
