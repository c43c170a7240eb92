/*
 * Gson model for the "categories" object inside an update item, holding one integer version per
 * theme category. It has no setters, so Gson fills the fields by reflection. A key missing from
 * the JSON leaves its field at 0.
 */
package com.elmeren.keyboardledtheme.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Package-private, so it is reached only through UpdateItem and CheckUpdate in this package.
 */
class CategoryVersion {

    @Expose
    @SerializedName("color_version")
    private int colorVersion;
    @Expose
    @SerializedName("gradient_version")
    private int gradientVersion;
    @Expose
    @SerializedName("hot_version")
    private int hotVersion;
    @Expose
    @SerializedName("led_version")
    private int ledVersion;
    @Expose
    @SerializedName("wallpaper_version")
    private int wallpaperVersion;

    public int getColorVersion() {
        return colorVersion;
    }

    public int getGradientVersion() {
        return gradientVersion;
    }

    public int getHotVersion() {
        return hotVersion;
    }

    public int getLedVersion() {
        return ledVersion;
    }

    public int getWallpaperVersion() {
        return wallpaperVersion;
    }
}
