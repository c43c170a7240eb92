package com.android.inputmethod.keyboard;

/**
 * What a keyboard view reports to the service.
 */
public interface KeyboardActionListener {
    /** A finger went down on a key: time for sound, vibration and the preview. */
    void onPressKey(int primaryCode);

    /** A key was tapped. x and y are in keyboard view pixels. */
    void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat);

    /** Text typed at once, such as an emoji or a clipboard entry. */
    void onTextInput(String text);

    /**
     * A swipe across letter keys ended (pref gesture_input): the letters of the keys it passed,
     * and of those where it changed direction.
     */
    void onGestureInput(String keys, String turns);
}
