/*
 * Stores the context given to its constructor in a final field and does nothing further with it.
 */
package setup.context;

import android.content.Context;

/**
 * Made by the application at start with itself; keeps that context.
 */
public class ContextInitializer {
    private final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
