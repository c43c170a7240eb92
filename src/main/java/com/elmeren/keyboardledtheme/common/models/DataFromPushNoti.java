/*
 * Carries one push message as a Parcelable so it can travel in intents and bundles. The parcel
 * constructor reads the five fields in exactly the order writeToParcel writes them, and CREATOR is
 * the entry point Android uses to rebuild the object.
 */
package com.elmeren.keyboardledtheme.common.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message handed to the app and the keyboard; type -1 means none, and the type is also the
 * notification id.
 */
public class DataFromPushNoti implements Parcelable {
    private int type = -1;
    private String title;
    private String content;
    private String url;
    private String icon;

    public DataFromPushNoti(int type, String title, String content, String url, String icon) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
        this.icon = icon;
    }

    /**
     * Must mirror writeToParcel field by field: swapping two reads would put the content into the
     * title, and one mismatch shifts every string that follows.
     */
    protected DataFromPushNoti(Parcel in) {
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        url = in.readString();
        icon = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; without it, reading the object
     * back throws.
     */
    public static final Creator<DataFromPushNoti> CREATOR = new Creator<DataFromPushNoti>() {
        @Override
        public DataFromPushNoti createFromParcel(Parcel in) {
            return new DataFromPushNoti(in);
        }

        @Override
        public DataFromPushNoti[] newArray(int size) {
            return new DataFromPushNoti[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are set.
        return 0;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
