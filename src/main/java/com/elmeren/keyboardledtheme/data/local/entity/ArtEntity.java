/*
 * Room table row for one art style: its item id, name, preview, two data strings, a colour list,
 * the numeric drawing settings, font and background settings, and flags for default and ad-gated
 * items. Room maps each public field to the column named in its annotation, so queries must use
 * those column names and not the Java field names.
 */
package com.elmeren.keyboardledtheme.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "art_db")
public class ArtEntity {
    /**
     * Room assigns the next id on insert when this is left at 0, so new rows should not set it.
     */
    @PrimaryKey(autoGenerate = true)
    public int rowId;

    @ColumnInfo(name = "iid")
    public int itemId;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "preview")
    public String preview;

    @ColumnInfo(name = "data1")
    public String primaryData;

    @ColumnInfo(name = "data2")
    public String secondaryData;

    @ColumnInfo(name = "colors")
    public String colors;

    @ColumnInfo(name = "speed")
    public float speed;

    @ColumnInfo(name = "range")
    public float range;

    @ColumnInfo(name = "cross")
    public float cross;

    @ColumnInfo(name = "radius")
    public float radius;

    @ColumnInfo(name = "alpha")
    public float alpha;

    /**
     * The column is spelled "stoke_width" while the field is strokeWidth; SQL must use the column
     * spelling.
     */
    @ColumnInfo(name = "stoke_width")
    public float strokeWidth;

    @ColumnInfo(name = "style")
    public String style;

    @ColumnInfo(name = "font")
    public String font;

    @ColumnInfo(name = "background_color")
    public String backgroundColor;

    @ColumnInfo(name = "font_size")
    public String fontSize;

    @ColumnInfo(name = "style_led")
    public String styleLed;

    @ColumnInfo(name = "background_color_save")
    public String backgroundColorSave;

    @ColumnInfo(name = "is_theme_default")
    public boolean isThemeDefault;

    @ColumnInfo(name = "is_ads_video_reward")
    public boolean isAdsVideoReward;

    @ColumnInfo(name = "is_ads_fullscreen")
    public boolean isAdsFullscreen;

    @ColumnInfo(name = "bg_keyboard_image")
    public String bgKeyboardImage;
}
