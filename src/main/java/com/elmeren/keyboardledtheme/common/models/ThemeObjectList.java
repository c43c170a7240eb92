/*
 * Wraps a JSON response whose Items array holds ThemeObject records, with Count and ScannedCount
 * beside it; @Keep protects the class from being shrunk or renamed.
 */
package com.elmeren.keyboardledtheme.common.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ThemeObjectList {
	@SerializedName("Items")
	@Expose
	private List<ThemeObject> items = new ArrayList<>();
	/**
	 * Count and ScannedCount are boxed, so they read as null when the response leaves them out.
	 */
	@SerializedName("Count")
	@Expose
	private Integer count;
	@SerializedName("ScannedCount")
	@Expose

	private Integer scannedCount;

	public Integer getCount() {
		return count;
	}

	public List<ThemeObject> getItems() {
		return items;
	}

	public Integer getScannedCount() {
		return scannedCount;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setItems(List<ThemeObject> items) {
		this.items = items;
	}

	public void setScannedCount(Integer scannedCount) {
		this.scannedCount = scannedCount;
	}
}
