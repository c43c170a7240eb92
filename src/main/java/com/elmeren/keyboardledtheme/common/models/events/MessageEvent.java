/*
 * EventBus payload with no type of its own: subscribers switch on the type number and read
 * whichever extra that type uses. Extras that are never set keep the Java defaults of 0, false or
 * null.
 */
package com.elmeren.keyboardledtheme.common.models.events;

/**
 * EventBus message: a type number, plus an optional int action, flag or text.
 */
public class MessageEvent {
    private int type;
    private int extraAction;
    private boolean extraBoolean;
    private String extraString;

    public MessageEvent(int type) {
        this.type = type;
    }

    /**
     * Also carries signed codes: the connectivity event puts 1 or -1 here.
     */
    public MessageEvent(int type, int extraAction) {
        this.type = type;
        this.extraAction = extraAction;
    }

    public MessageEvent(int type, boolean extraBoolean) {
        this.type = type;
        this.extraBoolean = extraBoolean;
    }

    public int getType() {
        return type;
    }

    public int getExtraAction() {
        return extraAction;
    }

    public void setExtraAction(int extraAction) {
        this.extraAction = extraAction;
    }

    public boolean isExtraBoolean() {
        return extraBoolean;
    }

    public void setExtraBoolean(boolean extraBoolean) {
        this.extraBoolean = extraBoolean;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
}
