/*
 * Immutable value for one key sound: the id identifies it, the name is shown to the user and
 * uriMusic names its audio file; all three are fixed at construction.
 */
package com.elmeren.keyboardledtheme.common.models;

/**
 * One key sound: its id, the name shown and the file under assets/audio.
 */
public class Sound {
    private int id;
    private String name;
    private String uriMusic;

    public Sound(int id, String name, String uriMusic) {
        this.id = id;
        this.name = name;
        this.uriMusic = uriMusic;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUriMusic() {
        return uriMusic;
    }
}
