/*
 * Room table row for one keyboard language and its input subtype settings, with value equality
 * over every column. Two rows with the same content but different rowId values are unequal yet
 * hash alike. That only causes a hash collision, because the hash reads a subset of the fields
 * that equals compares. Any code that de-duplicates languages in a HashSet or uses them as map
 * keys depends on this pair staying consistent.
 */
package com.elmeren.keyboardledtheme.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "lang_db")
public class LanguageEntity {

    @PrimaryKey(autoGenerate = true)
    public int rowId;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "display_name")
    public String displayName;

    @ColumnInfo(name = "locale")
    public String locale;

    @ColumnInfo(name = "extra_values")
    public String extraValues;

    @ColumnInfo(name = "is_ascii")
    public boolean isAscii;

    @ColumnInfo(name = "is_enabled")
    public boolean isEnabled;

    @ColumnInfo(name = "is_auxiliary")
    public boolean isAuxiliary;

    @ColumnInfo(name = "icon_res")
    public int iconRes;

    @ColumnInfo(name = "name_res")
    public int nameRes;

    @ColumnInfo(name = "subtype_id")
    public int subtypeId;

    @ColumnInfo(name = "subtype_tag")
    public String subtypeTag;

    @ColumnInfo(name = "subtype_mode")
    public String subtypeMode;

    @ColumnInfo(name = "override_enable")
    public boolean overrideEnable;

    @ColumnInfo(name = "prefer_subtype")
    public String preferSubtype;

    @Override
    public boolean equals(Object obj) {
        // A null argument also fails this instanceof test, so equals(null) returns false without a
        // null check.
        if (!(obj instanceof LanguageEntity)) return false;
        LanguageEntity mObj = (LanguageEntity) obj;
        // Primitives are compared with ==, and the string fields go through Objects.equals so that
        // two null values count as equal. Every column, rowId included, must match for the result
        // to be true.
        return this.rowId == mObj.rowId &&
                this.isAscii == mObj.isAscii &&
                this.isEnabled == mObj.isEnabled &&
                this.isAuxiliary == mObj.isAuxiliary &&
                this.iconRes == mObj.iconRes &&
                this.nameRes == mObj.nameRes &&
                this.subtypeId == mObj.subtypeId &&
                this.overrideEnable == mObj.overrideEnable &&
                Objects.equals(this.name, mObj.name) &&
                Objects.equals(this.displayName, mObj.displayName) &&
                Objects.equals(this.locale, mObj.locale) &&
                Objects.equals(this.extraValues, mObj.extraValues) &&
                Objects.equals(this.subtypeTag, mObj.subtypeTag) &&
                Objects.equals(this.subtypeMode, mObj.subtypeMode) &&
                Objects.equals(this.preferSubtype, mObj.preferSubtype);
    }

    // rowId is left out of the hash
    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and accepts null strings. Any field added to this hash
        // must also be compared in equals, or equal objects could hash differently.
        return Objects.hash(name, displayName, locale, extraValues, isAscii, isEnabled, isAuxiliary, iconRes, nameRes,
                subtypeId, subtypeTag, subtypeMode, overrideEnable, preferSubtype);
    }
}
