/*
 * Marker interface with no members, implemented by the accent table.
 */
package com.elmeren.keyboardledtheme.vietnamese;

public interface SyllableTag {
}
