/*
 * Gson model for a config reply. It pairs the server's change summary, read from "check_change",
 * with the list of changed theme objects, read from "updated_change". The change summary carries a
 * change id, category versions, background categories and an update version number.
 */
package com.elmeren.keyboardledtheme.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;

import java.util.List;

public class ConfigAppResponse {
    /**
     * The fields are public and also have getters and setters, so they can be read or replaced
     * either way. Either field is null when its key is absent.
     */
    @Expose
    @SerializedName("check_change")
    public Config mConfigUpdate;
    @Expose
    @SerializedName("updated_change")
    public List<ThemeObject> mThemeObjects;

    public Config getConfigUpdate() {
        return mConfigUpdate;
    }

    public List<ThemeObject> getThemeObjects() {
        return mThemeObjects;
    }

    public void setConfigUpdate(Config mConfigUpdate) {
        this.mConfigUpdate = mConfigUpdate;
    }

    public void setThemeObjects(List<ThemeObject> mThemeObjects) {
        this.mThemeObjects = mThemeObjects;
    }

    /**
     * Non-static inner class, so constructing it by hand needs an enclosing ConfigAppResponse
     * instance.
     */
    public class Config {
        @Expose
        @SerializedName("id_changed")
        private String idChange;
        @Expose
        @SerializedName("categories")
        private ThemeVersion mThemeVersion;
        @Expose
        @SerializedName("categories_background_keyboard")
        private List<String> storeCategories;
        @Expose
        @SerializedName("version_update")
        private int versionUpdate;

        public String getIdChange() {
            return idChange;
        }

        public List<String> getStoreCategories() {
            return storeCategories;
        }

        public ThemeVersion getThemeVersion() {
            return mThemeVersion;
        }

        public int getVersionUpdate() {
            return versionUpdate;
        }

        public void setIdChange(String idChange) {
            this.idChange = idChange;
        }

        public void setStoreCategories(List<String> storeCategories) {
            this.storeCategories = storeCategories;
        }

        public void setThemeVersion(ThemeVersion mThemeVersion) {
            this.mThemeVersion = mThemeVersion;
        }

        public void setVersionUpdate(int versionUpdate) {
            this.versionUpdate = versionUpdate;
        }
    }
}
