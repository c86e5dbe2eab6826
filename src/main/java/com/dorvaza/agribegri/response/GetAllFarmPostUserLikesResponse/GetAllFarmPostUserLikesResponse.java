/*
 * Gson model for one page of user likes: the ResponseAllUserLikesDataItem list arrives with a
 * status code, the current page, and record and page totals. The paging and code keys carry
 * all_post names rather than like names, so they must match the server's JSON exactly. Renaming
 * the Java fields does not change parsing, because only the SerializedName values drive it.
 */
package com.dorvaza.agribegri.response.GetAllFarmPostUserLikesResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllFarmPostUserLikesResponse {

	/**
	 * A String, unlike the two int totals, so parse it before comparing.
	 */
	@SerializedName("response_data_all_post_current_page")
	private String responseDataAllPostCurrentPage;

	@SerializedName("response_all_user_likes_data")
	private List<ResponseAllUserLikesDataItem> responseAllUserLikesData;

	@SerializedName("response_data_all_post_total_record")
	private int responseDataAllPostTotalRecord;

	@SerializedName("response_data_all_post_total_pages")
	private int responseDataAllPostTotalPages;

	@SerializedName("response_all_post_code")
	private String responseAllPostCode;

	public int getResponseDataAllPostTotalPages(){
		return responseDataAllPostTotalPages;
	}

	public String getResponseAllPostCode() {
		return responseAllPostCode;
	}

	public List<ResponseAllUserLikesDataItem> getResponseAllUserLikesData(){
		return responseAllUserLikesData;
	}

	public String getResponseDataAllPostCurrentPage(){
		return responseDataAllPostCurrentPage;
	}

	public int getResponseDataAllPostTotalRecord(){
		return responseDataAllPostTotalRecord;
	}
}
