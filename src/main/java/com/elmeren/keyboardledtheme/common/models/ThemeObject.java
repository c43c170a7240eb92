/*
 * Represents one downloadable theme in three roles at once: a Room row in ThemeObjectTable keyed
 * by id_theme, a Gson record whose fields follow snake_case JSON keys, and a Parcelable for
 * passing between components. Room builds rows through the public no-argument constructor, since
 * the others are marked @Ignore. Getters and setters often differ in name from the fields they
 * touch; for example, getTypeKeyboard returns category_name and getName returns theme_name.
 */
package com.elmeren.keyboardledtheme.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "ThemeObjectTable")
public class ThemeObject implements Parcelable {

	public static final Creator<ThemeObject> CREATOR = new Creator<ThemeObject>() {
		@Override
		public ThemeObject createFromParcel(Parcel in) {
			return new ThemeObject(in);
		}

		@Override
		public ThemeObject[] newArray(int size) {
			return new ThemeObject[size];
		}
	};
	@SerializedName("id_theme")
	@Expose
	@NonNull
	@PrimaryKey
	public String id_theme = "";
	@SerializedName("category_name")
	@Expose
	@ColumnInfo(name = "categoryName")
	public String category_name = "";
	@SerializedName("is_hot")
	@Expose
	@ColumnInfo(name = "isHot")
	public String is_hot = "";
	@SerializedName("preview")
	@Expose
	@ColumnInfo(name = "preview")
	public String preview = "";
	@SerializedName("preview_thumb")
	@Expose
	@ColumnInfo(name = "previewThumb")
	public String previewThumb = "";
	@SerializedName("theme_name")
	@Expose
	@ColumnInfo(name = "themeName")
	public String theme_name = "";
	@SerializedName("url_theme")
	@Expose
	@ColumnInfo(name = "urlTheme")
	public String url_theme = "";

	@SerializedName("isLoading")
	@Expose
	@ColumnInfo(name = "isLoading")
	public Boolean isLoading = true;

	@SerializedName("sort_key")
	@Expose
	@ColumnInfo(name = "sortKey")
	public int sortKey = 0;

	@SerializedName("update_change")
	@Expose
	@ColumnInfo(name = "update_change")
	public int updateChange = 0;

	/**
	 * download_count and id_category are primitives, so they read as 0 when JSON leaves them out,
	 * while is_purchase is boxed and stays null.
	 */
	@SerializedName("download_count")
	@Expose
	@ColumnInfo(name = "downloadCount")
	public int download_count;
	@SerializedName("id_category")
	@Expose
	@ColumnInfo(name = "idCategory")
	public int id_category;
	@SerializedName("is_purchase")
	@Expose
	@ColumnInfo(name = "isPurchase")
	public Boolean is_purchase;

	@Ignore
	public ThemeObject(@NonNull String id_theme, int id_category) {
		this.id_theme = id_theme;
		this.id_category = id_category;
	}

	@Ignore
	public ThemeObject(String id_theme, String category_name, int download_count, int id_category, String is_hot, Boolean is_purchase, String preview, String theme_name, String url_theme) {
		this.id_theme = id_theme;
		this.category_name = category_name;
		this.download_count = download_count;
		this.id_category = id_category;
		this.is_hot = is_hot;
		this.is_purchase = is_purchase;
		this.preview = preview;
		this.theme_name = theme_name;
		this.url_theme = url_theme;
	}

	/**
	 * Reads values in the exact order writeToParcel writes them; a mismatch shifts every later
	 * read. isLoading is not among them, so a rebuilt object keeps the field's initial true.
	 */
	@Ignore
	protected ThemeObject(Parcel in) {
		id_theme = in.readString();
		category_name = in.readString();
		download_count = in.readInt();
		id_category = in.readInt();
		is_hot = in.readString();
		byte tmpIs_purchase = in.readByte();
		// Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
		// false. For example, a written 2 comes back as Boolean.FALSE.
		is_purchase = tmpIs_purchase == 0 ? null : tmpIs_purchase == 1;
		preview = in.readString();
		previewThumb = in.readString();
		theme_name = in.readString();
		url_theme = in.readString();
		sortKey = in.readInt();
		updateChange = in.readInt();
	}

	public ThemeObject() {

	}

	/**
	 * Returns the primitive field boxed as Integer, so it is never null.
	 */
	public Integer getDownloadCount() {
		return download_count;
	}

	public String getId() {
		return id_theme;
	}

	public int getIdCategory() {
		return id_category;
	}

	public String getIsHotTheme() {
		return is_hot;
	}

	public String getName() {
		return theme_name;
	}

	public String getPreview() {
		return preview;
	}

	public String getPreviewThumb() { return previewThumb; }

	public Boolean getPurchase() {
		return is_purchase;
	}

	public int getSortKey() {
		return sortKey;
	}

	public String getTypeKeyboard() {
		return category_name;
	}

	public int getUpdateChange() {
		return updateChange;
	}

	public String getUrlTheme() {
		return url_theme;
	}

	public String getUrlCoverTopTheme() {
		return null;
	}

	public void setUrlCoverTopTheme(String url) {
	}

	public boolean isLoading() {
		return isLoading;
	}

	/**
	 * Unboxes the argument, so passing null throws NullPointerException.
	 */
	public void setDownloadCount(Integer download_count) {
		this.download_count = download_count;
	}

	public void setId(String id_theme) {
		this.id_theme = id_theme;
	}

	public void setIdCategory(int id_category) {
		this.id_category = id_category;
	}

	public void setIsHotTheme(String is_hot) {
		this.is_hot = is_hot;
	}

	public void setLoading(boolean loading) {
		isLoading = loading;
	}

	public void setName(String theme_name) {
		this.theme_name = theme_name;
	}

	public void setPreview(String preview) {
		this.preview = preview;
	}

	public void setPreviewThumb(String previewThumb) {
		this.previewThumb = previewThumb;
	}

	public void setPurchase(Boolean is_purchase) {
		this.is_purchase = is_purchase;
	}

	public void setSortKey(int sortKey) {
		this.sortKey = sortKey;
	}

	public void setTypeKeyboard(String category_name) {
		this.category_name = category_name;
	}

	public void setUpdateChange(int updateChange) {
		this.updateChange = updateChange;
	}

	public void setUrlTheme(String url_theme) {
		this.url_theme = url_theme;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Hashes thirteen fields including isLoading, so changing any of them, even flipping the
	 * loading flag, changes the hash. An instance held in a HashSet or used as a HashMap key must
	 * not be mutated while it is there.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id_theme, category_name, download_count,
				id_category, is_hot, is_purchase,
				preview, previewThumb, theme_name,
				url_theme, sortKey, updateChange, isLoading);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id_theme);
		dest.writeString(category_name);
		dest.writeInt(download_count);
		dest.writeInt(id_category);
		dest.writeString(is_hot);
		// Encodes the nullable Boolean in one byte (null as 0, true as 1, false as 2), so the
		// reader can tell null apart from false.
		dest.writeByte((byte) (is_purchase == null ? 0 : is_purchase ? 1 : 2));
		dest.writeString(preview);
		dest.writeString(previewThumb);
		dest.writeString(theme_name);
		dest.writeString(url_theme);
		dest.writeInt(sortKey);
		dest.writeInt(updateChange);
	}
}
