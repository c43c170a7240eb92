/*
 * log hands the message to Timber.d with no format arguments.
 */
package logging.util;

import timber.log.Timber;

/**
 * The adapters' debug log, through Timber.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
