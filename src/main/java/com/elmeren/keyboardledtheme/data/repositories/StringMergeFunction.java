package com.elmeren.keyboardledtheme.data.repositories;

import io.reactivex.rxjava3.functions.BiFunction;

public final class StringMergeFunction implements BiFunction {
    /**
     * Stateless, so one shared instance is enough; the private constructor keeps it the only one.
     */
    public static final StringMergeFunction INSTANCE = new StringMergeFunction();

    private StringMergeFunction() {
    }

    // Runs the merge for its side effect and passes the first value through.
    @Override
    public final Object apply(Object t1, Object t2) {
        // Both arguments must be Strings, or the casts throw ClassCastException.
        String first = (String) t1;
        ThemeRepository.keepFirstResult(first, (String) t2);
        return first;
    }
}
