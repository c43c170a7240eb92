/*
 * Carries a theme-load failure as an int type and a message; the @SerializedName keys fix the JSON
 * names, so renaming the Java fields leaves the serialized output unchanged.
 */
package com.elmeren.keyboardledtheme.common.models.errors;

import com.google.gson.annotations.SerializedName;

public class ErrorLoadTheme {

    @SerializedName("typeTheme")
    private int typeTheme = 0;
    @SerializedName("messageCause")
    private String messageCause = "";

    /**
     * Stores both values as given, so a null messageCause replaces the empty-string default.
     */
    public ErrorLoadTheme(int typeTheme, String messageCause) {
        this.typeTheme = typeTheme;
        this.messageCause = messageCause;
    }

    public String getMessageCause() {
        return messageCause;
    }

    public int getTypeTheme() {
        return typeTheme;
    }

    public void setMessageCause(String messageCause) {
        this.messageCause = messageCause;
    }

    public void setTypeTheme(int typeTheme) {
        this.typeTheme = typeTheme;
    }
}
