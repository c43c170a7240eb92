/*
 * Room table row for one downloadable keyboard theme, keyed by a caller-supplied theme id. It
 * holds the download count, hot and top markers, name, preview, purchase, keyboard type, cover and
 * theme URLs, and an ads value. Because the fields are private, Room reads and writes them through
 * the getters and setters.
 */
package com.elmeren.keyboardledtheme.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ThemeEntityTable")
public class ThemeEntity {

    @PrimaryKey
    @NonNull
    private String themeId;

    /**
     * The field is a boxed Integer, so the column can hold null and getDownloadCount may return
     * null. Unboxing it into an int would then throw.
     */
    @ColumnInfo(name = "downloadCount")
    private Integer downloadCount;


    /**
     * The hot and top markers are stored as strings, not booleans. Their accessors drop the "is"
     * prefix and are named getHotTheme and setHotTheme.
     */
    @ColumnInfo(name = "isHotTheme")
    private String isHotTheme;

    @ColumnInfo(name = "isTopTheme")
    private String isTopTheme;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "preview")
    private String preview;

    @ColumnInfo(name = "purchase")
    private String purchase;

    @ColumnInfo(name = "typeKeyboard")
    private String typeKeyboard;

    @ColumnInfo(name = "urlCoverTopTheme")
    private String urlCoverTopTheme;

    @ColumnInfo(name = "urlTheme")
    private String urlTheme;

    @ColumnInfo(name = "viewAds")
    private String viewAds;


    public Integer getDownloadCount() {
        return downloadCount;
    }

    @NonNull
    public String getThemeId() {
        return themeId;
    }

    public String getHotTheme() {
        return isHotTheme;
    }

    public String getTopTheme() {
        return isTopTheme;
    }

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public String getPurchase() {
        return purchase;
    }


    public String getTypeKeyboard() {
        return typeKeyboard;
    }

    public String getUrlCoverTopTheme() {
        return urlCoverTopTheme;
    }

    public String getUrlTheme() {
        return urlTheme;
    }

    public String getViewAds() {
        return viewAds;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setThemeId(@NonNull String id) {
        this.themeId = id;
    }

    public void setHotTheme(String hotTheme) {
        isHotTheme = hotTheme;
    }

    public void setTopTheme(String topTheme) {
        isTopTheme = topTheme;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setPreview(String preview) {
        this.preview = preview;
    }
    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }
    public void setTypeKeyboard(String typeKeyboard) {
        this.typeKeyboard = typeKeyboard;
    }
    public void setUrlCoverTopTheme(String urlCoverTopTheme) {
        this.urlCoverTopTheme = urlCoverTopTheme;
    }
    public void setUrlTheme(String urlTheme) {
        this.urlTheme = urlTheme;
    }

    public void setViewAds(String viewAds) {
        this.viewAds = viewAds;
    }
}
