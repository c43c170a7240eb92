/*
 * Gson model joining the key preview style and the small keyboard style under the JSON keys
 * preview and min_keyboard.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Popup {
    @Expose
    @SerializedName("preview")
    private Preview preview;

    @Expose
    @SerializedName(value = "min_keyboard")
    private MinKeyboard minKeyboard;

    public Popup(Preview preview, MinKeyboard minKeyboard) {
        this.preview = preview;
        this.minKeyboard = minKeyboard;
    }

    /**
     * Used by Gson; either nested object stays null when its key is absent, so callers must check
     * before reading through it.
     */
    public Popup() {
    }

    public MinKeyboard getMinKeyboard() {
        return minKeyboard;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setMinKeyboard(MinKeyboard minKeyboard) {
        this.minKeyboard = minKeyboard;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }
}
