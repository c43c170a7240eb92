/*
 * Gson model of a keyboard background: a solid color, an image, and a gradient given by start and
 * finish colors and a degree. @Expose marks each field for a Gson instance built to require it,
 * and @SerializedName maps the snake_case JSON keys, which the camelCase getters and setters then
 * wrap.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Background {
    @Expose
    @SerializedName("background_color")
    private String background_color;
    @Expose
    @SerializedName("background_image")
    private String background_image;
    @Expose
    @SerializedName("start_color")
    private String start_color;
    @Expose
    @SerializedName("finish_color")
    private String finish_color;
    /**
     * Boxed Integer, so a missing degree key leaves null rather than 0; unboxing it without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("degree")
    private Integer degree;

    public Background(String background_color, String background_image, String start_color, String finish_color, Integer degree) {
        this.background_color = background_color;
        this.background_image = background_image;
        this.start_color = start_color;
        this.finish_color = finish_color;
        this.degree = degree;
    }

    /**
     * Gives Gson a no-argument constructor; any key absent from the JSON leaves its field null.
     */
    public Background() {
    }

    public String getBackgroundColor() {
        return background_color;
    }

    public String getBackgroundImage() {
        return background_image;
    }

    public Integer getDegree() {
        return degree;
    }

    public String getFinishColor() {
        return finish_color;
    }

    public String getStartColor() {
        return start_color;
    }

    public void setBackgroundColor(String background_color) {
        this.background_color = background_color;
    }

    public void setBackgroundImage(String background_image) {
        this.background_image = background_image;
    }

    public void setDegree(Integer degree) {
        this.degree = degree;
    }

    public void setFinishColor(String finish_color) {
        this.finish_color = finish_color;
    }

    public void setStartColor(String start_color) {
        this.start_color = start_color;
    }
}
