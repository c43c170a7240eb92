/*
 * Has the same response shape as ThemeObjectList, but its Items array maps to ThemeModel records,
 * with Count and ScannedCount alongside.
 */
package com.elmeren.keyboardledtheme.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;

import java.util.List;

public class ThemesListModel {
	@SerializedName("Items")
	@Expose
	private List<ThemeModel> items = null;
	@SerializedName("Count")
	@Expose
	private Integer count;
	@SerializedName("ScannedCount")
	@Expose
	private Integer scannedCount;

	public Integer getCount() {
		return count;
	}

	public List<ThemeModel> getItems() {
		return items;
	}

	public Integer getScannedCount() {
		return scannedCount;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setItems(List<ThemeModel> items) {
		this.items = items;
	}

	public void setScannedCount(Integer scannedCount) {
		this.scannedCount = scannedCount;
	}
}
