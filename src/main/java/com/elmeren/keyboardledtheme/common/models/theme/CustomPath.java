/*
 * Bundles a drawing Path with the keyboard Key it belongs to, a LinearGradient shader, a ratio and
 * a stroke width. It carries no Gson annotations and is built in code.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import android.graphics.LinearGradient;
import android.graphics.Path;

public class CustomPath {
    private Path path;
    /**
     * Written fully qualified because this package has its own theme Key class, which a plain Key
     * would refer to.
     */
    private com.android.inputmethod.keyboard.Key key;
    private LinearGradient linearGradient;
    private float ratio = 0;
    private float strokeWidth = 0;

    /**
     * Sets all five fields, so the 0 defaults for ratio and strokeWidth are always overwritten; no
     * argument is checked for null.
     */
    public CustomPath(Path path, com.android.inputmethod.keyboard.Key key, LinearGradient linearGradient, float ratio, float strokeWidth) {
        this.path = path;
        this.key = key;
        this.linearGradient = linearGradient;
        this.ratio = ratio;
        this.strokeWidth = strokeWidth;
    }

    public com.android.inputmethod.keyboard.Key getKey() {
        return key;
    }

    public LinearGradient getLinearGradient() {
        return linearGradient;
    }

    public Path getPath() {
        return path;
    }

    public float getRatio() {
        return ratio;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setKey(com.android.inputmethod.keyboard.Key key) {
        this.key = key;
    }

    public void setLinearGradient(LinearGradient linearGradient) {
        this.linearGradient = linearGradient;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
