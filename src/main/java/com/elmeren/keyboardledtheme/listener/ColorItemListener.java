package com.elmeren.keyboardledtheme.listener;


/**
 * Two abstract methods; implementations must supply both of them.
 */
public interface ColorItemListener {
    void onPress(int index);
    void onRelease(int index);
}
