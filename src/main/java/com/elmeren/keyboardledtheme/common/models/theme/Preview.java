/*
 * Gson model of the key preview popup: text and subkey colors, a background image, and a width and
 * height. Every field, sizes included, is a String taken straight from the JSON.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preview {
    @Expose
    @SerializedName("text_color")
    private String textColor;

    @Expose
    @SerializedName("subkey_color")
    private String subkeyColor;

    @Expose
    @SerializedName("bg_image")
    private String bgImage;

    /**
     * width and height are Strings, so any numeric or dimension parsing happens in callers; this
     * class does none.
     */
    @Expose
    @SerializedName("width")
    private String width;

    @Expose
    @SerializedName("height")
    private String height;

    /**
     * Five String arguments in the order text color, subkey color, image, width, height; a swap
     * still compiles.
     */
    public Preview(String textColor, String subkeyColor, String bgImage, String width, String height) {
        this.textColor = textColor;
        this.subkeyColor = subkeyColor;
        this.bgImage = bgImage;
        this.width = width;
        this.height = height;
    }

    /**
     * Used by Gson; absent keys leave their fields null.
     */
    public Preview() {
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getHeight() {
        return height;
    }

    public String getSubkeyColor() {
        return subkeyColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getWidth() {
        return width;
    }


    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSubkeyColor(String subkeyColor) {
        this.subkeyColor = subkeyColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
