/*
 * Gson model of one house ad whose fields are read-only. Items built in code take every text field
 * from the constructor and keep the fixed rating; parsed items take the values found under the
 * serialized names.
 */
package com.elmeren.keyboardledtheme.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One local ad: id is the store package, icon and cover are drawable names.
 */
public class AdsItem {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * The constructor takes no rating, so every item built in code reports 5.
     */
    @SerializedName("star")
    @Expose
    private float star = 5f;

    public AdsItem(String id, String icon, String title, String description, String cover) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public float getStar() {
        return star;
    }
}
