package com.elmeren.keyboardledtheme.data.repositories;

import g.a.a.d.b_2;

public final class StringMergeFunction implements b_2 {
    /**
     * Stateless, so one shared instance is enough; the private constructor keeps it the only one.
     */
    public static final StringMergeFunction INSTANCE = new StringMergeFunction();

    private StringMergeFunction() {
    }

    // Runs the merge for its side effect and passes the first value through.
    @Override
    public final Object a(Object t1, Object t2) {
        // Both arguments must be Strings, or the casts throw ClassCastException.
        String first = (String) t1;
        ThemeRepository.mergeStrings(first, (String) t2);
        return first;
    }
}
