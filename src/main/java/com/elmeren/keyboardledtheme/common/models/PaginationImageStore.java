/*
 * Holds a background id and a category id, set once through the constructor, which takes id_bg
 * first.
 */
package com.elmeren.keyboardledtheme.common.models;

public class PaginationImageStore {
    private int id_category;
    private int id_bg;

    public PaginationImageStore(int id_bg, int id_category) {
        this.id_bg = id_bg;
        this.id_category = id_category;
    }
}
