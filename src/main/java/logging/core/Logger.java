/*
 * Both methods pass the format and its arguments to Timber.d; debug only calls log, so the two
 * behave the same.
 */
package logging.core;

import timber.log.Timber;

/**
 * The app's debug log, printf-style, through Timber.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        log(message, args);
    }
}
