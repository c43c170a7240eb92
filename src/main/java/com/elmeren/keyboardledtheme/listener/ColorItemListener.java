/*
 * Callback contract reporting clicks and removals of color items by position.
 */
package com.elmeren.keyboardledtheme.listener;


public interface ColorItemListener {
    void onColorItemClick(int position);
    void onColorItemRemove(int position);
}
