/*
 * An RxJava mapping function that deletes a theme's directory through
 * ThemeRepository.deleteThemeDirectory and passes the theme id through unchanged, using one shared
 * stateless instance.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import io.reactivex.rxjava3.functions.Function;

public final class ThemeFileDeleter implements Function {
    public static final ThemeFileDeleter INSTANCE = new ThemeFileDeleter();

    private ThemeFileDeleter() {
    }

    @Override
    public final Object apply(Object themeId) {
        ThemeRepository.deleteThemeDirectory((String) themeId);
        return themeId;
    }
}
