/*
 * Forwards debug messages to Timber; the class has no instances.
 */
package app.log;

import timber.log.Timber;

/**
 * The keyboard view's debug log, through Timber.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
