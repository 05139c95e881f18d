/*
 * Static wrappers pass a tag and message to android.util.Log at debug, verbose, info, warning or
 * error priority, with two interchangeable names for most levels.
 */
package util.h.xy.wrap;

import android.util.Log;

/** The SDK's log: a tag and a message, written to the Android log. */
public final class Logger2 {
    /**
     * A private constructor keeps the class from being instantiated.
     */
    private Logger2() {
    }

    public static void log(String tag, String message) {
        // String.valueOf writes a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, byte[] data) {
        // Only the length is logged, never the contents: a 16-byte array logs "16 bytes".
        Log.d(tag, data == null ? "null" : data.length + " bytes");
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDetail(String tag, String message) {
        // Verbose priority, like logTrace.
        Log.v(tag, String.valueOf(message));
    }

    public static void logTrace(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logMessage(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void record(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        // Error priority, like error.
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
