/*
 * Gson model of one farm-post comment. Gson fills the private fields from the annotated keys, and
 * each getter returns its field unchanged, so a key missing from the reply leaves that field null.
 */
package com.dorvaza.agribegri.response.GetAllFarmPostCommentResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a farm post, with its author's id and first name.
 */
public class ResponseDataAllCommentsItem {

	@SerializedName("id")
	private String id;

	@SerializedName("ab_farm_post_id")
	private String abFarmPostId;

	@SerializedName("ab_user_id")
	private String abUserId;

	@SerializedName("abu_firstname")
	private String abu_firstname;

	@SerializedName("ab_post_comment")
	private String abPostComment;

	/**
	 * Kept as the text the server sent; nothing here parses it into a date.
	 */
	@SerializedName("created_at")
	private String createdAt;

	public String getId(){
		return id;
	}

	public String getAbFarmPostId(){
		return abFarmPostId;
	}

	public String getAbUserId(){
		return abUserId;
	}

	public String getAbu_firstname(){
		return abu_firstname;
	}

	public String getAbPostComment(){
		return abPostComment;
	}

	public String getCreatedAt(){
		return createdAt;
	}
}
