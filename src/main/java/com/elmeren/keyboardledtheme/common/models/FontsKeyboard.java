/*
 * Holds one keyboard font's id, name and path plus a fromAsset flag; the three-argument
 * constructor leaves that flag false, while the four-argument one sets it.
 */
package com.elmeren.keyboardledtheme.common.models;

public class FontsKeyboard {
    private int id;
    private String name;
    private String pathFont;
    private boolean fromAsset = false;
    /**
     * Fields are not checked, so a null name or path is stored as given.
     */
    public FontsKeyboard(int id, String name, String pathFont) {
        this.id = id;
        this.name = name;
        this.pathFont = pathFont;
    }

    public FontsKeyboard(int id, String name, String pathFont, boolean fromAsset) {
        this.id = id;
        this.name = name;
        this.pathFont = pathFont;
        this.fromAsset = fromAsset;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFromAsset(boolean fromAsset) {
        this.fromAsset = fromAsset;
    }

    public boolean isFromAsset() {
        return fromAsset;
    }

    public String getPathFont() {
        return pathFont;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathFont(String pathFont) {
        this.pathFont = pathFont;
    }
}
