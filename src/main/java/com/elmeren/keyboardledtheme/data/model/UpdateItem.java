/*
 * Gson model for one entry in an update-check reply. It holds the category versions, the
 * background category list, the update version and a change id. CheckUpdate reads the values
 * through the getters here by list position.
 */
package com.elmeren.keyboardledtheme.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class UpdateItem {
    @Expose
    @SerializedName("categories")
    private CategoryVersion categories;

    @Expose
    @SerializedName("categories_background_keyboard")
    private List<String> categoriesBackgroundKeyboard;

    @Expose
    @SerializedName("version_update")
    private int versionUpdate;

    /**
     * The change id is parsed, but the class offers no getter for it.
     */
    @Expose
    @SerializedName("id_changed")
    private String idChanged;

    public CategoryVersion getCategories() {
        return categories;
    }

    public List<String> getCategoriesBackgroundKeyboard() {
        return categoriesBackgroundKeyboard;
    }

    public int getVersionUpdate() {
        return versionUpdate;
    }
}
