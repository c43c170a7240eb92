/*
 * Request body that sends the client's current update version to the server under the key
 * "version_update".
 */
package com.elmeren.keyboardledtheme.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigAppRequest {
    @Expose
    @SerializedName("version_update")
    private int versionUpdate;

    public ConfigAppRequest(int versionUpdate) {
        this.versionUpdate = versionUpdate;
    }

    public int getVersionUpdate() {
        return versionUpdate;
    }

    public void setVersionUpdate(int versionUpdate) {
        this.versionUpdate = versionUpdate;
    }
}
