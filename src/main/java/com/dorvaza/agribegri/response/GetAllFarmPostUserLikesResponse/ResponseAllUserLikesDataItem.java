/*
 * Gson model for one entry of the likes list. Every field is a String filled only by parsing, and
 * it is null when its key is absent.
 */
package com.dorvaza.agribegri.response.GetAllFarmPostUserLikesResponse;

import com.google.gson.annotations.SerializedName;

public class ResponseAllUserLikesDataItem{

	@SerializedName("ab_farm_post_id")
	private String abFarmPostId;

	/**
	 * A String rather than a boolean, so callers test it by its text value.
	 */
	@SerializedName("ab_is_like")
	private String abIsLike;

	@SerializedName("ab_user_id")
	private String abUserId;

	@SerializedName("abu_firstname")
	private String abuFirstname;

	@SerializedName("id")
	private String id;

	public String getAbFarmPostId(){
		return abFarmPostId;
	}

	public String getAbIsLike(){
		return abIsLike;
	}

	public String getAbUserId(){
		return abUserId;
	}

	public String getAbuFirstname(){
		return abuFirstname;
	}

	public String getId(){
		return id;
	}
}
