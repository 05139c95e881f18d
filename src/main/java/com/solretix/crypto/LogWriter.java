package com.solretix.crypto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lines a logger has written, in order. */
public final class LogWriter {
    private final List<String> lines = new ArrayList<>();

    synchronized String write(String level, String loggerName, String code, String message, String transactionId) {
        String line = level + " " + loggerName + " " + code + ": " + message
                + (transactionId == null ? "" : " [" + transactionId + "]");
        lines.add(line);
        return line;
    }

    public synchronized List<String> getLines() {
        return Collections.unmodifiableList(new ArrayList<>(lines));
    }

    synchronized void clear() {
        lines.clear();
    }
}
