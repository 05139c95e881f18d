package com.solretix.crypto;

import java.util.Properties;

/** The SDK's settings, taken afresh from the system properties by each load. */
public final class ConfigReader {
    private static Properties settings = new Properties();

    private ConfigReader() {
    }

    public static synchronized void load() {
        Properties loaded = new Properties();
        loaded.putAll(System.getProperties());
        settings = loaded;
    }

    public static synchronized String read(String key) {
        return settings.getProperty(key);
    }
}
