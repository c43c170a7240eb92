/*
 * Holds one key group's look in a theme as four strings: a normal and a pressed value plus a text
 * color for each state. Gson maps each field to the snake_case JSON key in its annotation, and
 * @Expose keeps the field even when Gson is set to skip unannotated fields. The default theme
 * fills these with nine-patch file names and hex color strings.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Special  {

    @SerializedName("normal")
    @Expose
    private String normal;
    @SerializedName("pressed")
    @Expose
    private String pressed;
    @SerializedName("text_color")
    @Expose
    private String textColor;
    @SerializedName("text_color_pressed")
    @Expose
    private String textColorPressed;

    /**
     * Stores the four values as passed, with no checks, so null arguments stay null.
     */
    public Special(String normal, String pressed, String textColor, String textColorPressed) {
        this.normal = normal;
        this.pressed = pressed;
        this.textColor = textColor;
        this.textColorPressed = textColorPressed;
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

    /**
     * Empty constructor for Gson to build an instance before it fills fields from JSON.
     */
    public Special() {}
}
