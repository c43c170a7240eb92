/*
 * Gson model of the small keyboard popup style: a background image and text colors for normal and
 * selected states. Popup holds it under the JSON key min_keyboard.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MinKeyboard {
    @Expose
    @SerializedName("bg_image")
    private String bgImage;
    @Expose
    @SerializedName("text_color")
    private String textColor;
    @Expose
    @SerializedName("text_color_selected")
    private String textColorSelected;

    /**
     * All three are Strings stored as given, so callers must keep the order image, text color,
     * selected text color.
     */
    public MinKeyboard(String bgImage, String textColor, String textColorSelected) {
        this.bgImage = bgImage;
        this.textColor = textColor;
        this.textColorSelected = textColorSelected;
    }

    /**
     * No-argument constructor for Gson; absent keys stay null.
     */
    public MinKeyboard() {
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextColorSelected() {
        return textColorSelected;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextColorSelected(String textColorSelected) {
        this.textColorSelected = textColorSelected;
    }
}
