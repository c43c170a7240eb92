/*
 * Gson model of the LED effect: alpha, a colors string, cross, radius, range, speed, stroke width
 * and two style values. Only alpha is a primitive; every other numeric field is boxed, so a key
 * missing from the JSON leaves it null instead of 0.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Led {
    /**
     * Primitive float, so an absent alpha key reads as 0 rather than null.
     */
    @Expose
    @SerializedName("alpha")
    private float alpha;

    /**
     * Colors arrive as one string; this class does not split or parse it.
     */
    @Expose
    @SerializedName("colors")
    private String colors;

    /**
     * Boxed Float; unboxing a null value into a float, as when getCross() is assigned to a float
     * variable, throws NullPointerException.
     */
    @Expose
    @SerializedName("cross")
    private Float cross;

    @Expose
    @SerializedName("radius")
    private Float radius;

    @Expose
    @SerializedName("range")
    private Float range;

    @Expose
    @SerializedName("speed")
    private Float speed;

    @Expose
    @SerializedName("stroke_width")
    private Float strokeWidth;

    @Expose
    @SerializedName(value = "style")
    private String style;

    @Expose
    @SerializedName("style_led")
    private Integer styleLed;

    public Led() {
    }

    /**
     * Argument order follows the field order; no value is checked or converted.
     */
    public Led(float alpha, String colors, Float cross, Float radius, Float range, Float speed, Float strokeWidth, String style, Integer styleLed) {
        this.alpha = alpha;
        this.colors = colors;
        this.cross = cross;
        this.radius = radius;
        this.range = range;
        this.speed = speed;
        this.strokeWidth = strokeWidth;
        this.style = style;
        this.styleLed = styleLed;
    }

    public String getStyle() {
        return style;
    }

    public float getAlpha() {
        return alpha;
    }

    public Float getCross() {
        return cross;
    }

    public Float getRange() {
        return range;
    }

    public Float getRadius() {
        return radius;
    }

    public Float getSpeed() {
        return speed;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public Integer getStyleLed() {
        return styleLed;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setCross(Float cross) {
        this.cross = cross;
    }

    public void setRange(Float range) {
        this.range = range;
    }

    public void setRadius(Float radius) {
        this.radius = radius;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setStrokeWidth(Float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setStyleLed(Integer styleLed) {
        this.styleLed = styleLed;
    }
}
