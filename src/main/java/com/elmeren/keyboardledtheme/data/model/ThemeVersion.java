/*
 * Gson model holding one integer version per theme category. It uses the same JSON keys as
 * CategoryVersion, but this class is public and has setters, so code can build or change it as
 * well as parse it. A key missing from the JSON leaves its value at 0.
 */
package com.elmeren.keyboardledtheme.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeVersion {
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

    public void setColorVersion(int colorVersion) {
        this.colorVersion = colorVersion;
    }

    public void setGradientVersion(int gradientVersion) {
        this.gradientVersion = gradientVersion;
    }

    public void setHotVersion(int hotVersion) {
        this.hotVersion = hotVersion;
    }

    public void setLedVersion(int ledVersion) {
        this.ledVersion = ledVersion;
    }

    public void setWallpaperVersion(int wallpaperVersion) {
        this.wallpaperVersion = wallpaperVersion;
    }
}
