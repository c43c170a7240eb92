/*
 * Same four-string shape as the special-key model, here for the text-key group: normal and pressed
 * values plus a text color for each state. Each is read from and written to the JSON key in its
 * annotation. ThemeModel's default fills it with key_text nine-patch names and hex color strings.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Text  {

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
     * Arguments follow field order: normal, pressed, text color, pressed text color.
     */
    public Text(String normal, String pressed, String textColor, String textColorPressed) {
        this.normal = normal;
        this.pressed = pressed;
        this.textColor = textColor;
        this.textColorPressed = textColorPressed;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getPressed() {
        return pressed;
    }

    public void setPressed(String pressed) {
        this.pressed = pressed;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextColorPressed() {
        return textColorPressed;
    }

    public void setTextColorPressed(String textColorPressed) {
        this.textColorPressed = textColorPressed;
    }

    /**
     * Used when Gson builds the object from JSON; fields stay null until set.
     */
    public Text() {}

}
