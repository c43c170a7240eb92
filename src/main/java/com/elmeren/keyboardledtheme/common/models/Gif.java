/*
 * Read-only model of one server GIF; with no setters and no constructor, only reflection-based
 * parsing such as Gson's fills it.
 */
package com.elmeren.keyboardledtheme.common.models;

/**
 * Gson model for one GIF of the GIF server: its id, title and file address.
 */
public class Gif {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
