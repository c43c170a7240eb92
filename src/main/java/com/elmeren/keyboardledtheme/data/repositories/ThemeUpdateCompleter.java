/*
 * An RxJava mapping function that has the repository save the captured theme updates and record
 * the captured version code, then passes the emitted list through unchanged.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ThemeUpdateCompleter implements Function {
    public final ThemeRepository repository;
    public final List updates;
    public final int versionCode;

    @Override
    public final Object apply(Object obj) {
        List saved = (List) obj;
        repository.completeThemeUpdate(updates, versionCode, saved);
        return saved;
    }

    public ThemeUpdateCompleter(ThemeRepository themeRepository, List list, int version) {
        this.repository = themeRepository;
        this.updates = list;
        this.versionCode = version;
    }
}
