/*
 * Carries the settings of one LED theme being edited and lets them travel between Android
 * components as a Parcelable. Those settings are the id, LED type, color list, drawing style,
 * stroke width, speed, range, degree, radius, alpha and background. Only the theme id and LED type
 * come from the public constructor; every other field starts from the defaults below and is
 * changed through setters.
 */
package com.elmeren.keyboardledtheme.common.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EditThemeModel implements Parcelable {
    private String idTheme = "";
    private int typeLed = 1;
    /**
     * Seven comma-separated #RRGGBB colors by default, with the first one repeated at the end.
     */
    private String color = "#FF0000,#FFFF00,#00FF00,#0000FF,#00FFFF,#FF00FF,#FF0000";
    private String type = "style_stroke";
    private float strokeWidth = 1.5F;
    private float speed = 50F;
    private float range = 50F;
    private int degree = 30;
    private float radius = 1.5F;
    private float alpha = 1F;
    /**
     * Unlike color, this default uses a 0x prefix with an alpha byte, so the two color fields do
     * not share one text format.
     */
    private String backgroundColor = "0xFF000000";
    private String backgroundName = "0";
    /**
     * The default is the four-letter text null, not a null reference.
     */
    private String backgroundImage = "null";

    public EditThemeModel(String idTheme, int typeLed) {
        this.idTheme = idTheme;
        this.typeLed = typeLed;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * moved in one method must be matched in the other, or every later value is read from the
     * wrong position.
     */
    protected EditThemeModel(Parcel in) {
        idTheme = in.readString();
        typeLed = in.readInt();
        color = in.readString();
        type = in.readString();
        strokeWidth = in.readFloat();
        speed = in.readFloat();
        range = in.readFloat();
        degree = in.readInt();
        radius = in.readFloat();
        alpha = in.readFloat();
        backgroundColor = in.readString();
        backgroundName = in.readString();
        backgroundImage = in.readString();
    }

    /**
     * Used by the Android Parcelable machinery to rebuild instances and typed arrays.
     */
    public static final Creator<EditThemeModel> CREATOR = new Creator<EditThemeModel>() {
        @Override
        public EditThemeModel createFromParcel(Parcel in) {
            return new EditThemeModel(in);
        }

        @Override
        public EditThemeModel[] newArray(int size) {
            return new EditThemeModel[size];
        }
    };

    public float getAlpha() {
        return alpha;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundName() {
        return backgroundName;
    }

    public String getColor() {
        return color;
    }

    public int getDegree() {
        return degree;
    }

    public String getIdTheme() {
        return idTheme;
    }

    public float getRadius() {
        return radius;
    }

    public float getRange() {
        return range;
    }

    public float getSpeed() {
        return speed;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getType() {
        return type;
    }

    public int getTypeLed() {
        return typeLed;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setIdTheme(String idTheme) {
        this.idTheme = idTheme;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRange(float range) {
        this.range = range;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeLed(int typeLed) {
        this.typeLed = typeLed;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: two ints, five floats and six strings, read back in the
        // same sequence by the Parcel constructor.
        dest.writeString(idTheme);
        dest.writeInt(typeLed);
        dest.writeString(color);
        dest.writeString(type);
        dest.writeFloat(strokeWidth);
        dest.writeFloat(speed);
        dest.writeFloat(range);
        dest.writeInt(degree);
        dest.writeFloat(radius);
        dest.writeFloat(alpha);
        dest.writeString(backgroundColor);
        dest.writeString(backgroundName);
        dest.writeString(backgroundImage);
    }
}
