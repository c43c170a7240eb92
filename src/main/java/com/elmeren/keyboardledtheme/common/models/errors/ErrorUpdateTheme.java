/*
 * Same shape as the load error but keyed by an int typeAction plus a message, both serialized by
 * Gson under the names in @SerializedName.
 */
package com.elmeren.keyboardledtheme.common.models.errors;

import com.google.gson.annotations.SerializedName;

public class ErrorUpdateTheme {
    @SerializedName("typeAction")
    private int typeAction = 0;
    @SerializedName("messageCause")
    private String messageCause = "";

    /**
     * Overwrites the field defaults of 0 and empty string with the arguments.
     */
    public ErrorUpdateTheme(int typeAction, String messageCause) {
        this.typeAction = typeAction;
        this.messageCause = messageCause;
    }

    public String getMessageCause() {
        return messageCause;
    }

    public int getTypeAction() {
        return typeAction;
    }

    public void setMessageCause(String messageCause) {
        this.messageCause = messageCause;
    }

    public void setTypeAction(int typeAction) {
        this.typeAction = typeAction;
    }
}
