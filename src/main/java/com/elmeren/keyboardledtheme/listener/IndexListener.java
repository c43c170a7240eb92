/*
 * Single callback that passes an integer index to its implementer.
 */
package com.elmeren.keyboardledtheme.listener;

public interface IndexListener {
    void onIndex(int index);
}
