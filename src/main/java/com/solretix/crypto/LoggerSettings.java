package com.solretix.crypto;

/** The setting that configures the SDK's logger. */
public final class LoggerSettings {
    public static final String key = "challenge.logger";

    private LoggerSettings() {
    }
}
