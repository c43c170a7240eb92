/*
 * Wraps a JSON response holding a list of image records under Items, with Count and ScannedCount
 * alongside. @Keep stops code shrinking from removing or renaming the class, which Gson's
 * reflective mapping relies on.
 */
package com.elmeren.keyboardledtheme.common.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RootImageStore {
	@SerializedName("Items")
	@Expose
	private List<ImageStore> items = new ArrayList<>();
	@SerializedName("Count")
	@Expose
	private int count;
	@SerializedName("ScannedCount")
	@Expose

	private int scannedCount;

	public RootImageStore(List<ImageStore> items, int count, int scannedCount) {
		this.items = items;
		this.count = count;
		this.scannedCount = scannedCount;
	}

	public int getCount() {
		return count;
	}

	public List<ImageStore> getItems() {
		return items;
	}

	public int getScannedCount() {
		return scannedCount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setItems(List<ImageStore> items) {
		this.items = items;
	}

	public void setScannedCount(int scannedCount) {
		this.scannedCount = scannedCount;
	}
}
