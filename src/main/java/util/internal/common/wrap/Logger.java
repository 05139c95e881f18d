package util.internal.common.wrap;

import util.h.xy.wrap.Logger2;

/** The SDK's log for its public layer: it writes through the SDK's logger. */
public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String message) {
        Logger2.log(tag, message);
    }

    public static void e(String tag, String message) {
        Logger2.error(tag, message);
    }
}
