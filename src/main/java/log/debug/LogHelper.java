/*
 * Passes each message to Timber.d with no format arguments, so it is logged as given.
 */
package log.debug;

import timber.log.Timber;

/**
 * The key painter's debug log, through Timber.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
