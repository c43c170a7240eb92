/*
 * Builds a font list by scanning two fixed folders in turn and keeping files that end in .ttf or
 * .otf, in any letter case. Each file becomes its name without extension plus its absolute path.
 */
package com.elmeren.keyboardledtheme.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the font files the system offers.
 */
public class FontUtil {
    // KeyLedPainter.loadTypeface opens a path as a file only when it names "system".
    private static final String[] FONT_DIRS = {"/system/fonts", "/system/font"};

    /**
     * name is the text to show; path is the absolute file a caller loads.
     */
    public static class FontInfo {
        public String name;
        public String path;

        FontInfo(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }

    /**
     * TTF/OTF files of the system font folders, sorted by name (empty when there are none).
     */
    public static List<FontInfo> getFontList() {
        List<FontInfo> fonts = new ArrayList<>();
        for (String dirName : FONT_DIRS) {
            // listFiles gives null for a missing or unreadable folder, which is then skipped; with
            // neither folder present the list is empty.
            File[] files = new File(dirName).listFiles();
            if (files == null) {
                continue;
            }
            // Each folder is sorted on its own by path, case-sensitively, and the two folders are
            // not merged, so a file name present in both appears twice.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                String lower = name.toLowerCase();
                if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                    // Only the last dot is cut: "Noto.Sans.TTF" becomes "Noto.Sans".
                    fonts.add(new FontInfo(name.substring(0, name.lastIndexOf('.')), file.getAbsolutePath()));
                }
            }
        }
        return fonts;
    }
}
