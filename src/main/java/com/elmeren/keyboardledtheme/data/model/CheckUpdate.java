/*
 * Gson model for an update-check reply: the item count, the scanned count and a list of update
 * items. Each position-based accessor indexes into items and then reads that item's fields or its
 * nested category versions. For example, getLedVersion(0) returns the first item's led_version.
 */
package com.elmeren.keyboardledtheme.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckUpdate {
    @Expose
    @SerializedName("Count")
    private int count;
    @Expose
    @SerializedName("Items")
    private List<UpdateItem> items;
    @Expose
    @SerializedName("ScannedCount")
    private int scannedCount;

    public CheckUpdate(List<UpdateItem> items, int count, int scannedCount) {
        this.items = items;
        this.count = count;
        this.scannedCount = scannedCount;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException. A null item list or a missing
     * "categories" object throws NullPointerException here and in the other category version
     * accessors.
     */
    public int getColorVersion(int position) {
        return items.get(position).getCategories().getColorVersion();
    }

    public int getCount() {
        return count;
    }


    public int getGradientVersion(int position) {
        return items.get(position).getCategories().getGradientVersion();
    }

    public int getHotVersion(int position) {
        return items.get(position).getCategories().getHotVersion();
    }

    public List<UpdateItem> getItems() {
        return items;
    }

    public int getLedVersion(int position) {
        return items.get(position).getCategories().getLedVersion();
    }

    /**
     * Returns the item's own list of background categories, which may be null if the JSON omitted
     * it.
     */
    public List<String> getListCategoryBackground(int position) {
        return items.get(position).getCategoriesBackgroundKeyboard();
    }

    public int getScannedCount() {
        return scannedCount;
    }

    public int getVersionUpdate(int position) {
        return items.get(position).getVersionUpdate();
    }

    public int getWallpaperVersion(int position) {
        return items.get(position).getCategories().getWallpaperVersion();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<UpdateItem> items) {
        this.items = items;
    }

    public void setScannedCount(int scannedCount) {
        this.scannedCount = scannedCount;
    }
}
