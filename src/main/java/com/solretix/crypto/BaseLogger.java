package com.solretix.crypto;

import android.util.Log;

/** The 3-D Secure SDK's log: lines go to logcat under the tag and are kept in a LogWriter. */
public class BaseLogger {
    public static boolean enabled;
    /** The logger setting read last (LoggerSettings.key), and the name of the logger writing. */
    public static String configValue;
    public static String loggerName;

    private static final LogWriter writer = new LogWriter();
    private String tag = "BaseLogger";

    public static void init(boolean enabled) {
        BaseLogger.enabled = enabled;
    }

    public void reset() {
        writer.clear();
    }

    public LogWriter getWriter() {
        return writer;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void logInfo(String code, String message, String transactionId) {
        Log.i(tag, writer.write("I", loggerName, code, message, transactionId));
    }

    public void logError(String code, String message, String transactionId) {
        Log.e(tag, writer.write("E", loggerName, code, message, transactionId));
    }
}
