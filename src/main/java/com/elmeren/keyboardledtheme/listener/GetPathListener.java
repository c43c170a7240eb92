/*
 * Single callback that hands a selected path string to its implementer.
 */
package com.elmeren.keyboardledtheme.listener;

public interface GetPathListener {
    void onPathSelected(String path);
}
