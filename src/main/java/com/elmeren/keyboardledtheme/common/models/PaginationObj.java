/*
 * Holds theme paging parameters under snake_case Gson keys: theme id, category id, hot flag, sort
 * key and limit. The constructor sets the first three, leaving sortKey and limit at zero until
 * their setters run.
 */
package com.elmeren.keyboardledtheme.common.models;

import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

public class PaginationObj {
	@SerializedName("limit")
	@Ignore
	private int limit;

	@SerializedName("sort_key")
	private int sortKey;

	public int getIdCategory() {
		return idCategory;
	}

	public int getIdTheme() {
		return idTheme;
	}

	public int getIsHot() {
		return isHot;
	}

	public int getLimit() {
		return limit;
	}

	public int getSortKey() {
		return sortKey;
	}

	public void setIdCategory(int idCategory) {
		this.idCategory = idCategory;
	}

	public void setIdTheme(int idTheme) {
		this.idTheme = idTheme;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

	@SerializedName("id_theme")
	private int idTheme;

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setSortKey(int sortKey) {
		this.sortKey = sortKey;
	}

	@SerializedName("id_category")
	private int idCategory;

	@SerializedName("is_hot")
	private int isHot;

	public PaginationObj(int idTheme, int idCategory, int isHot) {
		this.idTheme = idTheme;
		this.idCategory = idCategory;
		this.isHot = isHot;
	}

}
