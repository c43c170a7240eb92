/*
 * Gson model of menu colors: background and text, each in a normal and a selected state. Values
 * are kept as the JSON strings; nothing here parses or checks the color format, so a bad value
 * only surfaces where a caller converts it.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menu {
    @Expose
    @SerializedName("bg_color")
    private String bgColor;

    @Expose
    @SerializedName("bg_color_selected")
    private String bgColorSelected;

    @Expose
    @SerializedName("text_color")
    private String textColor;

    @Expose
    @SerializedName("text_color_selected")
    private String textColorSelected;

    /**
     * Argument order is background, background selected, text, text selected; swapping them
     * compiles silently since all four are String.
     */
    public Menu(String bgColor, String bgColorSelected, String textColor, String textColorSelected) {
        this.bgColor = bgColor;
        this.bgColorSelected = bgColorSelected;
        this.textColor = textColor;
        this.textColorSelected = textColorSelected;
    }

    /**
     * No-argument constructor for Gson; absent keys stay null.
     */
    public Menu() {
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgColorSelected() {
        return bgColorSelected;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextColorSelected() {
        return textColorSelected;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgColorSelected(String bgColorSelected) {
        this.bgColorSelected = bgColorSelected;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextColorSelected(String textColorSelected) {
        this.textColorSelected = textColorSelected;
    }
}
