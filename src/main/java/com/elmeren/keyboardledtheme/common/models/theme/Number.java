/*
 * Gson model of number-key styling: normal and pressed values plus text colors for both states,
 * all kept as raw strings. Key holds it under the JSON key number.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Number {

    @Expose
    @SerializedName("normal")
    private String normal;

    @Expose
    @SerializedName("pressed")
    private String pressed;

    @Expose
    @SerializedName("text_color")
    private String textColor;

    @Expose
    @SerializedName("text_color_pressed")
    private String textColorPressed;

    /**
     * Four String parameters in the order normal, pressed, text color, pressed text color; the
     * compiler cannot catch a swap.
     */
    public Number(String normal, String pressed, String textColor, String textColorPressed) {
        this.normal = normal;
        this.pressed = pressed;
        this.textColor = textColor;
        this.textColorPressed = textColorPressed;
    }

    /**
     * Used by Gson; keys missing from the JSON leave their fields null.
     */
    public Number() {
    }

    public String getNormal() {
        return normal;
    }

    public String getPressed() {
        return pressed;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextColorPressed() {
        return textColorPressed;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public void setPressed(String pressed) {
        this.pressed = pressed;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextColorPressed(String textColorPressed) {
        this.textColorPressed = textColorPressed;
    }
}
