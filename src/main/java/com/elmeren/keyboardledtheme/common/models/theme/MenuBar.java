/*
 * Gson model of the menu-bar colours in a theme. Each field maps one snake_case key to a colour
 * string, and menu nests the menu model. The empty constructor gives Gson an instance whose fields
 * stay null until a key fills them.
 */
package com.elmeren.keyboardledtheme.common.models.theme;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Colours of the keyboard's menu bar, stored under "menu_bar" in theme.json.
 */
public class MenuBar {
    @Expose
    @SerializedName("bg_color")
    private String bgColor;
    @Expose
    @SerializedName("icon_color")
    private String iconColor;
    @Expose
    @SerializedName("text_color")
    private String textColor;
    @Expose
    @SerializedName("icon_color_selected")
    private String iconColorSelected;
    @Expose
    @SerializedName("suggestion_color")
    private String suggestionColor;
    @Expose
    @SerializedName("search_color")
    private String searchColor;
    @Expose
    @SerializedName("divider_color")
    private String dividerColor;
    @Expose
    @SerializedName("hint_color")
    private String hintColor;
    /**
     * Nested Menu object; null when the theme has no "menu" key.
     */
    @Expose
    @SerializedName("menu")
    private Menu menu;

    public MenuBar(String bgColor, String iconColor, String textColor, String iconColorSelected, String suggestionColor,
                   String searchColor, String dividerColor, String hintColor, Menu menu) {
        this.bgColor = bgColor;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.iconColorSelected = iconColorSelected;
        this.suggestionColor = suggestionColor;
        this.searchColor = searchColor;
        this.dividerColor = dividerColor;
        this.hintColor = hintColor;
        this.menu = menu;
    }

    public MenuBar() {
    }
}
