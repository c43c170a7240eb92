/*
 * Single callback that passes a starting index to its implementer.
 */
package com.elmeren.keyboardledtheme.listener;

public interface KeyListener {
    void onKey(int startIndex);
}
