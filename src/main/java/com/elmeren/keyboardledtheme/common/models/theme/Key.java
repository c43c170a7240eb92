/*
 * Theme section grouping the settings for text keys, number keys, special keys and the LED effect,
 * each parsed by Gson as a nested object under its own JSON key.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Key {

    @Expose
    @SerializedName("text")
    private Text text;

    /**
     * Number is this package's theme class, which shadows java.lang.Number inside this file.
     */
    @Expose
    @SerializedName("number")
    private Number number;

    @Expose
    @SerializedName("special")
    private Special special;

    @Expose
    @SerializedName("led")
    private Led led;

    public Key(Text text, Number number, Special special, Led led) {
        this.text = text;
        this.number = number;
        this.special = special;
        this.led = led;
    }

    /**
     * Used by Gson; sections missing from the JSON stay null.
     */
    public Key() {
    }

    public Led getLed() {
        return led;
    }

    public Number getNumber() {
        return number;
    }

    public Special getSpecial() {
        return special;
    }

    public Text getText() {
        return text;
    }

    public void setLed(Led led) {
        this.led = led;
    }

    public void setNumber(Number number) {
        this.number = number;
    }

    public void setSpecial(Special special) {
        this.special = special;
    }

    public void setText(Text text) {
        this.text = text;
    }
}
