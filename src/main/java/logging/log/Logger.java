/*
 * debug passes the format and arguments straight to Timber.d, and no instance can be made.
 */
package logging.log;

import timber.log.Timber;

/**
 * The ads' debug log, printf-style, through Timber.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }
}
