/*
 * Maps one background image record from JSON through Gson, using snake_case keys for the
 * background, its id, the thumbnail, and its category name and id.
 */
package com.elmeren.keyboardledtheme.common.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageStore {
    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("id_bg")
    @Expose
    private int idBg;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("id_category")
    @Expose
    private int idCategory;

    public ImageStore(String background, int idBg, String thumb, String categoryName, int idCategory) {
        this.background = background;
        this.idBg = idBg;
        this.thumb = thumb;
        this.categoryName = categoryName;
        this.idCategory = idCategory;
    }

    /**
     * Delegates to Object.equals, so two instances are equal only when they are the same object,
     * even with identical fields; list lookups such as contains or indexOf therefore match by
     * identity.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getIdBg() {
        return idBg;
    }

    public void setIdBg(int idBg) {
        this.idBg = idBg;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }
}
