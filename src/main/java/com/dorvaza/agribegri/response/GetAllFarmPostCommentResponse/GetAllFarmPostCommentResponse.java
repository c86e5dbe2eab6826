/*
 * Gson model for one page of a comment list: the ResponseDataAllCommentsItem list arrives with a
 * status code, the current page, and record and page totals. Gson fills the private fields through
 * their SerializedName keys, so the class has no setters. A key missing from the JSON leaves its
 * field null, or 0 for the int totals.
 */
package com.dorvaza.agribegri.response.GetAllFarmPostCommentResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllFarmPostCommentResponse {

	@SerializedName("response_all_comments_code")
	private String responseAllCommentsCode;

	@SerializedName("response_data_all_comments")
	private List<ResponseDataAllCommentsItem> responseDataAllComments;

	/**
	 * Kept as a String while both totals are int, so it must be parsed before any numeric
	 * comparison with them.
	 */
	@SerializedName("response_data_all_comments_current_page")
	private String responseDataAllCommentsCurrentPage;

	@SerializedName("response_data_all_comments_total_record")
	private int responseDataAllCommentsTotalRecord;

	@SerializedName("response_data_all_comments_total_pages")
	private int responseDataAllCommentsTotalPages;

	public List<ResponseDataAllCommentsItem> getResponseDataAllComments(){
		return responseDataAllComments;
	}

	public String getResponseDataAllCommentsCurrentPage(){
		return responseDataAllCommentsCurrentPage;
	}

	public int getResponseDataAllCommentsTotalRecord(){
		return responseDataAllCommentsTotalRecord;
	}

	public int getResponseDataAllCommentsTotalPages(){
		return responseDataAllCommentsTotalPages;
	}

	public String getResponseAllCommentsCode() {
		return responseAllCommentsCode;
	}
}
