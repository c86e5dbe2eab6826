/*
 * Gson model for one post in the my-post list. Its keys, fields and methods match
 * ResponseDataAllPostItem one for one, but the two classes share no supertype. Code that handles
 * both lists must treat them separately, and edits to one class do not reach the other. All fields
 * are Strings filled by parsing, and the class is Serializable so an instance can be passed as a
 * whole object.
 */
package com.dorvaza.agribegri.response.GetFarmPostResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseDataMyPostItem implements Serializable {

	@SerializedName("ab_post_content")
	private String abPostContent;

	@SerializedName("ab_post_topic")
	private String abPostTopic;

	/**
	 * liked and total_likes are the only two fields with setters, so only they can change after
	 * parsing; both setters take Strings, so a new like count goes back as text.
	 */
	@SerializedName("liked")
	private String liked;

	@SerializedName("ab_created_at")
	private String ab_created_at;

	@SerializedName("abu_firstname")
	private String abuFirstname;

	@SerializedName("id")
	private String id;

	@SerializedName("ab_status")
	private String abStatus;

	@SerializedName("ab_cat_name")
	private String abCatName;

	@SerializedName("ab_post_image")
	private String abPostImage;

	@SerializedName("ab_user_id")
	private String abUserId;

	@SerializedName("ab_post_sub_topic")
	private String abPostSubTopic;

	@SerializedName("ab_sub_cate_name")
	private String abSubCateName;

	@SerializedName("total_likes")
	private String total_likes;

	@SerializedName("total_comments")
	private String total_comments;

	public String getAbSubCateName(){
		return abSubCateName;
	}

	public String getAbUserId(){
		return abUserId;
	}

	public String getAbPostTopic(){
		return abPostTopic;
	}

	public String getAbuFirstname(){
		return abuFirstname;
	}

	public String getAbCatName(){
		return abCatName;
	}

	public String getAbPostImage(){
		return abPostImage;
	}

	public String getAbPostSubTopic(){
		return abPostSubTopic;
	}

	public String getAbPostContent(){
		return abPostContent;
	}

	public String getId(){
		return id;
	}

	public String getAbStatus(){
		return abStatus;
	}

	public String getAb_created_at() {
		return ab_created_at;
	}

	public String getLiked() {
		return liked;
	}

	public String getTotal_likes() {
		return total_likes;
	}

	public String getTotal_comments() {
		return total_comments;
	}

	public void setLiked(String liked) {
		this.liked = liked;
	}

	public void setTotal_likes(String total_likes) {
		this.total_likes = total_likes;
	}
}
